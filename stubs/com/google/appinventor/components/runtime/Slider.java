// Stand-in for the block runtime's Slider (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * A thumb that moves between MinValue and MaxValue; the thumb is kept within them.
 */
public class Slider extends AndroidViewComponent {
    private float minValue = 10;
    private float maxValue = 50;
    private float thumbPosition = 30;
    private int colorLeft = 0xFFFFC800;

    public Slider(ComponentContainer container) {
        super(container);
    }

    public int ColorLeft() {
        return colorLeft;
    }

    public void ColorLeft(int color) {
        colorLeft = color;
    }

    public float MinValue() {
        return minValue;
    }

    public void MinValue(float value) {
        minValue = value;
        maxValue = Math.max(maxValue, value);
        ThumbPosition(thumbPosition);
    }

    public float MaxValue() {
        return maxValue;
    }

    public void MaxValue(float value) {
        maxValue = value;
        minValue = Math.min(minValue, value);
        ThumbPosition(thumbPosition);
    }

    public float ThumbPosition() {
        return thumbPosition;
    }

    public void ThumbPosition(float position) {
        thumbPosition = Math.max(minValue, Math.min(maxValue, position));
    }

    /** The host's entry when the thumb has moved to thumbPosition. */
    public void PositionChanged(float thumbPosition) {
        EventDispatcher.dispatchEvent(this, "PositionChanged", thumbPosition);
    }
}
