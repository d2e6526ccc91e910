/*
 * A fragment that binds a list of reply messages supplied by its creator to a vertical
 * RecyclerView, shows an empty placeholder when that list has no items, and hides the progress
 * bar. onCreateView inflates the layout and then calls initialData, which creates the presenter,
 * registers on the global event bus, requests all conversations and attaches the adapter.
 * onViewCreated runs after that and postpones the shared-element enter transition. A one-shot
 * pre-draw listener on the list releases that transition at the first draw. While registered,
 * delete and create-message responses post the conversations request again, a successful
 * user-detail response replaces the stored user id, and onDestroy unregisters.
 */
package com.obrinix.ui.fragments.ManagerGroupChatReplies;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.ReplyMessage;
import com.obrinix.service.MessengerService;
import com.obrinix.ui.general.Adapter.MessengerRepliesAdapter;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the reply list handed to the constructor; one the system re-created shows an empty list.
 * The bus events below never rebuild or reload the adapter.
 */
public class ChatRepliesView extends FragmentMaster<ChatRepliesPresenter> implements IChatReplies.View, IBaseAdapter {

    private RecyclerView chatRv;
    private View emptyView;
    private MessengerRepliesAdapter chatAdapter;
    private final boolean isGroupChat;
    /**
     * This reference is handed to the adapter unchanged, and whether it is empty at initialData
     * time decides the placeholder.
     */
    private final List<ReplyMessage.ValueDTO> list;
    /**
     * This field is not final because the user-detail subscriber reassigns it, but the adapter
     * keeps the String it received at construction.
     */
    private String userId;
    /**
     * The no-argument constructor supplies an empty id, non-group mode and a fresh list, so the
     * fields are never null.
     */
    public ChatRepliesView() {
        this("", false, new ArrayList<>());
    }

    public ChatRepliesView(String userId ,boolean isGroupChat, List<ReplyMessage.ValueDTO> dto) {
        this.userId = userId;
        this.isGroupChat = isGroupChat;
        this.list = dto;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setup must run before initialData, because initialData looks up every view through
        // binding.
        setup(R.layout.fragment_chat_replies);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Postponing here holds the transition until the pre-draw listener added in initialData
        // fires at the first draw.
        postponeEnterTransition();
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
    }

    @Override
    public void networkWarning() {
        super.networkWarning();
        // Each error or status callback also hides the progress bar so that the spinner does not
        // stay on screen after the message.
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void unAuthorize() {
        super.unAuthorize();
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any exception from unregistering is swallowed, so fragment teardown always completes.
        try {
            GlobalBus.getBus().unregister(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

        }
    }

    @Override
    public void initialData(boolean isRefresh) {
        super.initialData(isRefresh);
        // A new presenter is created on every call, including refreshes.
        presenter = new ChatRepliesPresenter(this);

        //---------------- init new Messenger ----------------
        try {
            // Registering a subscriber twice throws in EventBus, so a repeated call ignores that
            // failure and keeps going.
            GlobalBus.getBus().register(this);
        }catch (Exception e){}
        chatRv = binding.findViewById(R.id.chatRv);
        emptyView = binding.findViewById(R.id.emptyView);

        chatRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Results of this request arrive through bus events, and none of the subscribers below
        // read a conversation list.
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetAllConversations(MessengerService.ConversationHub.GetAllConversations.toString()));

        chatRv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so that it runs only once, and returning true
                // lets the first frame draw.
                chatRv.getViewTreeObserver().removeOnPreDrawListener(this);
                startPostponedEnterTransition();
                return true;
            }
        });
        // The placeholder is chosen once here, from the list size at this moment.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);

        chatAdapter = new MessengerRepliesAdapter(userId, list, isGroupChat);
        chatRv.setAdapter(chatAdapter);

    }

    //------------------------------------------SignalR------------------------------------------

    @Subscribe
    public void getMessage(MessengerEvents.ResponseDeleteConversation responseDeleteConversation) {
        // A deletion response triggers a fresh request for all conversations.
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetAllConversations(MessengerService.ConversationHub.GetAllConversations.toString()));
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseGetUserDetail responseGetUserDetail) {
        // On failure the previous user id is kept.
        if (responseGetUserDetail.getUserDetail().isSucceeded()) {
            userId = responseGetUserDetail.getUserDetail().getValue().getUserId();
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {

    }


    @Subscribe
    public void getMessage(MessengerEvents.ResponseCreateMessage responseCreateMessage) {
        // A created-message response likewise triggers a fresh request for all conversations.
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetAllConversations(MessengerService.ConversationHub.GetAllConversations.toString()));

    }

    //------------------------------------------End SignalR------------------------------------------

}
