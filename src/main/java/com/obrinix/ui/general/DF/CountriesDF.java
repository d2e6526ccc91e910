/*
 * Shows a searchable country list and hands the tapped country to iBaseAdapter before closing.
 * allList holds every country, newList is the list given to CountryAdapter and refilled on each
 * load or search, and oldList is the snapshot last dispatched, so each DiffUtil pass compares what
 * is shown with the new result. Typing schedules searchPlace on the main thread, where the adapter
 * is updated; clearing the search with closeSearch takes the same path.
 */
package com.obrinix.ui.general.DF;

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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.model.Country;
import com.obrinix.ui.general.Adapter.CountryAdapter;
import com.obrinix.ui.general.DiffUtil.CountryDiffUtil;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CountriesDF extends DialogFragment implements IBaseAdapter, View.OnClickListener, TextWatcher
{
    private final List<Country> newList = new ArrayList<>();
    /**
     * Starts empty, so the first diff reports every country as inserted.
     */
    private final List<Country> oldList = new ArrayList<>();
    /**
     * Bound to the main looper so debounced searches update the RecyclerView on the UI thread.
     */
    private final Handler       handler = new Handler(Looper.getMainLooper());
    private final IBaseAdapter iBaseAdapter;
    private final List<Country> allList;
    private RecyclerView recyclerView;
    private ObrinixEditText searchEdt;
    private CountryAdapter adapter;
    private View root, view;
    /**
     * The pending search, replaced on every keystroke so the previous one can be cancelled.
     */
    private Runnable workRunnable;

    public CountriesDF()
    {
        // An empty list means loadList dispatches no diff and the list stays empty.
        this(new ArrayList<>(), null);
    }

    public CountriesDF(final List<Country> countries, final IBaseAdapter iBaseAdapter)
    {
        this.iBaseAdapter = iBaseAdapter;
        // Kept by reference; filtering only reads it.
        this.allList      = countries;
    }

    @Override
    public View onCreateView( final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.alert_countries, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(@NonNull final View view)
    {
        newList.clear();
        newList.addAll(allList);

        recyclerView = view.findViewById(R.id.recyclerView);
        searchEdt    = view.findViewById(R.id.searchEdt);
        root         = view.findViewById(R.id.root);
        searchEdt.addTextChangedListener(this);
        view.findViewById(R.id.closeSearch).setOnClickListener(this);
        loadList();
    }

    private void loadList()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given newList itself, the same list that every later search refills.
        adapter = new CountryAdapter(newList, getContext(), this);
        recyclerView.setAdapter(adapter);

        newList.clear();
        newList.addAll(allList);

        // With no countries nothing is diffed and oldList stays empty.
        if(allList.size() != 0)
        {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CountryDiffUtil(oldList, newList));
            result.dispatchUpdatesTo(adapter);
            oldList.clear();
            oldList.addAll(newList);
        }
    }

    @Override
    public <E> void onAdapterItemSelect(final Enum whichAction, final E ObjectData, final View view)
    {
        // CountryAdapter reports the tapped country here; it is forwarded unchanged and the dialog
        // closes.
        iBaseAdapter.onAdapterItemSelect(whichAction, ObjectData, view);
        dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        final WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        params.width  = (int) (ScreenUtil.getDisplayMetrics(getActivity()).widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes(params);

        final GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(getContext(), R.color.snow));
        root.setBackground(shape);
    }

    @Override
    public void onClick(@NonNull final View view)
    {
        // Clearing the text fires afterTextChanged, so the full list comes back after the usual
        // delay.
        if (view.getId() == R.id.closeSearch) searchEdt.setText("");
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after){}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count){}

    @Override
    public void afterTextChanged(final Editable s)
    {
        // debounce the search while the user is typing
        handler.removeCallbacks(workRunnable);
        workRunnable = this::searchPlace;
        // Typing "fra" quickly cancels the searches queued for "f" and "fr", so one search runs
        // 500 ms after the last letter.
        handler.postDelayed(workRunnable, 500);
    }

    private void searchPlace()
    {
        newList.clear();
        // An empty query restores every country.
        if(searchEdt.getText().length() == 0) newList.addAll(allList);
        else
        {
            newList.clear();
            for (final Country country: allList)
            {
                // Case-insensitive substring match on the field's current text: "an" becomes "AN"
                // and matches a name such as "France".
                if (country.getName().toUpperCase().contains(searchEdt.getText().toString().toUpperCase())) newList.add(country);
            }
        }

        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CountryDiffUtil(oldList, newList));
        result.dispatchUpdatesTo(adapter);
        oldList.clear();
        // The snapshot now equals what was dispatched, so the next search diffs from the list on
        // screen.
        oldList.addAll(newList);
    }
}
