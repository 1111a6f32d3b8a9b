// Stand-in for the block runtime's HorizontalArrangement (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * A container that lays its components out in a row.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    private int backgroundColor;

    public HorizontalArrangement(ComponentContainer container) {
        super(container);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    public void BackgroundColor(int color) {
        backgroundColor = color;
    }
}
