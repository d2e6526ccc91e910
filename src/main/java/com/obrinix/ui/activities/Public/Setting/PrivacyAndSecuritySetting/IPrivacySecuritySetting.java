/*
 * Empty View and Presenter contracts implemented by PrivacySecuritySettingView and its presenter.
 */
package com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting;

import com.obrinix.base.IBaseView;

public interface IPrivacySecuritySetting
{
  interface View extends IBaseView {}

  interface Presenter {}
}
