// Stand-in for the block runtime's Sprite (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * Something drawn on a Canvas at X, Y (its top left corner), which can be touched. The canvas
 * draws again whenever a sprite changes how it looks.
 */
public abstract class Sprite implements Component {
    protected final Canvas canvas;
    private double x;
    private double y;
    private boolean visible = true;

    protected Sprite(ComponentContainer container) {
        canvas = (Canvas) container;
        canvas.addSprite(this);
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
        canvas.getView().invalidate();
    }

    public double Y() {
        return y;
    }

    public void Y(double y) {
        this.y = y;
        canvas.getView().invalidate();
    }

    public abstract int Width();

    public abstract int Height();

    public boolean Visible() {
        return visible;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
        canvas.getView().invalidate();
    }

    /** Whether canvas point x, y is in the sprite's box. */
    boolean holds(double x, double y) {
        return x >= X() && x < X() + Width() && y >= Y() && y < Y() + Height();
    }

    /** Draws the sprite on the canvas, in canvas coordinates. */
    abstract void draw(android.graphics.Canvas drawing);

    /** The colour at canvas point x, y once this (visible) sprite is drawn over the colour below. */
    abstract int colorOver(int below, int x, int y);

    /** Source over, on colours whose channels are not premultiplied by their alpha. */
    static int sourceOver(int below, int over) {
        double alpha = (over >>> 24) / 255.0;
        double belowAlpha = (below >>> 24) / 255.0 * (1 - alpha);
        double outAlpha = alpha + belowAlpha;
        if (outAlpha == 0) {
            return below;
        }
        int color = (int) Math.round(outAlpha * 255) << 24;
        for (int shift = 0; shift < 24; shift += 8) {
            double channel = ((over >> shift & 0xFF) * alpha + (below >> shift & 0xFF) * belowAlpha) / outAlpha;
            color |= (int) Math.round(channel) << shift;
        }
        return color;
    }

    /** The host's entry for a touch on the sprite, at x, y on the canvas. */
    public void Touched(float x, float y) {
        EventDispatcher.dispatchEvent(this, "Touched", x, y);
    }
}
