/*
 * Shows an edit form for a conversation's title and channel id, talking to the messaging layer
 * through the global event bus instead of its presenter. On creation it reads the conversation id
 * from the launching intent, registers on the bus and posts a get-conversation request; the
 * matching response fills both text fields on the UI thread. Save posts an update request with the
 * id and the current field texts, and any update response stops loading and closes the screen. The
 * bus registration lasts until onDestroy.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ProfileUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityManagerProfileUpdateBinding;
import com.obrinix.model.ConversationGet;
import com.obrinix.modelDAO.UpdateConversationDAO;
import com.obrinix.service.MessengerService;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.Toasts;

import org.greenrobot.eventbus.Subscribe;

public class ManagerProfileUpdateView extends ActivityMaster<ActivityManagerProfileUpdateBinding, ManagerProfileUpdatePresenter>
        implements IManagerProfileUpdate.View, IBaseAdapter {

    private String conversationId;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without extras the id keeps its earlier value; with extras but no key it becomes the
        // empty string.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            conversationId = extras.getString("conversationId", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_profile_update);
        // Must run before initialData, because initialData posts the get request with
        // conversationId.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.saveBtn:
                startLoading();
                // Loading stays on until a ResponseUpdateConversation event reaches the subscriber
                // below.
                GlobalBus.getBus().post(new MessengerEvents.InvokeUpdateConversation(MessengerService.ConversationHub.UpdateConversation.toString(),
                        new UpdateConversationDAO(conversationId, binding.userNameEdt.getText(), binding.channelCodeEdt.getText())));
                break;
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new ManagerProfileUpdatePresenter(this);
        // Registration comes before the get request is posted so this activity is already
        // subscribed when the response is delivered.
        GlobalBus.getBus().register(this);
        binding.back.back.setOnClickListener(this);
        binding.addFab.setOnClickListener(this);
        binding.profileImg.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetConversation(MessengerService.ConversationHub.GetConversation.toString(),
                conversationId));
    }

    /**
     * Any update response, whatever its outcome, ends loading and closes the activity.
     */
    @Subscribe
    public void getMessage(MessengerEvents.ResponseUpdateConversation updateConversation) {
        stopLoading();
        finish();
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseGetConversation getConversation) {
        // A failed or empty reply leaves the fields as they were.
        if (getConversation.getConversationGet().isSucceeded() && getConversation.getConversationGet().getValue() != null) {
            // Text changes are posted to the UI thread, so this handler works whatever thread the
            // bus delivers on.
            runOnUiThread(() -> {
                binding.userNameEdt.setText(getConversation.getConversationGet().getValue().getTitle());
                binding.channelCodeEdt.setText(getConversation.getConversationGet().getValue().getChannelId());
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the single registration made in initialData.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E model, View view) {
        // The cast assumes every selected model is a participant entry; any other type throws
        // ClassCastException.
        ConversationGet.ValueDTO.ParticipantsDTO dto = (ConversationGet.ValueDTO.ParticipantsDTO) model;
        Toasts.makeTextError(context, dto.getUserId());
    }
}
