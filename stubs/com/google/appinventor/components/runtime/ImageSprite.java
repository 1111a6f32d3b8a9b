// Stand-in for the block runtime's ImageSprite (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
        canvas.addImageSprite(this);
    }

    public void Picture(String path) throws IOException {
        try (InputStream in = canvas.$form().getAssets().open(path)) {
            picture = BitmapFactory.decodeStream(in);
        }
    }

    public int Width() {
        return width >= 0 || picture == null ? width : picture.getWidth();
    }

    public void Width(int width) {
        this.width = width;
    }

    public int Height() {
        return height >= 0 || picture == null ? height : picture.getHeight();
    }

    public void Height(int height) {
        this.height = height;
    }

    /** The colour at canvas point x, y once this sprite is drawn over the colour below. */
    int colorOver(int below, int x, int y) {
        double u = (x - X()) / Width();
        double v = (y - Y()) / Height();
        if (!Visible() || picture == null || !(u >= 0 && u < 1 && v >= 0 && v < 1)) {
            return below;
        }
        int over = picture.getPixel((int) (u * picture.getWidth()), (int) (v * picture.getHeight()));
        // Source over, on colours whose channels are not premultiplied by their alpha.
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
}
