package com.obrinix.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CustomEditText without the line under the box: setError only paints the box red and the
 * message is not shown. Used in rows and dialogs where the extra line would shift the layout.
 */
public class CustomEditTextWithoutErrorLine extends CustomEditText {

    public CustomEditTextWithoutErrorLine(Context context) {
        super(context);
    }

    public CustomEditTextWithoutErrorLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextWithoutErrorLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean showsErrorLine() {
        return false;
    }
}
