/*
 * Empty View and Presenter contracts implemented by NotificationSettingView and its presenter.
 */
package com.obrinix.ui.activities.Public.Setting.NotificationSetting;

import com.obrinix.base.IBaseView;

public interface INotificationSetting
{
  interface View extends IBaseView {}
  
  interface Presenter {}
}
