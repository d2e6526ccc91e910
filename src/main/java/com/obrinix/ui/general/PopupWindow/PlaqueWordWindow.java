/*
 * Shows a dropdown popup at an anchor that lays out BaseModel items in a four-column grid through
 * PopupMenuAdapter. Any selection the adapter reports closes the popup and is passed unchanged to
 * the caller's IBaseAdapter, so this class only wraps the grid in a popup.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.BaseModel;
import com.obrinix.ui.general.Adapter.PopupMenuAdapter;

import java.util.List;

public class PlaqueWordWindow implements IBaseAdapter {

    private final IBaseAdapter iBaseAdapter;

    private final List<BaseModel> baseModelList;
    /**
     * Passed to PopupMenuAdapter; it is true unless the five-argument constructor is used.
     */
    private final boolean isShowImage;
    private final Activity context;
    private final View anchor;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private PopupMenuAdapter adapter;

    /**
     * Shorthand for the five-argument constructor with image display turned on.
     */
    public PlaqueWordWindow(List<BaseModel> baseModelList, Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        this.baseModelList = baseModelList;
        this.isShowImage = true;
        initialData();
    }

    public PlaqueWordWindow(List<BaseModel> baseModelList, Activity context, View anchor, boolean isShowImage, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        this.baseModelList = baseModelList;
        this.isShowImage = isShowImage;
        initialData();
    }

    private void initialData() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_plaque_word, null, false);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(1);
        // Shifts the popup 15 px left of the anchor's usual drop-down position.
        popupWindow.showAsDropDown(anchor, -15, 0, Gravity.CENTER);
        recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        adapter = new PopupMenuAdapter(isShowImage, baseModelList, this);
        recyclerView.setAdapter(adapter);
        // Four columns, vertical and not reversed; for example, nine items fill rows of 4, 4 and
        // 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View v) {
        // Dismisses before forwarding, so the popup is already closed whatever the caller does;
        // the enum, model and view are passed through unaltered.
        popupWindow.dismiss();
        iBaseAdapter.onAdapterItemSelect(anEnum, model, v);
    }
}
