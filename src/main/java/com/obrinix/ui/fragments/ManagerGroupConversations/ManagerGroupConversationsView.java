package com.obrinix.ui.fragments.ManagerGroupConversations;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.Conversation;
import com.obrinix.service.MessengerService;
import com.obrinix.ui.activities.ManagerPanel.Group.Chat.ManagerChatView;
import com.obrinix.ui.general.Adapter.ConversationAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the hub's conversations with the newest last message first, and opens a chat on tap.
 * Deletes and returning from a chat trigger a full refetch.
 */
public class ManagerGroupConversationsView extends FragmentMaster<ManagerGroupConversationsPresenter> implements IManagerGroupConversations.View, IBaseAdapter {

    private RecyclerView chatRv;
    private View emptyView;
    /**
     * Final and shared with ConversationAdapter. Updates mutate it in place, always on the UI
     * thread.
     */
    private final List<Conversation.ValueDTO> chatList = new ArrayList<>();
    private ConversationAdapter chatAdapter;
    /**
     * Set when a chat is opened, so the next onResume refetches the conversations.
     */
    private boolean isLoadingMode = false;
    private String userId;
    private String lastConversationId = "";
    /**
     * Starts true, so the first onResume asks for user detail instead of starting the service.
     */
    private boolean isSignalRConnected = true;
    private String TAG = "ManagerGroupConversation";

    public ManagerGroupConversationsView() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_manager_group_contact);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void networkWarning() {
        super.networkWarning();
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

        // reset the last conversation ID
        lastConversationId = "";

        if (AppController.getInstance().userData.isContactMustUpdate()) {
            AppController.getInstance().userData.setContactMustUpdate(false);
        }

        // While connected, user detail is fetched on every resume. Otherwise the service is
        // started, and onSignalRConnectionStatus asks for user detail once the connection comes
        // back.
        if (isSignalRConnected)
            GlobalBus.getBus().post(new MessengerEvents.InvokeUserDetail(MessengerService.ConversationHub.GetUserDetail.toString()));
        else {
            try {
                // getActivity() is null when the fragment is detached. The catch logs this and
                // carries on.
                getActivity().startService(new Intent(getContext(), MessengerService.class));
            } catch (Exception e) {
                Log.d("MainView", "SignalRService: " + e.getMessage());
            }
        }

        // conditional refresh data
        if (isLoadingMode || AppController.getInstance().userData.isAddNewConversation()) {
            AppController.getInstance().userData.setAddNewConversation(false);
            isLoadingMode = false;
            GlobalBus.getBus().post(new MessengerEvents.InvokeGetAllConversations(MessengerService.ConversationHub.GetAllConversations.toString()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single register call in initialData.
        GlobalBus.getBus().unregister(this);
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
        presenter = new ManagerGroupConversationsPresenter(this);

        //---------------- init new Messenger ----------------
        GlobalBus.getBus().register(this);
        chatRv = binding.findViewById(R.id.chatRv);

        emptyView = binding.findViewById(R.id.emptyView);

        chatRv.setLayoutManager(new LinearLayoutManager(getContext()));
        chatRv.setNestedScrollingEnabled(false);
        // The response comes back through getMessage(ResponseGetAllConversations), which builds
        // chatAdapter. Until then chatAdapter is null and chatList is empty.
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetAllConversations(MessengerService.ConversationHub.GetAllConversations.toString()));
    }

    //------------------------------------------SignalR------------------------------------------

    @Subscribe
    public void onSignalRConnectionStatus(MessengerEvents.SignalRConnectionStatus signalRInvoke) {
        Log.e(TAG, "onSignalRConnectionStatus: " + signalRInvoke.isConnected());
        // Only a change from disconnected to connected sends the request, so repeated "connected"
        // events don't resend it.
        if (!isSignalRConnected && signalRInvoke.isConnected()) {
            Log.e(TAG, "InvokeUserDetail after reconnect: " + signalRInvoke.isConnected());
            GlobalBus.getBus().post(new MessengerEvents.InvokeUserDetail(MessengerService.ConversationHub.GetUserDetail.toString()));
        }

        isSignalRConnected = signalRInvoke.isConnected();
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseGetAllConversations responseGetAllConversations) {
        if (responseGetAllConversations.getConversation().isSucceeded() && responseGetAllConversations.getConversation().getValue() != null) {
            try {
                // Sorts in descending natural order of getLastMessageDate. If one comparison
                // throws, for example on a null date, the list is still passed on, possibly only
                // partly sorted.
                Collections.sort(responseGetAllConversations.getConversation().getValue(), (lhs, rhs) -> rhs.getLastMessageDate().compareTo(lhs.getLastMessageDate()));
            } catch (Exception e) {
                Log.e("TAG", "getMessage: " + e.getMessage());
            }
            // chatListSuccess does not read its second argument.
            chatListSuccess(responseGetAllConversations.getConversation().getValue(), "");
        }
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseDeleteConversation responseDeleteConversation) {
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetAllConversations(MessengerService.ConversationHub.GetAllConversations.toString()));
    }

    @Subscribe
    public void ResponseCreateMessage(MessengerEvents.ResponseCreateMessage responseCreateMessage) {
        // Bus events may arrive off the main thread, so chatList and the adapter are touched only
        // on the UI thread. This needs the fragment to be attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isFind = false;

                // Updates every entry with a matching id in place. A message for a conversation
                // that isn't listed is ignored here and causes no refetch.
                for (Conversation.ValueDTO temp : chatList) {
                    if (temp.getId().equals(responseCreateMessage.getMessageSignalR().getValue().getConversationId())) {
                        temp.setLastMessageDate(responseCreateMessage.getMessageSignalR().getValue().getCreationDateTime());
                        temp.setLastMessageDateCulture(responseCreateMessage.getMessageSignalR().getValue().getCreationDateCulture());
                        temp.setLastMessageTimeCulture(responseCreateMessage.getMessageSignalR().getValue().getCreationTimeCulture());
                        temp.setLastMessage(responseCreateMessage.getMessageSignalR().getValue().getContent());
                        isFind = true;
                    }
                }

                try {
                    Collections.sort(chatList, (o1, o2) -> o2.getLastMessageDate().compareTo(o1.getLastMessageDate()));
                } catch (Exception e) {
                    Log.e("TAG", "getMessage: " + e.getMessage());
                }

                // chatAdapter is null before the first load. By then chatList is empty, so isFind
                // stays false and this call is skipped.
                if (isFind) chatAdapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe
    public void ResponseUnread(MessengerEvents.ResponseUnRead responseUnRead) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isFind = false;
                for (Conversation.ValueDTO temp : chatList) {
                    // Overwrites the unread count with the hub's value; it is not incremented.
                    if (responseUnRead.getUnRead().getValue().getConversationId().equals(temp.getId())) {
                        temp.setUnRead(responseUnRead.getUnRead().getValue().getUnRead());
                        isFind = true;
                    }
                }

                if (isFind)
                    chatAdapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseGetUserDetail responseGetUserDetail) {
        if (responseGetUserDetail.getUserDetail().isSucceeded()) {
            userId = responseGetUserDetail.getUserDetail().getValue().getUserId();
            // Also stored in AppController, so the value outlives this fragment.
            AppController.getInstance().userData.setMyUserId(userId);
        }
    }

    //------------------------------------------End SignalR------------------------------------------

    //---------------------------------- ChatList The Getting List Of Values ----------------------------------

    public void chatListSuccess(List<Conversation.ValueDTO> c, String news) {

        // Replaces the contents rather than the reference, because chatList is final. A new
        // adapter is still built on each load.
        getActivity().runOnUiThread(() -> {
            chatList.clear();
            chatList.addAll(c);

            // The empty state follows the incoming list, e.g. zero conversations shows emptyView.
            emptyView.setVisibility(c.isEmpty() ? View.VISIBLE : View.GONE);
            binding.findViewById(R.id.progressBar).setVisibility(View.GONE);

            chatAdapter = new ConversationAdapter(getContext(), chatList, this);
            chatRv.setAdapter(chatAdapter);
        });
    }

    //---------------------------------- End ChatList ----------------------------------

    @Subscribe
    public void getMessage(MessengerEvents.ResponseDeleteMessage responseDeleteMessage) {
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetAllConversations(MessengerService.ConversationHub.GetAllConversations.toString()));
    }

    @Subscribe
    public void getMessage(MessengerEvents.ResponseDeleteMessages responseDeleteMessages) {
        GlobalBus.getBus().post(new MessengerEvents.InvokeGetAllConversations(MessengerService.ConversationHub.GetAllConversations.toString()));
    }

    //----------------- Conversation Adapter Action Selection -----------------
    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {
        // Delete asks for confirmation first. Any other action opens the chat.
        if (action == Enums.Actions.Delete) {
            final Conversation.ValueDTO conversation = (Conversation.ValueDTO) model;
            new DeleteAlertDF(getActivity().getSupportFragmentManager(), context, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum action, E model, View view) {
                    // The dialog reports its answer as a Boolean model, and only true posts the
                    // delete. The list is then refetched by the ResponseDeleteConversation
                    // handler.
                    if ((Boolean) model) {
                        GlobalBus.getBus().post(new MessengerEvents.InvokeDeleteConversation(MessengerService.ConversationHub.DeleteConversation.toString(), conversation.getId()));

                    }
                }
            });
        } else {
            // Makes the next onResume refetch the list after returning from the chat.
            isLoadingMode = true;
            Conversation.ValueDTO conversation = (Conversation.ValueDTO) model;
            lastConversationId = conversation.getId();
            // Group chats are titled with the conversation title, direct chats with the last
            // user's name. userId is still null if user detail has not arrived yet.
            startActivity(new Intent(getContext(), ManagerChatView.class)
                    .putExtra("UserID", userId)
                    .putExtra("UserName", (conversation.getConversationType().equals(Enums.ConversationType.Group.getValue())) ? conversation.getTitle() : conversation.getLastUserName())
                    .putExtra("imageUrl", "")
                    .putExtra("isGroupChat", (conversation.getConversationType().equals(Enums.ConversationType.Group.getValue())))
                    .putExtra("conversationId", conversation.getId())
            );
        }
    }
    //----------------- End Conversation Adapter Action Selection -----------------
}
