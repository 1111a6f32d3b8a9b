// Stand-in for the block runtime's Image (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * A picture on the screen; here it only takes up its place.
 */
public class Image extends AndroidViewComponent {
    public Image(ComponentContainer container) {
        super(container);
    }
}
