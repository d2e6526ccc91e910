/*
 * Displays one transaction read-only in a bottom sheet: header, title, description, amount with
 * the user's currency, date, and an income or cost arrow. It can also show a list of calculation
 * rows, tenant and landlord shares, and gallery attachments. The constructor used decides which of
 * the optional parts get data: the calculation list, the tenant and landlord split, or neither.
 * Click and long-click listeners on the root do nothing. onStart sizes the sheet to its content
 * and opens it fully after layout.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Calculate;
import com.obrinix.model.Gallery;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.general.Adapter.RreviewWithDetailAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;

import java.util.Date;
import java.util.List;

public class TransactionResidentBSF extends BottomSheetDialogFragment
        implements View.OnClickListener, View.OnLongClickListener {
    private View bottomSheet;
    private final Date date;
    private final String title, description, header;
    private final Context context;
    private final long amount;
    /**
     * True shows the invoice arrow, false the income arrow.
     */
    private final boolean isCostMode;
    private final List<Gallery> galleries;
    /**
     * Stays null unless the first constructor supplies a list; null skips the list setup entirely.
     */
    private List<Calculate> calculates;
    /**
     * Default to zero unless the second constructor sets them; their sum decides whether share
     * lines are written.
     */
    private long tenant, landlord;
    public TransactionResidentBSF(Context context,String header, String title, long amount, Date date, String description, boolean isCostMode, List<Gallery> galleries, List<Calculate> calculates) {
        this.context = context;
        this.title = title;
        this.header = header;
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.isCostMode = isCostMode;
        this.galleries = galleries;
        this.calculates = calculates;
    }

    /**
     * With this constructor no calculation list is supplied, so only the share lines are added to
     * the base fields.
     */
    public TransactionResidentBSF(Context context,String header, String title, long amount, Date date, String description, boolean isCostMode,
                                  List<Gallery> galleries, long tenant, long landlord) {
        this.context = context;
        this.title = title;
        this.header = header;
        this.amount = amount;
        this.tenant = tenant;
        this.landlord = landlord;
        this.date = date;
        this.description = description;
        this.isCostMode = isCostMode;
        this.galleries = galleries;
        this.calculates = calculates;
    }

    /**
     * Base form: no calculation rows and no shares, so both optional sections keep their layout
     * defaults.
     */
    public TransactionResidentBSF(Context context, String header, String title, long amount, Date date, String description, boolean isCostMode, List<Gallery> galleries) {
        this.context = context;
        this.title = title;
        this.header = header;
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.isCostMode = isCostMode;
        this.galleries = galleries;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_transaction_resident, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view) {
        ObrinixTextView headerTv = view.findViewById(R.id.headerTv);
        ObrinixTextView tenantTv = view.findViewById(R.id.tenantTv);
        ObrinixTextView landlordTv = view.findViewById(R.id.landlordTv);
        ObrinixTextView titleTxt = view.findViewById(R.id.model_cash_desk_txt_title);
        ObrinixTextView priceTxt = view.findViewById(R.id.model_cash_desk_txt_price);
        ObrinixTextView dateTxt = view.findViewById(R.id.model_cash_desk_txt_date);
        View root = view.findViewById(R.id.root);
        ImageView img = view.findViewById(R.id.model_cash_desk_img);
        RecyclerView recyclerView = view.findViewById(R.id.model_record_orders_rec);
        ObrinixTextView descriptionTxt = view.findViewById(R.id.descriptionTv);
        root.setOnClickListener(this);
        root.setOnLongClickListener(this);
        img.setImageDrawable(ContextCompat.getDrawable(context, isCostMode ? R.drawable.invoice_arrow : R.drawable.income_arrow));
        // Date text comes from PersianDateHelper, so the display calendar is whatever that helper
        // produces.
        dateTxt.setText(PersianDateHelper.convertDateToString(date));
        headerTv.setText(header);
        titleTxt.setText(title);
        descriptionTxt.setText(description);
        // "%,d" adds grouping separators for the default locale, then a space and the user's
        // currency. For example, 1500000 in an English locale becomes "1,500,000" followed by the
        // currency. AppController user data must already be loaded.
        priceTxt.setText(String.format("%s %s", String.format("%,d", amount), AppController.getInstance().userData.getCurrency()));


        // When no list was given, the recycler gets no adapter or layout manager and stays empty.
        if (calculates != null) {
            recyclerView.setAdapter(new RreviewWithDetailAdapter(calculates));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // With nested scrolling off, the rows move with the sheet instead of scrolling on
            // their own.
            recyclerView.setNestedScrollingEnabled(false);
        }

        // Both values default to zero, so with the other constructors the share views keep their
        // layout text. For example, tenant 300000 and landlord 0 gives a sum above zero, so both
        // lines are written and landlord shows 0.
        if (tenant + landlord > 0) {
            // Each share follows a fixed label and uses the same grouping format as the amount.
            tenantTv.setText(String.format("\u0633\u0647\u0645 \u0633\u0627\u06a9\u0646: %s", String.format("%,d", tenant)));
            landlordTv.setText(String.format("\u0633\u0647\u0645 \u0645\u0627\u0644\u06a9: %s", String.format("%,d", landlord)));
        }

        // The attachment view sits in imagePickerFrame under the child fragment manager, so it is
        // added and removed along with this sheet.
        FragmentUtil.addFragmentToActivity(getChildFragmentManager(), new BaseAttachmentModuleView(galleries, true, false),
                R.id.imagePickerFrame, true, false);
    }


    /**
     * No view ids are handled, so clicks on the root have no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Same sizing as in onCreate's siblings: the Material sheet frame wraps its content.
            bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        View view = getView();
        // Runs after layout so the measured height is real; the peek height then matches the
        // content, and the parent background is cleared.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false reports the long press as not consumed.
        return false;
    }

}
