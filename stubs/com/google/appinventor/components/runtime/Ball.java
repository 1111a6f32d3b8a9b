// Stand-in for the block runtime's Ball (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * A round sprite in its paint colour, of the default radius; X, Y is the corner of its box.
 */
public class Ball extends Sprite {
    private static final int RADIUS = 5;

    private int paintColor = Color.BLACK;

    public Ball(ComponentContainer container) {
        super(container);
    }

    public void PaintColor(int color) {
        paintColor = color;
        canvas.getView().invalidate();
    }

    @Override
    public int Width() {
        return 2 * RADIUS;
    }

    @Override
    public int Height() {
        return 2 * RADIUS;
    }

    @Override
    void draw(android.graphics.Canvas drawing) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(paintColor);
        drawing.drawCircle((float) X() + RADIUS, (float) Y() + RADIUS, RADIUS, paint);
    }

    @Override
    int colorOver(int below, int x, int y) {
        double dx = x + 0.5 - X() - RADIUS;
        double dy = y + 0.5 - Y() - RADIUS;
        return dx * dx + dy * dy <= RADIUS * RADIUS ? sourceOver(below, paintColor) : below;
    }
}
