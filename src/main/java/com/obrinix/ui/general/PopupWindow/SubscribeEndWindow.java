/*
 * Shows a transient popup under an anchor view with the given title and closes it after two
 * seconds. The popup object is local to initialDate, so callers cannot reach it, and the delayed
 * task is the only code here that dismisses it.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public class SubscribeEndWindow {

    private final Activity context;
    private final View anchor;
    private final String title;

    public SubscribeEndWindow(Activity context, View anchor, String title) {
        this.context = context;
        this.anchor = anchor;
        this.title = title;
        initialDate();
    }

    private void initialDate() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_subscribe_end, null, false);

        ObrinixTextView titleTv = (ObrinixTextView) popupView.findViewById(R.id.titleTv);
        titleTv.setText(title);

        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popupView);

        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable, so while it shows the popup takes key input such as the back key.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(anchor);

        // Posted to the current thread's looper; the runnable captures the local popup and
        // dismisses it after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 2000L);
    }

}
