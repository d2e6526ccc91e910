/*
 * Presenter that adds no behaviour; the package-private constructor only stores the given view in
 * the inherited view field.
 */
package com.obrinix.ui.activities.Public.Setting.NotificationSetting;

import com.obrinix.base.BasePresenter;

public class NotificationSettingPresenter extends BasePresenter<INotificationSetting.View> implements INotificationSetting.Presenter
{

  NotificationSettingPresenter(INotificationSetting.View viewInterface)
  {
    view = viewInterface;
  }
}
