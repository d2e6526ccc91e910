/*
 * Binds a list of BalanceUnits into fixed-width cards. Each card shows the unit plaque and title,
 * a colored total of remaining credit plus debit, and a nested list of the unit's items shown
 * through UnitPaymentAdapter. Each bind sizes the card, picks green or coral red from the two
 * remaining amounts, and installs a new nested adapter. Taps on the card root or on either
 * full-screen control send the bound BalanceUnits object to the IBaseAdapter callback.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BalanceUnits;
import com.obrinix.utils.AppController;

import java.util.List;

public class BalanceUnitAdapter extends RecyclerView.Adapter<BalanceUnitAdapter.ViewHolder> {

    private final List<BalanceUnits> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Pixel width applied to every card's root on each bind, while the height is always set to
     * fill the parent.
     */
    private final int width;

    public BalanceUnitAdapter(List<BalanceUnits> data, Context context, IBaseAdapter iBaseAdapter, int width) {
        this.list = data;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
        this.width = width;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_balance_unit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BalanceUnits balanceUnits = list.get(position);
        // The card is resized on every bind because a recycled view keeps whatever layout params
        // it was given before.
        ViewGroup.LayoutParams params = holder.root.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = width;
        holder.root.setLayoutParams(params);

        holder.unitNameTv.setText(balanceUnits.getUnitPlaque() + " - " + balanceUnits.getTitle());
        // The total is the plain sum of the two remaining amounts, grouped by the default locale
        // and followed by the user's currency. For example, credit 0 and debit 1500 shows as 1,500
        // followed by the currency text.
        long amount = (balanceUnits.getRemCredit() + balanceUnits.getRemDebit());
        holder.amountTv.setText(String.format("%,d", amount) + AppController.getInstance().userData.getCurrency());

        // Both amounts zero gives green, zero credit with nonzero debit gives coral red, and any
        // nonzero credit gives green whatever the debit is. The example above (credit 0, debit
        // 1500) turns the bar and the amount coral red.
        if (balanceUnits.getRemCredit() == 0 && balanceUnits.getRemDebit() == 0) {
            holder.barView.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
            holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {

            if (balanceUnits.getRemCredit() == 0) {
                holder.barView.setBackgroundColor(ContextCompat.getColor(context, R.color.coralred));
                holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.coralred));
            } else {
                holder.barView.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.green));
            }


        }

        // A new nested adapter with no listener is built on each bind, so taps on payment rows are
        // not reported. Disabling nested scrolling leaves the scroll gesture to the outer list.
        UnitPaymentAdapter paymentAdapter = new UnitPaymentAdapter(balanceUnits.getItems(), context, null);
        holder.recyclerView.setAdapter(paymentAdapter);
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Units with a negative id are shown without the blur overlay
        if (balanceUnits.getId() < 0) {
            holder.blurView.setVisibility(View.GONE);
        } else {
           holder.blurView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private final View root, blurView, barView;
        private final RecyclerView recyclerView;
        private final ObrinixTextView unitNameTv, amountTv;
        private final View fullScreenImg, fullScreenBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            blurView = itemView.findViewById(R.id.blurView);
            barView = itemView.findViewById(R.id.barView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            unitNameTv = itemView.findViewById(R.id.unitNameTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            fullScreenImg = itemView.findViewById(R.id.fullScreenImg);
            fullScreenBtn = itemView.findViewById(R.id.fullScreenBtn);
            root.setOnClickListener(this);
            fullScreenImg.setOnClickListener(this);
            fullScreenBtn.setOnClickListener(this);
        }

        /**
         * All three clickable views report the same thing: the item at the holder's current
         * binding position, with null for the other two arguments.
         */
        @Override
        public void onClick(View view) {

        switch (view.getId()){
            case R.id.root:
            case R.id.fullScreenImg:
            case R.id.fullScreenBtn:
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()),null);
                break;
        }

        }
    }
}
