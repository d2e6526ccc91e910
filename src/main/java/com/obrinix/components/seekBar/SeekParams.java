package com.obrinix.components.seekBar;

/**
 * Progress of an IndicatorSeekBar handed to OnSeekChangeListener.onSeeking.
 */
public class SeekParams {

    /**
     * Progress rounded to a whole number.
     */
    public int progress;
    /**
     * Progress rounded to one decimal place.
     */
    public float progressFloat;

    SeekParams(int progress, float progressFloat) {
        this.progress = progress;
        this.progressFloat = progressFloat;
    }
}
