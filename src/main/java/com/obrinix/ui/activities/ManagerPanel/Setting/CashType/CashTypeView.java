/*
 * Activity screen that lists cash types (Cash records) and edits the default cash chosen for the
 * landlord slot and the tenant slot. It sets up a reorderable RecyclerView of cash types and a
 * second list holding the two slots, and sends each add, edit, delete, reorder, save and reset
 * request to CashTypePresenter. The presenter's success callbacks drive what happens next. Each
 * successful load refills the shared list and rebuilds the slot settings. Saving or resetting the
 * settings fetches info and then reruns initialData to rebuild the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CashType;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCashTypeBinding;
import com.obrinix.model.Cash;
import com.obrinix.model.Info;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.modelDAO.CashSettingDAO;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.general.Adapter.CashByLandlordTenantAdapter;
import com.obrinix.ui.general.Adapter.CashTypeAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.DisplacementDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class CashTypeView extends ActivityMaster<ActivityCashTypeBinding, CashTypePresenter> implements ICashType.View, IBaseAdapter {

    /**
     * Recreated on every initialData call and bound to the same shared list, so items and order
     * always come from list.
     */
    private CashTypeAdapter adapter;
    /**
     * Shared by both adapters and cleared and refilled in place rather than replaced, so the
     * references the adapters hold stay valid across reloads.
     */
    private final List<Cash> list = new ArrayList<>();
    /**
     * Holds the currently open add/edit dialog so its button listener can dismiss it.
     */
    Falert add;

    /**
     * Rebuilt from list on every successful load by createNewCashSetting; the save button
     * validates and submits this object.
     */
    private CashSettingDAO cashSettingDAO;
    private CashByLandlordTenantAdapter cashByLandlordTenantAdapter;
    /**
     * These three are kept so a later initialData call can detach the previous instances before
     * attaching new ones.
     */
    private ItemTouchHelper touchHelper;
    private RecyclerView.OnScrollListener scrollListener;
    private DividerItemDecoration dividerItemDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Must run before featureInit and initialData, because both of those use binding.
        setupBinding(R.layout.activity_cash_type);
        featureInit(Enums.Feature.MultiCashAndTransfer);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.fab:
                addAlert(Enums.Actions.Add, null);
                break;
            case R.id.cbBtn:
                // The checkbox state is toggled by hand here. When settings are active on the
                // server, it stays checked until the confirmed reset completes and initialData
                // sets it again from userData.
                if (binding.showHideSettingCb.isChecked()) {
                    if (AppController.getInstance().userData.isCashByLandlordTenant()) {
                        // Turning off a setting that the server already has needs confirmation and
                        // a server reset. If it is only enabled locally, it just collapses.
                        new DeleteAlertDF(getSupportFragmentManager(), context, "آیا میخواهید تنظیمات (حساب/صندوق) به (مالک/ساکن) را غیرفعال نمایید؟", new IBaseAdapter() {
                            @Override
                            public <E> void onAdapterItemSelect(Enum type, E model, View view) {
                                boolean confirm = (Boolean) model;
                                if (confirm) {
                                    binding.cashSettingEL.collapse();
                                    startLoading();
                                    // Success runs resetSettingSuccess, then getInfo, then
                                    // getInfoSuccess, which reruns initialData to redraw the
                                    // section.
                                    presenter.resetSetting();
                                }

                            }
                        });
                    } else {
                        binding.cashSettingEL.collapse();
                        binding.showHideSettingCb.setChecked(false);
                    }
                } else {
                    binding.showHideSettingCb.setChecked(true);
                    binding.cashSettingEL.expand();
                }
                break;
            case R.id.saveBtn:
                startLoading();

                // A slot whose cashId is 0 still holds the placeholder from createNewCashSetting.
                // One unassigned slot is enough to block the save. For example, if no cash has
                // landlordTenantType 1, the landlord slot keeps id 0 and an error toast is shown.
                boolean haveData = true;
                for (CashSettingDAO.InputDTO item : cashSettingDAO.getInput()) {
                    if (item.getCashId() == 0) {
                        haveData = false;
                    }
                }
                if (!haveData) {
                    stopLoading();
                    Toasts.makeTextError(context, "همه صندوق ها انتخاب نشده است" + ". " + "لطفا تمام اطلاعات را تکمیل نمایید.");
                } else {
                    presenter.setSetting(cashSettingDAO);
                }

                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        // A new presenter is created on every call, including the calls from getInfoSuccess.
        presenter = new CashTypePresenter(this);

        binding.showHideSettingCb.setChecked(AppController.getInstance().userData.isCashByLandlordTenant());
        binding.showHideSettingCb.setText(AppController.getInstance().userData.isCashByLandlordTenant() ? "تنظیمات تفکیک برای ساختمان شما فعال می باشد" : "تنظیم حساب/صندوق پیشفرض به مالک/ساکن (غیرفعال)");
        binding.showHideSettingCb.setTextColor(ContextCompat.getColor(context, AppController.getInstance().userData.isCashByLandlordTenant() ? R.color.green : R.color.orange_background));
        if (AppController.getInstance().userData.isCashByLandlordTenant()) {
            binding.cashSettingEL.expand();
        } else {
            binding.cashSettingEL.collapse();
        }

        binding.fab.setOnClickListener(this::onClick);

        adapter = new CashTypeAdapter(this.context, list, this);
        ItemTouchHelper.Callback callback =
                new CashTypeItemMoveCallback(adapter);
        // initialData can run more than once. Detaching the old helper, listener and decoration
        // first stops drag handlers, scroll callbacks and divider lines from stacking up.
        if (touchHelper != null) touchHelper.attachToRecyclerView(null);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        if (scrollListener != null) binding.recyclerView.removeOnScrollListener(scrollListener);
        binding.recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means the user scrolled up, so the add button is shown. Scrolling
                // down hides it. When dy is 0, nothing changes.
                if (dy < 0 && !binding.fab.isShown())
                    binding.fab.show();
                else if (dy > 0 && binding.fab.isShown())
                    binding.fab.hide();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        if (dividerItemDecoration != null) binding.recyclerView.removeItemDecoration(dividerItemDecoration);
        dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), mLayoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // The list is filled asynchronously: getCashTypeSuccess stops the loading state and fills
        // the list later.
        presenter.getCashType();

        super.initialData(hasLoading);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners(binding.back.back, binding.cbBtn, binding.saveBtn);
    }

    @Override
    public void getCashTypeSuccess(List<Cash> response) {
        stopLoading();

        // The empty view and the settings section depend on having at least two cash types. With
        // exactly one cash, the empty view shows and the landlord/tenant section is hidden.
        binding.emptyView.setVisibility(response.size() > 1 ? View.GONE : View.VISIBLE);
        binding.cashSettingEL.setVisibility(response.size() > 1 ? View.VISIBLE : View.GONE);
        // The toggle also requires getOptionLandlordTenant() to equal 1.
        binding.showHideSettingCb.setVisibility(AppController.getInstance().userData.getOptionLandlordTenant() == 1 && response.size() > 1 ? View.VISIBLE : View.GONE);
        list.clear();
        if (response.size() != 0)
            list.addAll(response);
        adapter.notifyDataSetChanged();
        // doneFirstLoad is delayed 500 ms, so the adapter gets the signal after the initial bind
        // has been posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.doneFirstLoad();
            }
        }, 500);

        // Must run before the adapter is built, because the adapter takes
        // cashSettingDAO.getInput(), and that is derived from the list just refilled above.
        createNewCashSetting();
        cashByLandlordTenantAdapter = new CashByLandlordTenantAdapter(this, cashSettingDAO.getInput(), list, this);
        binding.cashByLandlordTenantRv.setLayoutManager(new LinearLayoutManager(context));
        binding.cashByLandlordTenantRv.setAdapter(cashByLandlordTenantAdapter);
    }

    @Override
    public void createCashTypeSuccess() {
        // A create is followed by reloading both the cash list and the client data. Delete and
        // reorder do the same.
        presenter.getCashType();
        presenter.getClientData(this);
    }

    @Override
    public void deleteCashTypeSuccess() {
        presenter.getCashType();
        presenter.getClientData(this);
    }

    @Override
    public void setSettingSuccess() {
        // Saving and resetting both end by fetching info. getInfoSuccess then rebuilds the screen
        // through initialData.
        presenter.getInfo();
    }

    @Override
    public void resetSettingSuccess() {
        presenter.getInfo();
    }

    @Override
    public void getInfoSuccess(Info response) {
        stopLoading();
        initialData(false);
    }

    @Override
    public void reOrderSuccess() {
        Toasts.makeTextSuccess(context, context.getString(R.string.reOrderingSuccess));
        presenter.getCashType();
        presenter.getClientData(this);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E model, View view) {
        // Every action, including drag reordering, is checked first against the
        // MultiCashAndTransfer feature, and nothing happens if the check fails.
        if (!FeatureUtils.checkWithPopup(Enums.Feature.MultiCashAndTransfer, context, view)) return;
        if (type == Enums.Actions.Edit) {
            Cash cashType = (Cash) model;
            addAlert(type, cashType);

        } else if (type == Enums.Actions.Delete) {
            Cash cashType = (Cash) model;

            // The delete request is sent only when the dialog returns true. Its result arrives in
            // deleteCashTypeSuccess.
            new DeleteAlertDF(getSupportFragmentManager(), this, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum type, E model, View view) {
                    boolean confirm = (Boolean) model;
                    if (confirm) {
                        startLoading();
                        presenter.deleteCashType(cashType.getId());
                    }

                }
            });

        } else if (type == Enums.Actions.ReOrdering) {
            DragPositionDAO dragPosition = (DragPositionDAO) model;
            // Drag-and-drop reordering sends the move straight to the server, with no
            // confirmation.
            presenter.reOrder(dragPosition.getFrom(), dragPosition.getTo());
        } else if (type == Enums.Actions.Displacement) {
            Cash cashType = (Cash) model;
            // The dialog gets the cash id and the current list size. The from/to it returns goes
            // down the same reOrder path as a drag.
            DisplacementDF displacementDF = new DisplacementDF(cashType.getId(), list.size(), new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum type, E model, View view) {
                    DragPositionDAO dragPosition = (DragPositionDAO) model;
                    presenter.reOrder(dragPosition.getFrom(), dragPosition.getTo());
                }
            });
            displacementDF.show(getSupportFragmentManager(), displacementDF.getTag());
        }
    }

    @Override
    public void onBackPress() {
        // The back button is hidden before navigating back, so it cannot be pressed again while
        // the screen closes.
        binding.back.back.setVisibility(View.GONE);
        super.onBackPress();
    }

    /**
     * Shows one dialog for both adding and editing. With Edit, cashType must not be null, because
     * its name prefills the field and its id is sent with the update.
     */
    private void addAlert(Enum type, Cash cashType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.alert_add, null, false);
        final CustomEditText editText = layout.findViewById(R.id.addEdt);

        editText.setHint(getString(R.string.enterCashType));
        editText.setLabel(getString(R.string.cashTypeLabel));

        if (type == Enums.Actions.Edit) {
            editText.setText(cashType.getName());
        }

        add = new Falert(context)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(layout)
                .setAutoDismiss(false)
                .setPositiveText(context.getString(R.string.submit))
                .setNegativeText(context.getString(R.string.cansell))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                .setstrokeButtonsSize(2)
                .setAlertRadius(40)
                .setButtonRadius(80)
                .setButtonTextSize(13)
                .setHeaderIconEnable(true)
                .setButtonEnable(true)
                .setTypeFace(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        // Empty text shows a field error and keeps the dialog open. Otherwise, an
                        // edit reuses the existing id and an add sends id 0.
                        if (editText.getText().length() != 0) {
                            startLoading();
                            if (type == Enums.Actions.Edit) {
                                CashDAO cashDAO = new CashDAO(cashType.getId(), editText.getText());
                                presenter.updateCashType(cashDAO);
                            } else {
                                CashDAO cashDAO = new CashDAO(0, editText.getText());
                                presenter.createCashType(cashDAO);
                            }
                            KeyboardUtil.hideKeyboard(CashTypeView.this);
                            add.dismiss();
                        } else {
                            editText.setError(getString(R.string.enterIncomeType));
                        }
                    }

                    @Override
                    public void onClickNegative() {
                        add.dismiss();
                    }
                });
        add.show(getSupportFragmentManager(), "");


    }

    /**
     * Builds the two default-cash slots from list: type 1 is the landlord slot and type 2 is the
     * tenant slot. When several cashes share a type, the last one in list wins. A slot with no
     * match keeps a placeholder Cash with id 0, which the save check rejects.
     */
    private void createNewCashSetting() {
        List<CashSettingDAO.InputDTO> input = new ArrayList<>();

        Cash landlordCash = new Cash(0, "نامشخص");
        Cash tenantCash = new Cash(0, "نامشخص");
        for (Cash item : list) {
            if (item.getLandlordTenantType() == 1) {
                landlordCash = item;
            } else if (item.getLandlordTenantType() == 2) {
                tenantCash = item;
            }
        }

        // Order matters: the landlord slot (type 1) comes first and the tenant slot (type 2)
        // second, and the adapter shows them in this order.
        input.add(new CashSettingDAO.InputDTO(landlordCash.getId(), 1, landlordCash.getName(), "صندوق پیش فرض واریز ساکن"));
        input.add(new CashSettingDAO.InputDTO(tenantCash.getId(), 2, tenantCash.getName(), "صندوق پیش فرض واریز مالک"));

        cashSettingDAO = new CashSettingDAO(input);
    }
}
