// Stand-in for the block runtime's HandlesEventDispatching (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * Runs the event handlers of a screen.
 */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
