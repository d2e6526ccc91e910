/*
 * Shows a single-choice picker over a list of CustomDialog items that the caller supplies, as rows
 * or as a 3-column grid. The constructors keep the caller's list as allList without copying it.
 * onCreateView wires the search field and fills the recycler from allList. Typing is debounced on
 * the main looper before filtering. Tapping an item sends it to the callback and dismisses the
 * dialog. newList and oldList use the same diff-then-snapshot pattern as the adapter's backing
 * list and its last-dispatched state.
 */
package com.obrinix.ui.general.DF;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.model.CustomDialog;
import com.obrinix.ui.general.Adapter.CustomDialogAdapter;
import com.obrinix.ui.general.Adapter.CustomDialogAdapter.PaymentTypeAdapterAction;
import com.obrinix.ui.general.Adapter.CustomDialogTileAdapter;
import com.obrinix.ui.general.DiffUtil.CustomDialogDiffUtil;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomDialogDF extends DialogFragment implements PaymentTypeAdapterAction, TextWatcher {
    private final List<CustomDialog> newList = new ArrayList<>();
    private final List<CustomDialog> oldList = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Same list object the caller passed; items the caller adds before setupRec runs appear in the
     * dialog.
     */
    private final List<CustomDialog> allList;
    private View view;
    private final CustomDialogDFAction customDialogDFAction;
    private CustomDialogAdapter adapter;
    private Context context;
    private ObrinixEditText searchEdt;
    private final boolean isSearchable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pending filter task; replaced on each text change so only the latest one runs.
     */
    private Runnable workRunnable;
    private boolean isTileMode;
    private CustomDialogTileAdapter tileAdapter;

    public interface CustomDialogDFAction {
        void dialogItemListener(CustomDialog dialogItem);
    }

    /**
     * Gives an empty, non-searchable list with no context and no callback.
     */
    public CustomDialogDF() {
        this(null, new ArrayList<>(), null);
    }

    public CustomDialogDF(Context mContext, List<CustomDialog> list, CustomDialogDFAction customDialogDFAction) {
        context = mContext;
        allList = list;
        this.customDialogDFAction = customDialogDFAction;
        this.isSearchable = false;
    }

    public CustomDialogDF(Context mContext, List<CustomDialog> list, boolean isSearchable, CustomDialogDFAction customDialogDFAction) {
        context = mContext;
        allList = list;
        this.customDialogDFAction = customDialogDFAction;
        this.isSearchable = isSearchable;
    }

    /**
     * Tile mode always enables search, whatever the other constructors would set.
     */
    public CustomDialogDF(boolean isTileMode, Context mContext, List<CustomDialog> list, CustomDialogDFAction customDialogDFAction) {
        context = mContext;
        allList = list;
        this.customDialogDFAction = customDialogDFAction;
        this.isSearchable = true;
        this.isTileMode = isTileMode;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.df_custom_dialog, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initObjects(view);
        setupRec();
        return view;
    }

    private void setupRec() {
        // Both adapters share newList, but only the one chosen by isTileMode is attached and
        // receives diffs.
        tileAdapter = new CustomDialogTileAdapter(newList, this);
        adapter = new CustomDialogAdapter(context, newList, this);
        recyclerView.setLayoutManager(isTileMode ? new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false) : new LinearLayoutManager(context));
        recyclerView.setAdapter(isTileMode ? tileAdapter : adapter);
        newList.clear();
        newList.addAll(allList);
        // With an empty list no diff is dispatched and oldList stays empty.
        if (allList.size() != 0) {
            DiffUtil.calculateDiff(new CustomDialogDiffUtil(oldList, newList)).dispatchUpdatesTo(isTileMode ? tileAdapter : adapter);
            oldList.clear();
            oldList.addAll(newList);
        }
    }

    private void initObjects(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        this.view = view.findViewById(R.id.root);
        searchEdt = view.findViewById(R.id.searchEdt);
        searchEdt.addTextChangedListener(this);
        view.findViewById(R.id.closeSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.closeSearch) {
                    // Clearing the text goes through afterTextChanged, so the full list returns
                    // after the debounce delay.
                    searchEdt.setText("");
                }
            }
        });

        // Only the view is hidden; the text watcher stays attached.
        if (!isSearchable) {
            view.findViewById(R.id.searchView).setVisibility(View.GONE);
        }
    }

    @Override
    public void paymentTypeListener(CustomDialog dialogItem) {
        customDialogDFAction.dialogItemListener(dialogItem);
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        // Width is 90% of the screen width, truncated to an int; 1080 px gives 972.
        params.width = (int) (ScreenUtil.getDisplayMetrics(getActivity()).widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setAttributes(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(20);
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.snow));
        view.setBackground(gradientDrawable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit cancels the pending filter and schedules a new one, so filtering runs once,
        // 500 ms after typing stops.
        handler.removeCallbacks(workRunnable);
        workRunnable = () -> searchPlace();
        handler.postDelayed(workRunnable, 500);
    }

    /**
     * Reads the field's current text instead of the Editable passed to the watcher. Matching is a
     * case-sensitive substring test, so "ab" matches "Cab" but not "AB".
     */
    private void searchPlace() {
        newList.clear();
        if (searchEdt.getText().length() == 0) {
            newList.addAll(allList);
        } else {
            newList.clear();
            for (CustomDialog customDialog : allList) {
                if (customDialog.getName().contains(searchEdt.getText().toString())) {
                    newList.add(customDialog);
                }
            }
        }
        DiffUtil.calculateDiff(new CustomDialogDiffUtil(oldList, newList)).dispatchUpdatesTo(isTileMode ? tileAdapter : adapter);
        oldList.clear();
        oldList.addAll(newList);
    }
}
