/*
 * Top-level settings menu that lists three grouped options in a RecyclerView and opens a separate
 * screen for each. initialData fills the list through setItems and hands it to a SettingAdapter.
 * Selections are routed by casting the model the adapter passes to an int and matching it against
 * the item IDs set in setItems. The refresh flag links a selection to the next onResume: choosing
 * item 1 sets it, and when the activity resumes it clears the flag and calls recreate so the
 * screen is rebuilt.
 */
package com.obrinix.ui.activities.Public.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivitySettingBinding;
import com.obrinix.model.SettingOption;
import com.obrinix.ui.activities.Public.Setting.NotificationSetting.NotificationSettingView;
import com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.PrivacySecuritySettingView;
import com.obrinix.ui.activities.Public.Setting.PublicSetting.PublicSettingView;
import com.obrinix.ui.general.Adapter.SettingAdapter;
import com.obrinix.utils.DataProcessor;

import java.util.ArrayList;
import java.util.List;

public class SettingView extends ActivityMaster<ActivitySettingBinding, SettingPresenter> implements ISetting.View
{
  /**
   * Section data given to the adapter; setItems clears it before refilling, so a repeated call
   * still leaves three sections, not six.
   */
  private final List<SettingOption> list = new ArrayList<>();
  /**
   * Set when item 1 is opened and consumed in onResume. Because it is an instance field, the
   * activity built by recreate starts with it false.
   */
  boolean refresh = false;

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
    setupBinding(R.layout.activity_setting);
    // initialData uses binding views, so it must follow setupBinding.
    initialData(false);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Recreate once after returning from the public settings screen
    if (refresh)
    {
      // Cleared before recreate so the check fires once per visit to item 1.
      refresh = false;
      recreate();
    }
  }

  @Override
  public void onClick(View v)
  {
    super.onClick(v);
    if (v.getId() == R.id.back) onBackPress();
  }

  @Override
  public void initialData(boolean swipeRefresh)
  {
    super.initialData(swipeRefresh);
    presenter = new SettingPresenter(this);
    dataProcessor = new DataProcessor(context);
    binding.back.back.setOnClickListener(this);
    // Fills list before it is passed to the adapter.
    setItems();
    SettingAdapter adapter = new SettingAdapter(list, new IBaseAdapter()
    {
      @Override
      public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View v)
      {
        // The unboxing cast requires the adapter to pass an Integer; any other type throws
        // ClassCastException, and null throws NullPointerException.
        switch ((int) model)
        {
          // Case values match the IDs 1, 2 and 3 given to the SettingOptionItem entries in
          // setItems.
          case 1:
            startActivity(new Intent(context, PublicSettingView.class));
            // This activity's onResume runs again only when the user comes back, so the flag is
            // set by then.
            refresh = true;
            break;
          case 2:
            startActivity(new Intent(context, NotificationSettingView.class));
            break;
          case 3:
            startActivity(new Intent(context, PrivacySecuritySettingView.class));
            break;
          // Any other value does nothing.
          default:
            break;
        }
      }
    }, context);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void initListeners()
  {
    super.initListeners();
    onClickListeners();
  }

  /**
   * Rebuilds list as three sections, each holding one item: ID 1 in the first, 2 in the second, 3
   * in the third, all tinted with the same black colour.
   */
  private void setItems()
  {
    final int iconColor = ContextCompat.getColor(context, R.color.black);
    list.clear();
    List<SettingOption.SettingOptionItem> itemList = new ArrayList<>();
    itemList.add(new SettingOption.SettingOptionItem(1, getString(R.string.publicSetting),
                                                     "در این بخش می توانید نام کاربری یا اندازه فونت را تغییر دهید",
                                                     ContextCompat.getDrawable(context, R.drawable.ic_settings_black_24dp),
                                                     iconColor
    ));
    // Sections carry ID -1 and a hard-coded title; only the item IDs drive navigation.
    list.add(new SettingOption(-1, "عمومی", itemList));

    // A new list per section, so each SettingOption keeps its own single item rather than sharing
    // one list.
    itemList = new ArrayList<>();
    itemList.add(new SettingOption.SettingOptionItem(2, getString(R.string.notificationSetting),
                                                     getString(R.string.notificationSettingDescription),
                                                     ContextCompat.getDrawable(context, R.drawable.ic_notification_black),
                                                     iconColor
    ));
    list.add(new SettingOption(-1, "نوتیفیکیشن", itemList));

    itemList = new ArrayList<>();
    itemList.add(new SettingOption.SettingOptionItem(3, getString(R.string.privacySetting),
                                                     getString(R.string.privacySettingDescription),
                                                     ContextCompat.getDrawable(context, R.drawable.baseline_security_24),
                                                     iconColor
    ));
    list.add(new SettingOption(-1, "امنیت", itemList));
  }
}
