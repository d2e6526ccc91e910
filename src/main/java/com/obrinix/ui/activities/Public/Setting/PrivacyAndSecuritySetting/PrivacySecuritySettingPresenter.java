/*
 * Presenter with no behaviour of its own; the package-private constructor only stores the given
 * view in the inherited view field.
 */
package com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting;

import com.obrinix.base.BasePresenter;

public class PrivacySecuritySettingPresenter extends BasePresenter<IPrivacySecuritySetting.View> implements IPrivacySecuritySetting.Presenter {

  PrivacySecuritySettingPresenter(IPrivacySecuritySetting.View viewInterface) {
    view = viewInterface;
  }
}
