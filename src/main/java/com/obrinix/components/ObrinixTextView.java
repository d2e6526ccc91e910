/*
 * Text view that multiplies every font size it is given by a user scale from AppController, and
 * reapplies its inflated size through that path at construction.
 */
package com.obrinix.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinix.utils.AppController;

public class ObrinixTextView extends AppCompatTextView {
    public ObrinixTextView(Context context) {
        super(context);
        run(context);
    }

    public ObrinixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        run(context);
    }

    public ObrinixTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        run(context);
    }

    private void run(Context context) {
        try {

            // getTextSize returns pixels, so passing COMPLEX_UNIT_PX rescales the current size
            // without unit conversion; any exception leaves the size as inflated.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize());
        } catch (Exception e) {
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        try {

            super.setTextSize(unit, size * AppController.getInstance().userData.getTextSize());
        } catch (Exception e) {
        }
    }


}
