// Stand-in for the block runtime's Ball (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * A round sprite in its paint colour.
 */
public class Ball extends Sprite {
    private int paintColor = 0xFF000000;

    public Ball(ComponentContainer container) {
        super(container);
    }

    public void PaintColor(int color) {
        paintColor = color;
    }
}
