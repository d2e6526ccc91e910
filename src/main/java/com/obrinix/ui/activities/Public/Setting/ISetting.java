/*
 * Pairs an empty View contract, based on IBaseView, with an empty Presenter contract.
 */
package com.obrinix.ui.activities.Public.Setting;

import com.obrinix.base.IBaseView;

public interface ISetting
{
  interface View extends IBaseView {}
  
  interface Presenter {}
}
