/*
 * Contract between the guard panel screen and its presenter: the presenter fetches info and clears
 * badges, while the view receives info.
 */
package com.obrinix.ui.activities.Guard;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Info;

public interface IGuardPanel extends IBaseView {
  interface View extends IBaseView {
    void commonManagementsListener();
    void unitsListener();
    void contactsListener();
    void getInfoSuccess(Info info);
  }

  interface Presenter {
    void getInfo();
    void getInfoResponse(Info info);
    void removeBadge(String entityName);
  }
}
