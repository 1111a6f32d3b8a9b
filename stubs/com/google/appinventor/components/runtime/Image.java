// Stand-in for the block runtime's Image (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

/**
 * A picture on the screen; main gives it none, so it only takes up its place.
 */
public class Image extends AndroidViewComponent {
    public Image(ComponentContainer container) {
        super(container);
        place(new ImageView(container.$form()));
    }
}
