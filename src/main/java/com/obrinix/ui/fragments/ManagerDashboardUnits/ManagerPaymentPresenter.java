/*
 * Loads unit balances, single units and block lists for the manager payment screen and hands each
 * result to the view. Remote requests go through RetrofitCallBack.callRetrofit, whose four
 * callbacks map onto the view. Success passes through the matching ...Response method to a
 * ...Success call, a failure goes to showError, a network problem to networkWarning and an
 * unauthorized reply to unAuthorize. Blocks come from the local database through DbManager instead
 * of the network. Every callback reads the view stored by the constructor.
 */
package com.obrinix.ui.fragments.ManagerDashboardUnits;

import android.content.Context;
import android.view.View;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BalanceUnits;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Block;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.BalanceUnitsDAO;
import com.obrinix.modelDAO.BillCreateFixedDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ManagerPaymentPresenter extends BasePresenter<IManagerPayment.View> implements IManagerPayment.Presenter {

    /**
     * Package-private; the fragment in this package passes itself, and that reference receives
     * every result and error below.
     */
    ManagerPaymentPresenter(IManagerPayment.View view) {
        this.view = view;
    }

    @Override
    public void getBalance(int BlockNo, int tenantLandlord) {
        // The fragment passes 0 as BlockNo when the "all" entry (a Block with id 0) is chosen, and
        // the block id otherwise.
        Call<List<BalanceUnits>> call = ApiClient.createApi("https://api.service.example/").BalanceUnits(new BalanceUnitsDAO(BlockNo, tenantLandlord));
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<List<BalanceUnits>>() {
            @Override
            public void onSuccess(Response<List<BalanceUnits>> response) {
                // The result goes through getBalanceResponse rather than straight to the view, so
                // each result follows the Presenter interface path.
                getBalanceResponse(response.body());
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void getBalanceResponse(List<BalanceUnits> balanceUnits) {
        view.getBalanceSuccess(balanceUnits);
    }

    @Override
    public void appCreateDefaultSharjBill(BillCreateFixedDAO createFixedDAO) {
        Call<BaseViewModel> call = ApiClient.createApi("https://api.service.example/").BillCreateFixed(createFixedDAO);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The response body is not read; success alone makes the view request a full
                // refresh.
                appCreateDefaultSharjBillResponse();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void appCreateDefaultSharjBillResponse() {
        view.appCreateDefaultSharjBillSuccess();
    }

    @Override
    public void getBlocks(Context context) {
        DbManager dbManager = new DbManager(context);
        // DbManager reports the block list through the generic adapter callback; only the model
        // argument is used, and the enum and view arguments are ignored.
        dbManager.getBlocks(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                // Unchecked cast: DbManager is expected to pass a List<Block> as the model.
                List<Block> blockList = (List<Block>) model;
                getBlocksResponse(blockList);
            }
        });
    }

    @Override
    public void getBlocksResponse(List<Block> blocks) {
        view.getBlocksSuccess(blocks);
    }

    @Override
    public void getUnit(int unitNo) {
        // Fetches the full Unit by id; the fragment calls this from EditUnit and opens the unit
        // dashboard with the result.
        Call<Unit> call = ApiClient.createApi("https://api.service.example/").UnitGet(unitNo);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<Unit>() {
            @Override
            public void onSuccess(Response<Unit> response) {
                getUnitResponse(response.body());
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void getUnitResponse(Unit units) {
        view.getUnitSuccess(units);
    }

}
