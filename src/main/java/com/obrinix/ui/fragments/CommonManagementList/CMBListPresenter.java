/*
 * Presenter for the list fragment that only stores the view passed in.
 */
package com.obrinix.ui.fragments.CommonManagementList;

import com.obrinix.base.BasePresenter;

public class CMBListPresenter extends BasePresenter<ICMBList.View> implements ICMBList.Presenter {
    CMBListPresenter(ICMBList.View view) {
        this.view = view;
    }
}
