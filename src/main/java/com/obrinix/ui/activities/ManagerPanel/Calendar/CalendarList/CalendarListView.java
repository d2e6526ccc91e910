/*
 * Shows the user's reminders for a date range, which defaults to one month back through today, and
 * lets the user add, edit, delete and refilter them. Every change of range or data ends in the
 * same presenter.reminders request, built from the fromDate and toDate fields. Its result replaces
 * the contents of the list the adapter displays. Deletion passes a feature check and a confirm
 * dialog first. The reminder-must-update flag on userData makes the screen reload when it resumes.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarList;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCalendarListBinding;
import com.obrinix.model.Reminder;
import com.obrinix.model.ReminderItem;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave.CalendarSaveView;
import com.obrinix.ui.general.Adapter.CalendarListAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarListView extends ActivityMaster<ActivityCalendarListBinding,CalendarListPresenter> implements ICalendarList.View, IBaseAdapter {

    private CalendarListAdapter adapter;
    /**
     * Current filter range. It is set in initialData, replaced by the picker, and read by every
     * reload.
     */
    private PersianDate fromDate,toDate;
    /**
     * The adapter holds this same instance, so results are copied into it instead of replacing the
     * reference.
     */
    private final List<Reminder> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_calendar_list);
        initialData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the flag is raised, for example after a delete or a Refresh action;
        // the flag is not cleared here. Any exception from converting the dates or sending the
        // request is swallowed, and the current list stays on screen.
        if(AppController.getInstance().userData.isReminderMustUpdate()){
            try {
                presenter.reminders(new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(fromDate),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(toDate)));
            }catch (Exception e){}
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // filterBtn gets this listener in initialData, while back and add get it through
        // initListeners.
        switch (v.getId()){
            case R.id.add:
                // Opens the save screen with no extra, unlike the Edit action, which passes a
                // reminderItem.
                startActivity(new Intent(this, CalendarSaveView.class));
                break;

            case R.id.filterBtn:
                openDatePicker();
                break;

            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public void initialData(boolean showLoading) {
        super.initialData(showLoading);
        // The presenter is created before the first reminders call below, so any code that uses it
        // must run after initialData.
        presenter = new CalendarListPresenter(this);
        Calendar calendar =Calendar.getInstance();
        // Calendar clamps the day of month, so a screen opened on the 31st after a 30-day month
        // starts its range on the 30th.
        calendar.add(Calendar.MONTH,-1);
        fromDate = PersianDateHelper.convertCalendarToPersianDate(calendar);
        toDate =new PersianDate();

        binding.filterBtn.setOnClickListener(this);

        // The activity passes itself as the IBaseAdapter, so item actions come back through
        // onAdapterItemSelect.
        adapter = new CalendarListAdapter(list,context,this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        presenter.reminders(new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(fromDate),
                PersianDateHelper.convertPersianDateToDateTimeOffset(toDate)));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners(findViewById(R.id.back),findViewById(R.id.add));
    }

    @Override
    public void remindersSuccess(List<Reminder> list) {

        // The list is cleared before the new items are added, so repeated loads from resume,
        // refilter or delete replace the items instead of appending to them.
        stopLoading();
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();

        // The empty state is decided from the incoming list, which shadows the field. The recycler
        // view stays visible either way.
        findViewById(R.id.emptyView).setVisibility(list.isEmpty()?View.VISIBLE:View.GONE);
    }

    @Override
    public void deleteSuccess() {
        // After a server-side delete, the whole list is reloaded with the current range instead of
        // the item being removed locally.
        presenter.reminders(new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(fromDate),
                PersianDateHelper.convertPersianDateToDateTimeOffset(toDate)));
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {

        // Refresh reloads now and also raises the flag, so the next onResume reloads again.
        if(action== Enums.Actions.Refresh){
            presenter.reminders(new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(fromDate),
                    PersianDateHelper.convertPersianDateToDateTimeOffset(toDate)));

            AppController.getInstance().userData.setReminderMustUpdate(true);
        }

        else if(action== Enums.Actions.Edit){
            Reminder r = (Reminder) model;
            // The save screen receives a ReminderItem rebuilt from the Reminder's fields, not the
            // adapter's Reminder object.
            startActivity(new Intent(this, CalendarSaveView.class).
                    putExtra("reminderItem",new ReminderItem(0,r.getCreateDate(),r.getTitle(),r.getBody(),r.getId(),
                                                             r.getRepeatTypeId(),r.getRepeatTypeName(),r.getRepeat(),r.isActive(),r.isSendSms())));
        }

        else if(action== Enums.Actions.Delete){
            // When the Reminder feature check returns false, the method returns and no confirm
            // dialog opens.
            if(!FeatureUtils.checkWithPopup(Enums.Feature.Reminder,context,view)){
                return;
            }
            Reminder  reminder = (Reminder) model;

            new DeleteAlertDF(getSupportFragmentManager(), this, new IBaseAdapter() {

                @Override
                public <E> void onAdapterItemSelect(Enum action, E model, View view) {
                    // The dialog reports its answer as a Boolean model. Only true starts loading
                    // and sends the delete; the outcome then arrives through deleteSuccess or the
                    // error callbacks.
                    if((Boolean)model){
                        startLoading();
                        presenter.delete(reminder);
                    }
                }
            });
        }
    }

    private void openDatePicker() {

        // The font is loaded from assets each time the picker opens.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "iran_sans.ttf");

        FragmentManager fm = getSupportFragmentManager();
        PersianDate persianDate = new PersianDate();

        // The picker opens at the current range. Its year wheels span twenty years back through
        // the current year: solar years when userData.isFa() is true, Gregorian otherwise. For a
        // current year Y, that is Y-20 to Y.
        DateRangePicker dateRangePicker = new DateRangePicker()
                .setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(fromDate))
                .setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(toDate))
                .setMinYear(AppController.getInstance().userData.isFa() ?persianDate.getShYear()-20:persianDate.getGrgYear()-20)
                .setMaxYear(AppController.getInstance().userData.isFa() ?persianDate.getShYear():persianDate.getGrgYear())
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
                .setTypeface(typeface)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(typeface)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate))
                .setOnChooseListener(new OnChoose() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void fromDate(Calendar date, boolean isSolarCalendar, int year, int month, int day, String fullDate) {
                        // fromDate is replaced and is not checked here. The range is
                        // checked only once toDate is chosen.
                        fromDate = PersianDateHelper.convertCalendarToPersianDate(date);
                    }

                    @Override
                    public void toDate(Calendar date, boolean isSolarCalendar, int year, int month, int day, String fullDate) {
                        // Both fields and the saved userData range are updated before validation.
                        // An invalid pair therefore stays in place and is used by later reloads
                        // from onResume, delete or Refresh.
                        toDate = PersianDateHelper.convertCalendarToPersianDate(date);

                        AppController.getInstance().userData.setDateFrom(fromDate.toDate());
                        AppController.getInstance().userData.setDateTo(toDate.toDate());

                        // Compares the solar day, month and year of both ends. Only a passing
                        // range triggers a reload; otherwise an error toast appears and the list
                        // keeps its previous results.
                        if(PersianDateHelper.isValidate(true,fromDate.getShDay(),fromDate.getShMonth(),fromDate.getShYear(),toDate.getShDay(),toDate.getShMonth(),toDate.getShYear(),true)){
                            presenter.reminders(new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(fromDate),
                                    PersianDateHelper.convertPersianDateToDateTimeOffset(toDate)));
                        }
                        else {
                            Toasts.makeTextError(CalendarListView.this,getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                        }
                    }
                });

        dateRangePicker.show(fm, dateRangePicker.getTag());
    }
}
