/*
 * Presenter for the SMS package detail fragment; it holds its view but makes no requests, since
 * its contract declares none.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsPackageDetail;

import com.obrinix.base.BasePresenter;

public class SmsPackageDetailFragmentPresenter extends BasePresenter<ISmsPackageDetailFragment.View> implements ISmsPackageDetailFragment.Presenter {

    SmsPackageDetailFragmentPresenter(ISmsPackageDetailFragment.View view) {
        this.view = view;
    }

}
