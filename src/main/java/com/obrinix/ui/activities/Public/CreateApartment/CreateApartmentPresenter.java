/*
 * Checks an apartment-creation request and submits it, then loads the account info, passing each
 * outcome back to the view. Both calls go through RetrofitCallBack with a callback whose four
 * branches map onto view methods: success to the matching Response method, failure to showError,
 * network loss to networkWarning and a rejected authorization to unAuthorize. The view drives the
 * order: it calls CreateByApp, and its CreateByAppSuccess handler then calls GetInfo.
 */
package com.obrinix.ui.activities.Public.CreateApartment;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Info;
import com.obrinix.modelDAO.ApartmentCreateDAO;

import retrofit2.Response;

public class CreateApartmentPresenter extends BasePresenter<ICreateApartment.View> implements ICreateApartment.Presenter {
    CreateApartmentPresenter(ICreateApartment.View view) {
        this.view = view;
    }

    @Override
    public void CreateByApp(ApartmentCreateDAO createByAppDAO) {
        // Sums the unit counts of all blocks; for example, blocks of 4 and 6 units give 10, which
        // must equal the building's total unit count below or nothing is sent.
        int sum = 0;
        for (int i = 0; i < createByAppDAO.getBlocks().size(); i++) {
            sum = sum + createByAppDAO.getBlocks().get(i).getUnitCount();
        }
        // A manager unit number given without a block number is assigned to block 1, changing the
        // request object in place before it is sent.
        if(createByAppDAO.getManagerBlockNo() == 0 && createByAppDAO.getManagerUnitNo() != 0) {
            createByAppDAO.setManagerBlockNo(1);
        }

        // On a mismatch the view gets a fixed error message and no request is made.
        if (sum != createByAppDAO.getUnitCount()) {
            view.showError("تعداد واحدهای ساختمان با مجموع تعداد وارد شده در بلوک مغایرت دارد");
        } else {
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ApartmentCreate(createByAppDAO), new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onSuccess(Response<BaseViewModel> response) {
                    CreateByAppResponse(response.body());
                }

                @Override
                public void onFailure(String getError) {
                    view.showError(getError);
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
    public void CreateByAppResponse(BaseViewModel baseViewModel) {
        view.CreateByAppSuccess(baseViewModel);
    }

    @Override
    public void GetInfo() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ApartmentInfo(), new IRetrofitObject<Info>() {
            @Override
            public void onSuccess(Response<Info> response) {
                GetInfoResponse(response.body());
            }

            @Override
            public void onFailure(String getError) {
                view.showError(getError);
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
    public void GetInfoResponse(Info info) {
        view.GetInfoSuccess(info);
    }
}
