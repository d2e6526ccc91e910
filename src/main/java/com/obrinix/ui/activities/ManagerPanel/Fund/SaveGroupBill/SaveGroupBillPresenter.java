/*
 * Drives the bill screen by turning each request into either a local DbManager lookup or a
 * Retrofit call, then forwarding the result to the view held in the inherited view field. Local
 * lookups return through an IBaseAdapter callback, whose model argument is cast to the expected
 * list. Remote calls share one pattern: failures, network errors and unauthorized replies go to
 * showError, networkWarning and unAuthorize. Saving or updating a bill marks fund data as needing
 * refresh before the view is told. The constructor must receive the view before any method runs,
 * since every result path ends in a view call.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill;

import android.content.Context;
import android.view.View;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.BillType;
import com.obrinix.model.Block;
import com.obrinix.model.Calculate;
import com.obrinix.model.SharingMethod;
import com.obrinix.model.UnitNestedList;
import com.obrinix.modelDAO.BillCreateDAO;
import com.obrinix.modelDAO.CalculateDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class SaveGroupBillPresenter extends BasePresenter<ISaveGroupBill.View> implements ISaveGroupBill.Presenter {


    /**
     * Stores the view in the field inherited from BasePresenter; every callback below dereferences
     * it, so it must be non-null.
     */
    SaveGroupBillPresenter(ISaveGroupBill.View viewInterface){
        view=viewInterface;
    }

    @Override
    public void getCalculationTypes(Context context) {
        // The list arrives in onAdapterItemSelect as the generic model argument; the enum and view
        // arguments are ignored, and the unchecked cast relies on DbManager passing a List of
        // SharingMethod.
        new DbManager(context).getCalculationTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                List<SharingMethod> calculationTypes=(List<SharingMethod>) model;
                getCalculationTypesResponse(calculationTypes);
            }
        });
    }

    @Override
    public void getCalculationTypesResponse(List<SharingMethod> calculationTypes) {
        view.getCalculationTypesSuccess(calculationTypes);
    }

    @Override
    public void getBillType(Context context) {
        // Same callback pattern as getCalculationTypes, with the model cast to a List of BillType.
        new DbManager(context).getBillTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                List<BillType> billTypeList=(List<BillType>) model;
                getBillTypeResponse(billTypeList);
            }
        });
    }

    @Override
    public void getBillTypeResponse(List<BillType> billTypeList) {
        view.getBillTypeListSuccess(billTypeList);
    }

    @Override
    public void getBlocks(Context context) {
        // Same pattern again, with the model cast to a List of Block.
        new DbManager(context).getBlocks(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                List<Block> blocksList=(List<Block>) model;
                getBlocksResponse(blocksList);
            }
        });
    }

    @Override
    public void getBlocksResponse(List<Block> blocksList) {
        view.getBlocksSuccess(blocksList);
    }

    @Override
    public void calculateBill(CalculateDAO calculateDAO, final boolean isUpdate) {
        // RetrofitCallBack receives the view along with the call and routes the outcome to one of
        // the four callbacks below; isUpdate is final so the anonymous callback can capture it.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.billing.example/").BillCalculate(calculateDAO), new IRetrofitObject<List<Calculate>>() {
            @Override
            public void onSuccess(Response<List<Calculate>> response) {

                // The body is forwarded as is, together with the caller's isUpdate flag.
                calculateBillResponse(response.body(),isUpdate);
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
    public void calculateBillResponse(List<Calculate> calculateList, boolean isUpdate) {
        view.calculateBillSuccess(calculateList,isUpdate);
    }

    @Override
    public void saveBill(BillCreateDAO createByMethodDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.billing.example/").BillCreate(createByMethodDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Sets the shared fund-refresh flag only on success, and before the view is
                // notified.
                AppController.getInstance().userData.setFundMustUpdate(true);
                saveBillResponse();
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
    public void saveBillResponse() {
        view.saveBillSuccess();
    }

    @Override
    public void updateBill(BillCreateDAO updateByMethodDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.billing.example/").BillUpdate(updateByMethodDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Sets the same refresh flag as saveBill, so either a create or an update marks
                // fund data for reload.
                AppController.getInstance().userData.setFundMustUpdate(true);
                updateBillResponse();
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
    public void updateBillResponse() {
        view.updateBillSuccess();
    }

    @Override
    public void getUnitNested() {
        // Unlike the lookup methods, unit groups come from the server, so no Context is needed.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.billing.example/").UnitNestedList(), new IRetrofitObject<List<UnitNestedList>>() {
            @Override
            public void onSuccess(Response<List<UnitNestedList>> response) {
                getUnitNestedResponse(response.body());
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
    public void getUnitNestedResponse(List<UnitNestedList> unitNestedLists) {
        // total number of units across all nested groups
        int unitCount=0;
        // Example: groups holding 3, 0 and 5 units give unitCount 8, and an empty list gives 0. A
        // null list, or a group whose getUnits() returns null, throws NullPointerException.
        for (UnitNestedList item:unitNestedLists){
            unitCount=unitCount+item.getUnits().size();
        }
        view.getUnitNestedResponse(unitNestedLists,unitCount);
    }
}
