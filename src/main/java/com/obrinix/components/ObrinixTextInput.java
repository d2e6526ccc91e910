/*
 * Material text input that forwards its three constructors to TextInputEditText and adds no
 * behaviour of its own, so fonts keep their plain XML sizes.
 */
package com.obrinix.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Unlike ObrinixEditText, this does not apply the user text-size scale.
 */
public class ObrinixTextInput extends TextInputEditText {
    public ObrinixTextInput(Context context) {
        super(context);
    }

    public ObrinixTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObrinixTextInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
