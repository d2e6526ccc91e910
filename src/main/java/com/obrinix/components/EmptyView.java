package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.obrinix.R;

/**
 * Placeholder shown when a list has nothing in it: the view_empty layout with its title text.
 * The text, its color and size come from the EmptyView attributes and, for the text, from
 * setText.
 */
public class EmptyView extends FrameLayout {

    private ObrinixTextView titleEmptyView;
    private String text;
    private Integer textColor;
    private float textSize = -1;

    public EmptyView(Context context) {
        super(context);
        init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        try {
            text = typedArray.getString(R.styleable.EmptyView_android_text);
            if (typedArray.hasValue(R.styleable.EmptyView_android_textColor))
                textColor = typedArray.getColor(R.styleable.EmptyView_android_textColor, 0);
            textSize = typedArray.getDimension(R.styleable.EmptyView_android_textSize, -1);
        } finally {
            typedArray.recycle();
        }
    }

    private void init() {
        // Inflated into this view, so findViewById on the host also finds titleEmptyView.
        inflate(getContext(), R.layout.view_empty, this);
        titleEmptyView = findViewById(R.id.titleEmptyView);
        // Without a text attribute the layout's own text stays.
        if (text != null)
            titleEmptyView.setText(text);
        if (textColor != null)
            titleEmptyView.setTextColor(textColor);
        if (textSize > 0)
            titleEmptyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setText(String text) {
        this.text = text;
        titleEmptyView.setText(text);
    }
}
