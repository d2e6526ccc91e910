/*
 * Screen where a manager picks contacts to start either a direct chat or a named group
 * conversation. Contacts come from the presenter. The current user's id and the create result
 * arrive as EventBus messages. The selection lives on the Contact objects in the shared list
 * field. In group mode, taps toggle checkboxes and the save button submits. In direct mode, a tap
 * selects exactly one contact and simulates a save click, which opens the chat screen. The bus is
 * registered in initialData and unregistered in onDestroy.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatCreate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityManagerChatCreateBinding;
import com.obrinix.model.Contact;
import com.obrinix.modelDAO.CreateConversationDAO;
import com.obrinix.service.MessengerService;
import com.obrinix.ui.activities.ManagerPanel.Group.Chat.ManagerChatView;
import com.obrinix.ui.general.Adapter.ContactsCheckboxAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerChatCreateView extends ActivityMaster<ActivityManagerChatCreateBinding, ManagerChatCreatePresenter>
        implements IManagerChatCreate.View, IBaseAdapter, CompoundButton.OnCheckedChangeListener {

    /**
     * Group mode flag: it starts from the intent extra and then follows the isGroupConversation
     * switch. It decides the adapter's checkbox mode and whether the name field and save button
     * are shown.
     */
    private boolean isGroup;
    /**
     * Backing list shared with the adapter. Selection is stored on each Contact, so clearing or
     * refilling this list changes what the adapter shows.
     */
    private final List<Contact> list = new ArrayList<>();
    private ContactsCheckboxAdapter adapter;
    /**
     * Current user's id, taken from the user-detail response; it stays empty until that response
     * succeeds.
     */
    private String userId = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isGroup = bundle.getBoolean("isGroup", false);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // The binding must exist before initialData touches its views.
        setupBinding(R.layout.activity_manager_chat_create);
        // Intent extras are read before initialData, because initialData sets the visibility of
        // the name field and save button from isGroup.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.saveBtn:
                // getParticipants rebuilds the selection from the list on every call, so each
                // check below sees the current checkbox state.
                if (getParticipants().isEmpty()) {
                    Toasts.makeTextError(context, context.getString(R.string.selectParticipants));
                    return;
                }

                // A single participant opens a direct chat instead of creating a conversation
                if (getParticipants().size() == 1) {
                    // The current user's id goes out as UserID and the chosen contact's user id as
                    // conversationId, with isFirstChatMode set. The activity then finishes, so
                    // going back does not return to this screen.
                    String conversationId = getParticipants().get(0).getUserId();
                    String name = getParticipants().get(0).getUserName();
                    startActivity(new Intent(context, ManagerChatView.class)
                            .putExtra("UserID", userId)
                            .putExtra("UserName", name)
                            .putExtra("imageUrl", "")
                            .putExtra("isFirstChatMode", true)
                            .putExtra("isGroupChat", false)
                            .putExtra("conversationId", conversationId));
                    finish();
                } else {
                    // With two or more participants a conversation name is required; the error
                    // toast stops submission before loading starts.
                    if (binding.conversationNameEdt.isEmpty() && getParticipants().size() > 1) {
                        Toasts.makeTextError(context, context.getString(R.string.enterConversationName));
                        return;
                    }
                    // Loading stays on until ResponseCreateConversation arrives, where stopLoading
                    // and finish are called.
                    startLoading();
                    // The create request goes over the bus rather than through the presenter. The
                    // type is 1 when the group switch is on and 0 otherwise.
                    GlobalBus.getBus().post(new MessengerEvents.InvokeCreateConversation(MessengerService.ConversationHub.CreateConversation.toString(),
                            new CreateConversationDAO(
                                    binding.conversationNameEdt.isEmpty() ? "" : binding.conversationNameEdt.getText(),
                                    binding.isGroupConversation.isChecked() ? 1 : 0,
                                    getParticipants())));
                }
                break;

        }
    }

    /**
     * Builds a fresh list of participant DTOs (user id and name) from the contacts marked
     * selected, in list order. The result is empty when nothing is selected.
     */
    private List<CreateConversationDAO.ParticipantsDTO> getParticipants() {
        List<CreateConversationDAO.ParticipantsDTO> result = new ArrayList<>();
        for (Contact item : list) {
            if (item.isSelected())
                result.add(new CreateConversationDAO.ParticipantsDTO(item.getUserId(), item.getName()));
        }

        return result;
    }

    @Override
    public void initialData(boolean isRefresh) {
        super.initialData(isRefresh);
        presenter = new ManagerChatCreatePresenter(this);
        GlobalBus.getBus().register(this);
        binding.back.back.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        // The name field and save button show only in group mode. Direct mode relies on item taps
        // triggering the save click instead.
        binding.conversationNameEdt.setVisibility(isGroup ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.saveBtn.setVisibility(!isGroup ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.isGroupConversation.setChecked(isGroup);
        binding.isGroupConversation.setOnCheckedChangeListener(this);

        // Requests the current user's details so that userId can be filled in for the direct-chat
        // extras.
        GlobalBus.getBus().post(new MessengerEvents.InvokeUserDetail(MessengerService.ConversationHub.GetUserDetail.toString()));
        // The response arrives later through contactListSuccess, which creates the adapter.
        presenter.getContactList();
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseCreateConversation responseCreateConversation) {
        // Marks in the shared user data that a conversation was added, then closes the screen.
        AppController.getInstance().userData.setAddNewConversation(true);
        stopLoading();
        finish();
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseGetUserDetail responseGetUserDetail) {
        if (responseGetUserDetail.getUserDetail().isSucceeded()) {
            // On failure, userId keeps its previous value, which is empty by default.
            userId = responseGetUserDetail.getUserDetail().getValue().getUserId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initialData.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum enums, E model, android.view.View v) {
        // The adapter passes the tapped position as the model.
        Integer pos = (Integer) model;

        // In group mode, a tap only flips that contact's checkbox and redraws that one row.
        if (binding.isGroupConversation.isChecked()) {
            list.get(pos).setSelected(!list.get(pos).isSelected());
            adapter.notifyItemChanged(pos);
        } else {
            // Direct mode is single choice. All selections are cleared first, so the toggle leaves
            // only the tapped contact selected. For example, tapping position 2 yields one
            // participant, and the save click below opens the direct chat with that contact.
            refreshList();
            list.get(pos).setSelected(!list.get(pos).isSelected());
            adapter.notifyDataSetChanged();
            // performClick runs the click listener even though the save button is hidden in this
            // mode.
            binding.saveBtn.performClick();
        }

    }

    /**
     * Clears the selection on every contact without notifying the adapter; callers notify
     * afterwards.
     */
    private void refreshList() {
        for (Contact item : list) {
            item.setSelected(false);
        }
    }

    @Override
    public void contactListSuccess(List<Contact> mContactList) {
        binding.progressBar.setVisibility(android.view.View.GONE);
        list.clear();
        list.addAll(mContactList);
        // The adapter is created only once contacts arrive, and the current isGroup value chooses
        // its checkbox mode.
        adapter = new ContactsCheckboxAdapter(context, list, isGroup, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching mode rebuilds the adapter for the new mode and clears all selections, so
        // choices made in one mode do not carry over to the other.
        isGroup = isChecked;
        adapter = new ContactsCheckboxAdapter(context, list, isGroup, this);
        binding.recyclerView.setAdapter(adapter);
        refreshList();
        adapter.notifyDataSetChanged();
        binding.conversationNameEdt.setVisibility(isChecked ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.saveBtn.setVisibility(!isChecked ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
