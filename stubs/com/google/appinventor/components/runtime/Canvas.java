// Stand-in for the block runtime's Canvas (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * A drawing area that holds sprites: its view draws the background colour and the visible
 * sprites over it, and a tap on it touches the visible sprites under the point.
 */
public class Canvas extends AndroidViewComponent implements ComponentContainer {
    /** The colour of a point outside the canvas: white with no alpha. */
    public static final int COLOR_NONE = 0x00FFFFFF;

    private final List<Sprite> sprites = new ArrayList<>();
    private int backgroundColor = Color.WHITE;
    private int paintColor = Color.BLACK;

    public Canvas(ComponentContainer container) {
        super(container);
        place(new View(container.$form()) {
            @Override
            protected void onDraw(android.graphics.Canvas drawing) {
                drawing.drawColor(backgroundColor);
                float density = getResources().getDisplayMetrics().density;
                drawing.scale(density, density);
                for (Sprite sprite : sprites) {
                    if (sprite.Visible()) {
                        sprite.draw(drawing);
                    }
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    float density = getResources().getDisplayMetrics().density;
                    tapped(event.getX() / density, event.getY() / density);
                }
                return true;
            }
        });
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    /** Sprites are drawn on the canvas, not added to it as views. */
    @Override
    public void $add(AndroidViewComponent component) {
        throw new UnsupportedOperationException("Only sprites go on a canvas");
    }

    void addSprite(Sprite sprite) {
        sprites.add(sprite);
    }

    /** Raises Touched on each visible sprite that holds the point, as they were when it was tapped. */
    private void tapped(float x, float y) {
        List<Sprite> touched = new ArrayList<>();
        for (Sprite sprite : sprites) {
            if (sprite.Visible() && sprite.holds(x, y)) {
                touched.add(sprite);
            }
        }
        for (Sprite sprite : touched) {
            sprite.Touched(x, y);
        }
    }

    public void BackgroundColor(int color) {
        backgroundColor = color;
        getView().invalidate();
    }

    public void PaintColor(int color) {
        paintColor = color;
    }

    /**
     * The ARGB colour at x, y of what the canvas shows: its background with its visible sprites
     * over it, in the order they were created.
     */
    public int GetPixelColor(int x, int y) {
        if (x < 0 || y < 0 || x >= Width() || y >= Height()) {
            return COLOR_NONE;
        }
        int color = backgroundColor;
        for (Sprite sprite : sprites) {
            if (sprite.Visible()) {
                color = sprite.colorOver(color, x, y);
            }
        }
        return color;
    }
}
