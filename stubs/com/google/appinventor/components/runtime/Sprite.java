// Stand-in for the block runtime's Sprite (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * Something drawn on a Canvas at X, Y (its top left corner), which can be touched.
 */
public abstract class Sprite implements Component {
    protected final Canvas canvas;
    private double x;
    private double y;
    private boolean visible = true;

    protected Sprite(ComponentContainer container) {
        canvas = (Canvas) container;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return canvas.$form();
    }

    public double X() {
        return x;
    }

    public void X(double x) {
        this.x = x;
    }

    public double Y() {
        return y;
    }

    public void Y(double y) {
        this.y = y;
    }

    public boolean Visible() {
        return visible;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
    }

    /** The host's entry for a touch on the sprite, at x, y on the canvas. */
    public void Touched(float x, float y) {
        EventDispatcher.dispatchEvent(this, "Touched", x, y);
    }
}
