/*
 * Shows one row per BalanceUnits entry with its unit plaque, an optional title suffix, and a
 * balance line whose label and color depend on which remaining amounts are zero. The currency
 * suffix is read from AppController's user data each time a row is bound. Tapping a row passes its
 * entry to the IBaseAdapter callback with a null action and a null view.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BalanceUnits;
import com.obrinix.utils.AppController;

import java.util.List;

public class UnitsAdapter extends RecyclerView.Adapter<UnitsAdapter.ViewHolder> {
    private final List<BalanceUnits> list;
    private final Context context;
    private final IBaseAdapter action;

    public UnitsAdapter(List<BalanceUnits> list, Context context, IBaseAdapter action) {
        this.list = list;
        this.context = context;
        this.action = action;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_units, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitsAdapter.ViewHolder holder, int position) {
        BalanceUnits balanceBuilding = list.get(position);
        // The title is prefixed with " - " so it reads as a suffix after the plaque number; an
        // empty title adds nothing.
        holder.unitNameTv.setText(balanceBuilding.getTitle().length() > 0 ? " - " + balanceBuilding.getTitle() : "");
        holder.unitNoTv.setText(balanceBuilding.getUnitPlaque());
        // The amount shown is the sum of remaining credit and debit; for example, credit 0 and
        // debit 150000 gives 150000, which "%,d" formats with grouping as 150,000 (the separator
        // follows the default locale).
        long price = (balanceBuilding.getRemCredit() + balanceBuilding.getRemDebit());
        // Three cases: both zero shows the green label with amount 0; only credit zero shows the
        // second label in coral red; any nonzero credit shows the green label with the summed
        // amount, whatever the debit is.
        if (balanceBuilding.getRemCredit() == 0 && balanceBuilding.getRemDebit() == 0) {
            holder.amountTv.setText(String.format("%s: %s %s", "پیش پرداخت", String.format("%,d", price), AppController.getInstance().userData.getCurrency()));
            holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else if (balanceBuilding.getRemCredit() == 0) {
            holder.amountTv.setText(String.format("%s: %s %s", "بدهی", String.format("%,d", price), AppController.getInstance().userData.getCurrency()));
            holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.coralred));
        } else {
            holder.amountTv.setText(String.format("%s: %s %s", "پیش پرداخت", String.format("%,d", price), AppController.getInstance().userData.getCurrency()));
            holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.green));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View root;
        private final ObrinixTextView unitNoTv, unitNameTv, amountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            unitNoTv = itemView.findViewById(R.id.unitNoTv);
            unitNameTv = itemView.findViewById(R.id.unitNameTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            root.setOnClickListener(this);

        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.root:
                    // Action and view are passed as null, so the receiver must handle nulls for
                    // this adapter.
                    action.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), null);
                    break;
                default:
                    break;
            }
        }
    }

}
