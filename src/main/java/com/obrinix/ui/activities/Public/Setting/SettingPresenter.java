/*
 * Presenter that only stores the given view in the inherited view field.
 */
package com.obrinix.ui.activities.Public.Setting;

import com.obrinix.base.BasePresenter;

public class SettingPresenter extends BasePresenter<ISetting.View> implements ISetting.Presenter
{

  SettingPresenter(ISetting.View viewInterface)
  {
    view = viewInterface;
  }
}
