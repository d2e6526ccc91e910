package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch;

import com.google.gson.Gson;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.UnitAdvance;
import com.obrinix.modelDAO.UnitAdvanceDAO;

import retrofit2.Response;

public class UnitAdvancedSearchPresenter extends BasePresenter<IUnitAdvancedSearch.View> implements IUnitAdvancedSearch.Presenter {
    UnitAdvancedSearchPresenter(IUnitAdvancedSearch.View view) {
        this.view = view;
    }


    @Override
    public void getAdvancedList(UnitAdvanceDAO unitAdvanceDAO) {
        // Failures go to the view as an error, a network warning or an unauthorised state. The
        // list is built only on success.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitGetList(unitAdvanceDAO),new IRetrofitObject<UnitAdvance>(){


            @Override
            public void onSuccess(Response<UnitAdvance> response) {
                getAdvancedListResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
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
    public void getAdvancedListResponse(UnitAdvance unitAdvanceList) {
        // Each item is serialised to JSON and stored as its own search text, so one substring test
        // matches any field. This must run before the view gets the list, because the view filters
        // only on this field.
        for (UnitAdvance.ItemsDTO item:unitAdvanceList.getItems()) {
            item.setSearchField(new Gson().toJson(item));
        }
        view.getAdvancedListSuccess(unitAdvanceList);
    }
}
