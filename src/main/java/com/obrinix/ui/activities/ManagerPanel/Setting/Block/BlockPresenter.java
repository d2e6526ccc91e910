/*
 * Loads the list of blocks from the server and renames a block, passing each result to the
 * IBlock.View it was built with. Every request goes through RetrofitCallBack.callRetrofit with a
 * callback whose success branch calls the matching *Response method, which then calls the view's
 * success method. Failures, network errors and unauthorized replies go to the view's showError,
 * networkWarning and unAuthorize.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Block;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Block;
import com.obrinix.modelDAO.BlockDAO;

import java.util.List;

import retrofit2.Response;

public class BlockPresenter extends BasePresenter<IBlock.View> implements IBlock.Presenter {


    /**
     * Package-private, so only classes in this package can create it. The view is kept in the
     * inherited field that every callback below uses, so it is set before any request can be made.
     */
    BlockPresenter(IBlock.View view) {
        this.view = view;
    }


    @Override
    public void GetBlocks(Context context) {

        // Builds a fresh API client for each call. The response body is handed on unchecked, so
        // the view receives whatever list Retrofit parsed, or null when the body is empty.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BlockList(), new IRetrofitObject<List<Block>>() {
            @Override
            public void onSuccess(Response<List<Block>> response) {
                GetBlocksResponse(response.body());
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void GetBlocksResponse(List<Block> list) {
        view.GetBlocksSuccess(list);
    }

    @Override
    public void RenameBlock(BlockDAO dao) {
        // The Integer body of the update reply is not read. Any success simply triggers
        // RenameBlockResponse, which lets the view reload the list.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BlockUpdate(dao), new IRetrofitObject<Integer>() {
            @Override
            public void onSuccess(Response<Integer> response) {
                RenameBlockResponse();
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void RenameBlockResponse() {
        view.RenameBlockSuccess();
    }


}
