/*
 * Shows a list of reply messages, passed in through the launching intent, in a vertical
 * RecyclerView and plays a shared element transition into the screen. onCreate delays the enter
 * transition, reads the extras through onNewIntent, then calls initialData, which builds the
 * presenter and the adapter. The transition resumes just before the list first draws. onNewIntent
 * must run before initialData, because initialData reads the list, user id and group flag that
 * onNewIntent stores.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatReplies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityChatRepliesBinding;
import com.obrinix.model.ReplyMessage;
import com.obrinix.ui.general.Adapter.MessengerRepliesAdapter;

import java.util.List;

public class ChatRepliesView extends ActivityMaster<ActivityChatRepliesBinding, ChatRepliesPresenter>
        implements IChatReplies.View {


    private boolean isGroupChat;
    private String userId;
    private MessengerRepliesAdapter chatAdapter;
    private List<ReplyMessage.ValueDTO> list;


    /**
     * Only updates the fields; the adapter shown is replaced only when initialData runs again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // Without extras the fields keep their earlier values.
        if (extras != null) {
            isGroupChat = extras.getBoolean("isGroupChat", false);
            userId = extras.getString("userId", "");
            list = extras.getParcelableArrayList("list");


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_chat_replies);
        binding.back.back.setOnClickListener(this);
        // The enter transition waits until startPostponedTransition is called from the list's
        // pre-draw listener, so the shared elements animate onto content that is already laid out.
        postponeTransition();
        getWindow()
                .getSharedElementEnterTransition()
                .setDuration(300);
        // Both directions last 300 ms, and only the return transition decelerates.
        getWindow()
                .getSharedElementReturnTransition()
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator());

        onNewIntent(getIntent());
        initialData(false);

    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public void initialData(boolean isAfterDataChanged) {
        super.initialData(isAfterDataChanged);
        // The presenter is created here rather than in onCreate, so it exists only after
        // initialData has run.
        presenter = new ChatRepliesPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.chatRv.setLayoutManager(new LinearLayoutManager(context));
        // The empty placeholder appears only when the passed list has no items; the progress bar
        // is hidden because the data arrives with the intent, not from a request.
        binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        chatAdapter = new MessengerRepliesAdapter(userId, list, isGroupChat);
        binding.chatRv.setAdapter(chatAdapter);
        // Resume the postponed shared element transition once the list is about to draw
        binding.chatRv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                startPostponedTransition();
                // Returning true lets the draw go ahead; the listener stays attached, so it also
                // runs before later draws.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();

    }


    private void postponeTransition() {
        postponeEnterTransition();

    }

    private void startPostponedTransition() {
        startPostponedEnterTransition();

    }
}
