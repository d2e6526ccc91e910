/*
 * Sends the receipt screen's server requests and relays each result to the view: a unit's balance
 * summary, creating and updating receipts, editing an online payment, confirming and unconfirming
 * a receipt, the cash and unit lists, an image upload, and turning pasted text into an object. It
 * also reads plain text from the clipboard. Every request goes through
 * RetrofitCallBack.callRetrofit with a callback that sends success to a matching *Response method,
 * which calls the view. Failure, network errors and unauthorized replies go to the same three view
 * methods everywhere. The view given to the constructor is the only per-instance state. The five
 * write requests also set two update flags on the shared AppController user data.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Cash;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.Gallery;
import com.obrinix.model.UnitFlatList;
import com.obrinix.modelDAO.ConvertTextToObjectDAO;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.modelDAO.ReceiptPayDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * Each request method calls ApiClient.createApi with the same base URL, builds the call, and hands
 * it to callRetrofit. The view is passed as well, so the view must be set before any request
 * method runs.
 */
public class SaveReceiptPresenter extends BasePresenter<ISaveReceipt.View> implements ISaveReceipt.Presenter {
    /**
     * Stores the view in the view field inherited from BasePresenter. Every callback in the class
     * reads this field, and nothing here replaces it later.
     */
    SaveReceiptPresenter(ISaveReceipt.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void getDebit(int UnitNo) {
        // The BalanceSummary call takes the unit number unchanged. A successful body goes through
        // getDebitResponse, and each error case goes to its own view method.
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").BalanceSummary(UnitNo), new IRetrofitObject<BalanceSummary>() {
                    @Override
                    public void onSuccess(Response<BalanceSummary> response) {
                        // response.body() is passed on without a null check. If the body is
                        // absent, the view receives null in getDebitSuccess.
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
                }
        );
    }

    @Override
    public void getDebitResponse(BalanceSummary balanceSummary) {
        view.getDebitSuccess(balanceSummary);
    }

    /**
     * ReceiptCreate returns a BaseViewModel, but the success path ignores its content and only
     * reports that the request succeeded.
     */
    @Override
    public void createReceipt(ReceiptDAO receipt) {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").ReceiptCreate(receipt), new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // Marks fund data as stale in the shared user data. Other screens can then
                        // refresh after this change. Both flags are set before the view is told of
                        // success.
                        AppController.getInstance().userData.setFundMustUpdate(true);
                        // The same two flags are set in createReceipt, updateOnlineReceipt,
                        // updateReceipt, confirm and unConfirm. The read-only requests set neither
                        // flag.
                        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                        // createReceiptResponse takes no arguments, so the server's reply body
                        // never reaches the view.
                        createReceiptResponse();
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
                }
        );
    }

    @Override
    public void createReceiptResponse() {
        view.createReceiptSuccess();
    }

    /**
     * Sends a ReceiptPayDAO to EditOnlinePayment rather than a ReceiptDAO. On success it sets the
     * same two update flags as the other write requests and reports through
     * updateOnlineReceiptSuccess.
     */
    @Override
    public void updateOnlineReceipt(ReceiptPayDAO receipt) {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").EditOnlinePayment(receipt), new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        AppController.getInstance().userData.setFundMustUpdate(true);
                        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                        updateOnlineReceiptResponse();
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
                }
        );
    }

    @Override
    public void updateOnlineReceiptResponse() {
        view.updateOnlineReceiptSuccess();
    }

    /**
     * Follows the same shape as createReceipt but sends the ReceiptDAO to ReceiptUpdate and
     * reports success through updateReceiptSuccess.
     */
    @Override
    public void updateReceipt(ReceiptDAO receipt) {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").ReceiptUpdate(receipt), new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        AppController.getInstance().userData.setFundMustUpdate(true);
                        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                        updateReceiptResponse();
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
                }
        );
    }

    @Override
    public void updateReceiptResponse() {
        view.updateReceiptSuccess();
    }

    /**
     * Takes no parameters. The returned list, possibly null, goes unchanged to getCashListSuccess.
     */
    @Override
    public void getCashList() {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").CashList(), new IRetrofitObject<List<Cash>>() {
                    @Override
                    public void onSuccess(Response<List<Cash>> response) {
                        getCashListResponse(response.body());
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
                }
        );
    }

    @Override
    public void getCashListResponse(List<Cash> cashes) {
        view.getCashListSuccess(cashes);
    }

    /**
     * Sends a MultipartBody.Part the caller has already built to ImageGalleryUpload. The Gallery
     * returned in the body is forwarded to the view as is.
     */
    @Override
    public void uploadImage(MultipartBody.Part file) {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").ImageGalleryUpload(file), new IRetrofitObject<Gallery>() {
                    @Override
                    public void onSuccess(Response<Gallery> response) {
                        uploadImageResponse(response.body());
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
                }
        );
    }

    @Override
    public void uploadImageResponse(Gallery file) {
        view.uploadImageSuccess(file);
    }

    /**
     * Wraps the id in a BaseIdModel before sending it to ReceiptConfirm. On success it sets both
     * update flags and then calls confirmSuccess.
     */
    @Override
    public void confirm(int Id) {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").ReceiptConfirm(new BaseIdModel(Id)), new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        AppController.getInstance().userData.setFundMustUpdate(true);
                        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                        confirmResponse();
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
                }
        );
    }

    @Override
    public void confirmResponse() {
        view.confirmSuccess();
    }

    /**
     * Mirrors confirm: the id is wrapped the same way but sent to ReceiptUnConfirm, and success
     * ends in unConfirmSuccess.
     */
    @Override
    public void unConfirm(int Id) {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").ReceiptUnConfirm(new BaseIdModel(Id)), new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        AppController.getInstance().userData.setFundMustUpdate(true);
                        AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                        unConfirmResponse();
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
                }
        );
    }

    @Override
    public void unConfirmResponse() {
        view.unConfirmSuccess();
    }

    /**
     * Loads the flat unit list.
     */
    @Override
    public void getUnitList() {
        // Sends the UnitFlatList request, whose list body, possibly null, is relayed through
        // getUnitListResponse.
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").UnitFlatList(), new IRetrofitObject<List<UnitFlatList>>() {
                    @Override
                    public void onSuccess(Response<List<UnitFlatList>> response) {
                        getUnitListResponse(response.body());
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
                }
        );
    }

    @Override
    public void getUnitListResponse(List<UnitFlatList> units) {
        view.getUnitListSuccess(units);
    }

    /**
     * Runs on the calling thread with no network request. When any check fails it returns quietly
     * without calling the view, so the view gets neither a success nor an error.
     */
    @Override
    public void getDataFromClipBoard(Context context) {
        // The cast assumes CLIPBOARD_SERVICE returns a ClipboardManager, which is the Android
        // platform's mapping for that service name.
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no primary clip, nothing is read and nothing is reported.
        if (clipboard.hasPrimaryClip()) {
            ClipDescription description = clipboard.getPrimaryClipDescription();
            // Only plain-text clips go on. For example, a clip described only as HTML or a URI
            // stops here.
            if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Reads just the first item of the clip. getText can return null when that item
                // holds no text, and the next line checks for this.
                CharSequence pasteData = clipboard.getPrimaryClip().getItemAt(0).getText();
                // Only non-null text reaches the view. An empty string still passes and is
                // forwarded as an empty string.
                if (pasteData != null) {
                    getDataFromClipBoardResponse(pasteData.toString());
                }
            }
        }
    }

    @Override
    public void getDataFromClipBoardResponse(String pasteData) {
        view.getDataFromClipBoardSuccess(pasteData);
    }

    /**
     * Wraps the pasted text in a ConvertTextToObjectDAO and sends it to BaseConvertTextToObject.
     * pasteData is captured by the anonymous callback so it can be returned alongside the parsed
     * result.
     */
    @Override
    public void convertTextToObject(String pasteData) {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://api.example/").BaseConvertTextToObject(new ConvertTextToObjectDAO(pasteData)), new IRetrofitObject<ConvertTextToObject>() {
                    @Override
                    public void onSuccess(Response<ConvertTextToObject> response) {
                        // Passes both the parsed body, possibly null, and the original text. The
                        // view can then still use the raw paste even when the conversion gives no
                        // object.
                        convertTextToObjectResponse(response.body(), pasteData);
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
                }
        );
    }

    /**
     * Forwards the object and the text in the same order they arrived. Calling this directly skips
     * the request entirely.
     */
    @Override
    public void convertTextToObjectResponse(ConvertTextToObject obj, String pasteData) {
        view.convertTextToObjectSuccess(obj, pasteData);
    }
}
