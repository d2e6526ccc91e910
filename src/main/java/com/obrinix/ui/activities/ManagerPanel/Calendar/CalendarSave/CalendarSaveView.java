/*
 * Screen for creating or editing a reminder: title, body, a date from a date picker, a time from
 * two snapping hour and minute lists, a repeat type from a horizontal list, a repeat count on a
 * seek bar, and an SMS flag. onCreate reads the intent extras before initialData builds the form,
 * so edit data and the starting date are ready when fields are filled. The shared persianDate is
 * changed by both time lists and the date picker, and getViewModel packs it with the other fields
 * into a ReminderDAO. The presenter receives preview, create or update requests and answers
 * through the ICalendarSave.View callbacks. A null reminderItem means create mode; otherwise the
 * screen updates that reminder.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.components.seekBar.OnSeekChangeListener;
import com.obrinix.components.seekBar.SeekParams;
import com.obrinix.components.timePicker.TimePickerAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCalendarSaveBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Reminder;
import com.obrinix.model.ReminderItem;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.ReminderDAO;
import com.obrinix.ui.general.Adapter.ReminderTypeAdapter;
import com.obrinix.ui.general.DF.ReminderDetailDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarSaveView extends ActivityMaster<ActivityCalendarSaveBinding,CalendarSavePresenter> implements ICalendarSave.View, ReminderTypeAdapter.ReminderTypeClickListener, OnSeekChangeListener{
    /**
     * Chosen date and time of the reminder; starts at the current moment, then is replaced by the
     * intent's "currentDate" extra and, in edit mode, by the reminder's own date.
     */
    private PersianDate persianDate=new PersianDate();
    private ReminderTypeAdapter adapter;
    /**
     * Both wheel lists get two blank entries with negative ids at each end, so real values occupy
     * indexes 2 onward (hour h sits at index h+2, minute m at m+2).
     */
    private final List<BaseModel> hourList=new ArrayList<>();
    private final List<BaseModel> minuteList=new ArrayList<>();
    private TimePickerAdapter hourAdapter;
    private TimePickerAdapter minuteAdapter;
    /**
     * Indexes into the padded lists, not hour or minute values; 2 is the first real entry, hour 0
     * and minute 0.
     */
    private int focusedHourPosition=2;
    private int focusedMinutePosition=2;
    /**
     * Selected repeat type id; values of 1 or less hide the seek bar, and updateSeekBar gives 2, 3
     * and 4 their own indicator units.
     */
    private int repeatTypeId=1;
    /**
     * Set only from the intent extras; non-null switches save to update mode and fills the form in
     * initialData.
     */
    private ReminderItem reminderItem;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle=intent.getExtras();
        if(bundle!=null) {
            reminderItem=bundle.getParcelable("reminderItem");
            // Falls back to the current time when the extra is absent.
            persianDate=new PersianDate((Long) bundle.getLong("currentDate",new PersianDate().getTime()));

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called by hand so the launching intent's extras are read before initialData uses
        // reminderItem and persianDate.
        onNewIntent(getIntent());
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_calendar_save);
        featureInit(Enums.Feature.Reminder);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel model) {
        super.onViewModelChange(model);
        binding.setViewModel(model);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.back:
                onBackPress();
                break;
            case R.id.previewBtn:
                startLoading();
                // Preview always builds the DAO in create form, so its id is 0 even when editing.
                presenter.reminderPreview(getViewModel(true));
                break;
            case R.id.saveBtn:
                // Loading starts only after title and body pass validation.
                if(errorHandler()){
                    startLoading();
                    if(reminderItem==null) {
                        presenter.reminderCreate(getViewModel(true));
                    }else{
                        presenter.reminderUpdate(getViewModel(false));
                    }
                }
                break;
            case R.id.datePickerBtn:
                openDatePicker();
                break;
        }
    }

    @Override
    public void initialData(boolean isReload) {
        super.initialData(isReload);
        // The presenter is created here, so onClick and the posted type-list request depend on
        // initialData having run.
        presenter=new CalendarSavePresenter(this);
        binding.datePickerBtn.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.previewBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        // A horizontal grid with one span lays the repeat types out as a single row.
        binding.reminderTypeRv.setLayoutManager(new GridLayoutManager(this,1,GridLayoutManager.HORIZONTAL,false));
        fillList();
        // Generic indicator label used until a repeat type sets its own unit.
        binding.seekBarDay.setIndicatorTextFormat("${PROGRESS} تکرار");
        binding.seekBarDay.customTickTextsTypeface(Typeface.createFromAsset(context.getAssets(),"iran_sans.ttf"));
        binding.seekBarDay.setOnSeekChangeListener(this);

        if(reminderItem!=null){
            binding.titleEdt.setText(reminderItem.getTitle());
            binding.bodyEdt.setText(reminderItem.getBody());
            persianDate=new PersianDate(reminderItem.getReminderDate());
            // The seek bar shows the stored repeat count plus one, and getViewModel subtracts one,
            // so a stored repeat of 0 shows as 1 and saves back as 0.
            binding.seekBarDay.setProgress(reminderItem.getRepeat()+1);
            repeatTypeId=reminderItem.getRepeatTypeId();
            binding.titleTv.setText("ویرایش یادآور");
            binding.seekBarDay.setVisibility(repeatTypeId<=1?View.GONE:View.VISIBLE);
            binding.sendSmsCb.setChecked(reminderItem.isSendSms());
            updateSeekBar(repeatTypeId);
        }
        // Shows the Shamsi year, month and day without zero padding.
        binding.datePickerBtn.setText(String.format("%d/%d/%d",persianDate.getShYear(),persianDate.getShMonth(),persianDate.getShDay()));

        binding.timeModule.hourRv.setLayoutManager(new LinearLayoutManager(context));
        hourAdapter=new TimePickerAdapter(hourList,context);
        binding.timeModule.hourRv.setAdapter(hourAdapter);
        LinearSnapHelper hourSnapHelper=new LinearSnapHelper();
        hourSnapHelper.attachToRecyclerView(binding.timeModule.hourRv);
        binding.timeModule.minuteRv.setLayoutManager(new LinearLayoutManager(context));
        minuteAdapter=new TimePickerAdapter(minuteList,context);
        binding.timeModule.minuteRv.setAdapter(minuteAdapter);
        LinearSnapHelper minuteSnapHelper=new LinearSnapHelper();
        minuteSnapHelper.attachToRecyclerView(binding.timeModule.minuteRv);

        binding.timeModule.minuteRv.setOnTouchListener((v, event) -> {
            // Disallow ScrollView to intercept touch events.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // The event is forwarded to the list and then consumed by returning true, so no other
            // touch handler sees it.
            v.onTouchEvent(event);
            return true;
        });

        binding.timeModule.hourRv.setOnTouchListener((v, event) -> {
            // Disallow ScrollView to intercept touch events.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            return true;
        });

        binding.timeModule.hourRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set when a fling or snap starts settling; the focus is only recomputed on the idle
            // state that follows, not on an idle that had no settling phase.
            boolean scrolled;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrolled = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                    scrolled = false;
                    LinearLayoutManager layoutManager = (LinearLayoutManager)binding.timeModule.hourRv.getLayoutManager();
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    // The middle visible row is the selection: for first 5 and last 9 the focus is
                    // 7, the padded index of hour 5.
                    focusedHourPosition=first+(last-first)/2;
                    setTime();
                }
            }
        });

        binding.timeModule.minuteRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolled;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrolled = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                    scrolled = false;
                    LinearLayoutManager layoutManager = (LinearLayoutManager)binding.timeModule.minuteRv.getLayoutManager();
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    focusedMinutePosition=first+(last-first)/2;
                    setTime();
                }
            }
        });

        // Posted so the type list has been measured before its width is passed to the adapter, and
        // so the wheels are positioned after setup.
        binding.reminderTypeRv.post(() -> {
            setData(persianDate.getHour(), persianDate.getMinute());
            presenter.getReminderTypeList();
        });
    }

    /**
     * Copies the ids at the focused indexes into persianDate and rewrites the time label; real
     * entries carry their hour or minute value as id.
     */
    private void setTime(){

        BaseModel hour=hourList.get(focusedHourPosition);
        BaseModel minute=minuteList.get(focusedMinutePosition);
        persianDate.setHour(hour.getId());
        persianDate.setMinute(minute.getId());
        binding.timeModule.timeTv.setText(String.format("زمان یادآوری ساعت %s", PersianDateHelper.convertPersianDateToTime(persianDate)));
    }

    /**
     * Wraps the real values in the blank padding entries at both ends.
     */
    private void fillList(){
        hourList.add(new BaseModel(-1,""));
        hourList.add(new BaseModel(-2,""));
        hourList.addAll(getHourList());
        hourList.add(new BaseModel(-3,""));
        hourList.add(new BaseModel(-4,""));

        minuteList.add(new BaseModel(-1,""));
        minuteList.add(new BaseModel(-2,""));
        minuteList.addAll(getMinuteList());
        minuteList.add(new BaseModel(-3,""));
        minuteList.add(new BaseModel(-4,""));
    }

    /**
     * Ids 0 to 59 with two-digit labels such as "07".
     */
    private List<BaseModel> getMinuteList() {
        List<BaseModel> list=new ArrayList<>();
        for(int i=0;i<=59;i++){
            String minute= String.format("%02d", i);
            list.add(new BaseModel(i,minute));
        }

        return list;
    }

    /**
     * Ids 0 to 23 with two-digit labels.
     */
    private List<BaseModel> getHourList() {
        List<BaseModel> list=new ArrayList<>();
        for(int i=0;i<=23;i++){
            String hour= String.format("%02d", i);
            list.add(new BaseModel(i,hour));
        }

        return list;
    }

    public void setData(int hour,int minute) {
        // Delayed by 200 ms so both lists have adapters and a layout before scrolling; any
        // exception is logged and the wheels stay where they are.
        new Handler().postDelayed((Runnable) () -> {
            try {


                for (int i = 0; i < hourList.size(); i++) {
                    if (hourList.get(i).getId() == hour) {
                        // The scroll target is two rows past the match: hour 14 matches index 16,
                        // so position 18 is requested.
                        binding.timeModule.hourRv.getLayoutManager().scrollToPosition(i + 2);
                    }
                }

                for (int i = 0; i < minuteList.size(); i++) {
                    if (minuteList.get(i).getId() == minute) {
                        binding.timeModule.minuteRv.getLayoutManager().scrollToPosition(i + 2);
                    }
                }

                // Focus is set straight from the values rather than from the scrolled layout; hour
                // 14 becomes index 16.
                focusedHourPosition=hour+2;
                focusedMinutePosition=minute+2;
                setTime();
            }catch (Exception e){
                Log.d("TAG", "setData: "+e.getMessage());
            }
        }, 200);
    }

    @Override
    public void clickListener(BaseModel item) {
        repeatTypeId=item.getId();
        binding.seekBarDay.setVisibility(repeatTypeId>1?View.VISIBLE:View.GONE);
        updateSeekBar(item.getId());
    }

    private void updateSeekBar(int id) {
        // Ids other than 2, 3 and 4 keep the current indicator format.
        switch (id){
            case 2:
                binding.seekBarDay.setIndicatorTextFormat("${PROGRESS} روز");
                break;
            case 3:
                binding.seekBarDay.setIndicatorTextFormat("${PROGRESS} هفته");
                break;
            case 4:
                binding.seekBarDay.setIndicatorTextFormat("${PROGRESS} ماه");
                break;
        }
        binding.seekBarDay.setProgress(binding.seekBarDay.getProgress());
    }

    @Override
    public void getReminderTypeListResponse(List<BaseModel> list) {
        // Passes the measured row width and, in create mode, -1 as the preselected type id; in
        // edit mode the reminder's own repeat type is preselected.
        adapter=new ReminderTypeAdapter(list,context,this,binding.reminderTypeRv.getWidth(),reminderItem==null?-1:reminderItem.getRepeatTypeId());
        binding.reminderTypeRv.setAdapter(adapter);
    }

    @Override
    public void reminderCreateSuccess() {
        stopLoading();
        onBackPress();
    }

    @Override
    public void reminderUpdateSuccess() {
        stopLoading();
        onBackPress();
    }

    @Override
    public void reminderPreviewSuccess(Reminder item) {
        stopLoading();
        ReminderDetailDF reminderDetailDF=new ReminderDetailDF(item);
        reminderDetailDF.show(getSupportFragmentManager(),reminderDetailDF.getTag());
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onSeeking(SeekParams seekParams) {

    }

    private boolean errorHandler(){
        // Both fields are checked; when both are empty the body message overwrites the title
        // message, so one toast shows the body error.
        boolean res=true;
        String error="";
        if(binding.titleEdt.isEmpty()){
            res=false;
            error="موضوع یادآور را وارد نمایید";
        }
        if(binding.bodyEdt.isEmpty()){
            res=false;
            error="توضیحات یادآور را وارد نمایید";
        }

        if(!res){
            Toasts.makeTextError(context,error);
        }
        return res;
    }

    private ReminderDAO getViewModel(boolean isCreate){
        // Create mode sends id 0; update mode reads the id from reminderItem, so it needs a
        // non-null reminderItem. The repeat count is the seek bar progress minus one.
        return new ReminderDAO(isCreate?0:reminderItem.getReminderId(),binding.titleEdt.getText(),binding.bodyEdt.getText(),repeatTypeId,binding.seekBarDay.getProgress()-1, PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),binding.sendSmsCb.isChecked());
    }

    private void openDatePicker() {
        PersianDate today=new PersianDate();
        // Calendar months are zero-based, so the Gregorian month of persianDate is lowered by one
        // to seed the picker.
        Calendar current=Calendar.getInstance();
        current.set(persianDate.getGrgYear(),persianDate.getGrgMonth()-1,persianDate.getGrgDay());
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"iran_sans.ttf");
        new DateRangePicker()
                .setCurrentFromDate(current)
                .setMinYear(AppController.getInstance().userData.isFa()?today.getShYear():today.getGrgYear())
                .setMaxYear((AppController.getInstance().userData.isFa()? today.getShYear() :today.getGrgYear()) +5)
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context,R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context,R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context,R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context,R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context,R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context,R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context,R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) context.getResources().getDimension(R.dimen.date_picker_text_size))
                .setPositiveDrawable(ContextCompat.getDrawable(context,R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context,R.drawable.ic_close))
                .setTypeface(typeface)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setTabText(context.getString(R.string.date))
                .setOnChooseListener(new OnChoose() {
                    @Override
                    public void fromDate(Calendar calendar, boolean isSolarDate, int year, int month, int day, String fullDate) {
                        // An invalid choice shows an error toast and leaves the button text and
                        // persianDate unchanged.
                        if(PersianDateHelper.isValidate(false,day,month,year,AppController.getInstance().userData.isFa())){
                            binding.datePickerBtn.setText(String.format("%d/%d/%d",year,month,day));
                            // Users on the Shamsi calendar get the date set through the Jalali
                            // fields, others through the Gregorian fields; either way setTime
                            // re-applies the wheel hour and minute and refreshes the label.
                            if(AppController.getInstance().userData.isFa()){
                                persianDate.initJalaliDate(year,month,day);
                                setTime();
                            }else{
                                persianDate.setGrgYear(year);
                                persianDate.setGrgMonth(month);
                                persianDate.setGrgDay(day);
                                setTime();
                            }
                        }else{
                            Toasts.makeTextError(context,"لطفا تاریخ زمان حال یا آینده را انتخاب نمایید");
                        }
                    }

                    @Override
                    public void toDate(Calendar calendar, boolean isSolarDate, int year, int month, int day, String fullDate) {

                    }

                    @Override
                    public void cancel() {

                    }
                })
                .show(getSupportFragmentManager(),"PersianDateRangePicker");
    }
}
