// Stand-in for the block runtime's Canvas (stubs/, see README).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing area that holds sprites.
 */
public class Canvas extends AndroidViewComponent implements ComponentContainer {
    /** The colour of a point outside the canvas: white with no alpha. */
    public static final int COLOR_NONE = 0x00FFFFFF;

    private final List<ImageSprite> imageSprites = new ArrayList<>();
    private int backgroundColor = 0xFFFFFFFF;
    private int paintColor = 0xFF000000;

    public Canvas(ComponentContainer container) {
        super(container);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    void addImageSprite(ImageSprite sprite) {
        imageSprites.add(sprite);
    }

    public void BackgroundColor(int color) {
        backgroundColor = color;
    }

    public void PaintColor(int color) {
        paintColor = color;
    }

    /**
     * The ARGB colour at x, y of what the canvas shows: its background with its visible image
     * sprites over it, in the order they were created.
     */
    public int GetPixelColor(int x, int y) {
        if (x < 0 || y < 0 || x >= Width() || y >= Height()) {
            return COLOR_NONE;
        }
        int color = backgroundColor;
        for (ImageSprite sprite : imageSprites) {
            color = sprite.colorOver(color, x, y);
        }
        return color;
    }
}
