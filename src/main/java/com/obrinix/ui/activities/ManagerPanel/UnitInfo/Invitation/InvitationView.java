/*
 * Runs a screen where contacts of a block are picked and invited by message, or the invitation
 * text is shared. On creation it reads the block number, wires the views and asks the presenter
 * for contacts. The response fills three lists that drive the contact list: allList holds every
 * fetched contact, newList holds what the adapter shows, and oldList holds the last shown state
 * used for DiffUtil updates. A category chip reloads the contacts, and typing filters them after a
 * short pause. The send button confirms in a dialog before posting the selected contact ids.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.Invitation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.falert.Falert;
import com.obrinix.databinding.ActivityInvitationBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.InvitePerson;
import com.obrinix.modelDAO.UnitInvitePersonDAO;
import com.obrinix.ui.general.Adapter.InviteAdapter;
import com.obrinix.ui.general.Adapter.TargetAdapter;
import com.obrinix.ui.general.DiffUtil.ContactsDiffUtil;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class InvitationView extends ActivityMaster<ActivityInvitationBinding, InvitationPresenter> implements IInvitation.View, IBaseAdapter, TextWatcher {

    /**
     * Created over newList; every change to newList below is followed by a notify call or a diff
     * dispatch to this adapter.
     */
    private InviteAdapter adapter;
    private TargetAdapter targetAdapter;
    private Falert sendAlert;
    /**
     * Block number read from the launching intent, 0 when the extra is absent; it is sent with
     * every fetch and send request.
     */
    private int blockNo;
    private int newMemberId;
    /**
     * Rows the adapter currently shows; after a search this is a filtered subset of allList.
     */
    private final List<InvitePerson.ContactsDTO> newList = new ArrayList<>();
    /**
     * Snapshot of what the adapter showed after the last diff, so the next DiffUtil pass can
     * compute inserts and removals against it.
     */
    private final List<InvitePerson.ContactsDTO> oldList = new ArrayList<>();
    /**
     * Every contact from the last fetch; select-all, the send check and the send request all work
     * on this list, so selections hidden by a search still count.
     */
    private final List<InvitePerson.ContactsDTO> allList = new ArrayList<>();
    /**
     * Main-looper handler used to delay the search, so the filter runs on the UI thread where the
     * adapter may be updated.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending search task, kept so the next edit can cancel it.
     */
    private Runnable workRunnable;

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Only blockNo is updated here; the contacts are not reloaded.
            blockNo = bundle.getInt("blockNo", 0);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_invitation);
        // Called by hand with the launch intent so blockNo is set before initialData sends the
        // first request; setupBinding must run first because initialData uses binding.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.checkImg:
                // Toggles select-all: if even one contact is unselected, every contact is
                // selected; otherwise all are cleared. The whole list is then redrawn because any
                // row may have changed.
                if (!allListIsSelected()) {
                    binding.innerView.checkImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_active));
                    for (InvitePerson.ContactsDTO model : allList) {
                        model.setSelected(true);
                    }
                } else {
                    binding.innerView.checkImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_inactive));
                    for (InvitePerson.ContactsDTO model : allList) {
                        model.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.sendView:
                // Sending needs at least one selected contact in allList, including contacts
                // hidden by the current search.
                boolean selectOne = false;
                for (InvitePerson.ContactsDTO contactsDTO : allList) {
                    if (contactsDTO.isSelected()) {
                        selectOne = true;
                    }
                }
                if (selectOne) {
                    LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View animationView = inflater.inflate(R.layout.alert_send_sms, null, false);
                    ObrinixTextView textView = animationView.findViewById(R.id.message);
                    textView.setText(R.string.send_invitation_hint);
                    View loaderView = inflater.inflate(R.layout.loader2, null, false);
                    // Auto dismiss is off, so pressing Yes does not close the dialog; the positive
                    // handler starts its loader instead, and No closes it by hand.
                    sendAlert = new Falert(this)
                            .setButtonType(FalertButtonType.Double_BUTTON)
                            .customView(animationView)
                            .loaderView(loaderView)
                            .setLoaderBackgroundColor(ContextCompat.getColor(context, R.color.whiteTransparent))
                            .setAutoDismiss(false)
                            .setPositiveText(getString(R.string.yes))
                            .setNegativeText(getString(R.string.no))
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
                            .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                            .setDoubleButtonListener(new DoubleButtonListener() {

                                @Override public void onClickPositive() {
                                    if (sendAlert != null) {
                                        sendAlert.startAnimationImageClick(true);
                                    }
                                    // Each selected contact becomes a filter entry of 0 and its
                                    // id. The request carries blockNo and 0, unlike the fetch,
                                    // which passes the chosen category id.
                                    List<UnitInvitePersonDAO.FilterDTO>  filterDTOList = new ArrayList<>();
                                    for (InvitePerson.ContactsDTO contactsDTO : allList) {
                                        if (contactsDTO.isSelected()){
                                            filterDTOList.add(new UnitInvitePersonDAO.FilterDTO(0, contactsDTO.getId()));
                                        }
                                    }
                                    presenter.sendInviteMessage(new UnitInvitePersonDAO(blockNo, 0, filterDTOList));
                                }

                                @Override public void onClickNegative() {
                                    sendAlert.dismiss();
                                }
                            });
                    sendAlert.show(getSupportFragmentManager(), sendAlert.getTag());
                } else {
                    Toasts.makeTextError(this, getString(R.string.input_residents_phone_number));
                }
                break;
            case R.id.shareBtn:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                // Shares whatever invitation text the last fetch put into the bubble.
                sendIntent.putExtra(Intent.EXTRA_TEXT, binding.bubbleTextView.getText().toString());
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_using)));
                break;
            case R.id.closeSearch:
                binding.searchEdt.setText("");
                break;
        }
    }

    /**
     * Returns true when no contact is unselected, which includes an empty list; with three
     * contacts and one unchecked it returns false.
     */
    private boolean allListIsSelected() {
        boolean allSelect = true;
        for (InvitePerson.ContactsDTO contactsDTO : allList) {
            if (!contactsDTO.isSelected()) {
                allSelect = false;
            }
        }

        return allSelect;
    }

    @Override public void initialData(boolean showLoading) {
        super.initialData(showLoading);
        // The presenter is created here, before any request, and every click and text change is
        // routed back to this activity.
        presenter = new InvitationPresenter(this);
        binding.sendView.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.shareBtn.setOnClickListener(this);
        binding.closeSearch.setOnClickListener(this);
        binding.searchEdt.addTextChangedListener(this);
        // The inner header row is reused as a select-all row: its other views are hidden and its
        // label is set to the select-all text.
        binding.innerView.activeImg.setVisibility(View.GONE);
        binding.innerView.view.setVisibility(View.GONE);
        binding.innerView.nameTv.setVisibility(View.GONE);
        binding.innerView.phoneTv.setText(getString(R.string.select_all));
        binding.innerView.checkImg.setOnClickListener(this);
        binding.innerView.checkImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_inactive));
        adapter = new InviteAdapter(this, newList, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Each category chip carries the id that is sent as the new-members value: the first item
        // has id 1 and the second has id 0.
        List<BaseModel> items = new ArrayList<>();
        items.add(new BaseModel(1, "ساکنین جدید"));
        items.add(new BaseModel(0, "همه"));
        targetAdapter = new TargetAdapter(items, this, this);
        // Position 0 is the id-1 item, which matches the value 1 passed in the first request
        // below.
        targetAdapter.setItemSelected(0);
        binding.categoryRv.setAdapter(targetAdapter);
        // A one-span grid laid out horizontally places the chips in a single row.
        binding.categoryRv.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryRv.setNestedScrollingEnabled(false);
        presenter.inviteContacts(blockNo, 1);
    }

    @Override public void inviteContactsResponse(InvitePerson getInviteContacts) {
        stopLoading();
        binding.bubbleTextView.setText(getInviteContacts.getText());
        newList.clear();
        allList.clear();
        newList.addAll(getInviteContacts.getContacts());
        // With contacts, the select-all row is shown and the diff updates from the previous rows.
        // With none, the empty hint shows and the adapter is fully redrawn.
        if (!getInviteContacts.getContacts().isEmpty()) {
            binding.hintView.setVisibility(View.GONE);
            binding.innerView.phoneTv.setVisibility(View.VISIBLE);
            binding.innerView.checkImg.setVisibility(View.VISIBLE);
            DiffUtil.calculateDiff(new ContactsDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
            // oldList and allList are refreshed only after the diff is dispatched, because the
            // diff reads oldList as the before state.
            oldList.clear();
            oldList.addAll(newList);
            allList.addAll(newList);
        } else {
            binding.innerView.phoneTv.setVisibility(View.GONE);
            binding.innerView.checkImg.setVisibility(View.GONE);
            binding.hintView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        binding.progressBar.setVisibility(View.GONE);
        // Re-enables the category chips that were disabled when a category was picked.
        targetAdapter.setEnable(true);
        ifInviteButtonFetchShowButton();
    }

    @Override public void sendInviteMessageResponse() {
        stopLoading();
        // After a successful send the screen goes back and then shows a success toast.
        onBackPress();
        Toasts.makeTextSuccess(this, getString(R.string.Text_was_sent_to_he_selected_people));
    }

    @Override public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // A category pick clears all three lists and redraws the empty adapter before fetching
        // with the chosen id, so no old rows or selections carry over.
        if (model instanceof BaseModel) {
            BaseModel baseModel = (BaseModel) model;
            targetAdapter.setEnable(false);
            binding.progressBar.setVisibility(View.VISIBLE);
            newList.clear();
            allList.clear();
            oldList.clear();
            adapter.notifyDataSetChanged();
            newMemberId = baseModel.getId();
            presenter.inviteContacts(blockNo, newMemberId);
        } else if (model instanceof InvitePerson.ContactsDTO) {
            for (InvitePerson.ContactsDTO contactsDTO : allList) {
                if (!contactsDTO.isSelected()) {
                    binding.innerView.checkImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_inactive));
                }
            }
        }
    }

    private void ifInviteButtonFetchShowButton() {
        // Each fetch restarts the share button's fade-in from transparent over 2000 ms.
        binding.shareBtn.setAlpha(0f);
        binding.shareBtn.setVisibility(View.VISIBLE);
        binding.shareBtn.animate().alpha(1f).setDuration(2000).setListener(null);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
        // Each edit cancels the pending search and schedules a new one 500 ms later, so typing
        // three characters quickly runs one search, which reads the field's text when it fires.
        handler.removeCallbacks(workRunnable);
        workRunnable = () -> search(binding.searchEdt.getText().toString());
        handler.postDelayed(workRunnable, 500);
    }

    private void search(String searchString) {
        // The query passes through KeyboardUtil.convertToEnglishDigits before the plain,
        // case-sensitive substring test against each contact's search field.
        searchString = KeyboardUtil.convertToEnglishDigits(searchString);
        newList.clear();
        // An empty query restores every contact.
        if (searchString.length() == 0) {
            newList.addAll(allList);
        } else {
            newList.clear();
            for (InvitePerson.ContactsDTO contactsDTO : allList) {
                if (contactsDTO.getSearchField().contains(searchString)) {
                    newList.add(contactsDTO);
                }
            }
        }
        // The diff runs from what was last shown to the new filter result; oldList then becomes
        // that result for the next pass.
        DiffUtil.calculateDiff(new ContactsDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }
}
