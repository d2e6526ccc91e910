/*
 * Shows, at construction, a list of BaseModel items in a popup menu below an anchor, using
 * PopupMenuAdapter with this object as its listener. The popup_menu layout's version label is
 * hidden. onAdapterItemSelect closes the popup first, then passes the enum, model and view
 * unchanged to the caller's IBaseAdapter. The four-argument constructor always shows item images;
 * the other lets the caller choose.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.BaseModel;
import com.obrinix.ui.general.Adapter.PopupMenuAdapter;
import com.obrinix.utils.ScreenUtil;

import java.util.List;

public class MenuChatWindow implements IBaseAdapter {

    private final Activity context;
    private PopupWindow popupWindow;
    private final View anchor;
    private final IBaseAdapter iBaseAdapter;
    private PopupMenuAdapter adapter;
    private RecyclerView recyclerView;
    private final List<BaseModel> baseModelList;
    private final boolean isShowImage;

    public MenuChatWindow(List<BaseModel> baseModelList, Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        this.baseModelList = baseModelList;
        // Images are shown by default when the caller does not choose.
        isShowImage = true;
        initialData();
    }

    public MenuChatWindow(List<BaseModel> baseModelList, Activity context, View anchor, boolean isShowImage, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        this.baseModelList = baseModelList;
        this.isShowImage = isShowImage;
        initialData();
    }

    private void initialData() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_menu, null, false);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height is fixed at 50 dp per item, so three items give 150 dp and an empty list gives a
        // height of 0. The list must be non-null here.
        int height = (int) ScreenUtil.convertDpToPixel((baseModelList.size() * 50), context);
        popupWindow.setHeight(height);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(1.0f);
        popupWindow.showAsDropDown(anchor, -15, 0, Gravity.CENTER);
        // The shared popup_menu layout has a version label that this menu never shows.
        View versionTv = view.findViewById(R.id.versionTv);
        versionTv.setVisibility(View.GONE);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new PopupMenuAdapter(isShowImage, baseModelList, this);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // Dismissing before forwarding lets the caller's handler open another popup from the same
        // anchor without the old one still showing.
        popupWindow.dismiss();
        iBaseAdapter.onAdapterItemSelect(anEnum, model, view);
    }
}
