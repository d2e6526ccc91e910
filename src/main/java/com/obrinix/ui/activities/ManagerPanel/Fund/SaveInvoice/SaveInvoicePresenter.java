/*
 * Serves the invoice-saving screen from three sources: the local database (cost types and cashes),
 * the system clipboard, and a remote API (fetch, create or update, remove attachment, and convert
 * text to an object). Each request method hands its result to a matching `…Response` method, which
 * forwards it to the view's `…Success` callback. In every remote call shown, a failure goes to
 * `showError`, a network problem to `networkWarning`, and an authorization failure to
 * `unAuthorize`. A successful save also flags the shared user data so that fund data is marked for
 * refresh.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Cash;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.CostType;
import com.obrinix.model.Invoice;
import com.obrinix.modelDAO.ConvertTextToObjectDAO;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SaveInvoicePresenter extends BasePresenter<ISaveInvoice.View> implements ISaveInvoice.Presenter {

    /**
     * Package-private; the stored view receives every callback below.
     */
    SaveInvoicePresenter(ISaveInvoice.View view) {
        this.view = view;
    }

    @Override
    public void getCostType(Context context) {
        // `DbManager` returns its result through an `IBaseAdapter` callback, whose model is cast
        // without a check to a list of `CostType`.
        new DbManager(context).getCostTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum type, E model, android.view.View view) {
                List<CostType> costTypeList = (List<CostType>) model;
                getCostTypeResponse(costTypeList);
            }
        });
    }

    @Override
    public void getCostTypeResponse(List<CostType> costTypeList) {
        view.getCostTypeSuccess(costTypeList);
    }

    @Override
    public void getInvoice(int invoiceId) {
        // A client is built on each call; the invoice body is passed on unchanged to
        // `getInvoiceResponse`.
        final Call<Invoice> callRetrofit = ApiClient.createApi("https://dservice.ledger.example/").InvoiceGet(invoiceId);
        RetrofitCallBack.callRetrofit(view, callRetrofit, new IRetrofitObject<Invoice>() {
            @Override
            public void onSuccess(Response<Invoice> response) {
                getInvoiceResponse(response.body());
            }

            @Override
            public void onFailure(String Error) {
                view.showError(Error);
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
    public void getInvoiceResponse(Invoice invoice) {
        view.getInvoiceSuccess(invoice);
    }

    @Override
    public void updateByApp(InvoiceCreateDAO model) {
        // An id of 0 means a new invoice and calls `InvoiceCreate`; any other id calls
        // `InvoiceUpdate`. Both paths end in `updateByAppResponse`, and the response body is not
        // read.
        if (model.getId() == 0) {
            final Call<BaseViewModel> callRetrofit = ApiClient.createApi("https://dservice.ledger.example/").InvoiceCreate(model);
            RetrofitCallBack.callRetrofit(view, callRetrofit, new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onSuccess(Response<BaseViewModel> response) {
                    updateByAppResponse();
                }

                @Override
                public void onFailure(String Error) {
                    view.showError(Error);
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
        } else {
            final Call<BaseViewModel> callRetrofit = ApiClient.createApi("https://dservice.ledger.example/").InvoiceUpdate(model);
            RetrofitCallBack.callRetrofit(view, callRetrofit, new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onSuccess(Response<BaseViewModel> response) {
                    updateByAppResponse();
                }

                @Override
                public void onFailure(String Error) {
                    view.showError(Error);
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

    @Override
    public void updateByAppResponse() {
        // The fund-refresh flag is set in the shared user data before the view is told the save
        // succeeded.
        AppController.getInstance().userData.setFundMustUpdate(true);
        view.updateByAppSuccess();
    }

    @Override
    public void removeAttachment(int ID) {
        // Removes one attachment by its id; success carries no data to the view.
        final Call<BaseViewModel> callRetrofit = ApiClient.createApi("https://dservice.ledger.example/").InvoiceRemoveAttachment(ID);
        RetrofitCallBack.callRetrofit(view, callRetrofit, new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                removeAttachmentResponse();
            }

            @Override
            public void onFailure(String Error) {
                view.showError(Error);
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
    public void removeAttachmentResponse() {
        view.removeAttachmentSuccess();
    }

    @Override
    public void getCashes(Context context) {
        // Same callback pattern as `getCostType`, with the model cast to a list of `Cash`.
        new DbManager(context).getCashTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum type, E model, android.view.View view) {
                List<Cash> list = (List<Cash>) model;
                getCashesResponse(list);
            }
        });
    }

    @Override
    public void getCashesResponse(List<Cash> list) {
        view.getCashesSuccess(list);
    }

    @Override
    public void getDataFromClipBoard(Context context) {
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no primary clip, or a clip that is not plain text, the method returns and the view
        // gets no callback at all.
        if (!(clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)))
            return;

        // Only the first item of the clip is used, and its text is converted to a `String`.
        final ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
        getDataFromClipBoardResponse(item.getText().toString());
    }

    @Override
    public void getDataFromClipBoardResponse(String body) {
        view.getDataFromClipBoardSuccess(body);
    }

    @Override
    public void convertTextToObject(String pasteData) {
        // The pasted text is wrapped in a `ConvertTextToObjectDAO`, and the callback keeps
        // `pasteData` so it can be returned with the parsed result.
        final Call<ConvertTextToObject> callRetrofit = ApiClient.createApi("https://dservice.ledger.example/")
                .BaseConvertTextToObject(new ConvertTextToObjectDAO(pasteData));
        RetrofitCallBack.callRetrofit(view, callRetrofit, new IRetrofitObject<ConvertTextToObject>() {
            @Override
            public void onSuccess(Response<ConvertTextToObject> response) {
                convertTextToObjectResponse(response.body(), pasteData);
            }

            @Override
            public void onFailure(String Error) {
                view.showError(Error);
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
    public void convertTextToObjectResponse(ConvertTextToObject convertTextToObject, String pasteData) {
        view.convertTextToObjectSuccess(convertTextToObject, pasteData);
    }
}
