/*
 * Runs one chat screen, direct or group, on top of an event bus that carries hub calls out (Invoke
 * events) and hub results back (Response events, handled by the @Subscribe methods). Messages live
 * in one list shared with the recycler adapter: history pages are prepended, sent messages are
 * appended at once as placeholders and swapped for the server copy later, and edits and deletes
 * mark rows as loading until the result arrives. Per-message actions come back from the adapter
 * through onAdapterItemSelect and open a context menu, a swipe-to-reply or a delete-selection
 * mode. The send button chooses update, reply or plain create from the mode flags that those
 * actions set. The conversation id can change at run time, because a direct chat may start with an
 * id that is replaced by the one the server reports.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.Chat;

import android.app.ActivityOptions;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.SwipeToReply.DimensionUtils;
import com.obrinix.components.SwipeToReply.SwipeController;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerChatBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.ConversationGet;
import com.obrinix.model.MessageSignalR;
import com.obrinix.model.MessagesDelete;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.ForwardMessageDAO;
import com.obrinix.modelDAO.MessageSendDAO;
import com.obrinix.modelDAO.ReplyMessageDAO;
import com.obrinix.modelDAO.UpdateMessageDAO;
import com.obrinix.service.MessengerService;
import com.obrinix.ui.activities.ManagerPanel.Group.ChatProfile.ManagerProfileView;
import com.obrinix.ui.activities.ManagerPanel.Group.ChatReplies.ChatRepliesView;
import com.obrinix.ui.fragments.BaseMessengerAttachmentModule.MessengerAttachmentModuleView;
import com.obrinix.ui.general.Adapter.MessengerAdapter;
import com.obrinix.ui.general.BSF.AddMembersBSF;
import com.obrinix.ui.general.BSF.MessageDetailBSF;
import com.obrinix.ui.general.DF.AcceptAlertDF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.PopupWindow.MenuChatWindow;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.PaginationListener;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerChatView extends ActivityMaster<ActivityManagerChatBinding, ManagerChatPresenter> implements IManagerChat.View, IBaseAdapter, ObrinixEditText.OnTypingModified, ViewTreeObserver.OnPreDrawListener {
    /**
     * Ids of the per-message menu items built in getMenuChat and matched in the MenuChatWindow
     * callbacks of onAdapterItemSelect.
     */
    private static final int COPY = 1;
    private static final int UPDATE = 2;
    private static final int DELETE = 3;
    private static final int FORWARD = 4;
    private static final int VIEWERS = 5;
    private static final int REPLY = 6;
    /**
     * Image picker fragment; it is built around galleries, so the attachments it picks end up in
     * that list and are sent with the next message.
     */
    private MessengerAttachmentModuleView messengerAttachmentModuleView;
    private MessengerAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private String userid;
    private String username;
    /**
     * Messages in display order, oldest first; MessengerAdapter is built with this same list, so
     * each change here needs a matching notify call on the adapter.
     */
    private final List<MessageSignalR.ValueDTO> list = new ArrayList<>();
    private final List<String> galleries = new ArrayList<>();
    /**
     * Mode flags: update mode and reply mode decide what the send button does, refresh mode makes
     * onResume reload the conversation, and first-chat mode marks a conversation the server has
     * not confirmed yet.
     */
    private boolean isUpdateMode = false, isReplyMode = false, isRefreshMode = false, isFirstChatMode = false;
    private String updateMessageId = "", replyMessageId = "", conversationId = "";
    /**
     * Row indexes of in-flight operations; -1 means none is in flight.
     */
    private int updateMessagePosition = -1, createMessagePosition = -1, deleteMessagePosition = -1, viewerMessagePosition = -1;
    /**
     * Indexes of placeholder rows for sent messages, oldest first; responseCreateMessage takes
     * them from the front, so two quick sends at rows 5 and 6 are replaced in that order. They are
     * absolute indexes and stay correct only while no row is inserted or removed before them.
     */
    private final List<Integer> pendingCreatePositions = new ArrayList<>();
    /**
     * History is requested 50 messages at a time; page starts at 0 and callAllMessage raises it
     * before each request, so the first request asks for page 1.
     */
    private static final int pageSize = 50;
    /**
     * Paging guards read by the PaginationListener: isLoading is set in loadMoreItems and cleared
     * when a page arrives, and isLastPage is set once an empty page comes back.
     */
    private boolean isLastPage = false, isLoading = false;
    int page = 0;
    private boolean isGroupChat = false;
    /**
     * User id of the participant marked as admin in the latest GetConversation result; comparing
     * it with userid decides the admin extra, the group menu items and whether tapping a sender
     * opens a new chat.
     */
    private String creatorUserId = "";
    /**
     * Message bubble views collected in onPreDraw, used as shared elements when the replies screen
     * opens.
     */
    private final List<View> views = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            userid = bundle.getString("UserID");
            username = bundle.getString("UserName");
            conversationId = bundle.getString("conversationId");
            isFirstChatMode = bundle.getBoolean("isFirstChatMode");
            isGroupChat = bundle.getBoolean("isGroupChat");
            if (username == null || username.length() == 0) {
                username = "بی نام";
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before onNewIntent and initialData run, since initialData wires
        // listeners on its views and needs the ids read from the intent.
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_chat);
        onNewIntent(getIntent());
        initialData(false);
        getWindow().getSharedElementEnterTransition().setDuration(2000);
        getWindow().getSharedElementReturnTransition().setDuration(2000).setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        binding.setViewModel(customViewModel);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.closeBtn:
                // Leaves update mode. With no break, execution continues into the closeReplyBtn
                // case, so the reply state and the input are cleared too.
                isUpdateMode = false;
                binding.oldMessageTv.setText("");
                binding.messageEdt.setText("");
                updateMessageId = "";
                binding.editView.setVisibility(View.GONE);
                //update
            case R.id.closeReplyBtn:
                isReplyMode = false;
                binding.replyMessageTv.setText("");
                binding.messageEdt.setText("");
                replyMessageId = "";
                binding.replyView.setVisibility(View.GONE);
                //reply
                break;
            case R.id.sendBtn:
                // A message needs text or at least one picked image; otherwise the input shows an
                // error and nothing is sent.
                if (binding.messageEdt.getText().length() == 0 && galleries.isEmpty()) {
                    binding.messageEdt.setError(getString(R.string.inter_your_message));
                } else {
                    // Edit path: the row is changed in place at once and marked loading, and
                    // responseUpdateMessage clears the loading mark when the server confirms.
                    if (isUpdateMode) {
                        AppController.getInstance().userData.setContactMustUpdate(true);
                        list.get(updateMessagePosition).setContent(binding.messageEdt.getText().toString());
                        list.get(updateMessagePosition).setEditorId(userid);
                        list.get(updateMessagePosition).setLoading(true);
                        if (adapter != null) adapter.notifyItemChanged(updateMessagePosition);
                        // The text posted here has blank lines removed: the multiline pattern
                        // deletes each line that holds only spaces or tabs plus its line break, so
                        // "hi\n\n  \nthere" becomes "hi\nthere". A last line with no break is
                        // kept.
                        GlobalBus.getBus().post(
                                new MessengerEvents.InvokeUpdateMessage(
                                        MessengerService.ConversationHub.UpdateMessage.toString(),
                                        new UpdateMessageDAO(conversationId, updateMessageId, binding.messageEdt.getText().toString().replaceAll("(?m)^[ \\t]*\\r?\\n", ""))
                                )
                        );
                        binding.messageEdt.setText("");
                        // The click clears the edit bar and, through the fall-through, the reply
                        // bar as well.
                        findViewById(R.id.closeBtn).performClick();
                    } else if (isReplyMode) {
                        AppController.getInstance().userData.setContactMustUpdate(true);
                        GlobalBus.getBus().post(
                                new MessengerEvents.InvokeCreateMessage(
                                        MessengerService.ConversationHub.CreateMessage.toString(),
                                        new MessageSendDAO(conversationId, binding.messageEdt.getText().toString().replaceAll("(?m)^[ \\t]*\\r?\\n", ""), replyMessageId, galleries)
                                )
                        );
                        messengerAttachmentModuleView.emptyAction();
                        list.add(new MessageSignalR.ValueDTO(binding.messageEdt.getText().toString().replaceAll("(?m)^[ \\t]*\\r?\\n", ""), userid, PersianDateHelper.convertPersianDateToTime(new PersianDate()), conversationId, true, true, null));
                        // The placeholder index is queued so responseCreateMessage can swap the
                        // server copy into this row.
                        createMessagePosition = list.size() - 1;
                        pendingCreatePositions.add(createMessagePosition);
                        binding.messageEdt.setText("");
                        if (adapter != null) adapter.notifyItemInserted(createMessagePosition);
                        binding.recyclerView.smoothScrollToPosition(createMessagePosition);
                        // Closing the reply bar also clears the input and replyMessageId for the
                        // next send.
                        findViewById(R.id.closeReplyBtn).performClick();
                    } else {
                        AppController.getInstance().userData.setContactMustUpdate(true);
                        GlobalBus.getBus().post(
                                new MessengerEvents.InvokeCreateMessage(
                                        MessengerService.ConversationHub.CreateMessage.toString(),
                                        new MessageSendDAO(conversationId, binding.messageEdt.getText().toString().replaceAll("(?m)^[ \\t]*\\r?\\n", ""), null, galleries)
                                )
                        );
                        messengerAttachmentModuleView.emptyAction();
                        list.add(new MessageSignalR.ValueDTO(binding.messageEdt.getText().toString().replaceAll("(?m)^[ \\t]*\\r?\\n", ""), userid, PersianDateHelper.convertPersianDateToTime(new PersianDate()), conversationId, true, true, null));
                        createMessagePosition = list.size() - 1;
                        pendingCreatePositions.add(createMessagePosition);
                        if (adapter != null) adapter.notifyItemInserted(list.size() - 1);
                        binding.messageEdt.setText("");
                        binding.recyclerView.smoothScrollToPosition(list.size() - 1);
                    }
                }
                break;
            case R.id.back:
                onBackPress();
                break;
            case R.id.profilesImgView:
            case R.id.profileImg: {
                // The profile screen opens only for a confirmed group conversation, and not when
                // the conversation id is the user's own id.
                if (isGroupChat == false) return;
                if (isFirstChatMode) return;
                if (userid.equals(conversationId)) return;
                // Set before leaving, so onResume asks for the conversation again when the profile
                // screen returns, which picks up title and admin changes.
                isRefreshMode = true;
                startActivity(new Intent(context, ManagerProfileView.class)
                        .putExtra("conversationId", conversationId)
                        .putExtra("isAdmin", userid.equals(creatorUserId)));
            }
            break;
            case R.id.deleteImg: {
                // Bulk delete of the rows marked in delete mode: their ids are gathered in list
                // order, the rows are shown as loading and unmarked, delete mode ends, and one
                // request carries all ids.
                new DeleteAlertDF(getSupportFragmentManager(), context, "آیا از حذف پیام ها اطمینان دارید؟",
                        new IBaseAdapter() {
                            @Override
                            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                                List<String> deletes = new ArrayList<>();
                                //delete position and send list of  delete Ids..
                                for (int i = 0; i < list.size(); i++) {
                                    MessageSignalR.ValueDTO itemSelected = list.get(i);
                                    if (itemSelected.isiWantDeleteThisMessage()) {
                                        deletes.add(itemSelected.getId());
                                        list.get(i).setLoading(true);
                                        list.get(i).setiWantDeleteThisMessage(false);
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                                adapter.setDeleteMode(false);
                                binding.deleteToolbarView.setVisibility(View.GONE);
                                GlobalBus.getBus().post(
                                        new MessengerEvents.InvokeDeleteMessages(
                                                MessengerService.ConversationHub.DeleteListMessage.toString(),
                                                conversationId, deletes
                                        )
                                );
                            }
                        });
            }
            break;
            case R.id.closeImg:
                // Cancels delete mode by unmarking every row without sending anything.
                for (MessageSignalR.ValueDTO itemSelected : list) {
                    itemSelected.setiWantDeleteThisMessage(false);
                }
                adapter.setDeleteMode(false);
                binding.deleteToolbarView.setVisibility(View.GONE);
                break;
            case R.id.menuImg: {
                // The conversation menu is hidden until the server has confirmed the conversation.
                if (isFirstChatMode) return;
                // Item 3 opens the profile or group info. In a group, the admin sees leave (1) and
                // delete conversation (2) and any other member sees only leave. A direct chat
                // offers only delete.
                List<BaseModel> menu = new ArrayList<>();
                menu.add(new BaseModel(3, isGroupChat ? "اطلاعات گروه" : "پروفایل", ContextCompat.getDrawable(context, R.drawable.ic_managers)));
                if (userid.equals(creatorUserId) && isGroupChat) {
                    menu.add(new BaseModel(1, "ترک گروه", ContextCompat.getDrawable(context, R.drawable.ic_logoutt)));
                    menu.add(new BaseModel(2, "حذف گفتگو", ContextCompat.getDrawable(context, R.drawable.ic_delete_forever_black_24dp)));
                } else if ((userid.equals(creatorUserId) == false) && isGroupChat) {
                    menu.add(new BaseModel(1, "ترک گروه", ContextCompat.getDrawable(context, R.drawable.ic_logoutt)));
                } else {
                    menu.add(new BaseModel(2, "حذف گفتگو", ContextCompat.getDrawable(context, R.drawable.ic_delete_forever_black_24dp)));
                }
                new MenuWindow(true, false, menu, this, view, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        BaseModel baseModelClick = (BaseModel) model;
                        switch (baseModelClick.getId()) {
                            case 3: {
                                // Reuses the profile click, so its own early returns still apply,
                                // for example nothing opens in a direct chat.
                                binding.profileImg.performClick();
                            }
                            break;
                            case 2: {
                                new DeleteAlertDF(getSupportFragmentManager(), context, "آیا از حذف گفتگو اطمینان دارید؟",
                                        new IBaseAdapter() {
                                            @Override
                                            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                                                // The loading state stays until
                                                // responseDeleteConversation or
                                                // responseDeleteParticipant stops it on success and
                                                // leaves the screen.
                                                startLoading();
                                                GlobalBus.getBus().post(
                                                        new MessengerEvents.InvokeDeleteConversation(
                                                                MessengerService.ConversationHub.DeleteConversation.toString(),
                                                                conversationId
                                                        )
                                                );
                                            }
                                        });
                            }
                            break;
                            case 1: {
                                new DeleteAlertDF(getSupportFragmentManager(), context, "آیا از ترک گروه اطمینان دارید؟",
                                        new IBaseAdapter() {
                                            @Override
                                            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                                                startLoading();
                                                GlobalBus.getBus().post(
                                                        new MessengerEvents.InvokeDeleteParticipant(
                                                                MessengerService.ConversationHub.DeleteParticipant.toString(),
                                                                conversationId,
                                                                userid
                                                        )
                                                );
                                            }
                                        });
                            }
                            break;
                        }
                    }
                });
            }
            break;
            case R.id.attachmentBtn:
                // Opens the image picker; picked images collect in galleries and go out with the
                // next send.
                messengerAttachmentModuleView.pickImageAction();
                break;
        }
    }

    @Override
    public void initialData(boolean isOnCreateView) {
        super.initialData(isOnCreateView);
        presenter = new ManagerChatPresenter(this);
        // Registration has to happen before callAllMessage posts, or the response would reach no
        // subscriber.
        GlobalBus.getBus().register(this);
        //setOnClickListener
        binding.closeBtn.setOnClickListener(this);
        binding.closeReplyBtn.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.profileImg.setOnClickListener(this);
        binding.profilesImgView.setOnClickListener(this);
        binding.menuImg.setOnClickListener(this);
        binding.deleteImg.setOnClickListener(this);
        binding.closeImg.setOnClickListener(this);
        binding.messageEdt.setOnTypingModified(this);
        binding.attachmentBtn.setOnClickListener(this);
        messengerAttachmentModuleView = new MessengerAttachmentModuleView(galleries);
        //actions
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not only those for this conversation.
        notificationManager.cancelAll();
        updateProfile();
        // Both branches request history. In first-chat mode there may be no messages yet, so the
        // spinner is hidden at once instead of waiting for the response.
        if (isFirstChatMode == false) {
            callAllMessage();
        } else {
            callAllMessage();
            binding.progressBarChat.setVisibility(View.GONE);
        }
        gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);

        adapter = new MessengerAdapter(userid, list, context, this, isGroupChat, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Scrolling toward the top asks for the next older page. isLoading stops a second request
        // until responseGetAllMessages clears it, and isLastPage stops requests after an empty
        // page.
        binding.recyclerView.addOnScrollListener(new PaginationListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                callAllMessage();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        //subReply
        SwipeController swipeController = new SwipeController(context, i -> {
            Log.e("TAG", "onSwipePerformed: " + i);
            replyMessage(list.get(i), i);
        });
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(binding.recyclerView);
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), messengerAttachmentModuleView, R.id.imagePickerFrame, true, false);
    }

    /**
     * Adds a 25dp round avatar with the name's first letter to profilesImgView, with a right
     * margin of i times 6dp so avatars overlap in a row; i = 2 gives a 12dp margin.
     */
    private void addView(String name, int i) {
        ColorGenerator generator = ColorGenerator.MATERIAL;
        TextDrawable drawable = TextDrawable.builder().beginConfig()
                .textColor(Color.BLACK)
                .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize)).textColor(ContextCompat.getColor(context, R.color.whiteEver)).bold()
                .toUpperCase()
                .endConfig()
                .buildRound(Utility.getFirstLetterWord(name), generator.getColorByCharacter(name));
        ImageView view = new ImageView(this);
        view.setImageDrawable(drawable);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DimensionUtils.getDP(25, context), DimensionUtils.getDP(25, context));
        params.setMargins(0, 0, DimensionUtils.getDP(i * 6, context), 0);
        binding.profilesImgView.addView(view, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().post(
                new MessengerEvents.InvokeLeftConversation(
                        MessengerService.ConversationHub.LeftConversation.toString(),
                        conversationId
                )
        );
        GlobalBus.getBus().unregister(this);
        dataProcessor.setBool("isActive", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the conversation once after returning from the profile screen (see the profile
        // click), then clears the flag so later resumes do not reload.
        if (isRefreshMode) {
            isRefreshMode = false;
            GlobalBus.getBus().post(
                    new MessengerEvents.InvokeGetConversation(
                            MessengerService.ConversationHub.GetConversation.toString(),
                            conversationId
                    )
            );
        }
        // isActive is true only between onResume and onPause or onDestroy, marking that this chat
        // screen is in the foreground.
        dataProcessor.setBool("isActive", true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataProcessor.setBool("isActive", false);
    }

    @Subscribe
    public void responseGetConversation(MessengerEvents.ResponseGetConversation getConversation) {
        if (getConversation.getConversationGet().isSucceeded()) {
            if (getConversation.getConversationGet().getValue() != null) {
                isFirstChatMode = false;
                runOnUiThread(() -> {
                    for (ConversationGet.ValueDTO.ParticipantsDTO participant : getConversation.getConversationGet().getValue().getParticipants()) {
                        if (participant.isAdmin()) {
                            creatorUserId = participant.getUserId();
                        }
                    }
                    username = getConversation.getConversationGet().getValue().getTitle();
                    updateProfile();
                });
            }
        }
    }

    @Subscribe
    public void responseGetAllMessages(MessengerEvents.ResponseGetAllMessages getAllMessages) {
        runOnUiThread(() -> {
            isLoading = false;
            binding.progressBarChat.setVisibility(View.GONE);
            if (getAllMessages.getMessageSignalR().isSucceeded() && getAllMessages.getMessageSignalR().getValue() != null) {
                // On the first page that has messages, the conversation id is taken from the
                // server data. A direct chat opened from startNewChat starts with the other user's
                // id as conversationId, so the real id is known only here, and the conversation is
                // then fetched and joined with it.
                if (list.isEmpty() && !getAllMessages.getMessageSignalR().getValue().isEmpty()) {
                    conversationId = getAllMessages.getMessageSignalR().getValue().get(0).getConversationId();
                    GlobalBus.getBus().post(
                            new MessengerEvents.InvokeGetConversation(
                                    MessengerService.ConversationHub.GetConversation.toString(),
                                    conversationId
                            )
                    );
                    GlobalBus.getBus().post(
                            new MessengerEvents.InvokeJoinToConversation(
                                    MessengerService.ConversationHub.JoinToConversation.toString(),
                                    conversationId
                            )
                    );
                } else {
                    // For group chats the id is already the real one, so the conversation is
                    // fetched and joined on each later page or empty result.
                    if (isGroupChat) {
                        GlobalBus.getBus().post(
                                new MessengerEvents.InvokeGetConversation(
                                        MessengerService.ConversationHub.GetConversation.toString(),
                                        conversationId
                                )
                        );
                        GlobalBus.getBus().post(
                                new MessengerEvents.InvokeJoinToConversation(
                                        MessengerService.ConversationHub.JoinToConversation.toString(),
                                        conversationId
                                )
                        );

                    }
                }
                getUserChatWithSuccess(getAllMessages.getMessageSignalR().getValue());
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * This handles three cases. Another user's message in this conversation is appended. Our own
     * message, or any owned one, replaces the oldest pending optimistic row, or is appended when
     * none is pending, and fixes conversationId. Anything else is ignored apart from hiding the
     * empty view.
     */
    @Subscribe
    public void responseCreateMessage(MessengerEvents.ResponseCreateMessage createMessage) {
        runOnUiThread(() -> {
            // First case: a message from another user in this conversation is appended and
            // scrolled into view.
            if (!createMessage.getMessageSignalR().getValue().getCreatorId().equals(userid)
                    && conversationId.equals(createMessage.getMessageSignalR().getValue().getConversationId())) {
                list.add(createMessage.getMessageSignalR().getValue());
                adapter.notifyItemInserted(list.size() - 1);
                binding.recyclerView.smoothScrollToPosition(list.size() - 1);
            } else if (conversationId.equals(createMessage.getMessageSignalR().getValue().getConversationId()) || createMessage.getMessageSignalR().getValue().isOwner()) {
                conversationId = createMessage.getMessageSignalR().getValue().getConversationId();
                AppController.getInstance().userData.setAddNewConversation(true);
                // The oldest pending optimistic row added by the send button is replaced. With
                // none pending, the message is appended. createMessagePosition is reset to -1.
                if (!pendingCreatePositions.isEmpty()) {
                    createMessagePosition = pendingCreatePositions.remove(0);
                    list.set(createMessagePosition, createMessage.getMessageSignalR().getValue());
                    if (adapter != null) adapter.notifyItemChanged(createMessagePosition);
                } else {
                    list.add(createMessage.getMessageSignalR().getValue());
                    if (adapter != null) adapter.notifyItemInserted(list.size() - 1);
                }
                createMessagePosition = -1;
                // A first chat only gets its conversation id with this message, so the
                // conversation is fetched and joined now.
                if (isFirstChatMode) {
                    GlobalBus.getBus().post(
                            new MessengerEvents.InvokeGetConversation(
                                    MessengerService.ConversationHub.GetConversation.toString(),
                                    conversationId
                            )
                    );
                    GlobalBus.getBus().post(
                            new MessengerEvents.InvokeJoinToConversation(
                                    MessengerService.ConversationHub.JoinToConversation.toString(),
                                    conversationId
                            )
                    );
                }
            }
            binding.emptyView.setVisibility(View.GONE);
        });
    }

    /**
     * Other users' edits are located by message id. Our own edit relies on updateMessagePosition,
     * set in updateMessage, when it points at that message; otherwise it is located by id.
     */
    @Subscribe
    public void responseUpdateMessage(MessengerEvents.ResponseUpdateMessage updateMessage) {
        runOnUiThread(() -> {
            // The else branch runs only for our own edit when updateMessagePosition still points
            // at the same message id; for example, after editing row 4, a confirmation for row 4's
            // id clears its loading mark. A reply for any other id falls through to the lookup by
            // id.
            if (!updateMessage.getSuccessModel().getValue().getCreatorId().equals(userid)
                    || updateMessagePosition == -1
                    || !updateMessage.getSuccessModel().getValue().getId().equals(list.get(updateMessagePosition).getId())) {
                int position = findMessageById(updateMessage.getSuccessModel().getValue().getId());
                if (position != -1) {
                    list.set(position, updateMessage.getSuccessModel().getValue());
                    if (adapter != null) adapter.notifyItemChanged(position);
                }
            } else {
                list.get(updateMessagePosition).setLoading(false);
                if (adapter != null) adapter.notifyItemChanged(updateMessagePosition);
                updateMessagePosition = -1;
            }
        });
    }

    /**
     * Other users' deletions are located by id. Our own deletion is also located by id.
     */
    @Subscribe
    public void responseDeleteMessage(MessengerEvents.ResponseDeleteMessage deleteMessage) {
        runOnUiThread(() -> {
            // Both branches look the message up by id and remove it when found;
            // deleteMessagePosition is left at -1 afterwards.
            if (!deleteMessage.getSuccessModel().getValue().getCreatorId().equals(userid)) {
                deleteMessagePosition = findMessageById(deleteMessage.getSuccessModel().getValue().getId());
                if (deleteMessagePosition != -1) {
                    list.remove(deleteMessagePosition);
                    if (adapter != null) adapter.notifyItemRemoved(deleteMessagePosition);
                    deleteMessagePosition = -1;
                }
            } else {
                deleteMessagePosition = findMessageById(deleteMessage.getSuccessModel().getValue().getId());
                if (deleteMessagePosition != -1) {
                    list.remove(deleteMessagePosition);
                    if (adapter != null) adapter.notifyItemRemoved(deleteMessagePosition);
                }
                deleteMessagePosition = -1;
            }

        });
    }

    @Subscribe
    public void responseDeleteMessages(MessengerEvents.ResponseDeleteMessages deleteMessage) {
        runOnUiThread(() -> {
            for (int i = 0; i < deleteMessage.getMessagesDelete().getValue().size(); i++) {
                MessagesDelete.ValueDTO temp = deleteMessage.getMessagesDelete().getValue().get(i);
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getId().equals(temp.getId())) {
                        list.remove(j);
                        adapter.notifyItemRemoved(j);
                    }
                }
            }
        });
    }

    @Subscribe
    public void responseForwardMessage(MessengerEvents.ResponseForwardMessage forwardMessage) {
        callAllMessage();
        runOnUiThread(() -> {
            Toasts.makeTextSuccess(context, "پیام ها با موفقیت ارسال شد");
        });
    }

    @Subscribe
    public void responseIsTyping(MessengerEvents.ResponseIsTyping isTyping) {
        runOnUiThread(() -> {
            // Shows the typer's value cut to its first 10 characters, so "abcdefghijkl" shows as
            // "abcdefghij", after a right-to-left mark so the line lays out right to left.
            binding.isTypingTv.setText(String.format("%s %s", "\u200F" + isTyping.getUpdateModel().getValue().substring(0, Math.min(isTyping.getUpdateModel().getValue().length(), 10)), context.getString(R.string.isTyping)));
            binding.isTypingTv.setVisibility(View.VISIBLE);
        });
    }

    @Subscribe
    public void responseStopTyping(MessengerEvents.ResponseStopTyping stopTyping) {
        runOnUiThread(() -> {
            binding.isTypingTv.setVisibility(View.GONE);
        });
    }

    @Subscribe
    public void responseLeftConversation(MessengerEvents.ResponseLeftConversation leftConversation) {
        binding.isTypingTv.setVisibility(View.GONE);
    }

    /**
     * Counts are changed and redrawn on the main thread. A message id listed twice adds two views.
     */
    @Subscribe
    public void responseReadMessage(MessengerEvents.ResponseReadMessage readMessage) {
        // Only successful read receipts for the current conversation change view counts.
        if (readMessage.getReadMessage().isSucceeded() && readMessage.getReadMessage().getValue().getConversationId().equals(conversationId)) {
            runOnUiThread(() -> {
                for (int i = 0; i < list.size(); i++) {
                    MessageSignalR.ValueDTO temp = list.get(i);
                    for (int j = 0; j < readMessage.getReadMessage().getValue().getMessageIds().size(); j++) {
                        if (readMessage.getReadMessage().getValue().getMessageIds().get(j).equals(temp.getId())) {
                            list.get(i).setCountView(list.get(i).getCountView() + 1);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    @Subscribe
    public void responseJoinToConversation(MessengerEvents.ResponseJoinToConversation joinToConversation) {

    }

    @Subscribe
    public void responseGetMessages(MessengerEvents.ResponseGetMessages getMessages) {
        if (getMessages.getMessageGetSignalR().isSucceeded() && getMessages.getMessageGetSignalR().getValue().getConversationId().equals(conversationId)) {
            runOnUiThread(() -> {
                // Depends on viewerMessagePosition having been set by getViewers before this
                // response arrives.
                list.get(viewerMessagePosition).setLoading(false);
                if (adapter != null) adapter.notifyItemChanged(viewerMessagePosition);
                viewerMessagePosition = -1;

                MessageDetailBSF viewerBSF = new MessageDetailBSF(context, getMessages.getMessageGetSignalR().getValue());
                viewerBSF.show(getSupportFragmentManager(), viewerBSF.getTag());
            });
        }
    }

    @Subscribe
    public void responseDeleteParticipant(MessengerEvents.ResponseDeleteParticipant
                                                  deleteParticipant) {
        if (deleteParticipant.getSuccessModel().isSucceeded()) {
            runOnUiThread(() -> {
                stopLoading();
                onBackPress();
            });
        }
    }

    @Subscribe
    public void responseDeleteConversation(MessengerEvents.ResponseDeleteConversation
                                                   deleteConversation) {
        if (deleteConversation.getConversationDelete().isSucceeded()) {
            runOnUiThread(() -> {
                stopLoading();
                onBackPress();
            });
        }
    }

    @Subscribe
    public void ResponseReplyCount(MessengerEvents.ResponseReplyCount replyCount) {
        if (replyCount.getReplyCount().isSucceeded()) {
            runOnUiThread(() -> {
                Log.e("TAG", "ResponseReplyCount: " + replyCount.getReplyCount().getValue().getCount());
                for (MessageSignalR.ValueDTO item : list) {
                    if (replyCount.getReplyCount().getValue().getMessageIds().contains(item.getId())) {
                        item.setCountReply(replyCount.getReplyCount().getValue().getCount());
                    }
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    @Subscribe
    public void ResponseGetListOfReplyMessage(MessengerEvents.ResponseGetListOfReplyMessage replyMessage) {
        if (replyMessage.getReplyMessage().isSucceeded()) {
            runOnUiThread(() -> {
                List<Pair<View, String>> pairs = new ArrayList<>();
                try {
                    for (View view : views) {
                        pairs.add(Pair.create(view, view.getTransitionName()));
                    }
                } catch (Exception ignored) {
                }
                Pair<View, String>[] pairTemp = new Pair[pairs.size()];
                pairs.toArray(pairTemp);
                ActivityOptions options = ActivityOptions
                        .makeSceneTransitionAnimation(this, pairTemp);
                startActivity(new Intent(context, ChatRepliesView.class)
                        .putExtra("isGroupChat", isGroupChat)
                        .putExtra("userId", userid)
                        .putParcelableArrayListExtra("list", new ArrayList<>(replyMessage.getReplyMessage().getValue())), options.toBundle());
            });
        }
    }

    /**
     * Builds a set that animates bounds, image matrix and view transform together.
     */
    private Transition getTransition() {
        TransitionSet transition = new TransitionSet();
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transition.addTransition(new ChangeBounds());
        transition.addTransition(new ChangeImageTransform());
        transition.addTransition(new ChangeTransform());
        return transition;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void onIsTypingModified(ObrinixEditText ObrinixEditText, boolean typing) {
        if (typing) {
            GlobalBus.getBus().post(
                    new MessengerEvents.InvokeIsTyping(
                            MessengerService.ConversationHub.IsTyping.toString(),
                            conversationId
                    )
            );
        } else {
            GlobalBus.getBus().post(
                    new MessengerEvents.InvokeStopTyping(
                            MessengerService.ConversationHub.StopTyping.toString(),
                            conversationId
                    )
            );
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {
        Integer i = (Integer) model;
        MessageSignalR.ValueDTO chat = list.get(i);
        if (action == Enums.Actions.Profile) {
            // Only the conversation admin can start a private chat by tapping a sender.
            if (userid.equals(creatorUserId)) {
                startNewChat(chat);
            }
        } else if (action == MessengerAdapter.MessengerEnum.Sent) {
            // Own messages get the full menu from getMenuChat; each item id is sent to its helper
            // with the message and its row index.
            new MenuChatWindow(getMenuChat(chat, true), this, view, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E item, View view) {
                    BaseModel baseModelClick = (BaseModel) item;
                    if (baseModelClick.getId() == COPY) {
                        copyTextToClipboard(chat.getContent());
                    } else if (baseModelClick.getId() == UPDATE) {
                        updateMessage(chat, i);
                    } else if (baseModelClick.getId() == DELETE) {
                        deleteMessage(chat, i);
                    } else if (baseModelClick.getId() == FORWARD) {
                        forward(chat, i);
                    } else if (baseModelClick.getId() == VIEWERS) {
                        getViewers(chat, i);
                    } else if (baseModelClick.getId() == REPLY) {
                        replyMessage(chat, i);
                    }
                }
            });
        } else if (action == MessengerAdapter.MessengerEnum.Receive) {
            // Others' messages offer only copy and reply.
            new MenuChatWindow(getMenuChat(chat, false), this, view, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E item, View view) {
                    BaseModel baseModelClick = (BaseModel) item;
                    if (baseModelClick.getId() == COPY) {
                        copyTextToClipboard(chat.getContent());
                    } else if (baseModelClick.getId() == REPLY) {
                        replyMessage(chat, i);
                    }
                }
            });
        } else if (action == MessengerAdapter.MessengerEnum.Delete) {
            // The adapter has already toggled the row's mark, so delete mode follows the number of
            // marked rows: it turns on with the first mark and off when none remain.
            int count = 0;
            for (MessageSignalR.ValueDTO item : list) {
                if (item.isiWantDeleteThisMessage()) count++;
            }
            //Handling the delete mode..
            if (count == 0 && adapter.isDeleteMode) {
                adapter.setDeleteMode(false);
                binding.deleteToolbarView.setVisibility(View.GONE);
            } else if (count > 0 && !adapter.isDeleteMode) {
                adapter.setDeleteMode(true);
                binding.deleteToolbarView.setVisibility(View.VISIBLE);
            }
            //set the value..
            binding.deleteSizeTv.setText(count == 0 ? "" : String.valueOf(count));
        } else if (action == MessengerAdapter.MessengerEnum.Jump) {
            // Scrolls to the message this one replies to and highlights it; findSourceJumpId falls
            // back to the tapped row when the source is not found.
            int jumpPosition = findSourceJumpId(chat, i);
            binding.recyclerView.smoothScrollToPosition(jumpPosition);
            adapter.setHighlightMode(jumpPosition);
        } else if (action == MessengerAdapter.MessengerEnum.Count) {
            // Asks for the replies to this message; ResponseGetListOfReplyMessage opens them.
            GlobalBus.getBus().post(
                    new MessengerEvents.InvokeGetListOfReplyMessage(
                            MessengerService.ConversationHub.GetListOfReplyMessage.toString(),
                            new ReplyMessageDAO(conversationId, chat.getId())
                    )
            );
        }
    }

    @Override
    public boolean onPreDraw() {
        try {
            views.clear();
            for (int i = 0; i < list.size(); i++) {
                RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    LinearLayout view = viewHolder.itemView.findViewById(R.id.shareElementView);
                    if (view != null) views.add(view);
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "onPreDraw: " + e.getMessage());
        }
        binding.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }

    /**
     * Index of the message that chat replies to; the last row with a matching id wins. If nothing
     * matches or the lookup throws, the tapped index i is returned.
     */
    private int findSourceJumpId(MessageSignalR.ValueDTO chat, Integer i) {
        try {
            int jumpId = i;
            for (int j = 0; j < list.size(); j++) {
                if (chat.getReplyTo().getMessageId().equals(list.get(j).getId())) {
                    jumpId = j;
                }
            }
            return jumpId;
        } catch (Exception e) {
            Log.e("TAG", "findSourceJumpId: " + e.getMessage());
            return i;
        }
    }

    private void replyMessage(MessageSignalR.ValueDTO chat, Integer i) {
        // Enters reply mode: the quoted text and author are shown, the input is cleared, and the
        // keyboard opens only when no input is taking text yet.
        isReplyMode = true;
        binding.replyMessageTv.setText(chat.getContent());
        binding.replyUserNameTv.setText(chat.getUserName());
        binding.messageEdt.setText("");
        replyMessageId = chat.getId();
        // The send button overwrites this with the new placeholder's index.
        createMessagePosition = i;
        binding.replyView.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (!imm.isAcceptingText()) {
            KeyboardUtil.openKeyboard(binding.messageEdt, context);
        }
    }

    private void getViewers(MessageSignalR.ValueDTO chat, Integer i) {
        // Records the row so responseGetMessages can clear its loading mark when the details
        // arrive.
        viewerMessagePosition = i;
        list.get(i).setLoading(true);
        adapter.notifyItemChanged(i);
        GlobalBus.getBus().post(
                new MessengerEvents.InvokeGetMessages(
                        MessengerService.ConversationHub.GetMessage.toString(),
                        conversationId,
                        chat.getId()
                )
        );
    }

    private void forward(MessageSignalR.ValueDTO chat, Integer i) {
        // Opens a picker of recipients; the chosen list is forwarded with the message and its
        // conversation id, and an empty choice sends nothing.
        AddMembersBSF addMembersBSF = new AddMembersBSF(context, new ArrayList<>(), new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                List items = (List) model;
                if (items.isEmpty()) return;
                GlobalBus.getBus().post(
                        new MessengerEvents.InvokeForwardMessage(
                                MessengerService.ConversationHub.ForwardMessage.toString(),
                                new ForwardMessageDAO(chat.getId(), chat.getConversationId(), items)
                        )
                );
            }
        });
        addMembersBSF.show(getSupportFragmentManager(), addMembersBSF.getTag());
    }

    private void deleteMessage(MessageSignalR.ValueDTO chat, Integer i) {
        // Deletes one message once the dialog reports true: the row shows loading and
        // responseDeleteMessage removes it by id.
        new DeleteAlertDF(getSupportFragmentManager(), this,
                new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        boolean res = (boolean) model;
                        if (res) {
                            deleteMessagePosition = i;
                            list.get(i).setLoading(true);
                            adapter.notifyItemChanged(i);
                            GlobalBus.getBus().post(
                                    new MessengerEvents.InvokeDeleteMessage(
                                            MessengerService.ConversationHub.DeleteMessage.toString(),
                                            conversationId,
                                            chat.getId()
                                    )
                            );
                        }
                    }
                });
    }

    private void updateMessage(MessageSignalR.ValueDTO chat, int i) {
        // Enters edit mode with the old text shown and preloaded for editing; the next send
        // updates row i instead of creating a message.
        isUpdateMode = true;
        binding.oldMessageTv.setText(chat.getContent());
        binding.messageEdt.setText(chat.getContent());
        updateMessageId = chat.getId();
        updateMessagePosition = i;
        binding.editView.setVisibility(View.VISIBLE);
        KeyboardUtil.openKeyboard(binding.messageEdt, context);
    }

    private void copyTextToClipboard(String str) {
        // Puts the text on the system clipboard as plain text and confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", str);
        clipboard.setPrimaryClip(clip);
        Toasts.makeTextSuccess(context, context.getString(R.string.text_copied));
    }

    /**
     * Builds the context menu for one message. Own messages get reply, forward for app admins,
     * viewers in groups, copy, and edit and delete only when the message has a non-empty id.
     * Others' messages get reply and copy. An exception leaves the items added so far.
     */
    private List<BaseModel> getMenuChat(MessageSignalR.ValueDTO chat, boolean isSender) {
        List<BaseModel> menu = new ArrayList<>();
        try {
            if (isSender) {
                menu.add(new BaseModel(REPLY, context.getString(R.string.reply), ContextCompat.getDrawable(context, R.drawable.ic_reply_black_24dp)));
                if (AppController.getInstance().userData.isAdmin()) {
                    menu.add(new BaseModel(FORWARD, context.getString(R.string.forward), ContextCompat.getDrawable(context, R.drawable.ic_baseline_sms_24)));
                }
                if (isGroupChat) {
                    menu.add(new BaseModel(VIEWERS, context.getString(R.string.viewers), ContextCompat.getDrawable(context, R.drawable.ic_eye)));
                }
                menu.add(new BaseModel(COPY, context.getString(R.string.copy), ContextCompat.getDrawable(context, R.drawable.ic_baseline_content_copy_24)));
                if (chat.getId().length() > 0) {
                    menu.add(new BaseModel(UPDATE, context.getString(R.string.edit), ContextCompat.getDrawable(context, R.drawable.ic_edit)));
                    menu.add(new BaseModel(DELETE, context.getString(R.string.delete), ContextCompat.getDrawable(context, R.drawable.ic_delete_forever_black_24dp)));
                }
            } else {
                menu.add(new BaseModel(REPLY, context.getString(R.string.reply), ContextCompat.getDrawable(context, R.drawable.ic_reply_black_24dp)));
                menu.add(new BaseModel(COPY, context.getString(R.string.copy), ContextCompat.getDrawable(context, R.drawable.ic_baseline_content_copy_24)));
            }
        } catch (Exception e) {
        }
        return menu;
    }

    private void startNewChat(MessageSignalR.ValueDTO chat) {
        // Asks for confirmation, then opens a fresh direct chat with the message's sender and
        // finishes this one. The sender's creator id goes in as conversationId and is replaced
        // later by the id in the first history message.
        String name = chat.getUserName();
        new AcceptAlertDF(getSupportFragmentManager(), context, "آیا قصد دارید با کاربر " + name + "\nگفتگو نمایید؟", "bubble.json", new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                boolean res = (boolean) model;
                if (res) {
                    //show messages for selected item
                    startActivity(new Intent(context, ManagerChatView.class)
                            .putExtra("UserID", userid)
                            .putExtra("UserName", chat.getUserName())
                            .putExtra("imageUrl", "")
                            .putExtra("isGroupChat", false)
                            .putExtra("conversationId", chat.getCreatorId()));
                    finish();
                }
            }
        });
    }

    /**
     * Puts an older page in front of the current rows and jumps to the newest message. An empty
     * page marks the end of history, and the pre-draw listener is added again so the bubble views
     * are captured after this layout.
     */
    public void getUserChatWithSuccess(List<MessageSignalR.ValueDTO> model) {
        if (!model.isEmpty()) {
            list.addAll(0, model);
        } else {
            isLastPage = true;
        }
        adapter.notifyDataSetChanged();
        if (!list.isEmpty()) {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.scrollToPosition(list.size() - 1);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        binding.recyclerView.getViewTreeObserver().addOnPreDrawListener(this);
    }

    private void updateProfile() {
        // The avatar shows the first letter of username on a color derived from the name, so a
        // name always gets the same color.
        ColorGenerator generator = ColorGenerator.MATERIAL;
        TextDrawable drawable = TextDrawable.builder().beginConfig()
                .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize)).textColor(ContextCompat.getColor(context, R.color.whiteEver)).bold()
                .toUpperCase()
                .endConfig()
                .buildRound(Utility.getFirstLetterWord(username), generator.getColorByCharacter(username));
        binding.profileImg.setImageDrawable(drawable);
        binding.titleTv.setText(username);
    }

    private void callAllMessage() {
        // page is raised before posting, so request n asks for page n.
        page++;
        GlobalBus.getBus().post(
                new MessengerEvents.InvokeGetAllMessages(
                        MessengerService.ConversationHub.GetAllMessages.toString(),
                        conversationId, page, pageSize
                )
        );
    }

    /**
     * Returns the index of the last row whose id equals id, or -1 when none does or the list is
     * empty.
     */
    private int findMessageById(String id) {
        int idFinder = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                idFinder = i;
            }
        }
        return idFinder;
    }
}
