/*
 * Renders one row per Calculate with a title, a detail line of the unit's figures and a
 * price-formatted debit field. Each holder gets its own BillEdtListener when it is created. The
 * holder's constructor attaches that listener to the field once, and each bind only repoints it at
 * the new position before writing the text. Android's TextWatcher also fires on programmatic
 * setText. So binding a row writes its shown debit back into originalList and sends a Refresh to
 * the host, just as typing does.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Calculate;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Utility;

import java.util.List;

/**
 * One editable debit field per unit. Each change writes the parsed amount into originalList and
 * asks the host for Enums.Actions.Refresh.
 */
public class GroupBillCalculateAdapter extends RecyclerView.Adapter<GroupBillCalculateAdapter.ViewHolder> {
    private final Context context;
    private final List<Calculate> list;

    private final List<Calculate> originalList;
    private final IBaseAdapter iBaseAdapter;
    private final int check = 0;


    /**
     * list drives what is shown, while edits go into originalList at the same index. The two lists
     * must line up index for index.
     */
    public GroupBillCalculateAdapter(List<Calculate> calculateList, List<Calculate> originalList, Context context, IBaseAdapter iBaseAdapter) {
        this.list = calculateList;
        this.originalList = originalList;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_group_bill_calculate, parent, false);
        // The listener is created together with its holder. Each holder therefore owns exactly one
        // watcher for its whole life, and rebinding does not stack extra watchers.
        return new ViewHolder(view, new BillEdtListener());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Calculate model = list.get(position);

        // The position must be set before setText below. setText fires onTextChanged, which writes
        // into originalList at the stored position. In the other order, this row's debit would land
        // on the previously bound row.
        holder.billEdtListener.updatePosition(holder.getBindingAdapterPosition());

        // Concatenating with an empty string turns the numeric debit into plain digits, e.g.
        // 250000 becomes "250000".
        holder.billEdt.setText(model.getDebit() + "");

        holder.titleTv.setText(getTitle(model));
        holder.detailTv.setText(getDetail(model));


    }

    /**
     * Joins five label-and-value pairs, with labels read from string resources, using "  ,  "
     * between pairs and none after the last. For example, a floor of 3 starts the line with the
     * floorNumber label, a space and 3.
     */
    private String getDetail(Calculate model) {
        StringBuilder detail = new StringBuilder();
        detail.append(context.getString(R.string.floorNumber));
        detail.append(" ");
        detail.append(model.getFloorNumber());
        detail.append("  ,  ");

        detail.append(context.getString(R.string.unitArea));
        detail.append(" ");
        detail.append(model.getUnitArea());
        detail.append("  ,  ");

        detail.append(context.getString(R.string.storeArea));
        detail.append(" ");
        detail.append(model.getStoreArea());
        detail.append("  ,  ");


        detail.append(context.getString(R.string.unitResidentCount));
        detail.append(" ");
        detail.append(model.getUnitResidentCount());
        detail.append("  ,  ");

        detail.append(context.getString(R.string.unitParkCount));
        detail.append(" ");
        detail.append(model.getUnitParkCount());

        return detail.toString();
    }

    /**
     * Adds the resident name in parentheses after the plaque only when the name is non-null and
     * non-empty. For example, plaque 12 with a name gives "12 (name)", while a missing name gives
     * just "12".
     */
    private String getTitle(Calculate model) {
        StringBuilder details = new StringBuilder();
        details.append(model.getPlaque());
        if (model.getResidentName() != null && !model.getResidentName().isEmpty()) {
            details.append(" (");
            details.append(model.getResidentName());
            details.append(")");
        }
        return details.toString();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CustomEditTextWithoutErrorLine billEdt;
        private final ObrinixTextView titleTv, detailTv;
        public BillEdtListener billEdtListener;


        public ViewHolder(View itemView, BillEdtListener billEdtListener) {
            super(itemView);

            billEdt = itemView.findViewById(R.id.billEdt);
            titleTv = itemView.findViewById(R.id.titleTv);
            detailTv = itemView.findViewById(R.id.detailTv);
            this.billEdtListener = billEdtListener;
            billEdt.getEditText().addTextChangedListener(billEdtListener);
            Utility.setFormatForPrice(billEdt.getEditText());


        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.textViewMoreEditText:
                    break;
            }
        }

    }

    private class BillEdtListener implements TextWatcher {

        /**
         * Index into originalList for the row this holder currently shows. It starts at 0 and is
         * replaced on every bind.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // charSequence holds the field's whole current text, not just the changed part, so
            // every edit reparses the full amount.
            long price = TextFieldUtil.getLongPrice(charSequence.toString());
            // Writes into originalList, not list, at the stored index; the shown list is left as
            // it is.
            originalList.get(position).setDebit(price);
            // The Refresh carries no item or view, so nothing in it identifies which row changed.
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, null, null);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
