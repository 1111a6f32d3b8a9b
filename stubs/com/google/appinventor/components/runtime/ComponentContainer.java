// Stand-in for the block runtime's ComponentContainer (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * What components are created in: the screen, an arrangement or a canvas.
 */
public interface ComponentContainer {
    Form $form();

    /** Adds a visible component's view to the container's, in the order they are created. */
    void $add(AndroidViewComponent component);
}
