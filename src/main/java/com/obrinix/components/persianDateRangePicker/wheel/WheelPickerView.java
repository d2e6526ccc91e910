/*
 * Wraps a LoopView inflated from item_picker and passes each call straight through to it. The one
 * change in behaviour is setSelectedIndex, which never notifies the listener, so setting a wheel
 * from code does not fire its own selection callback. Styled attributes are read once, at
 * construction.
 */
package com.obrinix.components.persianDateRangePicker.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obrinix.R;
import com.obrinix.databinding.ItemPickerBinding;

import java.util.List;

/**
 * One wheel of the date picker (day, month or year): the item_picker layout around a LoopView,
 * coloured by the WheelPickerView attributes itemTextColorr, itemTextColorrSelect and
 * itemTextSize.
 */
public class WheelPickerView extends LinearLayout {

    private final LoopView loopView;

    public WheelPickerView(Context context) {
        this(context, null);
    }

    public WheelPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the layout becomes a child of this LinearLayout.
        ItemPickerBinding binding = ItemPickerBinding.inflate(LayoutInflater.from(context), this, true);
        loopView = binding.loopView;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPickerView);
            try {
                // Both colours are applied whenever attributes exist. Setting the selected colour
                // also recolours LoopView's dividers to it at low alpha instead of their light
                // gray.
                loopView.setTextColor(a.getColor(R.styleable.WheelPickerView_itemTextColorr, Color.GRAY));
                loopView.setSelectedTextColor(a.getColor(R.styleable.WheelPickerView_itemTextColorrSelect, Color.BLACK));
                // Size is applied only when given, so LoopView otherwise keeps its 16 sp default.
                if (a.hasValue(R.styleable.WheelPickerView_itemTextSize))
                    loopView.setTextSize(a.getDimension(R.styleable.WheelPickerView_itemTextSize, 0));
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws.
                a.recycle();
            }
        }
    }

    public void setItems(List<String> items) {
        loopView.setItems(items);
    }

    public int getSelectedIndex() {
        return loopView.getSelectedIndex();
    }

    public void setSelectedIndex(int index) {
        // false: selecting from code never reaches the listener.
        loopView.setSelectedIndex(index, false);
    }

    public void setOnItemSelectedListener(LoopView.OnItemSelectedListener listener) {
        loopView.setListener(listener);
    }

    public void setTextColor(int color) {
        loopView.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        loopView.setSelectedTextColor(color);
    }

    public void setTextSize(float px) {
        loopView.setTextSize(px);
    }

    public void setTypeface(Typeface typeface) {
        loopView.setTypeface(typeface);
    }
}
