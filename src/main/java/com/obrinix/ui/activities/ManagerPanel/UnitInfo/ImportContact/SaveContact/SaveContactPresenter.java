/*
 * Builds a fixed list of relation-type choices from string resources and passes it straight to the
 * view, with no network call.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact.SaveContact;

import android.content.Context;

import com.obrinix.R;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SaveContactPresenter extends BasePresenter<ISaveContact.View> implements ISaveContact.Presenter{

    SaveContactPresenter(ISaveContact.View view){
        this.view = view;

    }

    /**
     * Ids 0 to 3 are paired with their labels in this order. The view gets the list before this
     * method returns, and the Context is needed only to resolve the strings.
     */
    @Override
    public void relationTypes(Context context) {

        List<BaseModel> listData = new ArrayList<>();

        listData.add(new BaseModel(0,context.getString(R.string.noSeparation)));
        listData.add(new BaseModel(1, context.getString(R.string.resident)));
        listData.add(new BaseModel(2 , context.getString(R.string.owner)));
        listData.add(new BaseModel(3 , context.getString(R.string.residentAndOwner)));

        view.relationTypesSuccess(listData);
    }
}
