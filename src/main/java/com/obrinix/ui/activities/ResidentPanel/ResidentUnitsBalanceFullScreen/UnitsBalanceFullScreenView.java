/*
 * Shows a full-screen unit balance screen. A side drawer lists the balances of the units in the
 * selected block and offers a block spinner and a text search, while a hosted fragment shows the
 * cash book for the chosen unit and date range. initialData wires up the views, adds the fragment
 * and asks the presenter for blocks and balances; the presenter answers through getBlocksSuccess
 * and getBalanceSuccess. Picking a unit, finding the launch unit in a new balance list, or
 * choosing a valid date range each updates state here and calls fragmentView.callCashBook. A block
 * change goes back through the presenter, while search filters the cached full list locally.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.model.BalanceUnits;
import com.obrinix.model.Block;
import com.obrinix.ui.fragments.ResidentDashboardUnitsBalanceFullScreen.UnitsBalanceFullScreenFragmentView;
import com.obrinix.ui.general.Adapter.UnitsAdapter;
import com.obrinix.ui.general.DiffUtil.BalanceDiffUtil;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UnitsBalanceFullScreenView extends ActivityMaster<ViewDataBinding, UnitsBalanceFullScreenPresenter>
        implements IUnitsBalanceFullScreen.View, View.OnClickListener, AdapterView.OnItemSelectedListener
        , TextWatcher, IBaseAdapter
{

    private DrawerLayout drawerLayout;
    private UnitsAdapter adapter;
    /**
     * Backing list handed to the adapter in setupMenu; whatever it holds after a diff dispatch is
     * what the drawer shows.
     */
    private final List<BalanceUnits> newList = new ArrayList<>();
    /**
     * Copy of the list as last dispatched. It is the old side of each BalanceDiffUtil comparison
     * and is refreshed right after every dispatch.
     */
    private final List<BalanceUnits> oldList = new ArrayList<>();
    /**
     * Full unfiltered result of the last non-empty balance load; searchQuery filters from here, so
     * a search never calls the network.
     */
    private final List<BalanceUnits> allList = new ArrayList<>();
    /**
     * Blocks in the same order as the spinner entries, so a spinner position indexes straight into
     * this list.
     */
    private final List<Block> blockList = new ArrayList<>();

    /**
     * Main-thread handler for the search debounce; workRunnable holds the pending search so it can
     * be removed when another edit arrives.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable workRunnable;
    private CountDownTimer countDownTimer;

    private RecyclerView recyclerView;

    private int check = 0;
    public int defaultFilter;
    private boolean openDrawer;
    /**
     * Block sent with each balance request; it starts at 0, the id the presenter gives the leading
     * spinner entry.
     */
    private int blockNo = 0;
    /**
     * Unit whose cash book is wanted; set from the launch extras or by tapping a unit in the
     * drawer.
     */
    public int unitNo = 0;

    private Spinner blockSpinner;
    private ObrinixTextView toolbarTitle;
    private ObrinixTextView txtDescription;
    private ObrinixEditText searchEdt;
    private ObrinixTextView dateTitle;
    private UnitsBalanceFullScreenFragmentView fragmentView;
    public PersianDate dateFrom, dateTo;

    private View spinnerView;

    /**
     * Reads launch options from the intent, and onCreate also calls it with getIntent(), so the
     * first launch and later ones are parsed the same way. UnitNo defaults to 1 and is made
     * positive, so an extra of -5 selects unit 5. With no extras at all, the fields keep their
     * defaults.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setStatusBarColor(R.color.primaryColor);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            unitNo = Math.abs(extras.getInt("UnitNo", 1));
            openDrawer = extras.getBoolean("openDrawer", false);
            defaultFilter = extras.getInt("defaultFilter", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initialData because initialData reads the openDrawer flag set here.
        // setContentView must come before initialData, whose findViewById calls need the layout,
        // and setupMenu must come after it, since it uses the recyclerView found there.
        onNewIntent(getIntent());
        setContentView(R.layout.activity_units_balance_full_screen);
        initialData(false);
        setupMenu();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The date text and its label both open the same range picker.
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;

            case R.id.hamburger:
                drawerLayout.openDrawer(Gravity.START);
                break;

            case R.id.dateTv:
            case R.id.dateTitle:
                openDateRangePicker();
                break;
        }
    }

    /**
     * Binds the views, creates the presenter and the cash book fragment, then starts the block and
     * balance loads.
     */
    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new UnitsBalanceFullScreenPresenter(this);
        fragmentView = new UnitsBalanceFullScreenFragmentView();
        drawerLayout = findViewById(R.id.navigation_drawer);
        toolbarTitle = findViewById(R.id.txtTitle);
        txtDescription = findViewById(R.id.txtDescription);
        dateTitle = findViewById(R.id.dateTitle);

        NavigationView navigationView = findViewById(R.id.navigation_view);

        blockSpinner = navigationView.getHeaderView(0).findViewById(R.id.blockSpinner);
        spinnerView = navigationView.getHeaderView(0).findViewById(R.id.spinnerView);
        searchEdt = navigationView.getHeaderView(0).findViewById(R.id.searchEdt);
        recyclerView = findViewById(R.id.recyclerView);
        searchEdt.addTextChangedListener(this);

        // The block spinner is shown only when userData reports more than one block.
        if (AppController.getInstance().userData.getBlockCount() > 1) {
            spinnerView.setVisibility(View.VISIBLE);
        } else {
            spinnerView.setVisibility(View.GONE);
        }


        toolbarTitle.setText("صورت وضعیت واحد ها");

        // The starting date range comes from the stored user data and is shown in the title,
        // joined by Constants.INTER.
        dateFrom = PersianDateHelper.convertStrintDateToPersianDate(AppController.getInstance().userData.getDateFrom());
        dateTo = PersianDateHelper.convertStrintDateToPersianDate(AppController.getInstance().userData.getDateTo());


        dateTitle.setText(PersianDateHelper.convertPersianDateToString(dateFrom) + Constants.INTER + PersianDateHelper.convertPersianDateToString(dateTo));


        // The fragment is added before any balance arrives, because getBalanceSuccess may call its
        // callCashBook.
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), fragmentView, R.id.frame_layout_manage, true, false);
        presenter.getBlocks(context);
        presenter.getBalance(blockNo);


        // Without the unit-account claim, the drawer is locked shut and its button hidden, and the
        // description shows the apartment name instead of a unit plaque.
        if (!AccessUtils.access(Enums.Claim.PageUnitAccount)) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            findViewById(R.id.hamburger).setVisibility(View.GONE);
            txtDescription.setText(AppController.getInstance().userData.getAptName());
        }
        // When asked to open the drawer, a click on the hamburger is simulated after 500 ms, and
        // the claim is checked again at that point. The click goes through onClick, which opens
        // the drawer.
        if (openDrawer) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AccessUtils.access(Enums.Claim.PageUnitAccount))
                        findViewById(R.id.hamburger).performClick();
                }
            }, 500);


        }

    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners(findViewById(R.id.back), findViewById(R.id.hamburger), findViewById(R.id.dateTv), findViewById(R.id.dateTitle));

    }


    public void setupMenu() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter holds newList itself, so changes to that list followed by a diff dispatch
        // update the rows.
        adapter = new UnitsAdapter(newList, this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Tapping a unit stores its id in unitNo, closes the drawer, shows the plaque in parentheses
     * and asks the fragment to reload the cash book.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum enumStatus, E model, View view) {
        BalanceUnits selectedItem = (BalanceUnits) model;
        unitNo = selectedItem.getId();
        drawerLayout.closeDrawer(Gravity.START);
        txtDescription.setText("( " + selectedItem.getUnitPlaque() + " ) ");
        fragmentView.callCashBook();
    }

    /**
     * Replaces the shown list with the balances of the requested block. A non-empty result is
     * diffed against oldList and then becomes both the snapshot and the search source. An empty
     * result clears oldList and resets the adapter, leaving allList empty, so a search finds
     * nothing.
     */
    @Override
    public void getBalanceSuccess(List<BalanceUnits> balances) {
        newList.clear();
        allList.clear();
        newList.addAll(balances);
        if (balances.size() != 0) {
            final BalanceDiffUtil diffCallback = new BalanceDiffUtil(oldList, newList);
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            diffResult.dispatchUpdatesTo(adapter);

            oldList.clear();
            oldList.addAll(newList);
            allList.addAll(newList);
        } else {
            oldList.clear();
            adapter.notifyDataSetChanged();
        }


        // If the new list holds the wanted unit (e.g. unitNo 12 from the intent and a balance with
        // id 12), its plaque is shown and the cash book is loaded without a tap. Any exception
        // thrown in this loop is swallowed.
        try {
            for (BalanceUnits balanceUnits : balances) {
                if (balanceUnits.getId() == unitNo) {
                    txtDescription.setText("( " + balanceUnits.getUnitPlaque() + " ) ");
                    fragmentView.callCashBook();
                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Keeps the blocks for position lookups and fills the spinner with their titles in the same
     * order; the listener is attached only after the adapter is set.
     */
    @Override
    public void getBlocksSuccess(List<Block> blocksList) {

        blockList.clear();
        blockList.addAll(blocksList);

        List<String> stringList = new ArrayList<>();
        for (Block block : blocksList) {
            stringList.add(block.getTitle());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.cashes_spinner_item_contact, stringList);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        blockSpinner.setAdapter(dataAdapter);
        blockSpinner.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.textColorPrimary), PorterDuff.Mode.SRC_ATOP);
        blockSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.blockSpinner:
                // the first callback comes from the spinner's initial selection and is skipped
                check++;
                // The block is found by position, since blockList follows the spinner order, so
                // blocks sharing a title are told apart.
                if (check > 1) {
                    String item = adapterView.getItemAtPosition(i).toString();
                    Block block = blockList.get(i);
                    if (item.equals(block.getTitle())) {
                        // Position 0 is the entry the presenter inserts with id 0, so choosing it
                        // requests block 0 again.
                        blockNo = block.getId();
                        presenter.getBalance(blockNo);
                    }
                }
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Debounces the search: each edit cancels the pending run and schedules a new one 100 ms
     * later, so typing "12" quickly filters once rather than twice.
     */
    @Override
    public void afterTextChanged(Editable s) {
        handler.removeCallbacks(workRunnable);
        workRunnable = this::searchQuery;
        handler.postDelayed(workRunnable, 100);
    }

    /**
     * Filters allList by substring match on the plaque or the title, after both the query and the
     * fields pass through KeyboardUtil.convertToEnglishDigits; a query "3" keeps plaques "3" and
     * "13". An empty query restores the full list. The result is diffed against oldList and then
     * becomes the new snapshot.
     */
    private void searchQuery() {

        String s = KeyboardUtil.convertToEnglishDigits(searchEdt.getText().toString());
        newList.clear();
        if (s.length() == 0) {
            newList.addAll(allList);
        } else {
            newList.clear();
            for (BalanceUnits model : allList) {
                final String number = KeyboardUtil.convertToEnglishDigits(model.getUnitPlaque());
                final String name = KeyboardUtil.convertToEnglishDigits(model.getTitle());

                if (number.contains(s) || name.contains(s)) {
                    newList.add(model);
                }

            }
        }
        final BalanceDiffUtil diffCallback = new BalanceDiffUtil(oldList, newList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }

    /**
     * Opens a range picker preset to the current dates. Its years run from 20 years back up to the
     * current year, in the calendar that matches isFa.
     */
    private void openDateRangePicker() {
        KeyboardUtil.hideKeyboard(this);
        PersianDate currentDate = new PersianDate();
        // Seeded from the solar fields of dateFrom and overwritten by the fromDate callback;
        // toDate validates against whatever this array holds.
        final int[] from = {dateFrom.getShYear(), dateFrom.getShMonth(), dateFrom.getShDay()};
        Typeface type = Typeface.createFromAsset(getAssets(), "iran_sans.ttf");

        FragmentManager fm = getSupportFragmentManager();
        DateRangePicker dateRangePickerDialogFragment = new DateRangePicker()
                .setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(dateFrom))
                .setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(dateTo))
                .setMinYear(AppController.getInstance().userData.isFa() ? (currentDate.getShYear() - 20) : (currentDate.getGrgYear() - 20))
                .setMaxYear(AppController.getInstance().userData.isFa() ? currentDate.getShYear() : currentDate.getGrgYear())
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
                .setTypeface(type)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(type)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate))
                .setOnChooseListener(new OnChoose() {
                    @Override
                    public void fromDate(Calendar calendar, boolean isSolarDate, int year, int month, int day, String fullDate) {
                        // Only keeps the chosen start date. The range check, storing and reload happen in toDate.
                        from[0] = year;
                        from[1] = month;
                        from[2] = day;
                    }

                    @Override
                    public void toDate(Calendar calendar, boolean isSolarDate, int year, int month, int day, String fullDate) {
                        // Arguments go in the order day, month, year, first for the start and then
                        // for the end.
                        boolean correctDate = PersianDateHelper.isValidate(true,
                                from[2], from[1], from[0],
                                day, month, year, AppController.getInstance().userData.isFa());


                        // A valid range is stored, updates the title and reloads the cash book;
                        // otherwise only an error toast is shown.
                        if (correctDate) {
                            // The chosen values go into the solar or the Gregorian fields,
                            // depending on the calendar the picker used. dateFrom and dateTo are
                            // changed in place rather than replaced.
                            if (isSolarDate) {
                                dateFrom.setShYear(from[0]);
                                dateFrom.setShMonth(from[1]);
                                dateFrom.setShDay(from[2]);
                                dateTo.setShYear(year);
                                dateTo.setShMonth(month);
                                dateTo.setShDay(day);
                            } else {
                                dateFrom.setGrgYear(from[0]);
                                dateFrom.setGrgMonth(from[1]);
                                dateFrom.setGrgDay(from[2]);
                                dateTo.setGrgYear(year);
                                dateTo.setGrgMonth(month);
                                dateTo.setGrgDay(day);
                            }
                            dateTitle.setText(PersianDateHelper.convertPersianDateToString(dateFrom) + Constants.INTER + PersianDateHelper.convertPersianDateToString(dateTo));
                            fragmentView.callCashBook();
                        } else {
                            Toasts.makeTextError(context, getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });


        dateRangePickerDialogFragment.show(fm, "PersianDateRangePicker");
    }


}
