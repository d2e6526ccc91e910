/*
 * Shows a dialog listing Calculate rows with a debounced text filter and a header total of their
 * debits. allList holds the caller's full data, newList is the list the adapter displays, and
 * oldList keeps the last displayed contents. Every refresh therefore reaches the adapter as a
 * DiffUtil diff from oldList to newList. Save returns allList to the caller-supplied IBaseAdapter
 * and closes the dialog, while cancel only closes it.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.Calculate;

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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Calculate;
import com.obrinix.ui.general.Adapter.GroupBillCalculateAdapter;
import com.obrinix.ui.general.DiffUtil.CalculateDiffUtil;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.TextFieldUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CalculateDF extends DialogFragment implements IBaseAdapter, View.OnClickListener, TextWatcher {
    private View view;
    private View root;
    private RecyclerView recyclerView;
    private ObrinixEditText searchEdt;
    /**
     * Full, unfiltered rows owned by the caller; the header total and the save result use this
     * list, not the filtered one.
     */
    private final List<Calculate> allList;
    private GroupBillCalculateAdapter adapter;
    /**
     * Rows currently shown; the adapter is given this same instance, so the list is changed in
     * place and never reassigned.
     */
    private final List<Calculate> newList = new ArrayList<>();
    private final List<Calculate> oldList = new ArrayList<>();
    /**
     * Main-looper Handler, so the delayed filter runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable workRunnable;
    private ObrinixTextView headerAmountTv;
    private final IBaseAdapter iBaseAdapter;


    public CalculateDF(List<Calculate> allList, IBaseAdapter iBaseAdapter) {
        this.allList = allList;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_calculate_group_bill, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;

    }


    /**
     * Binds views and listeners, attaches the adapter, then shows allList. Because oldList starts
     * empty, the first diff reports every row as inserted; an empty allList skips the diff and
     * leaves oldList empty. The total is computed last, once headerAmountTv is bound.
     */
    public void initialData(View view) {
        newList.clear();
        newList.addAll(allList);

        root = view.findViewById(R.id.root);
        recyclerView = view.findViewById(R.id.recyclerView);
        headerAmountTv = view.findViewById(R.id.headerAmountTv);
        searchEdt = view.findViewById(R.id.searchEdt);
        searchEdt.addTextChangedListener(this);
        view.findViewById(R.id.saveBtn).setOnClickListener(this);
        view.findViewById(R.id.cancelBtn).setOnClickListener(this);
        view.findViewById(R.id.closeSearch).setOnClickListener(this);

        adapter = new GroupBillCalculateAdapter(newList, allList, getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        newList.clear();
        newList.addAll(allList);
        if (allList.size() != 0) {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CalculateDiffUtil(oldList, newList));
            result.dispatchUpdatesTo(adapter);

            oldList.clear();
            oldList.addAll(newList);
        }
        calculateSumAmount();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E object, View view) {
        if (type == Enums.Actions.Refresh)
            calculateSumAmount();

    }


    /**
     * Sums getDebit over all of allList, so searching never changes the header; an empty list sums
     * to 0.
     */
    private void calculateSumAmount() {
        long sumAmount = 0;
        for (Calculate calculate : allList)
            sumAmount += calculate.getDebit();

        headerAmountTv.setText(String.format("جمع: %s", TextFieldUtil.getPriceFormatFromLong(sumAmount)));
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        // Dialog width is 90% of the screen width, truncated to int: a 1080 px wide display gives
        // 972 px.
        params.width = (int) (ScreenUtil.getDisplayMetrics(getActivity()).widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        GradientDrawable rectangle = new GradientDrawable();
        rectangle.setCornerRadius(20);
        rectangle.setColor(ContextCompat.getColor(getContext(), R.color.snow));
        root.setBackground(rectangle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.saveBtn: {
                // The caller gets allList itself, with a null action type.
                iBaseAdapter.onAdapterItemSelect(null, allList, v);
                dismiss();
                break;
            }

            case R.id.cancelBtn: {
                dismiss();
                break;
            }

            case R.id.closeSearch: {
                // Keyboard-hiding failures are swallowed so the search text is still cleared.
                try {
                    KeyboardUtil.hideKeyboard(getActivity());
                    KeyboardUtil.hideSoftKeyboard(v, getActivity());
                } catch (Exception ex) {
                }
                // Clearing the text fires afterTextChanged, so after the debounce delay the full
                // list is shown again.
                searchEdt.setText("");
                break;
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cancels any pending search before scheduling a new one: typing three characters within
        // half a second runs a single filter, 500 ms after the last keystroke.
        handler.removeCallbacks(workRunnable);
        workRunnable = () -> searchPlace();
        handler.postDelayed(workRunnable, 500); /*Delay 0.5 seconds*/
    }

    private void searchPlace() {
        // An empty query restores every row; otherwise a row stays if its plaque or resident name
        // contains the query as a case-sensitive substring. The diff against oldList then updates
        // the adapter, and oldList is refreshed for the next search.
        newList.clear();

        if (searchEdt.getText().length() == 0) {
            newList.addAll(allList);
        } else {
            newList.clear();
            for (Calculate calculate : allList) {
                if (calculate.getPlaque().contains(searchEdt.getText().toString()) || calculate.getResidentName().contains(searchEdt.getText().toString())) {
                    newList.add(calculate);
                }
            }
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CalculateDiffUtil(oldList, newList));
        result.dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }
}
