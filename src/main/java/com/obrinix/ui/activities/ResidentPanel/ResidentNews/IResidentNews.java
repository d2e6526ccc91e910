/*
 * Contract between the resident news screen and its presenter: the view asks for news, and the
 * presenter hands the fetched list back through getNewsSuccess.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentNews;

import com.obrinix.base.IBaseView;
import com.obrinix.model.NewsList;

import java.util.List;

public interface IResidentNews
{
    interface View extends IBaseView
    {
        void getNewsSuccess(List<NewsList> newsList);
    }

    interface Presenter
    {
        void getNews();

        void getNewsResponse(List<NewsList> newsList);
    }
}
