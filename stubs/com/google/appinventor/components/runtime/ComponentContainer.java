// Stand-in for the block runtime's ComponentContainer (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * What components are created in: the screen, an arrangement or a canvas.
 */
public interface ComponentContainer {
    Form $form();
}
