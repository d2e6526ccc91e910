/*
 * Dialog fragment that lists nested unit groups, each UnitNestedList holding UnitsDTO units, in a
 * RecyclerView with a debounced text search. allList is the full source, newList is the list the
 * adapter displays, and oldList is a snapshot of what was last dispatched, which DiffUtil compares
 * against to send incremental updates. Each text change restarts a 500 ms timer on the main
 * thread, and when it fires searchUnitBlock rebuilds newList from allList and dispatches the diff.
 * Any dismissal notifies the IBaseAdapter callback with null arguments.
 */
package com.obrinix.ui.general.DF;

import android.content.DialogInterface;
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
import com.obrinix.model.UnitNestedList;
import com.obrinix.ui.general.Adapter.UnitNestedAdapter;
import com.obrinix.ui.general.DiffUtil.UnitNestedDiffUtil;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UnitPickerDF extends DialogFragment implements View.OnClickListener, TextWatcher {
    private View view;
    private View root;
    private RecyclerView recyclerView;
    private ObrinixEditText searchEdt;
    private UnitNestedAdapter adapter;
    /**
     * Filter source. It is only read in this class and is empty when the no-arg constructor is
     * used.
     */
    private final List<UnitNestedList> allList;
    /**
     * This is the same instance the adapter holds, so it is always changed in place and never
     * reassigned.
     */
    private final List<UnitNestedList> newList = new ArrayList<>();
    /**
     * Last dispatched content. It starts empty, so the first diff reports every group as inserted.
     */
    private final List<UnitNestedList> oldList = new ArrayList<>();
    private Runnable workRunnable;
    /**
     * The handler is bound to the main looper, so searches run on the UI thread, where adapter
     * updates must happen.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final IBaseAdapter iBaseAdapter;

    public UnitPickerDF() {
        this(new ArrayList<>(), null);
    }

    public UnitPickerDF(List<UnitNestedList> allList, IBaseAdapter iBaseAdapter) {
        this.allList = allList;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_unit_picker, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(View view) {
        newList.clear();
        newList.addAll(allList);
        recyclerView = view.findViewById(R.id.recyclerView);
        searchEdt = view.findViewById(R.id.searchEdt);
        root = view.findViewById(R.id.root);
        searchEdt.addTextChangedListener(this);
        view.findViewById(R.id.closeSearch).setOnClickListener(this);
        view.findViewById(R.id.selectBtn).setOnClickListener(this);
        loadList();
    }

    private void loadList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UnitNestedAdapter(newList, getContext());
        recyclerView.setAdapter(adapter);
        newList.clear();
        newList.addAll(allList);
        // When allList is empty, no diff is run and oldList stays empty.
        if (allList.size() != 0) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UnitNestedDiffUtil(oldList, newList));
            diffResult.dispatchUpdatesTo(adapter);
            // oldList is synced after dispatching so the next search diffs against what is now
            // shown.
            oldList.clear();
            oldList.addAll(newList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        // Same sizing as the other dialogs: 90% of the screen width, with the height wrapping the
        // content.
        params.width = (int) (ScreenUtil.getDisplayMetrics(getActivity()).widthPixels * .9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes(params);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(getContext(), R.color.snow));
        root.setBackground(shape);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeSearch:
                // Clearing the text fires afterTextChanged, so the full list returns after the
                // usual delay.
                searchEdt.setText("");
                break;
            case R.id.selectBtn:
                // The error toast appears only when allList is empty, and the dialog is dismissed
                // either way.
                if (allList.isEmpty()) {
                    Toasts.makeTextError(getContext(), "حداقل یک واحد را انتخاب نمایید");
                }
                dismiss();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Cancels the pending search so only the last edit within 500 ms runs. For example, typing
        // "A" and then "B" 200 ms later cancels the first search and searches "AB" 500 ms after
        // the second key.
        handler.removeCallbacks(workRunnable);
        // Define a new Runnable to perform the filtering
        workRunnable = () -> searchUnitBlock();
        // Let's Start Searching after the delay
        handler.postDelayed(workRunnable, 500 /*delay*/);
    }

    /**
     * Performs a case-insensitive substring match on each unit's title or plaque. For a query of
     * "b1", a group holding units titled "B12" and "C3" is rebuilt with only "B12", and groups
     * with no matches are dropped.
     */
    private void searchUnitBlock() {
        newList.clear();
        if (searchEdt.getText().length() == 0) {
            newList.addAll(allList);
        } else {
            newList.clear();
            for (UnitNestedList u : allList) {
                List<UnitNestedList.UnitsDTO> units = new ArrayList<>();
                for (UnitNestedList.UnitsDTO unitsDTO : u.getUnits()) {
                    if (unitsDTO.getTitle().toUpperCase().contains(searchEdt.getText().toString().toUpperCase()) ||
                            unitsDTO.getPlaque().toUpperCase().contains(searchEdt.getText().toString().toUpperCase())) {
                        units.add(unitsDTO);
                    }
                }
                // A new group object is built so the original group in allList keeps all its
                // units.
                UnitNestedList unitNestedList = new UnitNestedList(u.getId(), u.getName(), units);
                if (!units.isEmpty()) {
                    newList.add(unitNestedList);
                }
            }

        }
        // The diff must run before oldList is overwritten, because it needs the previous snapshot.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UnitNestedDiffUtil(oldList, newList));
        diffResult.dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (iBaseAdapter != null) {
            // The callback gets all nulls on every dismissal, including select, back and outside
            // touches.
            iBaseAdapter.onAdapterItemSelect(null, null, null);
        }
    }
}
