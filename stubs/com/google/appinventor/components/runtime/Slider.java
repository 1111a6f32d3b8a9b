// Stand-in for the block runtime's Slider (stubs/, see README).
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

/**
 * A seek bar whose thumb moves between MinValue and MaxValue; the thumb is kept within them.
 */
public class Slider extends AndroidViewComponent {
    /** The seek bar's steps from MinValue to MaxValue. */
    private static final int STEPS = 1000;

    private final SeekBar seekBar;
    private float minValue = 10;
    private float maxValue = 50;
    private float thumbPosition = 30;
    private int colorLeft = 0xFFFFC800;

    public Slider(ComponentContainer container) {
        super(container);
        seekBar = new SeekBar(container.$form());
        seekBar.setMax(STEPS);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only the user's moves are events; the thumb set from the blocks is not.
                if (fromUser) {
                    thumbPosition = minValue + (maxValue - minValue) * progress / STEPS;
                    PositionChanged(thumbPosition);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        place(seekBar);
        ThumbPosition(thumbPosition);
    }

    public int ColorLeft() {
        return colorLeft;
    }

    public void ColorLeft(int color) {
        colorLeft = color;
        seekBar.setProgressTintList(ColorStateList.valueOf(color));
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
        seekBar.setProgress(Math.round((thumbPosition - minValue) / (maxValue - minValue) * STEPS));
    }

    /** Raised with the thumb's new position when the user has moved it. */
    public void PositionChanged(float thumbPosition) {
        EventDispatcher.dispatchEvent(this, "PositionChanged", thumbPosition);
    }
}
