/*
 * Shows a list of change-log entries in a bottom sheet that is only as tall as its content. Each
 * entry is a title row holding its own nested list of feature lines. onCreateView reverses the
 * given list and hands it to the inner adapter. onStart then sizes the sheet and, once the view
 * has been measured, sets the peek height. At bind time the adapter picks Persian or Latin change
 * text for each entry from the app-wide user data.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.ChangeLog;
import com.obrinix.ui.general.Adapter.UpdateFeatureAdapter;
import com.obrinix.utils.AppController;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

public class ChangeLogBSF extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set in onStart from the dialog and read again inside the posted block, which clears the
     * background of this frame's parent.
     */
    private View bottomSheet;
    private final Context context;
    private final List<ChangeLog> list;

    public ChangeLogBSF(Context context, List<ChangeLog> list) {
        this.context = context;
        this.list = list;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_change_log_bsf, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Collections.reverse reorders the list in place, so rows appear in the opposite order to
        // the list as passed and the caller's own list object is reordered too.
        Collections.reverse(list);
        recyclerView.setAdapter(new ChangeLogAdapter(list));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The Material bottom sheet dialog puts the content inside the design_bottom_sheet
            // frame. WRAP_CONTENT keeps the sheet no taller than the list.
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        final View view = getView();
        // Posting defers the work until after layout, when getMeasuredHeight holds the real
        // height. Using that height as the peek height opens the sheet fully rather than partly.
        // The behavior is read from the CoordinatorLayout params of the content's parent, and the
        // frame's parent is made transparent so only the layout's own background shows.
        view.post(() -> {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);


        });
    }

    /**
     * The class is an inner (non-static) class so that binding can call the fragment's getString
     * and use its saved context.
     */
    private class ChangeLogAdapter extends RecyclerView.Adapter<ChangeLogAdapter.ViewHolder> {

        private final List<ChangeLog> list;

        private ChangeLogAdapter(List<ChangeLog> list) {
            this.list = list;
        }

        @NonNull
        @NotNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bsf_update_feature, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull ChangeLogAdapter.ViewHolder holder, int position) {
            final ChangeLog changeLog = list.get(position);
            // The title is the recent_changes string and the entry's date, joined by a single
            // space.
            String changeLogTitle = String.format("%s %s", getString(R.string.recent_changes), changeLog.getDate());
            holder.titleTv.setText(changeLogTitle);
            // Every bind creates a new layout manager and a new UpdateFeatureAdapter, so a
            // recycled holder never keeps the previous entry's lines.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            final AppController appController = AppController.getInstance();
            // When isFa is true the Persian change list is shown; otherwise the Latin one is.
            holder.recyclerView.setAdapter(new UpdateFeatureAdapter(appController.userData.isFa() ? changeLog.getPersianChange() : changeLog.getLatinChange()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ObrinixTextView titleTv;
            private final RecyclerView recyclerView;

            public ViewHolder(@NonNull @NotNull View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.titleTv);
                recyclerView = itemView.findViewById(R.id.recyclerView);
            }


        }

    }
}
