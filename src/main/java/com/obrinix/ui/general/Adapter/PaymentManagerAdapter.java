/*
 * Lists building units with their remaining balance, colored by whether the unit owes money. A row
 * can be expanded to show bill, receipt and edit buttons, and three access flags given at
 * construction decide which of these exist. Expansion state lives in each BalanceUnits' isShow
 * flag plus lastPosition and positionCount. An arrow tap or toggleArrow sets the flag and rebinds
 * every row; binding then slides the marked row up and clears the flag. Nothing animates until
 * doneFirstLoad has been called. Button taps go to PaymentManagerAdapterAction with the unit's id,
 * plaque, position or the whole object.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ImageTextView;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BalanceUnits;
import com.obrinix.utils.AppController;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.TextFieldUtil;

import java.util.List;

public class PaymentManagerAdapter extends RecyclerView.Adapter<PaymentManagerAdapter.ViewHolder>{

    private final List<BalanceUnits> list;
    private final Context context;
    private final boolean MBillAccess;
    private final boolean RUnitAccess;
    private final boolean MReceiptAccess;
    private final PaymentManagerAdapterAction paymentManagerAdapterAction;
    /**
     * -1 means no row has been toggled yet, so the first toggle on any row always expands it.
     */
    private int lastPosition = -1;
    /**
     * 0 after a row was expanded and 1 after it was collapsed. A second toggle on the same row
     * collapses it only while this is 0.
     */
    private int positionCount = -1;
    /**
     * While true, onBindViewHolder neither moves rows nor clears isShow flags.
     */
    private boolean firstLoad = true;

    public PaymentManagerAdapter(List<BalanceUnits> list, Context context, boolean MBillAccess, boolean MReceiptAccess, boolean RUnitAccess, PaymentManagerAdapterAction paymentManagerAdapterAction) {
        this.list = list;
        this.context = context;
        this.MBillAccess = MBillAccess;
        this.MReceiptAccess = MReceiptAccess;
        this.RUnitAccess = RUnitAccess;
        this.paymentManagerAdapterAction = paymentManagerAdapterAction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_payment_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        BalanceUnits u = list.get(position);

        holder.unitNameTv.setText(u.getUnitPlaque());
        holder.unitPlaqueTv.setText(u.getTitle());
        holder.chargeImageTv.set("" + TextFieldUtil.getPriceFormatFromLong(u.getDefaultSharj()));

        // A resident count of zero or less hides that view instead of showing "0".
        if (u.getResidentCount() > 0) {
            holder.residentCountImageTv.setVisibility(View.VISIBLE);
            holder.residentCountImageTv.set(String
                    .format("%d %s", u.getResidentCount(), context.getString(R.string.people)));
        } else
            holder.residentCountImageTv.setVisibility(View.GONE);

        // Area is shown with two decimals, so 85.5 becomes "85.50" followed by the meter label.
        if (u.getUnitArea() > 0d) {
            holder.areaImageTv.setVisibility(View.VISIBLE);
            holder.areaImageTv.set(String
                    .format("%s %s", String.format("%.2f", u.getUnitArea()), context.getString(R.string.meter)));
        } else
            holder.areaImageTv.setVisibility(View.GONE);

        // Example: credit 0 and debit 200000 give "200,000" in coral red. Both zero gives green,
        // and any nonzero credit also gives green.
        long remain = u.getRemCredit() + u.getRemDebit();
        holder.amountTv.setText(String.format("%,d", remain) + AppController.getInstance().userData.getCurrency());

        if (u.getRemCredit() == 0L && u.getRemDebit() == 0L) {
            holder.typeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
            holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.green));

        } else if (u.getRemCredit() == 0) {
            holder.typeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.coralred));
            holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.coralred));
        } else {
            holder.typeLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
            holder.amountTv.setTextColor(ContextCompat.getColor(context, R.color.green));
        }

        if (!firstLoad){
            if (list.get(position).getIsShow()){
                // y() sets an absolute position of minus 45 dp in pixels, sliding the row up over
                // 500 ms while the arrow turns 180 degrees.
                holder.root.animate().y(-ScreenUtil.convertDpToPixel(45, context)).setDuration(500).start();
                holder.arrowImg.animate().rotation(180).setDuration(500).start();
            } else {
                // Rows not marked are snapped back at once, which collapses a row expanded earlier
                // when another row is toggled.
                holder.root.setTranslationY(0);
                holder.arrowImg.setRotation(0);
            }
            // Clearing the flag after drawing means a row stays expanded only until the next full
            // rebind, unless it is toggled again.
            list.get(position).setIsShow(false);
        }
    }

    /**
     * Builds a text such as "شارژ: <charge> - 85.5 <meter> - 3 <people>". Area and residents are
     * added only when positive. Area uses Java's default double text, not the two-decimal format
     * used in binding.
     */
    private String getUnitInfo(BalanceUnits u) {
        StringBuilder s = new StringBuilder();

        s.append("شارژ: ");
        s.append(TextFieldUtil.getPriceFormatFromLongWithoutCurrency(u.getDefaultSharj()));

        if (u.getUnitArea() > 0) {
            s.append(" - ");
            s.append(u.getUnitArea());
            s.append(" ");
            s.append(context.getString(R.string.meter));
        }

        if (u.getResidentCount() > 0) {
            s.append(" - ");
            s.append(u.getResidentCount());
            s.append(" ");
            s.append(context.getString(R.string.people));
        }

        return s.toString();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Runs the same toggle rules as an arrow tap, for callers outside the adapter. Example:
     * toggling row 2 three times expands it, collapses it, then expands it again.
     */
    public void toggleArrow(int position) {
        // Any exception, such as an out-of-range position, is dropped; if it comes from list.get,
        // lastPosition and positionCount keep their previous values.
        try {
            if (lastPosition == position && positionCount == 0) {
                list.get(position).setIsShow(false);
                positionCount = 1;
            } else {
                list.get(position).setIsShow(true);
                positionCount = 0;
            }
            lastPosition = position;
            // Every row is rebound so the expanded row animates and all others reset to position
            // 0.
            notifyDataSetChanged();
        } catch (Exception ignore) {}
    }

    /**
     * The host must call this once initial loading is done, or expand toggles change flags but
     * nothing moves.
     */
    public void doneFirstLoad(){
        firstLoad = false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View root;
        private final FrameLayout typeLineView;
        private final ObrinixTextView unitNameTv;
        private final ObrinixTextView amountTv;
        private final ObrinixTextView unitPlaqueTv;
        private final View arrowView;
        private final View arrowImg;
        private final ImageTextView chargeImageTv;
        private final ImageTextView areaImageTv;
        private final ImageTextView residentCountImageTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);
            typeLineView = itemView.findViewById(R.id.typeLineView);
            unitNameTv = itemView.findViewById(R.id.unitNameTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            unitPlaqueTv = itemView.findViewById(R.id.unitPlaqueTv);
            arrowView = itemView.findViewById(R.id.arrowView);
            arrowImg = itemView.findViewById(R.id.arrowImg);
            chargeImageTv = itemView.findViewById(R.id.chargeImageTv);
            areaImageTv = itemView.findViewById(R.id.areaImageTv);
            residentCountImageTv = itemView.findViewById(R.id.residentCountImageTv);

            arrowView.setOnClickListener(this);
            root.setOnClickListener(this);

            // Each action button is either removed or wired to this listener, so a button without
            // access never reports a tap.
            if (!MBillAccess) {
                itemView.findViewById(R.id.debtBtn).setVisibility(View.GONE);
            } else {
                itemView.findViewById(R.id.debtBtn).setOnClickListener(this);
            }
            if (!MReceiptAccess) {
                itemView.findViewById(R.id.receivedBtn).setVisibility(View.GONE);
            } else {
                itemView.findViewById(R.id.receivedBtn).setOnClickListener(this);
            }
            if (!RUnitAccess) {
                itemView.findViewById(R.id.editUnitBtn).setVisibility(View.GONE);
            } else {
                itemView.findViewById(R.id.editUnitBtn).setOnClickListener(this);
            }

            // no actions available, so there is nothing to expand
            if (!RUnitAccess && !MReceiptAccess && !MBillAccess) {
                arrowView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // If the holder is no longer bound, getBindingAdapterPosition returns -1 and the
            // click is ignored.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            {
                switch (v.getId()) {
                    case R.id.arrowView:
                        // This repeats the toggleArrow rules inline and shares lastPosition and
                        // positionCount with it, so the state holds whichever way a toggle starts.
                        if (lastPosition == getBindingAdapterPosition() && positionCount == 0) {
                            list.get(getBindingAdapterPosition()).setIsShow(false);
                            positionCount = 1;
                        } else {
                            list.get(getBindingAdapterPosition()).setIsShow(true);
                            positionCount = 0;
                        }
                        lastPosition = getBindingAdapterPosition();
                        notifyDataSetChanged();
                        break;
                    case R.id.root:
                        // Example: credit 50000 and debit 0 give 50000, which becomes -50000;
                        // credit 0 and debit 200000 passes 200000 as is.
                        long amount = list.get(getBindingAdapterPosition()).getRemCredit() + list.get(getBindingAdapterPosition()).getRemDebit();
                        // a credit balance is passed on as a negative amount
                        if (list.get(getBindingAdapterPosition()).getRemCredit() != 0)
                            amount = amount * -1;
                        paymentManagerAdapterAction.EttelaateVahed(
                            amount,
                            list.get(getBindingAdapterPosition()).getId(),
                            list.get(getBindingAdapterPosition()).getUnitPlaque()
                        );
                        break;
                    case R.id.receivedBtn:
                        // The adapter position is passed too, so the handler can refer back to
                        // this row in the list.
                        paymentManagerAdapterAction.SabtDaryaftiNaghdi(
                                list.get(getBindingAdapterPosition()).getId(),
                                list.get(getBindingAdapterPosition()).getUnitPlaque(),
                                getBindingAdapterPosition(),
                                list.get(getBindingAdapterPosition())
                        );
                        break;
                    case R.id.debtBtn:
                        paymentManagerAdapterAction.sabteBedehi(
                                list.get(getBindingAdapterPosition()).getId(),
                                getBindingAdapterPosition(),
                                list.get(getBindingAdapterPosition())
                        );
                        break;
                    case R.id.editUnitBtn:
                        paymentManagerAdapterAction.EditUnit(list.get(getBindingAdapterPosition()));
                        break;
                }
            }
        }
    }

    /**
     * Implemented by the host screen to carry out the unit actions that this adapter's buttons and
     * row taps trigger.
     */
    public interface PaymentManagerAdapterAction {
        void sabteBedehi(int id, int position, BalanceUnits unit);
        void EttelaateVahed(Long amount, int id, String unitPlaque);
        void SabtDaryaftiNaghdi(int id, String unitPlaque, int position, BalanceUnits unit);
        void EditUnit(BalanceUnits unit);
        void openMenu(View view);
    }
}
