/*
 * Screen whose only action is opening ActiveSessionView from a setting row. onCreate sets the
 * status bar colour, applies the layout binding and then calls initialData. initialData creates
 * the presenter and a DataProcessor, hooks the back button to this activity's onClick and
 * registers the row's click callback.
 */
package com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting;

import android.content.Intent;
import android.os.Bundle;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivitySettingPrivacySecurityBinding;
import com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.ActiveSession.ActiveSessionView;
import com.obrinix.utils.DataProcessor;

public class PrivacySecuritySettingView extends ActivityMaster<ActivitySettingPrivacySecurityBinding, PrivacySecuritySettingPresenter> implements IPrivacySecuritySetting.View {
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    intent.getExtras();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(R.color.primaryColor);
    onNewIntent(getIntent());
    setupBinding(R.layout.activity_setting_privacy_security);
    // Runs after setupBinding because initialData dereferences binding views.
    initialData(false);
    
  }
  
  @Override
  public void onClick(android.view.View v)
  {
    super.onClick(v);
    // Only the back button's ID is handled here; any other click goes no further than the
    // superclass.
    if (v.getId() == R.id.back) onBackPress();
  }
  
  @Override
  public void initialData(boolean swipeRefresh)
  {
    super.initialData(swipeRefresh);
    presenter = new PrivacySecuritySettingPresenter( this);
    dataProcessor = new DataProcessor(context);
    binding.back.back.setOnClickListener(this);
    binding.activeSessionSettingItem.onSettingItemClickListener(()->{
      startActivity(new Intent(context, ActiveSessionView.class));
    });
  }
  
  @Override
  public void initListeners()
  {
    super.initListeners();
    onClickListeners();
  }
}
