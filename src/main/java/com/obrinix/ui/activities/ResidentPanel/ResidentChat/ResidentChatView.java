/*
 * Shows the resident's chat as a reversed vertical list and lets the user send messages, copy a
 * message's text from a popup menu, and enter an edit mode. Setup creates the presenter, wires
 * click handlers, requests the message list, and registers a local broadcast receiver for the
 * "refresh_chat" action, which onDestroy unregisters. Each load rebuilds the adapter over the same
 * list field. Every successful send, edit or delete, and every broadcast, triggers a full reload.
 * The popup menu sets the edit state (isUpdateMode and the update position), and the send button
 * consumes it.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentChat;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityResidentChatBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Message;
import com.obrinix.modelDAO.MessageSendDAO;
import com.obrinix.ui.general.Adapter.ChatListManagerAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.PopupWindow.MenuChatWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ResidentChatView extends ActivityMaster<ActivityResidentChatBinding, ResidentChatPresenter>
        implements IResidentChat.View, IBaseAdapter {

    //<editor-fold desc="Variable">
    private final List<Message> list = new ArrayList<>();
    /**
     * Recreated on each load in getUserChatWithSuccess, so it is null until the first response
     * arrives.
     */
    private ChatListManagerAdapter adapter;
    /**
     * While true, the send button applies the typed text to an existing entry instead of posting a
     * new message.
     */
    private boolean isUpdateMode = false;
    private int updateMessageId = -1;
    /**
     * Index into list of the message being edited. It must be a valid index whenever isUpdateMode
     * is true, because the send button calls list.get with it.
     */
    private int updateMessagePosition = -1;
    //</editor-fold>

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_resident_chat);
        // Runs after setupBinding so that the binding fields used in initialData already exist.
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            // Leaves edit mode by clearing both text fields, the saved id and position, and hiding
            // the edit banner. The send button reuses this branch through performClick.
            case R.id.closeBtn:
                isUpdateMode = false;
                binding.oldMessageTv.setText("");
                binding.messageEdt.setText("");
                updateMessageId = -1;
                updateMessagePosition = -1;
                binding.editView.setVisibility(View.GONE);
                break;
            case R.id.sendBtn:
                // An empty field shows an error and sends nothing. Text made only of spaces has a
                // nonzero length and passes this check.
                if (binding.messageEdt.getText().length() == 0) {
                    binding.messageEdt.setError(getString(R.string.inter_your_message));
                    break;
                }
                // In edit mode, the new text and the current time are written to the local list
                // entry and only that row is redrawn. The presenter is not called on this path.
                if (isUpdateMode) {
                    AppController.getInstance().userData.setContactMustUpdate(true);
                    list.get(updateMessagePosition).setText(binding.messageEdt.getText().toString());
                    list.get(updateMessagePosition).setLastModifiedDate(Calendar.getInstance().getTimeInMillis());
                    adapter.notifyItemChanged(updateMessagePosition);
                    binding.messageEdt.setText("");
                    // Reuses the close-button branch to reset the edit state and hide the banner.
                    binding.closeBtn.performClick();
                } else {
                    // Position 0 is drawn at the bottom because the layout manager is built with
                    // reverseLayout set to true.
                    binding.recyclerView.smoothScrollToPosition(0);
                    // The local list is not changed here. The new message appears only after
                    // postToSuccess reloads the list.
                    presenter.postTo(new MessageSendDAO("", binding.messageEdt.getText().toString(), null, null));
                    binding.messageEdt.setText("");
                }
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter must exist before the load request below and before the receiver can fire.
        presenter = new ResidentChatPresenter(this);
        binding.closeBtn.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        presenter.getUserChatWith("");
        // Any local broadcast with the "refresh_chat" action reloads the list through
        // mMessageReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("refresh_chat"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getUserChatWithSuccess(List<Message> chats) {
        // The list field is cleared and refilled in place because the adapter is built over this
        // same instance.
        list.clear();
        if (chats.size() != 0) {
            list.addAll(chats);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);

        }
        // A new adapter and layout manager are installed on every load. The fourth argument, true,
        // reverses the layout so that index 0 sits at the bottom.
        adapter = new ChatListManagerAdapter(list, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, true));
    }

    @Override
    public void postToSuccess() {
        // Reloads the whole list from the server instead of inserting the message locally. The
        // edit and delete callbacks below do the same.
        presenter.getUserChatWith("");
    }

    @Override
    public void editMessageSuccess() {
        presenter.getUserChatWith("");

    }

    @Override
    public void deleteMessageResponse() {
        presenter.getUserChatWith("");

    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // The model is cast to Integer, so the adapter must pass the tapped row's index into list.
        final int position = (int) (Integer) model;
        final Message chat = list.get(position);
        // This local list shadows the field and holds only the popup menu entries.
        List<BaseModel> list = new ArrayList<>();
        // Entry id 1 maps to the copy branch below.
        list.add(new BaseModel(1, "کپی", ContextCompat.getDrawable(context, R.drawable.ic_baseline_content_copy_24)));

        // The popup receives the tapped row's view and reports the chosen BaseModel back through
        // this callback.
        new MenuChatWindow(list, this, view, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E modell, View view) {
                BaseModel model1 = (BaseModel) modell;

                if (model1.getId() == 1) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text captured in chat when the menu opened.
                    ClipData clip = ClipData.newPlainText("Copied Text", chat.getText());
                    clipboard.setPrimaryClip(clip);
                    Toasts.makeTextSuccess(context, context.getString(R.string.text_copied));
                } else if (model1.getId() == 2) {
                    // Enters edit mode. The banner shows the original text, the input is
                    // prefilled, and the row index is saved for the send button.
                    isUpdateMode = true;
                    binding.oldMessageTv.setText(chat.getText());
                    binding.messageEdt.setText(chat.getText());
                    updateMessagePosition = position;
                    binding.editView.setVisibility(View.VISIBLE);
                    KeyboardUtil.openKeyboard(binding.messageEdt, context);
                } else if (model1.getId() == 3) {
                    new DeleteAlertDF(getSupportFragmentManager(), ResidentChatView.this, new IBaseAdapter() {
                        @Override
                        public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                            // The dialog reports its decision as a boolean model. When it is true,
                            // the adapter is told that the row at position was removed.
                            boolean isRemove = (boolean) model;
                            if (isRemove) {
                                adapter.notifyItemRemoved(position);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * presenter is assigned in initialData before this receiver is registered, so it is not null
     * when onReceive runs.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.getUserChatWith("");
        }
    };
}
