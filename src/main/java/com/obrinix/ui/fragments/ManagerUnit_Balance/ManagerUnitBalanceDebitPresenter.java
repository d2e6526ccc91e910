/*
 * Serves the unit balance screen: each request method builds a Retrofit call through ApiClient
 * with the same base address and hands it to RetrofitCallBack.callRetrofit. The callback's
 * onSuccess passes the response body to the matching ...Response method, which relays it to the
 * view; failures go to showError, networkWarning or unAuthorize. getBillType reads from the local
 * database instead, and getUnitBalanceExportResponse writes the body to a PDF before notifying the
 * view. Every request that changes data (deleteReceipt, updateUnitBill, deleteBill,
 * deleteUnitFromGroupBill) first sets the shared paymentViewMustUpdate flag on AppController's
 * user data.
 */
package com.obrinix.ui.fragments.ManagerUnit_Balance;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Bill;
import com.obrinix.model.BillType;
import com.obrinix.model.CashBook;
import com.obrinix.model.Get4Unit;
import com.obrinix.model.Receipt;
import com.obrinix.modelDAO.BalanceUnitDAO;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.modelDAO.DeleteAccountFromGroupBillDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.SaveUtils;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ManagerUnitBalanceDebitPresenter extends BasePresenter<IManagerUnitBalanceDebit.View> implements IManagerUnitBalanceDebit.Presenter {

    /**
     * Stores the view in the field inherited from BasePresenter, which every callback below reads,
     * so it must be set before any request runs.
     */
    public ManagerUnitBalanceDebitPresenter(IManagerUnitBalanceDebit.View viewInterface) {
        view = viewInterface;
    }

    @Override
    public void getUnitBook(BalanceUnitDAO balanceUnitDAO) {
        // A new API object is created for each request. The DAO is passed unchanged as the request
        // argument.
        Call<List<CashBook>> call = ApiClient.createApi("https://dservice.example/").BalanceUnit(balanceUnitDAO);

        // The four callback methods map one to one onto view methods. The same pattern repeats for
        // every network request in this class.
        RetrofitCallBack.<List<CashBook>>callRetrofit(view, call, new IRetrofitObject<List<CashBook>>() {
            @Override
            public void onSuccess(Response<List<CashBook>> response) {
                // response.body() is forwarded as it is, so if it is null the view receives null.
                getUnitBookResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void getUnitBookResponse(List<CashBook> books) {
        view.getUnitBookSuccess(books);
    }


    @Override
    public void getDebit(int UnitNo) {
        // The unit number goes straight to the endpoint with no range check.
        Call<BalanceSummary> call = ApiClient.createApi("https://dservice.example/").BalanceSummary(UnitNo);

        RetrofitCallBack.<BalanceSummary>callRetrofit(view, call, new IRetrofitObject<BalanceSummary>() {
            @Override
            public void onSuccess(Response<BalanceSummary> response) {
                getDebitResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void getDebitResponse(BalanceSummary balanceSummary) {
        view.getDebitSuccess(balanceSummary);
    }


    @Override
    public void getReceipt(int id) {
        Call<Receipt> call = ApiClient.createApi("https://dservice.example/").ReceiptGet(id);

        RetrofitCallBack.<Receipt>callRetrofit(view, call, new IRetrofitObject<Receipt>() {
            @Override
            public void onSuccess(Response<Receipt> response) {
                // id is captured from the enclosing parameter and sent along with the body, so the
                // view knows which receipt it got.
                getReceiptResponse(id, response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void getReceiptResponse(int id, Receipt receipt) {
        view.getReceiptSuccess(id, receipt);
    }


    @Override
    public void deleteReceipt(int id) {
        // The flag is set before the call is made, so it stays true whether or not the deletion
        // succeeds. That lets the payment view know it must refresh.
        AppController.getInstance().userData.setPaymentViewMustUpdate(true);

        Call<BaseViewModel> call = ApiClient.createApi("https://dservice.example/").ReceiptDelete(id);

        RetrofitCallBack.<BaseViewModel>callRetrofit(view, call, new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                deleteReceiptResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void deleteReceiptResponse(BaseViewModel data) {
        view.deleteReceiptSuccess(data);
    }


    @Override
    public void getUnitBill(CashBook cashBook, Enums.Actions actionType) {
        // Only cashBook's source id is sent. A null cashBook throws here before any request is
        // made.
        Call<Get4Unit> call = ApiClient.createApi("https://dservice.example/").BillGet4Unit(cashBook.getSourceId());

        RetrofitCallBack.<Get4Unit>callRetrofit(view, call, new IRetrofitObject<Get4Unit>() {
            @Override
            public void onSuccess(Response<Get4Unit> response) {
                // The original cashBook and actionType are taken from the closure and returned
                // unchanged, so the view can decide what to do with the fetched bill.
                getUnitBillResponse(cashBook, response.body(), actionType);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void getUnitBillResponse(CashBook cashBook, Get4Unit get4Unit, Enums.Actions actionType) {
        view.getUnitBillSuccess(cashBook, get4Unit, actionType);
    }

    @Override
    public void updateUnitBill(BillCreate4UnitDAO createUnitBillDAO) {
        // This is the same refresh flag as in deleteReceipt, and it is set before the update is
        // sent.
        AppController.getInstance().userData.setPaymentViewMustUpdate(true);

        Call<BaseViewModel> call = ApiClient.createApi("https://dservice.example/").BillUpdate4Unit(createUnitBillDAO);

        RetrofitCallBack.<BaseViewModel>callRetrofit(view, call, new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The response body is ignored, and success is signalled only by this callback
                // being reached.
                updateUnitBillResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void updateUnitBillResponse() {
        view.updateUnitBillSuccess();
    }

    @Override
    public void deleteBill(int ID) {
        // The flag is set before the delete call, so it is raised even if the call fails.
        AppController.getInstance().userData.setPaymentViewMustUpdate(true);

        Call<BaseViewModel> call = ApiClient.createApi("https://dservice.example/").BillDelete(ID);

        RetrofitCallBack.<BaseViewModel>callRetrofit(view, call, new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                deleteBillResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void deleteBillResponse() {
        view.deleteBillSuccess();
    }

    @Override
    public void getBillType(Context context) {
        // A new DbManager is built from the given context on every call. No network is used, so
        // the error, network and authorization callbacks never fire here.
        DbManager dbManager = new DbManager(context);

        dbManager.getBillTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View view) {
                List<BillType> types = (List<BillType>) model;
                getBillTypeResponse(types);
            }
        });
    }

    @Override
    public void getBillTypeResponse(List<BillType> types) {
        view.getBillTypeSuccess(types);
    }

    @Override
    public void getByMethod(int ID) {
        // This fetches a single bill by ID, and the result reaches the view as groupBill.
        Call<Bill> call = ApiClient.createApi("https://dservice.example/").BillGet(ID);

        RetrofitCallBack.<Bill>callRetrofit(view, call, new IRetrofitObject<Bill>() {
            @Override
            public void onSuccess(Response<Bill> response) {
                getByMethodResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void getByMethodResponse(Bill groupBill) {
        view.getByMethodSuccess(groupBill);
    }

    @Override
    public void getUnitBalanceExport(BalanceUnitDAO balanceUnitDAO) {
        // The body is kept as a raw ResponseBody instead of being parsed, because it is later
        // saved as a PDF. The generic type is inferred, so no explicit type witness is given here.
        Call<ResponseBody> call = ApiClient.createApi("https://dservice.example/").BalanceUnitPdfExport(balanceUnitDAO);

        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<ResponseBody>() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                getUnitBalanceExportResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void getUnitBalanceExportResponse(ResponseBody body) {
        // SaveUtils writes the raw body to a PDF file. When it returns null, the view gets an
        // error instead of the success callback.
        File file = SaveUtils.createPdfFile(body);

        if (file != null){
            view.getUnitBalanceExportSuccess(file);
        } else {
            view.showError("PDF file could not be created");
        }
    }

    @Override
    public void deleteUnitFromGroupBill(int ID, int AccountNumber) {
        // The flag is set before the request, the same as the other calls that change data.
        AppController.getInstance().userData.setPaymentViewMustUpdate(true);

        // ID and AccountNumber are wrapped, in that order, into a DeleteAccountFromGroupBillDAO
        // that forms the request argument.
        Call<BaseViewModel> call = ApiClient.createApi("https://dservice.example/").BillDeleteAccountFromGroupBill(new DeleteAccountFromGroupBillDAO(ID, AccountNumber));

        RetrofitCallBack.<BaseViewModel>callRetrofit(view, call, new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The response body is discarded, and the view is told only that the call
                // succeeded.
                deleteUnitFromGroupBillResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void deleteUnitFromGroupBillResponse() {
        view.deleteUnitFromGroupBillSuccess();
    }
}
