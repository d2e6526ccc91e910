/*
 * Shows, at construction, a full-width focusable popup below an anchor listing
 * Utility.getLanguageList through a LanguageAdapter. A tapped language model is forwarded to the
 * caller's IBaseAdapter, and the popup then closes. The PopupWindow is held only as a local
 * captured by the adapter callback, so no other code can close it.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.ui.general.Adapter.LanguageAdapter;
import com.obrinix.utils.Utility;

public class LanguageWindow {

    private final Activity context;
    private final View anchor;
    private final IBaseAdapter iBaseAdapter;

    public LanguageWindow(Activity context, View anchor, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        initialDate();
    }

    private void initialDate() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_language, null, false);
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        // Shown before the list is wired up; attaching the adapter afterwards fills the already
        // visible popup.
        popupWindow.showAsDropDown(anchor);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The inner listener drops the enum and view and forwards only the model, with null for
        // the other two arguments, so callers can rely only on the model.
        recyclerView.setAdapter(new LanguageAdapter(Utility.getLanguageList(), new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                iBaseAdapter.onAdapterItemSelect(null, model, null);
                popupWindow.dismiss();
            }
        }));

    }
}
