/*
 * Loads the data for the manager fund screen and passes it to the view. Admin users get cash and
 * cost type lists from the local database, and all other users get them from the remote service.
 * The fund balance always comes from the service, and getViewResponse splits it into separate view
 * callbacks. Each remote call sends failures, network errors and unauthorized replies to the
 * matching view callbacks, except removeBadge, which only clears the local badge record when the
 * call succeeds.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.Fund;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BalanceFundApp;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Cash;
import com.obrinix.model.CostType;
import com.obrinix.modelDAO.CostTypeFilterDAO;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class ManagerFundPresenter extends BasePresenter<IManagerFund.View> implements IManagerFund.Presenter {

    /**
     * Built from the application instance in the constructor and used only by removeBadge. The
     * list loaders open their own DbManager on the context they are given.
     */
    private final DbManager dbManager;

    ManagerFundPresenter(IManagerFund.View viewInterface) {
        view = viewInterface;
        dbManager = new DbManager(AppController.getInstance());
    }

    @Override
    public void getCashes(Context context) {
        // The user's role picks the source: admins read cash types from the local database, and
        // everyone else fetches them from the service.
        if (AppController.getInstance().userData.isAdmin()) {
            DbManager dbManager = new DbManager(context);
            dbManager.getCashTypes(new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View view) {
                    // The database callback delivers the rows as an untyped model, so they are
                    // cast to a list of Cash here. The enum and view arguments are ignored.
                    List<Cash> list = (List) model;
                    getCashesResponse(list);
                }
            });
        } else {

            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").CashList(), new IRetrofitObject<List<Cash>>() {
                @Override
                public void onSuccess(Response<List<Cash>> response) {
                    // The body is forwarded as it is, so a null Retrofit body reaches
                    // getCashesSuccess as null.
                    getCashesResponse(response.body());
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
    public void getCashesResponse(List<Cash> cash) {
        view.getCashesSuccess(cash);
    }

    @Override
    public void getCostType(boolean addCharge, Context context) {
        // Uses the same role split as getCashes. In both branches addCharge is only carried
        // through to getCostTypeSuccess.
        if (AppController.getInstance().userData.isAdmin()) {

            DbManager dbManager = new DbManager(context);
            dbManager.getCostTypes( new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View view) {
                    List<CostType> list= (List) model;
                    getCostTypeResponse(list, addCharge);
                }
            });

        } else {
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").CostTypeList(new CostTypeFilterDAO(false)),
                    new IRetrofitObject<List<CostType>>() {
                        @Override
                        public void onSuccess(Response<List<CostType>> response) {
                            getCostTypeResponse(response.body(), addCharge);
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
    public void getCostTypeResponse(List<CostType> costTypeList, boolean addCharge) {
        view.getCostTypeSuccess(costTypeList, addCharge);
    }

    @Override
    public void getView(String DateFrom,String DateTo,int CashId) {
        // Wraps the range and cash id in a PublicFilter. The whole balance arrives in one
        // BalanceFundApp reply.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").BalanceFundApp(
                new PublicFilter(DateFrom,DateTo,CashId))
                , new IRetrofitObject<BalanceFundApp>() {
            @Override
            public void onSuccess(Response<BalanceFundApp> response) {
                getViewResponse(response.body());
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
    public void getViewResponse(BalanceFundApp fund) {
        // State and billan callbacks are skipped when the reply lacks them. The four lists below
        // are forwarded without a null check, in the order cash book, invoices, incomes,
        // transfers.
        if (fund.getState() != null){
            view.getCashAmountStateSuccess(fund.getState());
        }
        if (fund.getBillan() != null){
            view.getCashBillanSuccess(fund.getBillan());
        }
        view.getCashBookSuccess(fund.getCashBook());
        view.invoiceListSuccess(fund.getInvoices());
        view.IncomeSuccess(fund.getIncomes());
        view.TransferSuccess(fund.getTransfers());
    }

    @Override
    public void removeBadge(String entityName) {
        // Tells the service the entity was seen. The local badge is cleared only after the server
        // accepts the call, using the id from userData.getAptId().
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").RemoveBadge(entityName), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                dbManager.removeBadges(AppController.getInstance().userData.getAptId(), entityName);

            }

            // Failures, network errors and unauthorized replies are all ignored: no message is
            // shown and the local badge stays.
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void networkError() {

            }

            @Override
            public void onUnAuthorize() {

            }
        });

    }


}
