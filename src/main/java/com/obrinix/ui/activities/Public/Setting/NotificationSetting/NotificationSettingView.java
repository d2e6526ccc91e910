/*
 * Screen that lets the user pick one of two notification options and remembers the choice.
 * onCreate applies the layout binding and then calls initialData, which creates the presenter and
 * a DataProcessor, hooks the back button and registers a click callback on the setting row.
 * Tapping the row opens a CustomDialogDF listing both options. Picking one updates the row text
 * and stores that option's ID under KEY_NOTIFICATION. On each start, the row text is read back
 * from the stored value.
 */
package com.obrinix.ui.activities.Public.Setting.NotificationSetting;

import android.content.Intent;
import android.os.Bundle;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivitySettingNotificationBinding;
import com.obrinix.model.CustomDialog;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.DataProcessor;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingView extends ActivityMaster<ActivitySettingNotificationBinding, NotificationSettingPresenter> implements INotificationSetting.View
{
  /**
   * Preference key for the chosen provider. The stored value is GOOGLE_NOTIFICATION or
   * OBRINIX_NOTIFICATION.
   */
  public static final String KEY_NOTIFICATION = "KEY_NOTIFICATION";
  public static final int GOOGLE_NOTIFICATION = 0;
  public static final int OBRINIX_NOTIFICATION = 1;

  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    intent.getExtras();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setStatusBarColor(R.color.primaryColor);
    onNewIntent(getIntent());
    setupBinding(R.layout.activity_setting_notification);
    // initialData reads binding.back and binding.notificationSettingItem, so it has to run after
    // setupBinding.
    initialData(false);
    
  }
  
  @Override
  public void onClick(android.view.View v)
  {
    super.onClick(v);
    if (v.getId() == R.id.back) onBackPress();
  }
  
  @Override
  public void initialData(boolean swipeRefresh)
  {
    super.initialData(swipeRefresh);
    presenter = new NotificationSettingPresenter(this);
    dataProcessor = new DataProcessor(context);
    binding.back.back.setOnClickListener(this);
    binding.notificationSettingItem.onSettingItemClickListener(() -> {
      List<CustomDialog> list = new ArrayList<>();
      // Each option's ID is the value that gets stored, so these IDs must stay equal to the
      // constants compared against when the label is read back below.
      list.add(new CustomDialog(GOOGLE_NOTIFICATION, "Google"));
      list.add(new CustomDialog(OBRINIX_NOTIFICATION, "شارژبوک"));
      CustomDialogDF dialog = new CustomDialogDF(context, list, new CustomDialogDF.CustomDialogDFAction()
      {
        @Override
        public void dialogItemListener(CustomDialog item)
        {
          binding.notificationSettingItem.setBody(item.getName());
          // Persists the ID so the label shown on the next start matches. For example, choosing
          // the second option stores 1, and the read-back check then picks the second label.
          dataProcessor.setInt(KEY_NOTIFICATION, item.getID());
        }
      });
      dialog.show(getSupportFragmentManager(), dialog.getTag());
    });
    // Unset (default 0) or any value other than 1 shows Google. 1 equals OBRINIX_NOTIFICATION.
    binding.notificationSettingItem.setBody(dataProcessor.getInt(KEY_NOTIFICATION, 0) == OBRINIX_NOTIFICATION ? "شارژبوک" : "Google");
  }
  
  @Override
  public void initListeners()
  {
    super.initListeners();
    onClickListeners();
  }
}
