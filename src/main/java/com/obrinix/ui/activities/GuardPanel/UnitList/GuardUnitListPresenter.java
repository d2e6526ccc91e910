/*
 * Loads the guard's unit list and single units from the unit service and hands the results to the
 * view. getUnits asks for all blocks and then getUnitsResponse flattens them. getUnit fetches one
 * unit by number, and getUnitResponse passes it on unchanged. Both requests report a failure
 * message to showError, a network problem to networkWarning and a refusal to unAuthorize.
 */
package com.obrinix.ui.activities.GuardPanel.UnitList;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Unit;
import com.obrinix.model.UnitNestedList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class GuardUnitListPresenter extends BasePresenter<IGuardUnitList.View> implements IGuardUnitList.Presenter {

    GuardUnitListPresenter(IGuardUnitList.View view) {
        // Callbacks read the view from this BasePresenter field.
        this.view = view;
    }

    @Override
    public void getUnits() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitNestedList(), new IRetrofitObject<List<UnitNestedList>>() {
            @Override
            public void onSuccess(Response<List<UnitNestedList>> response) {
                // The body may be empty; getUnitsResponse handles a null list.
                getUnitsResponse(response.body());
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
    public void getUnitsResponse(List<UnitNestedList> blocks) {
        // Blocks are merged in server order. For example, block A with 3 units and block B with
        // null units give a list of 3. A null answer gives an empty list, so the view is still
        // called and can show its empty state.
        List<UnitNestedList.UnitsDTO> units = new ArrayList<>();
        if (blocks != null) {
            for (UnitNestedList block : blocks) {
                if (block.getUnits() != null) units.addAll(block.getUnits());
            }
        }
        view.getUnitsSuccess(units);
    }

    @Override
    public void getUnit(int unitNo) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitGet(unitNo), new IRetrofitObject<Unit>() {
            @Override
            public void onSuccess(Response<Unit> response) {
                // The unit is passed on without checks.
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
    public void getUnitResponse(Unit unit) {
        view.getUnitSuccess(unit);
    }
}
