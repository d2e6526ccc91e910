/*
 * Lists bill records (Get4Unit), each row showing date, cost type, note and amount. Each row also
 * has a collapsible nested list of the bill's detail lines, drawn by ReportBillInnerAdapter.
 * Binding resets the row to collapsed with its arrow at 0 degrees, and tapping the header area
 * toggles expansion and the arrow together. Other interactions go to the ReportBillAdapterClick
 * callback with the row's Get4Unit: a tap on the root edits, a long press deletes, and the share
 * button opens a popup menu whose entries depend on the user's claims and features.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Get4Unit;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.ScreenUtil;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ReportBillAdapter extends RecyclerView.Adapter<ReportBillAdapter.ViewHolder> {

    private final List<Get4Unit> list;
    private final Context context;
    private final ReportBillAdapterClick reportBillAdapterClick;

    public ReportBillAdapter(List<Get4Unit> list, Context context, ReportBillAdapterClick reportBillAdapterClick) {
        this.list = list;
        this.context = context;
        this.reportBillAdapterClick = reportBillAdapterClick;
    }

    @NonNull
    @Override
    public ReportBillAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_report_bill, parent, false);
        return new ReportBillAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReportBillAdapter.ViewHolder holder, final int position) {
        Get4Unit model = list.get(position);
        holder.date.setText(PersianDateHelper.convertDateToString(model.getInputDate()));
        holder.description.setText(model.getCostTypeName());
        holder.descriptionTv.setText(model.getNote());
        // "%,d" groups digits with the default locale's separator, so 1234567 becomes 1,234,567 in
        // an English locale, and the currency text is appended with no space.
        holder.price.setText(String.format("%,d", model.getAmount()) + AppController.getInstance().userData.getCurrency());

        // A fresh inner adapter and layout manager are set on every bind because the holder may be
        // recycled from another bill. Nested scrolling is off so the inner list moves with the
        // outer one.
        ReportBillInnerAdapter recordOrderAdapter = new ReportBillInnerAdapter(model.getBillDetailList());
        holder.recyclerView.setAdapter(recordOrderAdapter);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setNestedScrollingEnabled(false);
        // Collapsing without animation and resetting the arrow stops a recycled row from showing
        // the previous bill's expanded state.
        holder.expandableLayout.collapse(false);
        ScreenUtil.rotateImage(holder.imageView, 0);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final View root;
        private final View root2;
        private final ObrinixTextView description;
        private final ObrinixTextView date;
        private final ObrinixTextView price;
        private final ObrinixTextView descriptionTv;
        private final ImageView imageView;
        private final ExpandableLayout expandableLayout;
        private final RecyclerView recyclerView;
        /**
         * The card view is the view handed to the share callback, so its contents are what gets
         * shared.
         */
        private final View cardView;
        private final View shareView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            description = itemView.findViewById(R.id.model_cash_desk_txt_title);
            price = itemView.findViewById(R.id.model_cash_desk_txt_price);
            date = itemView.findViewById(R.id.model_cash_desk_txt_date);
            root = itemView.findViewById(R.id.root);
            root2 = itemView.findViewById(R.id.frameLayout5);
            imageView = itemView.findViewById(R.id.model_cash_desk_txt_imgg);
            expandableLayout = itemView.findViewById(R.id.expandable_layout_0);
            recyclerView = itemView.findViewById(R.id.model_record_orders_rec);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            shareView = itemView.findViewById(R.id.shareView);

            shareView.setOnClickListener(this);
            // root2 is the expand/collapse header, while root handles edit on tap and delete on
            // long press.
            root2.setOnClickListener(this);
            root.setOnClickListener(this);
            root.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The clicked view is matched by id, and each of the three views registered for clicks
            // has a case here.
            switch (view.getId()) {
                case R.id.root:
                    reportBillAdapterClick.debtEditListener(list.get(getBindingAdapterPosition()));
                    break;
                case R.id.shareView:

                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu popup = new PopupMenu(ctw, view);

                    // History is added only when both the history claim and the history feature
                    // check pass. Share and copy are always added, and news and invoice depend on
                    // their own claims.
                    if (AccessUtils.access(Enums.Claim.RHistory) && FeatureUtils.check(Enums.Feature.History)) {
                        popup.getMenu().add(context.getString(R.string.history));
                    }

                    popup.getMenu().add(context.getString(R.string.shareView));
                    popup.getMenu().add(context.getString(R.string.copy));

                    if (AccessUtils.access(Enums.Claim.MNews)){
                        popup.getMenu().add(context.getString(R.string.addToNews));
                    }

                    if (AccessUtils.access(Enums.Claim.MInvoice)){
                        popup.getMenu().add(context.getString(R.string.addToInvoice));
                    }

                    popup.show();
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        public boolean onMenuItemClick(MenuItem item) {

                            // Items are matched by comparing titles with the same string resources
                            // used to add them, so these strings must stay distinct from one
                            // another.
                            if (item.getTitle().equals(context.getString(R.string.shareView))) {
                                // Expanding first makes the detail list part of the card before
                                // the card is passed to the share callback.
                                expandableLayout.expand();
                                reportBillAdapterClick.shareView(cardView);
                            } else if (item.getTitle().equals(context.getString(R.string.addToNews))) {
                                reportBillAdapterClick.addToNews(list.get(getBindingAdapterPosition()));
                            } else if (item.getTitle().equals(context.getString(R.string.addToInvoice))) {
                                reportBillAdapterClick.addToInvoice(list.get(getBindingAdapterPosition()));
                            } else if (item.getTitle().equals(context.getString(R.string.copy))) {
                                reportBillAdapterClick.copy(list.get(getBindingAdapterPosition()));
                            } else if (item.getTitle().equals(context.getString(R.string.history))) {
                                reportBillAdapterClick.history(list.get(getBindingAdapterPosition()));
                            }

                            return false;

                        }
                    });
                    break;
                case R.id.frameLayout5:
                    // The arrow angle follows the state: 180 when expanded and 0 when collapsed.
                    if (expandableLayout.isExpanded()) {
                        expandableLayout.collapse();
                        ScreenUtil.rotateImage(imageView, 0);
                    } else {
                        expandableLayout.expand();
                        ScreenUtil.rotateImage(imageView, 180);
                    }
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            reportBillAdapterClick.debtDeleteListener(list.get(getBindingAdapterPosition()));
            // Returning true consumes the long press, so the root's tap handler (edit) is not also
            // run.
            return true;
        }
    }

    public interface ReportBillAdapterClick {
        void debtEditListener(Get4Unit model);

        void debtDeleteListener(Get4Unit model);

        void shareView(View cardView);

        void addToNews(Get4Unit model);

        void history(Get4Unit model);

        void copy(Get4Unit model);

        void addToInvoice(Get4Unit model);
    }

}
