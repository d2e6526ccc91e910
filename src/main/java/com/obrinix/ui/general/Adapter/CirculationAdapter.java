/*
 * Renders cash-book rows for a RecyclerView and turns taps on a row into edit, delete or preview
 * requests sent to the IBaseAdapter listener. Binding reads each CashBook to fill the note, a
 * balance label, the amount, a source title, a direction arrow and an attachment icon. The
 * isManager flag swaps the balance wording and the arrow and colour scheme. The ViewHolder reads
 * the row's source-type letter when the tap happens. A short click maps that letter to an Edit
 * constant of CirculationEnum, a long click maps it to a Delete constant, and B maps to
 * PreviewWithDetail for both.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CashBook;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

import java.util.List;

public class CirculationAdapter extends RecyclerView.Adapter<CirculationAdapter.ViewHolder> {
    /**
     * Kept by reference without copying, and read both at bind time and at tap time, so the caller
     * must notify this adapter after changing it.
     */
    private final List<CashBook> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * When true, balance labels read as cash balance or deficit and a positive debit shows green
     * with the income arrow; when false, labels read as debit or credit and the colours and arrows
     * are swapped.
     */
    private final boolean isManager;

    public CirculationAdapter(Context context, List<CashBook> list, IBaseAdapter iBaseAdapter, boolean isManager) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
        this.isManager = isManager;
    }

    @NonNull
    @Override
    public CirculationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_cash_desk_user, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CirculationAdapter.ViewHolder holder, int position) {
        CashBook cashBook = list.get(position);
        holder.Description.setText(cashBook.getNote());
        // Only the first row gets the circular badge behind the balance; every other row clears
        // that background.
        if (position == 0) {
            int sizeP = 8;
            float scale = context.getResources().getDisplayMetrics().density;
            // Converts 8 dp to pixels, rounding to nearest: at density 2.0, 8 × 2 + 0.5 = 16.5,
            // which truncates to 16 px; at density 1.5 it gives 12 px.
            int dpAsPixels = (int) (sizeP * scale + 0.5f);
            holder.RemDebit.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
            holder.RemDebit.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_background_shape));
        } else holder.RemDebit.setBackground(null);
        String Rem;
        // The sign of the remaining balance picks the label, and zero counts as the positive side;
        // the number itself is later shown without its sign.
        if (isManager) {
            Rem = cashBook.getRemDebit() >= 0 ? context.getString(R.string.cash_balance) : context.getString(R.string.cash_deficit);
        } else {
            Rem = cashBook.getRemDebit() >= 0 ? context.getString(R.string.debit) : context.getString(R.string.credit);
        }
        // For example, a remaining balance of -1500 in manager mode becomes "1,500 " followed by
        // the deficit label; grouping follows the default locale.
        holder.RemDebit.setText(String.format("%,d", Math.abs(cashBook.getRemDebit())) + " " + Rem);
        // Credit and debit are summed, turned into a string and parsed back as a long, then shown
        // unsigned with the currency appended without a space; for example, debit 25000 and credit
        // 0 give "25,000" plus the currency.
        holder.Price.setText(String.format("%,d", Math.abs(Long.parseLong(String.valueOf(cashBook.getCredit() + cashBook.getDebit())))) + AppController.getInstance().userData.getCurrency());
        holder.Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        // A null source type makes the String switch throw NullPointerException, and the catch
        // then rewrites the note and blanks the title rather than letting the bind fail.
        try {
            // Every listed letter shows the row title, and any other letter shows an empty title.
            switch (cashBook.getSourceType()) {
                case "R":
                    holder.Title.setText(cashBook.getRowTitle());
                    break;
                case "I":
                    holder.Title.setText(cashBook.getRowTitle());
                    break;
                case "S":
                    holder.Title.setText(cashBook.getRowTitle());
                    break;
                case "T":
                    holder.Title.setText(cashBook.getRowTitle());
                    break;
                case "B":
                    holder.Title.setText(cashBook.getRowTitle());
                    break;
                case "P":
                    holder.Title.setText(cashBook.getRowTitle());
                    break;
                default:
                    holder.Title.setText("");
                    break;
            }
        } catch (Exception e) {
            holder.Description.setText("" + cashBook.getNote());
            holder.Title.setText("");
            e.getMessage();
        }
        // A zero or negative debit falls to the else branch, so a row with debit 0 and credit 500
        // gets the opposite arrow and colour to a row with debit 500.
        if (cashBook.getDebit() > 0) {
            int logoColor = isManager ? ContextCompat.getColor(context, R.color.green) : ContextCompat.getColor(context, R.color.coralred);
            Drawable logoDrawable = isManager ? ContextCompat.getDrawable(context, R.drawable.income_arrow) : ContextCompat.getDrawable(context, R.drawable.invoice_arrow);
            holder.imageView.setImageDrawable(logoDrawable);
            holder.Price.setTextColor(logoColor);
        } else {
            int logoColor = isManager ? ContextCompat.getColor(context, R.color.coralred) : ContextCompat.getColor(context, R.color.green);
            Drawable logoDrawable = isManager ? ContextCompat.getDrawable(context, R.drawable.invoice_arrow) : ContextCompat.getDrawable(context, R.drawable.income_arrow);
            holder.imageView.setImageDrawable(logoDrawable);
            holder.Price.setTextColor(logoColor);
        }

        // A null file name and an empty one both hide the icon; setting visibility on every bind
        // keeps a recycled holder from showing the previous row's icon.
        if (cashBook.getFileName() != null && !cashBook.getFileName().equals("")) {
            holder.attachment.setVisibility(View.VISIBLE);
        } else {
            holder.attachment.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views and sends both click kinds from the single click area back through
     * the adapter's list and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final ObrinixTextView Title, Description, Price, RemDebit;
        private final ImageView imageView, attachment;
        private final View click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.model_cash_desk_img);
            Title = itemView.findViewById(R.id.model_cash_desk_txt_title);
            Description = itemView.findViewById(R.id.model_cash_desk_txt_description);
            Price = itemView.findViewById(R.id.model_cash_desk_txt_price);
            click = itemView.findViewById(R.id.model_cash_desk_click);
            RemDebit = itemView.findViewById(R.id.model_cash_desk_txt_date); //RemDebit
            attachment = itemView.findViewById(R.id.model_cash_desk_attachment);

            // Only the click area has listeners, so taps elsewhere in the row do nothing.
            click.setOnClickListener(this);
            click.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.model_cash_desk_click) {
                try {
                    // The position is read when the tap happens; while the holder is unbound it is
                    // NO_POSITION (-1), so list.get throws and the catch drops the tap without any
                    // message.
                    switch (list.get(getBindingAdapterPosition()).getSourceType()) {
                        case "R": //دریافتی ها
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.EditReceipt, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "I": //پرداختی ها
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.EditInvoice, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "S": //درآمد خدمات
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.EditIncome, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "T": //انتقال وجه
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.EditTransfer, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "P": //واگذاری وجه_تسویه
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.EditPayback, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "B": //بدهکاری صدور صورتحساب
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.PreviewWithDetail, list.get(getBindingAdapterPosition()), v);
                            break;
                        // Unknown source letters get an error toast instead of a callback.
                        default:
                            Toasts.makeTextError(context, context.getString(R.string.This_item_is_not_editable));
                    }
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (v.getId() == R.id.model_cash_desk_click) {
                try {
                    // Uses the same letters as onClick but requests deletion; B still opens the
                    // preview because it has no Delete constant.
                    switch (list.get(getBindingAdapterPosition()).getSourceType()) {
                        case "R": //دریافتی ها
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.DeleteReceipt, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "I": //پرداختی ها
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.DeleteInvoice, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "S": //درآمد خدمات
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.DeleteIncome, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "T": //انتقال وجه
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.DeleteTransfer, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "P": //واگذاری وجه_تسویه
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.DeletePayback, list.get(getBindingAdapterPosition()), v);
                            break;
                        case "B": //بدهکاری صدور صورتحساب
                            iBaseAdapter.onAdapterItemSelect(CirculationEnum.PreviewWithDetail, list.get(getBindingAdapterPosition()), v);
                            break;
                        default:
                            Toasts.makeTextInfo(context, context.getString(R.string.This_item_is_not_editable));
                    }
                } catch (Exception ignored) {
                    // Unlike onClick, any failure here also shows the not-editable info toast.
                    Toasts.makeTextInfo(context, context.getString(R.string.This_item_is_not_editable));
                }
            }
            // Returning true consumes the long press, so the click listener does not also run
            // when the finger lifts.
            return true;
        }
    }


    /**
     * Actions passed to onAdapterItemSelect. Each Edit and Delete pair covers one of the letters
     * R, I, S, T and P, and PreviewWithDetail serves B for both gestures.
     */
    public enum CirculationEnum {
        EditReceipt,
        EditInvoice,
        EditIncome,
        EditTransfer,
        EditPayback,

        DeleteReceipt,
        DeleteInvoice,
        DeleteIncome,
        DeleteTransfer,
        DeletePayback,

        PreviewWithDetail,
    }
}
