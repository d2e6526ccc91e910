/*
 * Shows a unit's cash-book entries as rows with title, note, entry amount and running balance,
 * styled as a debit or a payment. The first row's balance is drawn inside a padded circle. Other
 * rows get back the padding saved when the holder was created. A tap or long tap is routed by the
 * entry's source type to the edit or delete methods of UnitPaymentAdapterAction. Receipt types P
 * and R go to the receipt methods and B goes to the bill methods.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CashBook;
import com.obrinix.utils.AppController;

import java.util.List;

public class UnitPaymentAdapter extends RecyclerView.Adapter<UnitPaymentAdapter.ViewHolder> {

    private final List<CashBook> list;
    private final Context context;
    /**
     * Receives edit and delete requests; this adapter calls it but never changes the list itself.
     */
    private final UnitPaymentAdapterAction action;

    public UnitPaymentAdapter(List<CashBook> list, Context context, UnitPaymentAdapterAction action) {
        this.list = list;
        this.context = context;
        this.action = action;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_cash_desk_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CashBook unitPayment = list.get(position);
        holder.Description.setText(unitPayment.getNote());

        // The first row gets 8dp padding converted to pixels with rounding. At density 2.75 that
        // is 8 × 2.75 + 0.5 = 22.5, truncated to 22 pixels.
        if (position == 0) {
            int paddingDp = 8;
            float density = context.getResources().getDisplayMetrics().density;
            int paddingPixel = (int) (paddingDp * density + 0.5f);
            holder.Date.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
            holder.Date.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_background_shape));
        } else {
            // Restores the padding captured in the constructor, because a recycled holder may
            // still carry the first row's enlarged padding and circle.
            holder.Date.setPadding(holder.datePadding[0], holder.datePadding[1], holder.datePadding[2], holder.datePadding[3]);
            holder.Date.setBackground(null);
        }

        // The date view shows the remaining balance without its sign, labelled by direction.
        // remDebit 5000 gives "5,000" with the debit string, −5000 gives "5,000" with the credit
        // string, and 0 counts as debit.
        holder.Date.setText(String.format("%,d", Math.abs(list.get(position).getRemDebit())) + " " + context.getString(list.get(position).getRemDebit() >= 0 ? R.string.debit : R.string.credit));
        // Credit and debit are added together, so an entry with only one side filled shows that
        // amount, e.g. debit 300 and credit 0 shows 300.
        holder.Price.setText((String.format("%,d", list.get(position).getCredit()+list.get(position).getDebit()))
                + AppController.getInstance().userData.getCurrency());
        holder.Title.setText(list.get(position).getRowTitle());


        // Any non-zero debit marks the row as a charge with the invoice arrow and red price. Only
        // rows with zero debit get the green income style.
        if (unitPayment.getDebit() != 0) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.invoice_arrow));
            holder.Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            holder.Price.setTextColor(ContextCompat.getColor(context, R.color.coralred));
        } else {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.income_arrow));
            holder.Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            holder.Price.setTextColor(ContextCompat.getColor(context, R.color.green));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Callbacks chosen by source type; each receives the tapped CashBook entry.
     */
    public interface UnitPaymentAdapterAction {
        void deleteReceipt(CashBook cashBook);

        void deleteBill(CashBook cashBook);

        void editReceipt(CashBook cashBook);

        void editBill(CashBook cashBook);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final ObrinixTextView Title, Description, Price, Date;
        private final View click;
        private final ImageView imageView;
        /**
         * Date padding as laid out in XML, in left, top, right, bottom order, used to undo the
         * first-row styling on recycled holders.
         */
        private final int[] datePadding;

        public ViewHolder(View itemView) {
            super(itemView);

            Title = itemView.findViewById(R.id.model_cash_desk_txt_title);
            Description = itemView.findViewById(R.id.model_cash_desk_txt_description);
            Price = itemView.findViewById(R.id.model_cash_desk_txt_price);
            click = itemView.findViewById(R.id.model_cash_desk_click);
            imageView = itemView.findViewById(R.id.model_cash_desk_img);
            Date = itemView.findViewById(R.id.model_cash_desk_txt_date);
            datePadding = new int[]{Date.getPaddingLeft(), Date.getPaddingTop(), Date.getPaddingRight(), Date.getPaddingBottom()};


            click.setOnClickListener(this);
            // Both handlers are on the same click target: a short tap edits and a long tap
            // deletes.
            click.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // Source types other than P, R and B match no case, so the tap does nothing. A
                // null source type throws inside the switch, and the catch below absorbs it.
                switch (list.get(getBindingAdapterPosition()).getSourceType()) {
                    case "P":
                    case "R":
                        action.editReceipt(list.get(getBindingAdapterPosition()));
                        break;
                    case "B":
                        action.editBill(list.get(getBindingAdapterPosition()));
                        break;
                }
            } catch (Exception e) {

            }
        }

        @Override
        public boolean onLongClick(View v) {
            try {
                // Uses the same type routing as onClick but calls the delete methods. Exceptions
                // from the lookup or the callback are caught and dropped.
                switch (list.get(getBindingAdapterPosition()).getSourceType()) {
                    case "P":
                    case "R":
                        action.deleteReceipt(list.get(getBindingAdapterPosition()));
                        break;
                    case "B":
                        action.deleteBill(list.get(getBindingAdapterPosition()));
                        break;
                }
            } catch (Exception e) {

            }

            // Returning true consumes the long press, so no ordinary click is sent after it.
            return true;
        }
    }
}
