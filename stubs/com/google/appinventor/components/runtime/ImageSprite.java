// Stand-in for the block runtime's ImageSprite (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

/**
 * A sprite that shows a picture from the app's assets, stretched to its Width and Height (by
 * default the picture's own).
 */
public class ImageSprite extends Sprite {
    private Bitmap picture;
    private int width = -1;
    private int height = -1;

    public ImageSprite(ComponentContainer container) {
        super(container);
    }

    /**
     * If the asset cannot be opened, this stub throws IOException to the caller, unlike App
     * Inventor, which logs the failure and does not throw.
     */
    public void Picture(String path) throws IOException {
        try (InputStream in = canvas.$form().getAssets().open(path)) {
            picture = BitmapFactory.decodeStream(in);
        }
        canvas.getView().invalidate();
    }

    @Override
    public int Width() {
        return width >= 0 || picture == null ? width : picture.getWidth();
    }

    public void Width(int width) {
        this.width = width;
        canvas.getView().invalidate();
    }

    @Override
    public int Height() {
        return height >= 0 || picture == null ? height : picture.getHeight();
    }

    public void Height(int height) {
        this.height = height;
        canvas.getView().invalidate();
    }

    @Override
    void draw(android.graphics.Canvas drawing) {
        if (picture != null) {
            drawing.drawBitmap(picture, null, new RectF((float) X(), (float) Y(), (float) X() + Width(), (float) Y() + Height()), null);
        }
    }

    @Override
    int colorOver(int below, int x, int y) {
        double u = (x - X()) / Width();
        double v = (y - Y()) / Height();
        if (picture == null || !(u >= 0 && u < 1 && v >= 0 && v < 1)) {
            return below;
        }
        return sourceOver(below, picture.getPixel((int) (u * picture.getWidth()), (int) (v * picture.getHeight())));
    }
}
