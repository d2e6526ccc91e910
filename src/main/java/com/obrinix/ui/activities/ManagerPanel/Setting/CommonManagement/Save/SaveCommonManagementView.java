/*
 * Drives the screen that creates or edits a common-area booking setting. An optional record
 * arrives through the intent. Its presence decides both whether the form is prefilled and whether
 * saving calls the presenter's create or update. The form combines a title, an optional open/close
 * window on a circular time-range picker, optional fixed-length sessions, a bill type and amount,
 * a monthly booking limit, auto-approval and a cancellation deadline. On save, checks run in a
 * fixed order, the first failure aborts with a toast, and `getViewModel` then packs the fields
 * into a `CommonManagementDAO`. The presenter reports back through the two success callbacks,
 * which stop the loading state and close the activity.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.Save;

import static com.obrinix.utils.Date.PersianDateHelper.convertMinutesToTimeString;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.CustomTimePicker;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.components.seekBar.OnSeekChangeListener;
import com.obrinix.components.seekBar.SeekParams;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCommonManagementCreateUpdateBinding;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CustomDialog;
import com.obrinix.modelDAO.CommonManagementDAO;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.joery.timerangepicker.TimeRangePicker;

/**
 * Serves as the presenter's view and as the single checked-change and seek-change listener for its
 * controls, so the shared callbacks below branch on the widget that fired.
 */
public class SaveCommonManagementView extends ActivityMaster<ActivityCommonManagementCreateUpdateBinding, SaveCommonManagementPresenter> implements ISaveCommonManagement.View, CompoundButton.OnCheckedChangeListener, OnSeekChangeListener {

    /**
     * Null means create mode and non-null means edit mode; it is filled by `onNewIntent` from the
     * "commonManagement" extra, and its id is sent with updates.
     */
    private CommonManagement commonManagement;
    /**
     * Stays 0 until chosen in the dialog (1 per session or booking, 2 per minute) or loaded from
     * the record; any value above 0 makes `getViewModel` parse the bill amount, otherwise the
     * amount is sent as 0.
     */
    private int billType;


    /**
     * Multiplier used everywhere an hour/minute pair becomes total minutes, e.g. 2h 15m gives
     * 2*60+15 = 135.
     */
    private final int minuteInHour = 60;
    /**
     * Session length as hour and minute; it defaults to 2:00 in `initialData` and is replaced by
     * the loaded record or by the duration picker.
     */
    PersianDate sansDuration = new PersianDate();
    PersianDate sansStartTime = new PersianDate();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        final Bundle extras = intent.getExtras();

        if (extras == null) return;

        commonManagement = extras.getParcelable("commonManagement");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before `initialData`, which branches on `commonManagement` to prefill the form
        // or apply create-mode defaults.
        onNewIntent(getIntent());
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_common_management_create_update);
        featureInit(Enums.Feature.CommonManagementBooking);
        initialData(false);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPress();

        } else if (id == R.id.billTypeSp) {
            // The IDs 1 and 2 given here are the values stored into `billType` and later sent in
            // the DAO.
            List<CustomDialog> serviceList = new ArrayList<>();
            serviceList.add(new CustomDialog(1, "به ازای هر سانس یا رزرو"));
            serviceList.add(new CustomDialog(2, "به ازای هر دقیقه"));
            CustomDialogDF dialog = new CustomDialogDF(context, serviceList, false, dialog1 -> {
                billType = dialog1.getID();
                binding.billTypeSp.setText(dialog1.getName());
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
            });
            dialog.show(getSupportFragmentManager(), dialog.getTag());

        } else if (id == R.id.saveBtn) {
            // Loading starts before validation, so every failing check below stops it before
            // returning; on success the presenter callbacks stop it.
            startLoading();

            if (binding.titleEdt.isEmpty()) {
                Toasts.makeTextError(context, "عنوان الزامی می باشد.");
                stopLoading();
                return;
            }

            // Only enforced when sessions are enabled; e.g. 0h 5m gives 5 minutes, which is below
            // 10 and is rejected.
            if (binding.sansCb.isChecked() && ((sansDuration.getHour() * minuteInHour) + sansDuration.getMinute()) < 10) {
                Toasts.makeTextError(context, "حداقل زمان مجاز برای سانس بندی مشاعات 10 دقیقه می باشد");
                stopLoading();
                return;
            }

            // An end of 0 (midnight) is exempt, so a range such as 22:00 to 00:00 (1320 to 0) is
            // not rejected here.
            if (binding.picker.getStartTime().getTotalMinutes() > binding.picker.getEndTime().getTotalMinutes() && binding.picker.getEndTime().getTotalMinutes() != 0) {
                Toasts.makeTextError(context, "زمان شروع از زمان پایان بزرگتر می باشد.");
                stopLoading();
                return;
            }

            // Equal ends, e.g. both 480, would give a zero-length window.
            if (binding.picker.getStartTime().getTotalMinutes() == binding.picker.getEndTime().getTotalMinutes()) {
                Toasts.makeTextError(context, "زمان شروع و زمان پایان مساوی می باشد.");
                stopLoading();
                return;
            }

            // The session fit check runs whether or not sessions are enabled; inside it, an end
            // mismatch only fails when `sansCb` is checked.
            int sanceMinuteDuration = (sansDuration.getHour() * minuteInHour) + sansDuration.getMinute();
            boolean checkTime = checkSelectedSansTimeMatchWithCommonManagementDuration(sanceMinuteDuration, binding.picker.getStartTimeMinutes(), binding.picker.getEndTimeMinutes());

            if (!checkTime) {
                Toasts.makeTextError(context, "زمانی که به سانس اختصاص داده اید با زمان اتمام مشاعات تداخل دارد");
                stopLoading();
                return;
            }

            // The mode follows the record received through the intent, not any flag on the form.
            if (commonManagement == null)
                presenter.createCommonManagement(getViewModel(false));
            else presenter.updateCommonManagement(getViewModel(true));
        }
    }

    /**
     * Each optional field is null or 0 when its checkbox is off. The session start reuses the
     * picker's start time. The session length is sent as a time string built from total minutes,
     * and the id is 0 for new records.
     */
    private CommonManagementDAO getViewModel(boolean isUpdate) {

        return new CommonManagementDAO(
                isUpdate ? commonManagement.getId() : 0,
                binding.titleEdt.getText(),
                binding.timeCb.isChecked() ? binding.picker.getStartTime().toString() : null,
                binding.timeCb.isChecked() ? binding.picker.getEndTime().toString() : null,
                binding.sansCb.isChecked() ? binding.picker.getStartTime().toString() : null,
                binding.sansCb.isChecked() ? PersianDateHelper.convertMinutesToTimeString((sansDuration.getHour() * minuteInHour) + sansDuration.getMinute()) : null,
                billType,
                billType > 0 ? TextFieldUtil.getLongPrice(binding.billAmountEdt.getText()) : 0,
                binding.bookingCountCb.isChecked(),
                binding.bookingCountCb.isChecked() ? binding.seekBarBookingCount.getProgress() : 0,
                binding.autoApproveCb.isChecked(),
                binding.deadLineCancelCb.isChecked() ? binding.seekBarDeadLineCancel.getProgress() : 0
        );
    }


    @Override
    public void initialData(boolean isLoading) {
        super.initialData(isLoading);
        presenter = new SaveCommonManagementPresenter(this);

        binding.back.back.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);

        binding.billTypeSp.setOnClickListener(this);
        binding.timeCb.setOnCheckedChangeListener(this);
        binding.sansCb.setOnCheckedChangeListener(this);
        binding.autoApproveCb.setOnCheckedChangeListener(this);
        binding.bookingCountCb.setOnCheckedChangeListener(this);
        binding.billingCb.setOnCheckedChangeListener(this);
        binding.sansCb.setOnCheckedChangeListener(this);
        binding.deadLineCancelCb.setOnCheckedChangeListener(this);

        // Users holding the `MCommonManagement` claim have the access view hidden; all others lose
        // the save button instead.
        if (AccessUtils.access(Enums.Claim.MCommonManagement)) binding.accessView.setVisibility(View.GONE);
        else binding.saveBtn.setVisibility(View.GONE);

        TextFieldUtil.setFormatForPrice(binding.billAmountEdt.getEditText());

        // Default session length of two hours, used unless an existing record supplies its own.
        sansDuration.setHour(2);
        sansDuration.setMinute(0);

        sansStartTime.setHour(8);
        sansStartTime.setMinute(0);

        binding.sansTimeDurationTP.setDialogTitle("هر سانس چند ساعت طول می کشد؟");

        // Every time change refreshes the start/end labels; an end change also re-runs the fit
        // check so the session hint shows or hides immediately.
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(@NonNull TimeRangePicker.Time startTime) {
                updateTimes();
            }

            @Override
            public void onEndTimeChange(@NonNull TimeRangePicker.Time endTime) {
                updateTimes();
                checkSelectedSansTimeMatchWithCommonManagementDuration((sansDuration.getHour() * minuteInHour) + sansDuration.getMinute(), binding.picker.getStartTimeMinutes(), binding.picker.getEndTimeMinutes());
            }

            @Override
            public void onDurationChange(@NonNull TimeRangePicker.TimeDuration duration) {
                updateDuration();
            }
        });

        // Dragging the whole range (BOTH) skips the label animation; a single thumb slides its
        // label and fades the other.
        binding.picker.setOnDragChangeListener(new TimeRangePicker.OnDragChangeListener() {
            @Override
            public boolean onDragStart(@NonNull TimeRangePicker.Thumb thumb) {
                if (thumb != TimeRangePicker.Thumb.BOTH) {
                    animate(thumb, true);
                }
                return true;
            }

            @Override
            public void onDragStop(@NonNull TimeRangePicker.Thumb thumb) {
                if (thumb != TimeRangePicker.Thumb.BOTH) {
                    animate(thumb, false);
                }
            }
        });

        // keep the scroll container from stealing drags on the picker
        binding.picker.setOnTouchListener((v, event) -> {
            // Returning true after forwarding the event consumes it, so only the picker handles
            // the touch.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            return true;
        });


        // The indicator replaces ${PROGRESS} with the bar's current value, giving a count label
        // such as "5 رزرو".
        binding.seekBarBookingCount.setIndicatorTextFormat("${PROGRESS} رزرو");
        binding.seekBarBookingCount.customTickTextsTypeface(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"));


        binding.seekBarDeadLineCancel.setIndicatorTextFormat("${PROGRESS} ساعت");
        binding.seekBarDeadLineCancel.customTickTextsTypeface(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"));
        // Only the deadline bar reports to this activity, so `onSeeking` updates only the deadline
        // hint.
        binding.seekBarDeadLineCancel.setOnSeekChangeListener(this);

        // Seeds the picker with the 2:00 default; in edit mode it is re-seeded from the record
        // below.
        binding.sansTimeDurationTP.setInitDate(sansDuration);
        binding.sansTimeDurationTP.setDateSelectedListener(new CustomTimePicker.CustomTimePickerInterface() {
            // A total under 10 minutes is still stored in `sansDuration`, but the label and fit
            // check are skipped; the save-time check then rejects it. For example, 0:05 gives 5,
            // which is under 10.
            @Override
            public void time(int hour, int minute) {
                int minuteHour = hour * minuteInHour;
                int totalMinute = minuteHour + minute;
                if (totalMinute < 10) {

                    sansDuration.setHour(hour);
                    sansDuration.setMinute(minute);
                    Toasts.makeTextError(context, "حداقل زمان مجاز برای سانس بندی مشاعات 10 دقیقه می باشد");
                    return;
                }

                binding.sansTimeDurationTP.setText(PersianDateHelper.convertMinutesToTimeString(totalMinute));
                sansDuration.setHour(hour);
                sansDuration.setMinute(minute);
                // Re-checks the new length against the current open/close window to refresh the
                // hint text.
                checkSelectedSansTimeMatchWithCommonManagementDuration((sansDuration.getHour() * minuteInHour) + sansDuration.getMinute(), binding.picker.getStartTimeMinutes(), binding.picker.getEndTimeMinutes());
            }

            @Override
            public void cancel() {
            }
        });


        // Listeners are already attached, so a `setChecked` call below that changes state also
        // shows or hides the matching section through `onCheckedChanged`.
        if (commonManagement != null) {
            binding.titleEdt.setText(commonManagement.getTitle());

            if (commonManagement.getOpenTime() != null && commonManagement.getCloseTime() != null) {

                // The window is enabled only when both times exist; otherwise the checkbox is
                // cleared.
                updateStartAndEndTime(commonManagement.getOpenTime(), commonManagement.getCloseTime());
                binding.timeCb.setChecked(true);
            } else binding.timeCb.setChecked(false);


            if (commonManagement.getFirstBookingTime() != null && commonManagement.getMaxBookingTime() != null) {

                // Sessions count as enabled when both the first booking time and the max booking
                // time exist; the max time fills the label, the picker and `sansDuration` (first
                // two parsed entries as hour and minute).
                binding.sansTimeDurationTP.setText(PersianDateHelper.convertTimeToFiveCharacter(commonManagement.getMaxBookingTime()));
                binding.sansTimeDurationTP.setInitDate(PersianDateHelper.convertStringTimeToPersianDate(commonManagement.getMaxBookingTime()));
                sansDuration.setHour(PersianDateHelper.extractTimeString(commonManagement.getMaxBookingTime())[0]);
                sansDuration.setMinute(PersianDateHelper.extractTimeString(commonManagement.getMaxBookingTime())[1]);
                binding.sansCb.setChecked(true);
            } else binding.sansCb.setChecked(false);

            binding.billTypeSp.setText(commonManagement.getBillTypeTitle());
            billType = commonManagement.getBillType();
            // The billing section is shown exactly when the stored bill type is above 0.
            binding.billingCb.setChecked(commonManagement.getBillType() > 0);
            binding.billAmountEdt.setText(commonManagement.getBillAmount() + "");
            binding.bookingCountCb.setChecked(commonManagement.isBookingLimit());
            binding.seekBarBookingCount.setProgress(commonManagement.getMaxBookingLimitInMonth());
            binding.autoApproveCb.setChecked(commonManagement.isAutoApprove());
            binding.deadLineCancelCb.setChecked(commonManagement.getDeadlineCancelHour() > 0);
            binding.seekBarDeadLineCancel.setProgress(commonManagement.getDeadlineCancelHour());

        } else {
            // Create-mode default window 08:00–12:00, i.e. 480 to 720 minutes, with both time
            // sections collapsed.
            binding.picker.setStartTimeMinutes(8 * minuteInHour);
            binding.picker.setEndTimeMinutes(12 * minuteInHour);
            binding.timeCb.setChecked(false);
            binding.sansCb.setChecked(false);
        }

        // Labels are filled once here from the picker's current range, after the defaults or
        // record values have been applied.
        setStyle();
        updateTimes();
        updateDuration();
    }

    /**
     * Walks from the start in steps of the session length and collects each boundary until one
     * reaches or passes the end; the largest boundary is compared with the end. For example, with
     * start 480, end 720 and step 120, the list is [480, 600, 720], which matches, so the hint is
     * hidden and true is returned. With end 690 the largest boundary is 720, so the hint suggests
     * 600, 720 and 840, and false is returned.
     */
    private boolean checkSelectedSansTimeMatchWithCommonManagementDuration(int selectedMinute, int startTimeMinute, int endTimeMinute) {
        List<Integer> list = new ArrayList<>();
        list.add(startTimeMinute);
        int totalSansTime = startTimeMinute;

        for (int i = startTimeMinute; i < endTimeMinute; i = i + selectedMinute) {
            totalSansTime = totalSansTime + selectedMinute;
            list.add(totalSansTime);
        }

        int totalStartTime = Collections.min(list);
        int totalEndTime = Collections.max(list);
        if (startTimeMinute != totalStartTime) {
            Toasts.makeTextError(context, "زمان شروع مشاعات با شروع اولین سانس یکی نیست");
        }

        // A mismatch matters only while sessions are enabled; otherwise execution falls to the
        // else branch, which hides the hint.
        if (endTimeMinute != totalEndTime && binding.sansCb.isChecked()) {
            // An end of 23:59 (1439 minutes) is accepted as running to the end of the day, even
            // when sessions don't divide the window.
            if (endTimeMinute != 23 * minuteInHour + 59) {
                StringBuilder message = new StringBuilder();
                message.append("زمانی که به سانس اختصاص داده اید با زمان اتمام مشاعات تداخل دارد");
                message.append(Constants.INTER);
                message.append("برای رفع این مشکل یکی از زمان های زیر را برای اتمام مشاعات ست کنید");
                // The earlier suggestion is one step before the overshoot boundary and is offered
                // only if it lies after the start, e.g. 720-120 = 600 > 480.
                int minusTime = totalEndTime - selectedMinute;
                if (minusTime > startTimeMinute) {
                    message.append(Constants.INTER);
                    message.append(convertMinutesToTimeString(minusTime));
                }
                message.append(Constants.INTER);
                message.append(convertMinutesToTimeString(totalEndTime));

                // The later suggestion is offered only while it stays before 24:00 (1440 minutes).
                int plusTime = totalEndTime + selectedMinute;
                if (plusTime < 24 * minuteInHour) {
                    message.append(Constants.INTER);
                    message.append(convertMinutesToTimeString(plusTime));
                }

                PersianDate persianDate = new PersianDate();
                persianDate.setHour(0);
                persianDate.setMinute(0);
                persianDate.setSecond(0);
                // The hint stays visible and false is returned, which makes the save handler
                // abort.
                binding.sansHintTv.setText(message.toString());
                binding.sansHintTv.setVisibility(View.VISIBLE);
                return false;
            } else return true;
        } else binding.sansHintTv.setVisibility(View.GONE);

        return true;
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        // Hands the updated view model to the layout's data binding.
        binding.setViewModel(viewModel);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Registers the click handlers supplied by the base activity.
        onClickListeners();

    }

    @Override
    public void createCommonManagementSuccess() {
        stopLoading();
        Toasts.makeTextSuccess(context, "مشاعات با موفقیت ایجاد شد");
        finish();
    }

    @Override
    public void updateCommonManagementSuccess() {
        stopLoading();
        Toasts.makeTextSuccess(context, "مشاعات با موفقیت ویرایش شد");
        finish();
    }

    /**
     * Renders both picker ends as time strings from total minutes, e.g. 555 becomes 09:15.
     */
    private void updateTimes() {
        binding.startTime.setText(convertMinutesToTimeString(binding.picker.getStartTime().getTotalMinutes()));
        binding.endTime.setText(convertMinutesToTimeString(binding.picker.getEndTime().getTotalMinutes()));
    }

    /**
     * Builds the hour count, adding the minute part only when nonzero, so 4h 0m shows hours only
     * while 4h 30m shows both.
     */
    private void updateDuration() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(binding.picker.getDuration().getHour());
        stringBuilder.append(" ساعت");
        if (binding.picker.getDuration().getMinute() > 0) {
            stringBuilder.append(" و ");
            stringBuilder.append(binding.picker.getDuration().getMinute());
            stringBuilder.append(" دقیقه");
        }
        binding.duration.set("مدت زمان استفاده مجاز", stringBuilder.toString(), "");
    }

    /**
     * Start-thumb drags move the start label down by half its measured height and end-thumb drags
     * move the end label up (e.g. height 80 gives ±40). The other label fades out during the drag,
     * and deactivation restores position and opacity over 300 ms.
     */
    private void animate(TimeRangePicker.Thumb thumb, boolean activate) {
        LinearLayout activeLayout = thumb == TimeRangePicker.Thumb.START ? binding.bedtimeLayout : binding.wakeLayout;
        LinearLayout inactiveLayout = thumb == TimeRangePicker.Thumb.START ? binding.wakeLayout : binding.bedtimeLayout;
        int multiplier = thumb == TimeRangePicker.Thumb.START ? +1 : -1;

        activeLayout.animate()
                .translationY(activate ? (multiplier * ((activeLayout.getMeasuredHeight() / 2f))) : 0)
                .setDuration(300)
                .start();
        inactiveLayout.animate()
                .alpha(activate ? 0 : 1)
                .setDuration(300)
                .start();
    }

    /**
     * Thumb and slider sizes are given in dp (20 and 8) and converted to pixels; the clock uses a
     * 24-hour face.
     */
    private void setStyle() {


        binding.picker.setThumbColorAuto(true);
        binding.picker.setThumbSize((int) ScreenUtil.convertDpToPixel(20, context));
        binding.picker.setSliderWidth((int) ScreenUtil.convertDpToPixel(8, context));
        binding.picker.setSliderColor(Color.rgb(238, 238, 236));
        binding.picker.setThumbIconColor(Color.WHITE);
        binding.picker.setThumbSizeActiveGrow(1.2f);
        binding.picker.setSliderRangeGradientStart(Color.parseColor("#8287fe"));
        binding.picker.setSliderRangeGradientMiddle(Color.parseColor("#b67cc8"));
        binding.picker.setSliderRangeGradientEnd(Color.parseColor("#ffa301"));

        binding.picker.setClockFace(TimeRangePicker.ClockFace.SAMSUNG);
        binding.picker.setHourFormat(TimeRangePicker.HourFormat.FORMAT_24);


        binding.picker.setClockLabelColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        binding.picker.setClockTickColor(ContextCompat.getColor(context, R.color.textColorPrimary));
    }

    /**
     * Parses "HH:mm" strings into minutes, e.g. "09:15" gives 555. A parse failure is logged and
     * leaves zeros. A start of 00:00 is treated as unset and yields the 08:00–10:00 default, and
     * both fallbacks test only the start values.
     */
    private void updateStartAndEndTime(String start, String end) {

        int startHour = 0, startMinute = 0, endHour = 0, endMinute = 0;

        try {
            String[] startTime = start.split(":");
            String[] endTime = end.split(":");

            startHour = Integer.parseInt(startTime[0]);
            startMinute = Integer.parseInt(startTime[1]);
            endHour = Integer.parseInt(endTime[0]);
            endMinute = Integer.parseInt(endTime[1]);
        } catch (Exception e) {
            Log.e("TAG", "initialData: " + e.getMessage());
        }
        if (startHour == 0 && startMinute == 0) {
            binding.picker.setStartTimeMinutes(8 * minuteInHour);
        } else {
            int totalStartTimeMinute = startHour * minuteInHour + startMinute;
            binding.picker.setStartTimeMinutes(totalStartTimeMinute);
        }

        if (startHour == 0 && startMinute == 0) {
            binding.picker.setEndTimeMinutes(10 * minuteInHour);
        } else {
            int totalEndTimeMinute = endHour * minuteInHour + endMinute;
            binding.picker.setEndTimeMinutes(totalEndTimeMinute);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        if (compoundButton.getId() == R.id.timeCb) {
            binding.timeView.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else if (compoundButton.getId() == R.id.sansCb) {
            binding.sansView.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else if (compoundButton.getId() == R.id.bookingCountCb) {
            binding.bookingCountView.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else if (compoundButton.getId() == R.id.billingCb) {
            binding.billingView.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else if (compoundButton.getId() == R.id.deadLineCancelCb) {
            binding.deadLineCancelView.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        binding.deadLineHintTv.setText(MessageFormat.format(context.getString(R.string.commonManagementDeadLineHint), String.valueOf(binding.seekBarDeadLineCancel.getProgress())));
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
