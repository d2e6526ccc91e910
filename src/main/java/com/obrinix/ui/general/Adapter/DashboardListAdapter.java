/*
 * Shows a mixed feed of cash book rows, incomes, transfers and invoices in one shared row layout.
 * Each bind turns the item into a CashBook: a CashBook is used as is, while Transfer and Income
 * are copied into a new one as debits and InvoiceList as a credit, each tagged with a one-letter
 * source type. The row is then drawn from that CashBook alone, so text, colors and icons follow
 * the same rules for every kind.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CashBook;
import com.obrinix.model.Income;
import com.obrinix.model.InvoiceList;
import com.obrinix.model.Transfer;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class DashboardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type ids returned by getItemViewType; all four lead to the same layout and ViewHolder.
	 */
	public static final int CashBook = 0;
	public static final int Income = 1;
	public static final int Invoice = 2;
	public static final int Transfer = 3;

	private final List<Object> list;
	private final Context context;
	private final IBaseAdapter iBaseAdapter;

	public DashboardListAdapter(Context context, List<Object> list, IBaseAdapter iBaseAdapter) {
		this.context = context;
		this.list = list;
		this.iBaseAdapter = iBaseAdapter;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View packageItemView;
		switch (viewType) {
			case CashBook:
			case Income:
			case Invoice:
			case Transfer:
				packageItemView = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.model_cash_desk_user, parent, false);
				return new ViewHolder(packageItemView);
			default:
				// Reached only for a view type other than 0 to 3, which getItemViewType never
				// returns.
				throw new RuntimeException(String.format("unexpected viewType - %d", viewType));
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		CashBook cashBook;

		if (holder instanceof ViewHolder) {

			// A fresh CashBook per bind, so converted items never write into the list's own
			// objects; only the CashBook branch uses the list instance itself.
			cashBook = new CashBook();

			if (list.get(position) instanceof Transfer) {
				cashBook.setNote(((Transfer) list.get(position)).getNote());
				cashBook.setRowTitle(((Transfer) list.get(position)).getDescription());
				// Transfers and incomes are debits; the price line adds credit and debit and
				// formats the sum with grouping separators, e.g. debit 250000 with credit 0 shows
				// 250,000 followed by the user's currency.
				cashBook.setDebit(((Transfer) list.get(position)).getAmount());
				cashBook.setSourceId(((Transfer) list.get(position)).getId());
				cashBook.setInputDate((((Transfer) list.get(position)).getInputDate()));
				cashBook.setSourceType("T");
				// -111 marks a converted item: the second text line then shows the input date
				// instead of a remaining balance.
				cashBook.setRemDebit(-111);
			} else if (list.get(position) instanceof Income) {
				cashBook.setNote(((Income) list.get(position)).getNote());
				cashBook.setRowTitle(((Income) list.get(position)).getTitle());
				cashBook.setDebit(((Income) list.get(position)).getAmount());
				cashBook.setSourceId(((Income) list.get(position)).getId());
				cashBook.setInputDate((((Income) list.get(position)).getInputDate()));
				cashBook.setSourceType("S");
				cashBook.setRemDebit(-111);
			} else if (list.get(position) instanceof CashBook)
				cashBook = (CashBook) list.get(position);
			else if (list.get(position) instanceof InvoiceList) {
				cashBook.setNote(((InvoiceList) list.get(position)).getNote());
				cashBook.setRowTitle(((InvoiceList) list.get(position)).getCostTypeName());
				// Invoices fill credit instead of debit; the price line adds both, so the amount
				// shown is the same, while icon and color follow the debit test below.
				cashBook.setCredit(((InvoiceList) list.get(position)).getAmount());
				cashBook.setSourceId(((InvoiceList) list.get(position)).getId());
				cashBook.setInputDate((((InvoiceList) list.get(position)).getInputDate()));
				cashBook.setSourceType("I");
				cashBook.setRemDebit(-111);
			} else return;

			((ViewHolder) holder).Description.setText(cashBook.getNote());

			((ViewHolder) holder).RemDebit.setText(cashBook.getRemDebit() == -111 ? PersianDateHelper.convertDateToString(cashBook.getInputDate()) : String.format("%,d", Long.parseLong(String.valueOf(cashBook.getRemDebit()))) + context.getString(R.string.remain));

			((ViewHolder) holder).Price.setText(String.format("%,d", Long.parseLong(String.valueOf(cashBook.getCredit() + cashBook.getDebit()))) + AppController.getInstance().userData.getCurrency());

			((ViewHolder) holder).Title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
			// A switch on a null source type throws NullPointerException, so such a CashBook lands
			// in the catch, which blanks the title and sets the note with a "" prefix, giving the
			// text null when the note is null.
			try {
				// Only the codes R, I, S, T and P show the row title; any other code leaves it
				// blank.
				switch (cashBook.getSourceType()) {
					case "R":
					case "I":
					case "S":
					case "T":
					case "P":
						((ViewHolder) holder).Title.setText(cashBook.getRowTitle());
						break;

					default:
						((ViewHolder) holder).Title.setText("");
						break;

				}
			} catch (Exception e) {
				((ViewHolder) holder).Description.setText("" + cashBook.getNote());
				((ViewHolder) holder).Title.setText("");
				String err = e.getMessage();
			}

			// Any nonzero debit counts as money in, with the income arrow and a green price; a
			// zero debit shows the invoice arrow in coral red.
			if (cashBook.getDebit() != 0) {
				((ViewHolder) holder).imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.income_arrow));
				((ViewHolder) holder).Price.setTextColor(ContextCompat.getColor(context, R.color.green));
			} else {
				((ViewHolder) holder).imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.invoice_arrow));
				((ViewHolder) holder).Price.setTextColor(ContextCompat.getColor(context, R.color.coralred));
			}

			// The attachment icon needs a non-null, non-empty file name.
			if (cashBook.getFileName() != null && !cashBook.getFileName().equals(""))
				((ViewHolder) holder).attachment.setVisibility(View.VISIBLE);
			else
				((ViewHolder) holder).attachment.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Checks run in the same order as in onBindViewHolder, so both pick the same branch for an
		// item.
		if (list.get(position) instanceof Transfer)
			return Transfer;
		else if (list.get(position) instanceof Income)
			return Income;
		else if (list.get(position) instanceof CashBook)
			return CashBook;
		else if (list.get(position) instanceof InvoiceList)
			return Invoice;

		// Unknown item types fall back to CashBook, so a row is still created, but
		// onBindViewHolder returns before filling it.
		return CashBook;
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public enum DashboardListAdapterEnum {
		CASHBOOK,
		INCOME,
		INVOICE,
		TRANSFER
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		private final ImageView imageView, attachment;
		private final ObrinixTextView Title;
		private final ObrinixTextView Description;
		private final ObrinixTextView Price;
		private final ObrinixTextView RemDebit;
		private final View click;

		public ViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.model_cash_desk_img);
			Title = itemView.findViewById(R.id.model_cash_desk_txt_title);
			Description = itemView.findViewById(R.id.model_cash_desk_txt_description);
			Price = itemView.findViewById(R.id.model_cash_desk_txt_price);
			click = itemView.findViewById(R.id.model_cash_desk_click);
			RemDebit = itemView.findViewById(R.id.model_cash_desk_txt_date);
			attachment = itemView.findViewById(R.id.model_cash_desk_attachment);
		}

	}
}
