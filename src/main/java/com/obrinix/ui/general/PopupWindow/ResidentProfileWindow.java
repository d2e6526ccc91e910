/*
 * Shows a small dropdown menu under an anchor with unit-detail and chat entries, and reports the
 * chosen entry to the caller as a ResidentProfileWindowEnum value. Both entries close the popup
 * before the caller is told.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;

public class ResidentProfileWindow implements View.OnClickListener {

    /**
     * The values sent to the caller; the model and view arguments sent with them are always null.
     */
    public enum ResidentProfileWindowEnum {UnitDetail, Chat}

    private final IBaseAdapter iBaseAdapter;

    private final Activity context;
    private final View anchor;
    private PopupWindow popupWindow;

    public ResidentProfileWindow(Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        initialData();
    }

    private void initialData() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_resident_profile, null, false);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(1);
        // With no offsets, the popup is placed just below the anchor and aligned to its start
        // edge.
        popupWindow.showAsDropDown(anchor);
        popupView.findViewById(R.id.unitDetailView).setOnClickListener(this);
        popupView.findViewById(R.id.chatView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes the popup before the switch, so a click on either registered view closes it first
        // and then notifies the caller.
        popupWindow.dismiss();

        switch (v.getId()) {
            case R.id.unitDetailView:
                iBaseAdapter.onAdapterItemSelect(ResidentProfileWindowEnum.UnitDetail, null, null);
                break;
            case R.id.chatView:
                iBaseAdapter.onAdapterItemSelect(ResidentProfileWindowEnum.Chat, null, null);
                break;
        }
    }
}
