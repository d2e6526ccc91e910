/*
 * Shows a preview of charge settings and asks the user to confirm them. Each row shows a unit's
 * plaque, its resident name and a formatted default charge. The inner PreviewChargeSettingAdapter
 * draws the rows, with dividers between them. A click on a view whose id is saveBtn calls accept
 * on the IPreviewChargeSetting callback and then dismisses the sheet. onStart sizes the sheet to
 * its content after layout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.PreviewChargeSetting;
import com.obrinix.utils.AppController;

import java.util.List;

public class PreviewChargeSettingBSF extends BottomSheetDialogFragment implements View.OnClickListener {


    private View bottomSheet;

    private final List<PreviewChargeSetting> list;
    private final Context context;
    /**
     * Callback from the constructor; accept is called on it when the user confirms.
     */
    private IPreviewChargeSetting iPreviewChargeSetting;

    public PreviewChargeSettingBSF(Context context, List<PreviewChargeSetting> list, IPreviewChargeSetting previewChargeSetting) {
        this.context = context;
        this.list = list;
        this.iPreviewChargeSetting = previewChargeSetting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bsf_change_log_bsf, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ProgressBarButton sendBtn = view.findViewById(R.id.sendBtn);
        // The listener goes on the button inside ProgressBarButton, so onClick receives that inner
        // view.
        sendBtn.getButton().setOnClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PreviewChargeSettingAdapter(list));
        // The divider orientation follows the layout manager, which is vertical by default for
        // LinearLayoutManager.
        recyclerView.addItemDecoration(new DividerItemDecoration(
                recyclerView.getContext(), layoutManager.getOrientation()
        ));
    }

    @Override
    public void onClick(View v) {
        // Only a view with id saveBtn confirms, and accept is called before dismiss.
        if( v.getId() == R.id.saveBtn ) {
            iPreviewChargeSetting.accept();
            dismiss();
        }
    }

    /**
     * Binds each PreviewChargeSetting to one row; it keeps its own reference to the list it is
     * given.
     */
    private class PreviewChargeSettingAdapter extends RecyclerView.Adapter<PreviewChargeSettingAdapter.ViewHolder> {

        private final List<PreviewChargeSetting> list;

        private PreviewChargeSettingAdapter(List<PreviewChargeSetting> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.model_preview_charge_setting, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final PreviewChargeSetting model = list.get(position);

            // Joins plaque and resident name with " | ", so plaque 12 and resident R give "12 |
            // R".
            holder.titleTv.setText(String.format("%s | %s" ,model.getUnitPlaque() ,model.getResidentName()));
            // %,d groups the charge with the locale's thousands separator, then the user's
            // currency text is appended. For example, 1500000 becomes "1,500,000" followed by the
            // currency in an English locale. getDefaultCharge must return an integer type, or %,d
            // throws.
            holder.defaultChargeTv.setText(String.format("%s %s"
                    ,String.format("%,d",model.getDefaultCharge())
                    ,AppController.getInstance().userData.getCurrency()));

        }

        @Override
        public int getItemCount() {
            // The row count equals the list size, so an empty list shows no rows.
            return list.size();
        }

        /**
         * Holds the two text views, looked up once for each inflated row and reused on every
         * rebind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private ObrinixTextView
                    titleTv
                    ,defaultChargeTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                titleTv = itemView.findViewById(R.id.titleTv);
                defaultChargeTv = itemView.findViewById(R.id.defaultChargeTv);

            }
        }
    }

    /**
     * Implemented by the caller that opens this sheet.
     */
    public interface IPreviewChargeSetting{
        void accept();
        void cancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        View view = getView();
        // Deferred until after layout so the measured height is real; it becomes the peek height,
        // and the sheet's parent is made transparent.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }
}
