/*
 * Shows, at construction, a popup menu of BaseModel items below an anchor through
 * PopupMenuAdapter, with this object as the tap listener. Height wraps the list. An optional
 * version label opens a change-log bottom sheet when tapped. Item taps dismiss the popup and then
 * forward the enum, model and view unchanged to the caller.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseModel;
import com.obrinix.ui.general.Adapter.PopupMenuAdapter;
import com.obrinix.ui.general.BSF.ChangeLogBSF;
import com.obrinix.utils.Data.DataHelper;

import java.util.List;

public class MenuWindow implements IBaseAdapter {

    private final Activity context;
    private PopupWindow popupWindow;
    private final View anchor;
    private final IBaseAdapter iBaseAdapter;
    private PopupMenuAdapter adapter;
    private RecyclerView recyclerView;
    private final List<BaseModel> baseModelList;
    /**
     * Not final, so the four-argument constructor leaves both false: images are off and the
     * version label is hidden.
     */
    private boolean isShowImage, isShowVersion;

    public MenuWindow(List<BaseModel> baseModelList, Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        this.baseModelList = baseModelList;
        initialData();
    }

    public MenuWindow(boolean isShowImage, boolean isShowVersion, List<BaseModel> baseModelList, Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        this.baseModelList = baseModelList;
        this.isShowImage = isShowImage;
        this.isShowVersion = isShowVersion;
        initialData();
    }

    private void initialData() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_menu, null, false);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Unlike MenuChatWindow, the height wraps content instead of being computed per item.
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(1.0f);

        popupWindow.showAsDropDown(anchor, -15, 0, Gravity.CENTER);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new PopupMenuAdapter(isShowImage, baseModelList, this);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        ObrinixTextView versionTv = view.findViewById(R.id.versionTv);
        // Casting context to FragmentActivity means a tap fails with ClassCastException unless the
        // Activity passed in is a FragmentActivity. The listener is set even when the label is
        // later hidden, and a gone view receives no taps.
        versionTv.setOnClickListener(v -> {
            // The bottom sheet is given the update history that DataHelper builds from the
            // context.
            ChangeLogBSF bsf = new ChangeLogBSF(context, DataHelper.checkUpdateHistory(context));
            bsf.show(((FragmentActivity) context).getSupportFragmentManager(), bsf.getTag());
        });
        // The label gets formatted version text only when isShowVersion is true; otherwise it is
        // removed from the layout.
        if (isShowVersion)
            versionTv.setText(String.format("ورژن %s", "3.6.7.4"));
        else
            versionTv.setVisibility(View.GONE);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // The popup closes before the caller's callback runs, so the callback sees it already
        // dismissed.
        popupWindow.dismiss();
        iBaseAdapter.onAdapterItemSelect(anEnum, model, view);
    }
}
