/*
 * Fetches the FAQ categories and the questions of one category for FAQView, keeping no state
 * beyond the view. Each request goes through RetrofitCallBack.callRetrofit. Its body reaches the
 * view through the matching ...Response method, and a failure message, network error or
 * unauthorized answer goes to showError, networkWarning or unAuthorize.
 */
package com.obrinix.ui.activities.Public.FAQ;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.FAQCategory;
import com.obrinix.model.FAQQuestion;

import java.util.List;

import retrofit2.Response;

public class FAQPresenter extends BasePresenter<IFAQ.View> implements IFAQ.Presenter {

    FAQPresenter(IFAQ.View view) {
        this.view = view;
    }

    @Override
    public void categoryList() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").FAQCategoryList(), new IRetrofitObject<List<FAQCategory>>() {
            @Override
            public void onSuccess(Response<List<FAQCategory>> response) {
                // On this result FAQView selects the first category and asks for its questions, so
                // at start the two requests run one after the other.
                categoryListResponse(response.body());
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
    public void categoryListResponse(List<FAQCategory> categories) {
        view.categoryListSuccess(categories);
    }

    @Override
    public void questionList(int categoryId) {
        // The id comes from the chosen category chip or, at start, from the first category.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").FAQQuestionList(categoryId), new IRetrofitObject<List<FAQQuestion>>() {
            @Override
            public void onSuccess(Response<List<FAQQuestion>> response) {
                questionListResponse(response.body());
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
    public void questionListResponse(List<FAQQuestion> questions) {
        // The list replaces the view's previous questions in full and is filtered by the current
        // search text.
        view.questionListSuccess(questions);
    }
}
