/*
 * Contract between the contact-saving screen and its presenter: the presenter builds the list of
 * relation types and hands it back through relationTypesSuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact.SaveContact;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseModel;

import java.util.List;

public interface ISaveContact {

    interface View extends IBaseView{

        void relationTypesSuccess(List<BaseModel> listData);
    }

    interface Presenter{

        void relationTypes(Context context);
    }
}
