/*
 * Contract between the group-news manager screen and its presenter: the presenter loads, deletes
 * and reorders news, and each request's outcome reaches the view through a matching success
 * callback.
 */
package com.obrinix.ui.fragments.ManagerGroupNews;

import com.obrinix.base.IBaseView;
import com.obrinix.model.NewsList;

import java.util.List;

public interface IManagerGroupNews {
    interface View extends IBaseView {
        void getNewsSuccess(List<NewsList> newsLists);

        void deleteNewsSuccess();

        void reOrderSuccess();
    }

    interface Presenter {
        void getNews();

        void getNewsResponse(List<NewsList> response);

        void deleteNews(int id);

        void deleteNewsResponse();

        void reOrder(int from, long to);

        void reOrderResponse();
    }
}
