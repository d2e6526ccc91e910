/*
 * Fetches unit balances and the block list for the full-screen balance screen and passes the
 * results back to its view. Each request goes through RetrofitCallBack with a callback. On success
 * the callback calls the matching *Response method, which forwards the data to the view. Failures
 * go to the view's error, network-warning or unauthorized handlers. Balances are requested only
 * when the user holds the unit-account claim.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Enums;
import com.obrinix.model.BalanceUnits;
import com.obrinix.model.Block;
import com.obrinix.utils.AccessUtils;

import java.util.List;

import retrofit2.Response;

public class UnitsBalanceFullScreenPresenter extends BasePresenter<IUnitsBalanceFullScreen.View> implements IUnitsBalanceFullScreen.Presenter {

    UnitsBalanceFullScreenPresenter(IUnitsBalanceFullScreen.View view) {
        this.view = view;
    }


    @Override
    public void getBalance(int BlockNo) {
        // Without the PageUnitAccount claim nothing is requested and the view gets no callback, so
        // its balance list stays as it was.
        if (AccessUtils.access(Enums.Claim.PageUnitAccount)) {
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BalanceUnits(BlockNo), new IRetrofitObject<List<BalanceUnits>>() {
                @Override
                public void onSuccess(Response<List<BalanceUnits>> response) {
                    getBalanceResponse(response.body());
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
    }

    @Override
    public void getBalanceResponse(List<BalanceUnits> residentResponse) {
        view.getBalanceSuccess(residentResponse);
    }

    @Override
    public void getBlocks(Context context) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BlockList(), new IRetrofitObject<List<Block>>() {
            @Override
            public void onSuccess(Response<List<Block>> response) {
                getBlocksResponse(response.body());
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
    public void getBlocksResponse(List<Block> blocksList) {
        // Puts a Block with id 0 at position 0, so the spinner's first entry maps to block number
        // 0, the same value the view sends on its first balance request. The list from the
        // response body is changed in place.
        blocksList.add(0, new Block(0, "همه", 0));
        view.getBlocksSuccess(blocksList);
    }


}
