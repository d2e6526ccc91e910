package com.obrinix.ui.activities.Public.FAQ;

import com.obrinix.base.IBaseView;
import com.obrinix.model.FAQCategory;
import com.obrinix.model.FAQQuestion;

import java.util.List;

/**
 * Contract of the help screen: FAQ categories and the questions of one category.
 */
public interface IFAQ {
    interface View extends IBaseView {
        void categoryListSuccess(List<FAQCategory> categories);

        void questionListSuccess(List<FAQQuestion> questions);
    }

    interface Presenter {
        void categoryList();

        void categoryListResponse(List<FAQCategory> categories);

        void questionList(int categoryId);

        void questionListResponse(List<FAQQuestion> questions);
    }
}
