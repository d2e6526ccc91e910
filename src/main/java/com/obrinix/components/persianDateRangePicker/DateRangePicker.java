/*
 * Lets the user pick one or two dates on year, month and day wheels inside a dialog, in the solar
 * or the Gregorian calendar. The setters configure a fresh instance before it is shown.
 * onCreateView converts the start Calendars into the shown calendar, clamps them into the year
 * range and stores them in chosen, one row per tab. Each ViewPager2 page binds its wheels to its
 * row, so wheel picks write straight into chosen and the day list is rebuilt when the month or
 * year changes. confirm converts the rows back to Calendars and sends them, with their numbers and
 * a year/month/day text, to OnChoose.
 */
package com.obrinix.components.persianDateRangePicker;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obrinix.R;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.components.persianDateRangePicker.wheel.WheelPickerView;
import com.obrinix.databinding.FragmentDateRangePickerBinding;
import com.obrinix.databinding.ViewDateRangePickerBinding;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Dialog for choosing a date range, or one date in single mode, on day / month / year wheels.
 * The "from" and "to" dates sit on two tabs. The wheels show the solar (Persian) calendar when
 * setSolarDate(true), otherwise the Gregorian one; years run from minYear to maxYear and the day
 * wheel follows the chosen month's length. The positive button reports the dates to OnChoose
 * (fromDate, then toDate unless single mode) and closes; the negative button reports cancel.
 * Checking that the range is valid is left to the caller.
 */
public class DateRangePicker extends DialogFragment {

    /**
     * Used both as row indexes into chosen and as pager positions, so the page at position 0 edits
     * the from date.
     */
    private static final int FROM = 0;
    private static final int TO = 1;

    /**
     * Default to now; the setters ignore null, so these never become null.
     */
    private Calendar currentFromDate = Calendar.getInstance();
    private Calendar currentToDate = Calendar.getInstance();
    /**
     * 0 or below means not set; yearFloor and yearCeiling then fall back to 100 years either side
     * of the current year.
     */
    private int minYear = -1;
    private int maxYear = -1;
    private boolean solarDate = true;
    private boolean singleMode = false;
    /**
     * These colors stay null until set, and null keeps whatever the layout defines.
     */
    private Integer backgroundColor;
    private Integer buttonTextColor;
    private Integer tabTextColor;
    private Integer tabSelectedTextColor;
    private Integer tabIndicatorColor;
    private Integer wheelTextColor;
    private Integer wheelTextColorSelected;
    /**
     * 0 or less keeps the wheel's own text size.
     */
    private int wheelTextSize = 0;
    private Drawable positiveDrawable;
    private Drawable negativeDrawable;
    private Typeface typeface;
    private String positiveText;
    private String negativeText;
    private String fromDateText;
    private String toDateText;
    private String tabText;
    private OnChoose onChoose;

    /**
     * Chosen year, month (1-12) and day for each tab, in the calendar shown.
     */
    private final int[][] chosen = new int[2][3];

    public DateRangePicker setCurrentFromDate(Calendar calendar) {
        if (calendar != null) this.currentFromDate = calendar;
        return this;
    }

    public DateRangePicker setCurrentToDate(Calendar calendar) {
        if (calendar != null) this.currentToDate = calendar;
        return this;
    }

    public DateRangePicker setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public DateRangePicker setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public DateRangePicker setSolarDate(boolean solarDate) {
        this.solarDate = solarDate;
        return this;
    }

    public DateRangePicker setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
        return this;
    }

    public DateRangePicker setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public DateRangePicker setButtonTextColor(int color) {
        this.buttonTextColor = color;
        return this;
    }

    public DateRangePicker setTabTextColor(int color) {
        this.tabTextColor = color;
        return this;
    }

    public DateRangePicker setTabSelectedTextColor(int color) {
        this.tabSelectedTextColor = color;
        return this;
    }

    public DateRangePicker setTabIndicatorColor(int color) {
        this.tabIndicatorColor = color;
        return this;
    }

    public DateRangePicker setWheelTextColor(int color) {
        this.wheelTextColor = color;
        return this;
    }

    public DateRangePicker setWheelTextColorSelected(int color) {
        this.wheelTextColorSelected = color;
        return this;
    }

    /**
     * In pixels.
     */
    public DateRangePicker setWheelTextSize(int size) {
        this.wheelTextSize = size;
        return this;
    }

    public DateRangePicker setPositiveDrawable(Drawable drawable) {
        this.positiveDrawable = drawable;
        return this;
    }

    public DateRangePicker setNegativeDrawable(Drawable drawable) {
        this.negativeDrawable = drawable;
        return this;
    }

    public DateRangePicker setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public DateRangePicker setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public DateRangePicker setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public DateRangePicker setFromDateText(String text) {
        this.fromDateText = text;
        return this;
    }

    public DateRangePicker setToDateText(String text) {
        this.toDateText = text;
        return this;
    }

    /**
     * Title of the only tab in single mode.
     */
    public DateRangePicker setTabText(String text) {
        this.tabText = text;
        return this;
    }

    public DateRangePicker setOnChooseListener(OnChoose onChoose) {
        this.onChoose = onChoose;
        return this;
    }

    /**
     * Days in a month (1-12) of the calendar shown: 31 for solar months 1-6, 30 for 7-11, and 29
     * or 30 for month 12 by the leap year rule of PersianDate.
     */
    static int daysInMonth(boolean solar, int year, int month) {
        if (solar)
            return new PersianDate().getMonthDays(year, month);
        // Calendar counts months from 0, hence month - 1; e.g. year 2024, month 2 → 29 days.
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Gives year, month 1-12 and day in the calendar shown; the Gregorian month is Calendar's
     * 0-based field plus 1.
     */
    private int[] toShown(Calendar calendar) {
        if (solarDate) {
            PersianDate persianDate = PersianDateHelper.convertCalendarToPersianDate(calendar);
            return new int[]{persianDate.getShYear(), persianDate.getShMonth(), persianDate.getShDay()};
        }
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    private Calendar toCalendar(int year, int month, int day) {
        // Starts from now, so only year, month and day are replaced and the time of day stays the
        // current one.
        Calendar calendar = Calendar.getInstance();
        if (solarDate) {
            PersianDate persianDate = new PersianDate();
            persianDate.setShDate(year, month, day);
            calendar.set(persianDate.getGrgYear(), persianDate.getGrgMonth() - 1, persianDate.getGrgDay());
        } else {
            calendar.set(year, month - 1, day);
        }
        return calendar;
    }

    private int yearFloor() {
        int now = toShown(Calendar.getInstance())[0];
        // The year is in the shown calendar, so solar and Gregorian floors differ; with no minYear
        // and current year Y, the floor is Y - 100.
        return minYear > 0 ? minYear : now - 100;
    }

    private int yearCeiling() {
        int now = toShown(Calendar.getInstance())[0];
        // Math.max keeps the ceiling at or above the floor, so the year wheel has at least one
        // item; e.g. minYear 1500 with maxYear 1400 gives the single year 1500.
        return Math.max(yearFloor(), maxYear > 0 ? maxYear : now + 100);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, which is why it
        // happens here and not in onStart.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The transparent window lets the rounded background drawn on the root show its
            // corners; the layout makes the dialog span the screen width.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDateRangePickerBinding binding = ViewDateRangePickerBinding.inflate(inflater, container, false);

        // chosen is reset from the start dates each time the view is created, then clamped so
        // every wheel's selected index falls inside its list.
        chosen[FROM] = clampToRange(toShown(currentFromDate));
        chosen[TO] = clampToRange(toShown(currentToDate));

        if (backgroundColor != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            // 16 dp converted to pixels by the display density.
            background.setCornerRadius(getResources().getDisplayMetrics().density * 16);
            binding.root.setBackground(background);
        }

        styleButton(binding.positiveBtn, positiveText != null ? positiveText : getString(R.string.ok), positiveDrawable);
        styleButton(binding.negativeBtn, negativeText != null ? negativeText : getString(R.string.cansell), negativeDrawable);
        binding.positiveBtn.setOnClickListener(v -> confirm());
        // Cancel reaches the listener before the dialog closes; dismissAllowingStateLoss closes
        // even after the state has been saved, where dismiss would throw.
        binding.negativeBtn.setOnClickListener(v -> {
            if (onChoose != null) onChoose.cancel();
            dismissAllowingStateLoss();
        });

        if (tabTextColor != null || tabSelectedTextColor != null) {
            // With only the selected color set, the other tabs use gray; with only the normal
            // color set, the selected tab uses it too.
            int normal = tabTextColor != null ? tabTextColor : Color.GRAY;
            int selected = tabSelectedTextColor != null ? tabSelectedTextColor : normal;
            binding.tabLayout.setTabTextColors(normal, selected);
        }
        if (tabIndicatorColor != null)
            binding.tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor);

        binding.viewPager.setAdapter(new PageAdapter());
        // Wheels scroll vertically, so the pages change only by tab or sideways swipe.
        binding.viewPager.setOffscreenPageLimit(1);
        // attach creates one tab per adapter page, so single mode gets one tab and range mode gets
        // two. applyTabTypeface must come after attach, because the tabs only exist afterwards.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            String title = singleMode
                    ? (tabText != null ? tabText : getString(R.string.date))
                    : position == FROM
                    ? (fromDateText != null ? fromDateText : getString(R.string.fromDate))
                    : (toDateText != null ? toDateText : getString(R.string.toDate));
            tab.setText(title);
        }).attach();
        if (typeface != null)
            applyTabTypeface(binding.tabLayout);
        return binding.getRoot();
    }

    private int[] clampToRange(int[] date) {
        // The year is fixed first because the day limit depends on year and month. Example,
        // Gregorian: year 2023, month 2, day 31 inside the range → day 28.
        int year = Math.max(yearFloor(), Math.min(yearCeiling(), date[0]));
        int month = Math.max(1, Math.min(12, date[1]));
        int day = Math.max(1, Math.min(daysInMonth(solarDate, year, month), date[2]));
        return new int[]{year, month, day};
    }

    /**
     * When a button text color is set, the icon is tinted to match.
     */
    private void styleButton(com.google.android.material.button.MaterialButton button, String text, Drawable icon) {
        button.setText(text);
        if (buttonTextColor != null) {
            button.setTextColor(buttonTextColor);
            button.setIconTint(ColorStateList.valueOf(buttonTextColor));
        }
        if (icon != null)
            button.setIcon(icon);
        if (typeface != null)
            button.setTypeface(typeface);
    }

    private void applyTabTypeface(TabLayout tabLayout) {
        // Sets the typeface on each TextView found directly inside each tab's view; tabs added
        // after this call keep the default font.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            ViewGroup tabView = tab.view;
            for (int j = 0; j < tabView.getChildCount(); j++) {
                if (tabView.getChildAt(j) instanceof TextView)
                    ((TextView) tabView.getChildAt(j)).setTypeface(typeface);
            }
        }
    }

    private static String twoDigits(int value) {
        // Pads the month and day in the text form: 3 → "03", 12 → "12"; the year is written as it
        // is.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private void confirm() {
        // The from date is always sent first, and the to date follows only in range mode. The
        // dialog closes whether or not a listener is set.
        if (onChoose != null) {
            int[] from = chosen[FROM];
            onChoose.fromDate(toCalendar(from[0], from[1], from[2]), solarDate, from[0], from[1], from[2],
                    from[0] + "/" + twoDigits(from[1]) + "/" + twoDigits(from[2]));
            if (!singleMode) {
                int[] to = chosen[TO];
                onChoose.toDate(toCalendar(to[0], to[1], to[2]), solarDate, to[0], to[1], to[2],
                        to[0] + "/" + twoDigits(to[1]) + "/" + twoDigits(to[2]));
            }
        }
        dismissAllowingStateLoss();
    }

    private List<String> monthNames() {
        List<String> names = new ArrayList<>();
        if (solarDate) {
            // Solar names come from string resources; index i holds month i + 1, which matches the
            // month wheel's index mapping.
            int[] ids = {R.string.month1, R.string.month2, R.string.month3, R.string.month4, R.string.month5, R.string.month6,
                    R.string.month7, R.string.month8, R.string.month9, R.string.month10, R.string.month11, R.string.month12};
            for (int id : ids) names.add(getString(id));
        } else {
            // getMonths can return a 13th entry, so only the first 12 are taken.
            String[] months = DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths();
            for (int i = 0; i < 12; i++) names.add(months[i]);
        }
        return names;
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        // Both ends are inclusive; a from greater than to yields an empty list.
        for (int i = from; i <= to; i++) list.add(String.valueOf(i));
        return list;
    }

    private void styleWheel(WheelPickerView wheel) {
        // Each setting is applied only when it was set, otherwise the wheel keeps its own default.
        if (wheelTextColor != null) wheel.setTextColor(wheelTextColor);
        if (wheelTextColorSelected != null) wheel.setSelectedTextColor(wheelTextColorSelected);
        if (wheelTextSize > 0) wheel.setTextSize(wheelTextSize);
        if (typeface != null) wheel.setTypeface(typeface);
    }

    /**
     * Binds one tab's three wheels to chosen[tab].
     */
    private void bindPage(FragmentDateRangePickerBinding page, int tab) {
        styleWheel(page.dayWP);
        styleWheel(page.monthWP);
        styleWheel(page.yearWP);
        // floor is captured once, and the year listener maps an index back to floor + index.
        // Example: floor 1300, year 1400 → index 100.
        int floor = yearFloor();
        // date is the same array as chosen[tab], so the listeners below update what confirm reads.
        int[] date = chosen[tab];
        // Each list is set before its selected index, so the index refers to the new items.
        page.yearWP.setItems(numbers(floor, yearCeiling()));
        page.yearWP.setSelectedIndex(date[0] - floor);
        page.monthWP.setItems(monthNames());
        page.monthWP.setSelectedIndex(date[1] - 1);
        page.dayWP.setItems(numbers(1, daysInMonth(solarDate, date[0], date[1])));
        page.dayWP.setSelectedIndex(date[2] - 1);

        page.yearWP.setOnItemSelectedListener(index -> {
            date[0] = floor + index;
            refreshDays(page, date);
        });
        page.monthWP.setOnItemSelectedListener(index -> {
            date[1] = index + 1;
            refreshDays(page, date);
        });
        // A day pick changes nothing else, while a year or month pick rebuilds the day list.
        page.dayWP.setOnItemSelectedListener(index -> date[2] = index + 1);
    }

    private void refreshDays(FragmentDateRangePickerBinding page, int[] date) {
        // Example, Gregorian: day 31 with the month changed to April → 30 days, so the day becomes
        // 30 and the selected index 29.
        int days = daysInMonth(solarDate, date[0], date[1]);
        date[2] = Math.min(date[2], days);
        page.dayWP.setItems(numbers(1, days));
        page.dayWP.setSelectedIndex(date[2] - 1);
    }

    private class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {

        class PageHolder extends RecyclerView.ViewHolder {
            final FragmentDateRangePickerBinding page;

            PageHolder(FragmentDateRangePickerBinding page) {
                super(page.getRoot());
                this.page = page;
            }
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FragmentDateRangePickerBinding page = FragmentDateRangePickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewPager2 requires every page to fill it, hence MATCH_PARENT in both directions.
            page.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // The position doubles as the tab index into chosen, so a rebound page shows the picks
            // already made on that tab.
            bindPage(holder.page, position);
        }

        @Override
        public int getItemCount() {
            // One page in single mode, so only chosen[FROM] is edited and sent there.
            return singleMode ? 1 : 2;
        }
    }
}
