/*
 * Contract for the resident invoice screen: the presenter fetches cost types and filtered invoice
 * lists and passes each result to the view's matching success callback.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentInvoice;

import com.obrinix.base.IBaseView;
import com.obrinix.model.CostType;
import com.obrinix.model.InvoiceList;
import com.obrinix.modelDAO.InvoiceFilterDAO;

import java.util.List;

public interface IDashboardInvoice {
	interface View extends IBaseView {
		void costTypesSuccess(List<CostType> costTypesList);
		void invoicesSuccess(List<InvoiceList> invoicesList);
	}

	interface Presenter {
		void costTypes();
		void costTypesResponse(List<CostType> costTypesList);
		void invoices(InvoiceFilterDAO model);
		void invoicesResponse(List<InvoiceList> invoicesList);
	}
}
