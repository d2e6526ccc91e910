/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, 3.0.x API), which no registry
 * here serves. Only the members this app calls, written from its callers.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

/** A pie chart's data: one data set plus the style of the value labels. */
public class PieData {
    private final PieDataSet dataSet;
    private float valueTextSize = 13f;
    private Typeface valueTypeface;
    private int valueTextColor = 0xff000000;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Size in dp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0;
        for (int i = 0; i < dataSet.getEntryCount(); i++)
            sum += Math.abs(dataSet.getEntryForIndex(i).getValue());
        return sum;
    }
}
