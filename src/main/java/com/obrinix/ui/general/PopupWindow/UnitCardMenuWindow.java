/*
 * Shows a focusable menu popup near an anchor view and plays a grow animation on its root layout
 * as the popup appears. The popup is not stored, so nothing here closes it afterwards.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;

public class UnitCardMenuWindow {
    private final Activity context;
    private final View anchor;
    private final IBaseAdapter iBaseAdapter;

    public UnitCardMenuWindow(Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        initialDate();
    }

    private void initialDate() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_unit_card_menu, null, false);
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popupView);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        // The -150 px y offset pulls the popup up so it overlaps the anchor instead of sitting
        // fully below it.
        popupWindow.showAsDropDown(anchor, 0, -150);

        LinearLayout root = (LinearLayout) popupView.findViewById(R.id.root);
        root.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.linear_grow_up);
        // Sets the run time to 500 ms, whatever duration the animation resource declares.
        animation.setDuration(500);
        root.setAnimation(animation);
        root.animate();
        animation.start();
    }
}
