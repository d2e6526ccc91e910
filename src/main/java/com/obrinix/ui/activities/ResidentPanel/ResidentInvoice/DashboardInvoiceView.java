/*
 * Shows a resident's invoices for a date range, with a horizontal row of cost-type categories that
 * filters the list on the client. On start it requests cost types; costTypesSuccess builds the
 * category adapter and then requests invoices, and invoicesSuccess stores them in invoiceList and
 * reapplies the selected category. The filter view opens a date range picker whose toDate callback
 * saves the range to userData and, when the range is valid, requests invoices again. Tapping an
 * invoice opens TransactionResidentBSF with its details.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentInvoice;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.databinding.ActivityResidentInvoiceBinding;
import com.obrinix.model.CostType;
import com.obrinix.model.InvoiceList;
import com.obrinix.modelDAO.InvoiceFilterDAO;
import com.obrinix.ui.general.Adapter.CategoryInvoiceAdapter;
import com.obrinix.ui.general.Adapter.InvoiceListAdapter;
import com.obrinix.ui.general.BSF.TransactionResidentBSF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DashboardInvoiceView extends ActivityMaster<ActivityResidentInvoiceBinding, DashboardInvoicePresenter> implements IDashboardInvoice.View, IBaseAdapter {
	private CategoryInvoiceAdapter categoryInvoiceAdapter;
	private InvoiceListAdapter invoiceListAdapter;
	/**
	 * Range bounds, seeded from userData in initialData and changed by the picker callbacks;
	 * getLists converts them into the request filter.
	 */
	private PersianDate dateFrom;
	private PersianDate dateTo;
	/**
	 * Full, unfiltered result of the last invoice request. It is cleared and refilled, never
	 * replaced, and category filtering builds new lists from it.
	 */
	private final List<InvoiceList> invoiceList = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(R.color.primaryColor);
		setupBinding(R.layout.activity_resident_invoice);
		initialData(true);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back: {
				onBackPress();
				break;
			}
			case R.id.filterView: {
				openDatePicker();
				break;
			}
		}
	}

	@Override
	public void initialData(boolean isSwipeToRefresh) {
		super.initialData(isSwipeToRefresh);
		presenter = new DashboardInvoicePresenter(this);
		binding.back.back.setOnClickListener(this);
		binding.filterView.setOnClickListener(this);
		dateFrom = new PersianDate(AppController.getInstance().userData.getDateFrom());
		dateTo = new PersianDate(AppController.getInstance().userData.getDateTo());
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.categoryRv.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
		// Only cost types are requested here. Invoices follow from costTypesSuccess, so
		// categoryInvoiceAdapter exists before invoicesSuccess reads its selected item.
		presenter.costTypes();
	}


	@Override
	public <E> void onAdapterItemSelect(Enum type, E element, View view) {
		if (element instanceof CostType) {
			CostType costType = (CostType) element;
			// A cost type id of 0 shows every invoice. Any other id keeps only invoices whose cost
			// type name equals the category title exactly, so a title of "Water" would not match
			// "water".
			if (costType.getId() == 0) {
				invoiceListAdapter = new InvoiceListAdapter(invoiceList, context, this);
				binding.recyclerView.setAdapter(invoiceListAdapter);
				if (invoiceList.isEmpty()) {
					binding.emptyView.setVisibility(View.VISIBLE);
				} else {
					binding.emptyView.setVisibility(View.GONE);
				}
			} else {
				List<InvoiceList> list = new ArrayList<>();
				for (InvoiceList invoiceLists : invoiceList) {
					if (invoiceLists.getCostTypeName().equals(costType.getTitle())) {
						list.add(invoiceLists);
					}
				}
				invoiceListAdapter = new InvoiceListAdapter(list, context, this);
				binding.recyclerView.setAdapter(invoiceListAdapter);
				if (list.isEmpty()) {
					binding.emptyView.setVisibility(View.VISIBLE);
				} else {
					binding.emptyView.setVisibility(View.GONE);
				}
			}
		} else if (element instanceof InvoiceList) {
			// Tapping an invoice row opens a bottom sheet built from that invoice's cost type,
			// note, amount, input date and gallery images.
			InvoiceList invoiceLists = (InvoiceList) element;
			TransactionResidentBSF transactionResidentBSF = new TransactionResidentBSF(this, invoiceLists.getCostTypeName(), invoiceLists.getNote(), invoiceLists.getAmount(), invoiceLists.getInputDate(), invoiceLists.getNote(), true, invoiceLists.getGalleryImageViewList());
			transactionResidentBSF.show(getSupportFragmentManager(), transactionResidentBSF.getTag());
		}
	}

	@SuppressWarnings("ConstantConditions")
	private void openDatePicker() {
		Typeface typeface = Typeface.createFromAsset(getAssets(), "iran_sans.ttf");

		FragmentManager fragmentManager = getSupportFragmentManager();
		// The wheel's year range runs from 20 years before maxDate's year up to that year, in
		// solar years when userData.isFa() is true and Gregorian years otherwise, so a year Y
		// gives Y-20 to Y.
		PersianDate maxDate = new PersianDate();
		DateRangePicker dateRangePicker = new DateRangePicker()
				.setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(dateFrom))
				.setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(dateTo))
				.setMinYear(AppController.getInstance().userData.isFa() ? maxDate.getShYear() - 20 : maxDate.getGrgYear() - 20)
				.setMaxYear(AppController.getInstance().userData.isFa() ? maxDate.getShYear() : maxDate.getGrgYear())
				.setSolarDate(AppController.getInstance().userData.isFa())

				.setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
				.setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
				.setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
				.setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
				.setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
				.setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
				.setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
				.setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
				.setTypeface(typeface)

				.setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
				.setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
				.setTypeface(typeface)
				.setPositiveText(context.getString(R.string.ok))
				.setNegativeText(context.getString(R.string.cansell))
				.setFromDateText(context.getString(R.string.fromDate))
				.setToDateText(context.getString(R.string.toDate))
				.setOnChooseListener(new OnChoose() {
					@Override
					public void fromDate(Calendar calendar, boolean isSolarDate, int year, int month, int day, String dayOfWeekName) {
						// In solar mode the existing dateFrom is changed field by field; in
						// Gregorian mode it is rebuilt from the picked Calendar.
						if (isSolarDate) {
							dateFrom.setShYear(year);
							dateFrom.setShMonth(month);
							dateFrom.setShDay(day);
						} else {
							dateFrom = new PersianDate(calendar.getTime());
						}
					}

					@Override
					public void toDate(Calendar calendar, boolean isSolarDate, int year, int month, int day, String dayOfWeekName) {
						if (isSolarDate) {
							dateTo.setShYear(year);
							dateTo.setShMonth(month);
							dateTo.setShDay(day);
						} else {
							dateTo = new PersianDate(calendar.getTime());
						}
						// Both bounds are written to userData before the range check, and
						// initialData reads them back the next time the screen starts.
						AppController.getInstance().userData.setDateFrom(dateFrom.toDate());
						AppController.getInstance().userData.setDateTo(dateTo.toDate());
						// The start date is passed in the chosen calendar's fields and compared
						// with the end day, month and year just picked. Only a range accepted by
						// isValidate triggers a new request; otherwise an error toast is shown and
						// the list stays as it was.
						if (PersianDateHelper.isValidate(true, isSolarDate ? dateFrom.getShDay() : dateFrom.getGrgDay(), isSolarDate ? dateFrom.getShMonth() : dateFrom.getGrgMonth(), isSolarDate ? dateFrom.getShYear() : dateFrom.getGrgYear(), day, month, year, AppController.getInstance().userData.isFa())) {
							getLists();
						} else {
							Toasts.makeTextError(context, getString(R.string.Please_enter_the_correct_time_format_correctly_range));
						}
					}

					@Override
					public void cancel() {

					}
				});


		dateRangePicker.show(fragmentManager, dateRangePicker.getTag());
	}

	/**
	 * Builds the request filter from the current dateFrom and dateTo and asks the presenter for
	 * the matching invoices.
	 */
	private void getLists() {
		InvoiceFilterDAO model = new InvoiceFilterDAO(
				PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom),
				PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo),
				0,
				0
		);

		presenter.invoices(model);
	}

	@Override
	public void costTypesSuccess(List<CostType> costTypes) {
		categoryInvoiceAdapter = new CategoryInvoiceAdapter(costTypes, context, this);
		binding.categoryRv.setAdapter(categoryInvoiceAdapter);
		getLists();
	}

	@Override
	public void invoicesSuccess(List<InvoiceList> invoicesList) {
		// Clearing and refilling keeps the same list instance that earlier adapters and the
		// category filter read from.
		invoiceList.clear();
		invoiceList.addAll(invoicesList);
		invoiceListAdapter = new InvoiceListAdapter(invoiceList, context, this);
		// Reapplies the selected category. When it is a CostType, this call replaces
		// invoiceListAdapter with a filtered one, which the next line sets again; if it is
		// anything else, the full-list adapter from the line above is shown.
		onAdapterItemSelect(null, categoryInvoiceAdapter.getSelectedItem(), null);
		binding.recyclerView.setAdapter(invoiceListAdapter);
		// The empty view follows the count of whichever adapter ended up shown.
		if (invoiceListAdapter.getItemCount() == 0) {
			binding.emptyView.setVisibility(View.VISIBLE);
		} else {
			binding.emptyView.setVisibility(View.GONE);
		}
		// The progress bar is hidden only here, once an invoice response has been displayed.
		binding.progressBar.setVisibility(View.GONE);
	}

}
