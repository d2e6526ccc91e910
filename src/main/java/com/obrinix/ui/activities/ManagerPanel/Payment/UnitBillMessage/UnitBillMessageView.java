/*
 * Screen where a manager picks the units' contacts who get bill messages, filters them by target
 * and optionally by relation type, searches them, and sends the messages. Each load goes through
 * presenter.unitBillToText, and unitBillToTextSuccess rebuilds the lists. allList holds the full
 * last result, newList is the adapter's backing list of shown items, and oldList is the previous
 * snapshot used by DiffUtil. sendSmsArrayList holds the chosen (unitNo, personId) pairs and is
 * kept in step with each contact's selected flag. Sending is confirmed in a Falert dialog, calls
 * presenter.SendInviteMessage, and leaves the screen on success.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.UnitBillMessage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.databinding.ActivityUnitBillMessageBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.UnitsBillMessage;
import com.obrinix.modelDAO.SMSHistoryFilterDAO;
import com.obrinix.modelDAO.UnitsBillMessageByUnitNoDAO;
import com.obrinix.modelDAO.UnitsBillMessageDAO;
import com.obrinix.ui.general.Adapter.RelationTypeAdapter;
import com.obrinix.ui.general.Adapter.TargetAdapter;
import com.obrinix.ui.general.Adapter.UnitBillMessageAdapter;
import com.obrinix.ui.general.DF.SmsHistoryDF;
import com.obrinix.ui.general.DiffUtil.UnitBillMessageDiffUtil;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UnitBillMessageView extends ActivityMaster<ActivityUnitBillMessageBinding, UnitBillMessagePresenter> implements IUnitBillMessage.View, UnitBillMessageAdapter.SmsList, CompoundButton.OnCheckedChangeListener, TextWatcher {

    private UnitBillMessageAdapter adapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<UnitsBillMessage> newList = new ArrayList<>();
    /**
     * What the adapter showed last; DiffUtil uses it as the old side.
     */
    private final List<UnitsBillMessage> oldList = new ArrayList<>();
    /**
     * Unfiltered result of the last load; search filters from it, and the select-all logic counts
     * and flags contacts in it.
     */
    private final List<UnitsBillMessage> allList = new ArrayList<>();
    /**
     * Pairs sent on confirmation; each entry should match a contact whose selected flag is true.
     */
    private final List<UnitsBillMessageByUnitNoDAO.FilterDTO> sendSmsArrayList = new ArrayList<>();
    private Falert falert;
    private int filterBlock;
    /**
     * Current filter choices, sent with every load and send; relationTypeId changes only through
     * the relation-type selector, so it stays 0 when that selector is hidden.
     */
    private int targetId, relationTypeId;
    private TargetAdapter targetAdapter;
    private RelationTypeAdapter relationTypeAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending debounced search, cancelled and replaced on every edit.
     */
    private Runnable workRunnable;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            filterBlock = bundle.getInt("filterBlock", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_unit_bill_message);
        // Must run before initialData, because refreshList sends filterBlock.
        onNewIntent(getIntent());
        initialData(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.sendBtn) {
            // The confirmation appears only with at least one selected pair; otherwise an error
            // toast is shown.
            if (sendSmsArrayList.size() >= 1) {
                LayoutInflater vi = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View v = vi.inflate(R.layout.alert_send_sms, null, false);
                View loader = vi.inflate(R.layout.loader2, null, false);
                // Auto-dismiss is off, so the negative handler closes the dialog itself, and after
                // a positive click the dialog is closed in SendInviteMessageSuccess.
                falert = new Falert(this)
                        .setButtonType(FalertButtonType.Double_BUTTON)
                        .customView(v)
                        .loaderView(loader)
                        .setLoaderBackgroundColor(ContextCompat.getColor(context, R.color.whiteTransparent))
                        .setAutoDismiss(false)
                        .setPositiveText(getString(R.string.yes))
                        .setNegativeText(getString(R.string.no))
                        .setLoaderBackgroundColor(ContextCompat.getColor(context, R.color.snow))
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
                        .setTypeFace(Typeface.createFromAsset(this.getAssets(), "iran_sans.ttf"))
                        .setDoubleButtonListener(new DoubleButtonListener() {
                            @Override
                            public void onClickPositive() {
                                if (falert != null)
                                    falert.startAnimationImageClick(true);
                                // Sends the current filters together with the live selection list.
                                presenter.SendInviteMessage(new UnitsBillMessageByUnitNoDAO(filterBlock, targetId, relationTypeId, false, sendSmsArrayList));
                            }

                            @Override
                            public void onClickNegative() {
                                falert.dismiss();
                            }
                        });
                falert.show(getSupportFragmentManager(), "");
            } else {
                Toasts.makeTextError(this, getString(R.string.The_list_is_empty));
            }
        } else if (id == R.id.closeSearch) {
            // Clearing the text fires afterTextChanged, which schedules a search with an empty
            // word and so shows the whole list again.
            binding.searchEdt.setText("");
        }
    }

    @Override
    public void initialData(boolean isLoading) {
        super.initialData(isLoading);
        // The presenter is created here, so nothing may call it before initialData runs from
        // onCreate.
        presenter = new UnitBillMessagePresenter(this);
        binding.hintTv.setText(getString(R.string.bill_manage_text));
        binding.sendBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.selectAllCb.setOnCheckedChangeListener(this);
        binding.searchEdt.addTextChangedListener(this);
        binding.closeSearch.setOnClickListener(this);

        // A target choice disables the selector, shows progress, empties every list, the search
        // text and the selection, then reloads; unitBillToTextSuccess enables the selector again.
        targetAdapter = new TargetAdapter(AppController.getInstance().checkUpdate.getSmsBillTargetSelectorTypes(), this, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E e, View view) {
                targetAdapter.setEnable(false);
                binding.progressBar.setVisibility(View.VISIBLE);
                newList.clear();
                oldList.clear();
                allList.clear();
                binding.searchEdt.setText("");
                sendSmsArrayList.clear();
                adapter.notifyDataSetChanged();

                BaseModel model = (BaseModel) e;
                targetId = model.getId();
                refreshList();
            }
        });
        // The default target is the second entry (index 1) of the configured target types, or 0
        // when that list is null.
        targetId = AppController.getInstance().checkUpdate.getSmsBillTargetSelectorTypes() != null ? AppController.getInstance().checkUpdate.getSmsBillTargetSelectorTypes().get(1).getId() : 0;
        binding.targetRec.setAdapter(targetAdapter);
        binding.targetRec.setLayoutManager(new GridLayoutManager(this, 1, 0, false));

        // The relation-type selector exists only when the user's landlord/tenant option equals 1;
        // otherwise it is hidden.
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
            relationTypeAdapter = new RelationTypeAdapter(getRelationTypeLists(), context, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E e, View view) {
                    relationTypeAdapter.setEnable(false);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    newList.clear();
                    oldList.clear();
                    allList.clear();
                    binding.searchEdt.setText("");
                    sendSmsArrayList.clear();
                    adapter.notifyDataSetChanged();

                    BaseModel model = (BaseModel) e;
                    relationTypeId = model.getId();
                    refreshList();
                }
            });
            binding.relationTypeRec.setAdapter(relationTypeAdapter);
            binding.relationTypeRec.setLayoutManager(new GridLayoutManager(this, 1, 0, false));
        } else {
            binding.relationTypeRec.setVisibility(View.GONE);
        }
        // The adapter receives newList itself, so in-place changes plus dispatched diffs keep it
        // current.
        adapter = new UnitBillMessageAdapter(this, newList, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        refreshList();
    }

    /**
     * Select-all stays hidden until results arrive; unitBillToTextSuccess shows it again when the
     * result is not empty.
     */
    private void refreshList() {
        binding.selectAllCb.setVisibility(View.GONE);
        presenter.unitBillToText(new UnitsBillMessageDAO(filterBlock, targetId, relationTypeId, false));
    }

    /**
     * The ids 0, 1 and 2 become relationTypeId when an entry is picked.
     */
    private List<BaseModel> getRelationTypeLists() {
        List<BaseModel> list = new ArrayList<>();
        list.add(new BaseModel(0, context.getString(R.string.noSeparation)));
        list.add(new BaseModel(1, context.getString(R.string.resident)));
        list.add(new BaseModel(2, context.getString(R.string.owner)));
        return list;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void unitBillToTextSuccess(List<UnitsBillMessage> unitBillToText) {
        stopLoading();
        newList.clear();
        allList.clear();
        sendSmsArrayList.clear();
        binding.progressBar.setVisibility(View.GONE);
        targetAdapter.setEnable(true);
        if (relationTypeAdapter != null)
            relationTypeAdapter.setEnable(true);
        for (UnitsBillMessage unitsBillMessage : unitBillToText) {
            for (UnitsBillMessage.ContactsDTO contactsDTO : unitsBillMessage.getContacts()) {
                if (contactsDTO.getSelected()) {
                    sendSmsArrayList.add(new UnitsBillMessageByUnitNoDAO.FilterDTO(contactsDTO.getUnitNo(), contactsDTO.getId()));
                }
            }
        }
        newList.addAll(unitBillToText);
        // A non-empty result is diffed against oldList and then copied into oldList and allList;
        // an empty result redraws the adapter directly.
        if (unitBillToText.size() != 0) {
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UnitBillMessageDiffUtil(oldList, newList));
            diffResult.dispatchUpdatesTo(adapter);
            oldList.clear();
            oldList.addAll(newList);
            allList.addAll(newList);
        } else {
            adapter.notifyDataSetChanged();

        }
        if (unitBillToText.isEmpty()) {
            binding.selectAllCb.setVisibility(View.GONE);
            binding.emptyHint.setVisibility(View.VISIBLE);
        } else {
            binding.selectAllCb.setVisibility(View.VISIBLE);
            binding.emptyHint.setVisibility(View.GONE);
        }
        checkSelectAll();
        updateSelectedItems();
    }

    @Override
    public void SendInviteMessageSuccess() {
        if (falert != null)
            falert.dismissAlert();
        Toasts.makeTextSuccess(this, getString(R.string.sms_is_send_successful));
        onBackPress();
    }

    @Override
    public void add(int position, int UnitNo, int PersonID) {
        sendSmsArrayList.add(new UnitsBillMessageByUnitNoDAO.FilterDTO(UnitNo, PersonID));
        addIfNotInList(UnitNo, PersonID);
        checkSelectAll();
        updateSelectedItems();
    }

    /**
     * Flattens the contacts of all units and marks as selected only those matching both ids; for
     * example, unit 12 with person 5 marks only the contact with id 5 in unit 12.
     */
    private void addIfNotInList(int unitNo, int personID) {
        List<UnitsBillMessage.ContactsDTO> contactsDTOS = new ArrayList<>();
        for (UnitsBillMessage unitsBillMessage : allList) {
            contactsDTOS.addAll(unitsBillMessage.getContacts());
        }
        for (UnitsBillMessage.ContactsDTO contactsDTO : contactsDTOS) {
            if (!contactsDTO.getSelected() && contactsDTO.getId() == personID && contactsDTO.getUnitNo() == unitNo) {
                contactsDTO.setSelected(true);
            }
        }
    }


    @Override
    public void remove(int position, int UnitNo, int PersonID) {
        // A result of -1 means the pair is not selected, and then only the label is refreshed;
        // both calls return the same index because the list does not change between them.
        if (smsPosition(UnitNo, PersonID) != -1) {
            sendSmsArrayList.remove(smsPosition(UnitNo, PersonID));
            removeIfInList(UnitNo, PersonID);
            checkSelectAll();
        }
        updateSelectedItems();
    }

    @Override
    public void history(UnitsBillMessage item) {
        Calendar oneMonthAgo = Calendar.getInstance();
        oneMonthAgo.add(Calendar.MONTH, -1);

        SmsHistoryDF smsHistoryDF = new SmsHistoryDF(
                new SMSHistoryFilterDAO(
                        PersianDateHelper.convertPersianDateToDateTimeOffset(PersianDateHelper.convertCalendarToPersianDate(oneMonthAgo)),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()),
                        item.getUnitNo(),
                        -1,
                        "",
                        true));
        smsHistoryDF.show(getSupportFragmentManager(), smsHistoryDF.getTag());
    }

    /**
     * Mirror of addIfNotInList: clears the selected flag only on contacts matching both unit and
     * person.
     */
    private void removeIfInList(int unitNo, int personID) {
        List<UnitsBillMessage.ContactsDTO> contactsDTOS = new ArrayList<>();
        for (UnitsBillMessage unitsBillMessage : allList) {
            contactsDTOS.addAll(unitsBillMessage.getContacts());
        }
        for (UnitsBillMessage.ContactsDTO contactsDTO : contactsDTOS) {
            if (contactsDTO.getSelected() && contactsDTO.getId() == personID && contactsDTO.getUnitNo() == unitNo) {
                contactsDTO.setSelected(false);
            }
        }
    }

    private int smsPosition(int PersonID) {
        // Returns the index of the last entry with this person id, or -1 when there is none.
        int pos = -1;
        for (int i = 0; i < sendSmsArrayList.size(); i++) {
            if (PersonID == sendSmsArrayList.get(i).getPersonId()) {
                pos = i;
            }
        }
        return pos;
    }

    private int smsPosition(int UnitNo, int PersonID) {
        // Both ids must match; the loop does not stop at the first hit, so the last match wins.
        int pos = -1;
        for (int i = 0; i < sendSmsArrayList.size(); i++) {
            if (PersonID == sendSmsArrayList.get(i).getPersonId() && UnitNo == sendSmsArrayList.get(i).getUnitNo()) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Select-all is checked only when the selection size equals the total contact count; for
     * example, units with 2, 1 and 4 contacts need 7 selected pairs.
     */
    private void checkSelectAll() {
        int count = 0;
        for (UnitsBillMessage x : allList) {
            count += x.getContacts().size();
        }
        // The listener is detached so this programmatic change does not run onCheckedChanged,
        // which would select or clear every contact.
        binding.selectAllCb.setOnCheckedChangeListener(null);
        binding.selectAllCb.setChecked(sendSmsArrayList.size() == count);
        binding.selectAllCb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            sendSmsArrayList.clear();
            for (UnitsBillMessage unitsBillMessage : allList) {
                for (UnitsBillMessage.ContactsDTO contactsDTO : unitsBillMessage.getContacts()) {
                    contactsDTO.setSelected(true);
                    sendSmsArrayList.add(new UnitsBillMessageByUnitNoDAO.FilterDTO(contactsDTO.getUnitNo(), contactsDTO.getId()));
                }
            }
        } else {
            sendSmsArrayList.clear();
            for (int i = 0; i < allList.size(); i++) {
                for (int z = 0; z < allList.get(i).getContacts().size(); z++) {
                    allList.get(i).getContacts().get(z).setSelected(false);
                }
            }
        }
        updateSelectedItems();
        adapter.notifyDataSetChanged();
    }

    private void updateSelectedItems() {
        // Counts selected flags in allList rather than the size of sendSmsArrayList, then writes
        // that count into the select-all label.
        int c = 0;
        for (UnitsBillMessage unitsBillMessage : allList) {
            for (UnitsBillMessage.ContactsDTO contactsDTO : unitsBillMessage.getContacts()) {
                if (contactsDTO.getSelected()) {
                    c++;
                }
            }
        }
        binding.selectAllCb.setText(String.format("%s (%d شماره انتخاب شده است)", context.getString(R.string.select_all), c));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        handler.removeCallbacks(workRunnable);
        workRunnable = () -> search(binding.searchEdt.getText().toString());
        handler.postDelayed(workRunnable, 500);
    }

    /**
     * Digits are converted to English digits so typed numbers can match the JSON search field. An
     * empty word restores allList; otherwise the match is a case-sensitive substring test,
     * followed by a diff and a new snapshot.
     */
    private void search(String word) {
        word = KeyboardUtil.convertToEnglishDigits(word);
        newList.clear();
        if (word.length() == 0) {
            newList.addAll(allList);
        } else {
            newList.clear();
            for (UnitsBillMessage item : allList) {
                if (item.getSearchField().contains(word)) {
                    newList.add(item);
                }
            }
        }
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UnitBillMessageDiffUtil(oldList, newList));
        diffResult.dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }
}
