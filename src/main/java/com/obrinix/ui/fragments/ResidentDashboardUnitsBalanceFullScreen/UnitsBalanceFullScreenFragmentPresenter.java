/*
 * Loads the unit balance screen's data from the backend through Retrofit and pushes each result to
 * the view. Every request builds its API with ApiClient.createApi and runs through
 * RetrofitCallBack.callRetrofit with the same error routes: onFailure shows the message,
 * networkError shows a network warning and onUnAuthorize calls unAuthorize. getUnitBook and
 * getBill pass results through their Response methods, while the receipt, income, invoice and
 * transfer loaders call the view directly. The presenter keeps no state beyond the view, so each
 * callback captures the caller's type string and returns it with the result.
 */
package com.obrinix.ui.fragments.ResidentDashboardUnitsBalanceFullScreen;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Enums;
import com.obrinix.model.Bill;
import com.obrinix.model.CashBook;
import com.obrinix.model.Income;
import com.obrinix.model.Invoice;
import com.obrinix.model.Receipt;
import com.obrinix.model.SharingMethod;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.BalanceUnitDAO;
import com.obrinix.utils.AccessUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class UnitsBalanceFullScreenFragmentPresenter extends BasePresenter<IUnitsBalanceFullScreenFragment.View> implements IUnitsBalanceFullScreenFragment.Presenter {


    /**
     * The view is set once here, and every callback reports to it.
     */
    UnitsBalanceFullScreenFragmentPresenter(IUnitsBalanceFullScreenFragment.View View) {
        view = View;
    }

    @Override
    public void getUnitBook(BalanceUnitDAO unitDAO) {

        // Users holding the PageUnitAccount claim get the BalanceUnit endpoint and all others get
        // BalanceUnitResident. Both take the same DAO and return the same list type, so their
        // handlers are identical.
        if(AccessUtils.access(Enums.Claim.PageUnitAccount))
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").BalanceUnit(unitDAO), new IRetrofitObject<List<CashBook>>() {
                @Override
                public void onSuccess(Response<List<CashBook>> res) {
                    // The body is passed on unchanged; the presenter does no filtering or sorting
                    // of the cash book.
                    getUnitBookResponse(res.body());
                }

                @Override
                public void onFailure(String res) {
                    view.showError(res);
                }

                @Override
                public void networkError() {
                    view.networkWarning();
                }

                @Override
                public void onUnAuthorize() {
                    view.unAuthorize();
                }
            });

        else
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").BalanceUnitResident(unitDAO), new IRetrofitObject<List<CashBook>>() {
                @Override
                public void onSuccess(Response<List<CashBook>> res) {
                    getUnitBookResponse(res.body());
                }

                @Override
                public void onFailure(String res) {
                    view.showError(res);
                }

                @Override
                public void networkError() {
                    view.networkWarning();
                }

                @Override
                public void onUnAuthorize() {
                    view.unAuthorize();
                }
            });
    }

    @Override
    public void getUnitBookResponse(List<CashBook> cashBookList) {
        // Both unit book endpoints meet here before their result reaches the view.
        view.getUnitBookSuccess(cashBookList);
    }

    @Override
    public void getCalculationTypes() {
        // The three entries are built locally with no request and delivered at once, in the order
        // of ids 3, 0, 1, each with an empty third argument.
        List<SharingMethod> sharingMethodList = new ArrayList<>();
        sharingMethodList.add(new SharingMethod(3, "واحد", ""));
        sharingMethodList.add(new SharingMethod(0, "ساکن", ""));
        sharingMethodList.add(new SharingMethod(1, "مالک", ""));
        // This goes through getCalculationTypesResponse, which only forwards the list to the view.
        getCalculationTypesResponse(sharingMethodList);
    }

    @Override
    public void getCalculationTypesResponse(List<SharingMethod> sharingMethods) {
        view.getCalculationTypesSuccess(sharingMethods);
    }

    @Override
    public void getBill(String type, int unitNo) {

        // type is not sent to the server; the callback captures it and hands it back with the
        // bill.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").BillGet(unitNo), new IRetrofitObject<Bill>() {
            @Override
            public void onSuccess(Response<Bill> res) {
                getBillResponse(res.body(), type);
            }

            @Override
            public void onFailure(String res) {
                view.showError(res);

            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();

            }
        });

    }

    @Override
    public void getBillResponse(Bill bill, String type) {
        // The parameter order flips here: this method takes the bill then the type, and the view
        // callback takes the type then the bill.
        view.getBillSuccess(type, bill);
    }

    @Override
    public void getReceipt(String type, int id) {

        // Unlike getBill, the receipt goes straight to the view without a Response step.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").ReceiptGet(id), new IRetrofitObject<Receipt>() {
            @Override
            public void onSuccess(Response<Receipt> res) {
                view.getReceiptSuccess(type, res.body());
            }

            @Override
            public void onFailure(String res) {
                view.showError(res);

            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();

            }
        });

    }

    @Override
    public void getIncome(String type, int id) {

        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").IncomeGet(id), new IRetrofitObject<Income>() {
            @Override
            public void onSuccess(Response<Income> res) {

                view.getIncomeSuccess(type,res.body());
            }

            @Override
            public void onFailure(String res) {
                view.showError(res);

            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();

            }
        });

    }

    @Override
    public void getInvoice(String type, int id) {

        // The invoice and transfer loaders follow the receipt pattern and differ only in endpoint
        // and result type.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").InvoiceGet(id), new IRetrofitObject<Invoice>() {
            @Override
            public void onSuccess(Response<Invoice> res) {

                view.getInvoiceSuccess(type,res.body());
            }

            @Override
            public void onFailure(String res) {

                view.showError(res);
            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();

            }
        });

    }

    @Override
    public void getTransfer(String type, int id) {

        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").TransferGet(id), new IRetrofitObject<Transfer>() {
            @Override
            public void onSuccess(Response<Transfer> res) {

                view.getTransferSuccess(type, res.body());
            }

            @Override
            public void onFailure(String res) {

                view.showError(res);
            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();

            }
        });

    }
}
