package com.obrinix.components.seekBar;

/**
 * Listener for progress changes and touch tracking of an IndicatorSeekBar.
 */
public interface OnSeekChangeListener {

    /**
     * Called whenever the progress changes, by touch or by setProgress.
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
