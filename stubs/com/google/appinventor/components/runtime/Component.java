// Stand-in for the block runtime's Component (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * A component of a screen; its events go to its dispatch delegate, the screen.
 */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
