/*
 * Shows a chat's messages in a RecyclerView with two row layouts: messages whose creator id equals
 * userId use the sent layout, and every other message uses the received layout. getItemViewType
 * and onBindViewHolder make the same creator-id comparison, so the cast in onBindViewHolder
 * matches the holder that onCreateViewHolder built for that view type. Taps in either holder go to
 * the IBaseAdapter callback with a MessengerEnum (or profile) action and the row's adapter
 * position. The sent holder also flips a per-message delete flag in the shared list. The
 * isDeleteMode flag is read both while binding and while handling clicks, and setDeleteMode
 * rebinds every row when it changes.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.MessageSignalR;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Utility;

import java.util.List;

/**
 * Holds the caller's list by reference, so changes the owner makes to it must be followed by a
 * notify call, and changes made here (the delete and highlight flags) are seen by the owner.
 */
public class MessengerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MessageSignalR.ValueDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    private final String userId;
    private final boolean isGroupChat;
    /**
     * Public and mutable; writing it directly skips the rebind that setDeleteMode does, so the
     * radio buttons on screen would not change until rows rebind.
     */
    public boolean isDeleteMode;


    /**
     * userId decides which rows count as sent; isGroupChat fixes for the adapter's life whether
     * sender names, avatars and view counts appear.
     */
    public MessengerAdapter(String userId, List<MessageSignalR.ValueDTO> list, Context context, IBaseAdapter iBaseAdapter, boolean isGroupChat, boolean isDeleteMode) {
        this.userId = userId;
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
        this.isGroupChat = isGroupChat;
        this.isDeleteMode = isDeleteMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view types come from getItemViewType, which only returns MessengerEnum.Sent (0) or
        // MessengerEnum.Receive (1).
        switch (viewType) {
            case 0:
                View view_send = inflater.inflate(R.layout.model_sent_message, parent, false);
                viewHolder = new SentViewHolder(view_send);
                break;
            case 1:
                View view_received = inflater.inflate(R.layout.model_received_message, parent, false);
                viewHolder = new ReceiverViewHolder(view_received);
                break;
        }
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageSignalR.ValueDTO model = list.get(position);
        try {
            // This is the same test getItemViewType uses, so the holder here is a SentViewHolder
            // and the cast holds.
            if (model.getCreatorId().equals(userId)) {
                SentViewHolder sentViewHolder = (SentViewHolder) holder;
                // Each transition name carries the message id, so shared-element transitions can
                // tell rows apart; two rows with the same id would share names.
                ViewCompat.setTransitionName(sentViewHolder.shareElementView, "shareElementView" + model.getId());
                ViewCompat.setTransitionName(sentViewHolder.bodyTv, "bodyTv" + model.getId());
                ViewCompat.setTransitionName(sentViewHolder.timeTv, "timeTv" + model.getId());

                // A new attachment adapter and grid are built on every bind; one attachment gets a
                // single column and any other count gets two, so three attachments lay out as two
                // columns over two rows.
                ChatImageAdapter adapter = new ChatImageAdapter(context, model.getAttachments(), false, true);
                GridLayoutManager manager = new GridLayoutManager(context, (model.getAttachments().size() == 1 ? 1 : 2), RecyclerView.VERTICAL, false);
                sentViewHolder.attachmentRv.setLayoutManager(manager);
                sentViewHolder.attachmentRv.setAdapter(adapter);

                sentViewHolder.bodyTv.setText(model.getContent());
                sentViewHolder.timeTv.setText(model.getCreationTimeCulture());
                // The edited label shows only when an editor id is present and non-empty.
                sentViewHolder.editedTv.setVisibility((model.getEditorId() == null || model.getEditorId().isEmpty()) ? View.GONE : View.VISIBLE);
                sentViewHolder.progressBar.setVisibility(model.isLoading() ? View.VISIBLE : View.GONE);
                // The icon tracks the message's own delete flag, while its visibility follows the
                // adapter-wide mode, so selections stay in the model even while the radio buttons
                // are hidden.
                sentViewHolder.checkedImg.setImageDrawable(ContextCompat.getDrawable(context, model.isiWantDeleteThisMessage() ? R.drawable.ic_baseline_radio_button_checked_24 : R.drawable.ic_baseline_radio_button_unchecked_24));
                sentViewHolder.checkedImg.setVisibility(isDeleteMode ? View.VISIBLE : View.GONE);

                // With no reply target the preview is hidden, and null names or contents become
                // empty text so stale text from a recycled row is cleared.
                sentViewHolder.replyJumperView.setVisibility(model.getReplyTo() == null ? View.GONE : View.VISIBLE);
                sentViewHolder.replyUserNameTv.setText((model.getReplyTo() == null || model.getReplyTo().getUserName() == null) ? "" : model.getReplyTo().getUserName());
                sentViewHolder.replyContentTv.setText((model.getReplyTo() == null || model.getReplyTo().getContent() == null) ? "" : model.getReplyTo().getContent());

                // An empty forward name is treated the same as null: no text and the forward row
                // hidden.
                sentViewHolder.forwardedByTv.setText((model.getForwardUserName() == null || model.getForwardUserName().isEmpty()) ? "" : model.getForwardUserName());
                sentViewHolder.forwardedByView.setVisibility((model.getForwardUserName() == null || model.getForwardUserName().isEmpty()) ? View.GONE : View.VISIBLE);

                // A reply count of zero or less hides the label; a count of 3 shows "3" followed
                // by the Persian word for replies.
                sentViewHolder.replyCountTv.setVisibility(model.getCountReply() <=0 ? View.GONE : View.VISIBLE);
                sentViewHolder.replyCountTv.setText((model.getCountReply() <=0 ? "" : model.getCountReply()+" پاسخ"));

                // While a message is still loading, the status icon is cleared and the count
                // hidden; after that, group chats show the view count with an eye icon.
                if (!model.isLoading()) {
                    if (isGroupChat) {
                        sentViewHolder.countTv.setVisibility(View.VISIBLE);
                        sentViewHolder.countTv.setText(String.valueOf(model.getCountView()));
                        sentViewHolder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye));
                    } else {
                        // In a one-to-one chat the view count only chooses the icon: 0 gives a
                        // single check, any other value a double check.
                        if (model.getCountView() == 0) {
                            sentViewHolder.countTv.setVisibility(View.GONE);
                            sentViewHolder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_done_24));
                        } else {
                            sentViewHolder.countTv.setVisibility(View.GONE);
                            sentViewHolder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_done_all_24));
                        }
                    }
                } else {
                    sentViewHolder.countTv.setVisibility(View.GONE);
                    sentViewHolder.statusImg.setImageResource(0);
                }
                // The day header is shown on the first row and wherever the day string differs
                // from the row above, so rows at positions 4 and 5 from the same day show the
                // header only at 4; this assumes the list is in time order.
                String persianDate = PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(model.getCreationDateTime()));
                sentViewHolder.dateTv.setText(persianDate);
                if (position > 0) {
                    MessageSignalR.ValueDTO previousMessage = list.get(position - 1);
                    String previousPersianDate = PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(previousMessage.getCreationDateTime()));
                    if (persianDate.equalsIgnoreCase(previousPersianDate)) {
                        sentViewHolder.dateTv.setVisibility(View.GONE);
                    } else {
                        sentViewHolder.dateTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    sentViewHolder.dateTv.setVisibility(View.VISIBLE);
                }
            } else {
                // Mirrors the sent branch, adding the sender name and avatar and dropping the
                // delete radio button.
                ReceiverViewHolder receiverViewHolder = (ReceiverViewHolder) holder;

                ViewCompat.setTransitionName(receiverViewHolder.shareElementView, "shareElementView" + model.getId());
                ViewCompat.setTransitionName(receiverViewHolder.bodyTv, "bodyTv" + model.getId());
                ViewCompat.setTransitionName(receiverViewHolder.timeTv, "timeTv" + model.getId());

                ChatImageAdapter adapter = new ChatImageAdapter(context, model.getAttachments(), false, true);
                GridLayoutManager manager = new GridLayoutManager(context, (model.getAttachments().size() == 1 ? 1 : 2), RecyclerView.VERTICAL, false);
                receiverViewHolder.attachmentRv.setLayoutManager(manager);
                receiverViewHolder.attachmentRv.setAdapter(adapter);

                receiverViewHolder.nameTv.setText(model.getUserName());
                receiverViewHolder.bodyTv.setText(model.getContent());
                receiverViewHolder.timeTv.setText(model.getCreationTimeCulture());
                receiverViewHolder.editedTv.setVisibility((model.getEditorId() == null || model.getEditorId().isEmpty()) ? View.GONE : View.VISIBLE);
                receiverViewHolder.progressBar.setVisibility(model.isLoading() ? View.VISIBLE : View.GONE);
                // Sender names only make sense in group chats, so one-to-one rows hide them.
                receiverViewHolder.nameTv.setVisibility(isGroupChat ? View.VISIBLE : View.GONE);

                receiverViewHolder.replyJumperView.setVisibility(model.getReplyTo() == null ? View.GONE : View.VISIBLE);
                receiverViewHolder.replyUserNameTv.setText((model.getReplyTo() == null || model.getReplyTo().getUserName() == null) ? "" : model.getReplyTo().getUserName());
                receiverViewHolder.replyContentTv.setText((model.getReplyTo() == null || model.getReplyTo().getContent() == null) ? "" : model.getReplyTo().getContent());

                receiverViewHolder.forwardedByTv.setText((model.getForwardUserName() == null || model.getForwardUserName().isEmpty()) ? "" : model.getForwardUserName());
                receiverViewHolder.forwardedByView.setVisibility((model.getForwardUserName() == null || model.getForwardUserName().isEmpty()) ? View.GONE : View.VISIBLE);

                receiverViewHolder.replyCountTv.setVisibility(model.getCountReply() <=0 ? View.GONE : View.VISIBLE);
                receiverViewHolder.replyCountTv.setText((model.getCountReply() <=0 ? "" : model.getCountReply()+" پاسخ"));

                if (!model.isLoading()) {
                    if (isGroupChat) {
                        receiverViewHolder.profileImg.setVisibility(View.VISIBLE);
                        receiverViewHolder.countTv.setVisibility(View.VISIBLE);
                        receiverViewHolder.countTv.setText(String.valueOf(model.getCountView()));
                        receiverViewHolder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye));
                        // The avatar is a round drawable with the first letter of the user name,
                        // coloured by ColorGenerator.MATERIAL from the name; the typeface is
                        // loaded from assets again on every bind.
                        ColorGenerator generator = ColorGenerator.MATERIAL;
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf");
                        TextDrawable textDrawable_profile = TextDrawable.builder()
                                .beginConfig()
                                .useFont(typeface)
                                .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize))
                                .textColor(ContextCompat.getColor(context, R.color.whiteEver))
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(Utility.getFirstLetterWord(model.getUserName()), generator.getColorByCharacter(model.getUserName()));
                        receiverViewHolder.profileImg.setImageDrawable(textDrawable_profile);
                    } else {
                        receiverViewHolder.profileImg.setVisibility(View.GONE);
                        receiverViewHolder.countTv.setVisibility(View.GONE);
                        receiverViewHolder.statusImg.setImageResource(0);
                    }
                } else {
                    receiverViewHolder.countTv.setVisibility(View.GONE);
                    receiverViewHolder.statusImg.setImageResource(0);
                }
                String persianDate = PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(model.getCreationDateTime()));
                receiverViewHolder.dateTv.setText(persianDate);
                if (position > 0) {
                    MessageSignalR.ValueDTO previousMessage = list.get(position - 1);
                    String previousPersianDate = PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(previousMessage.getCreationDateTime()));
                    if (persianDate.equalsIgnoreCase(previousPersianDate)) {
                        receiverViewHolder.dateTv.setVisibility(View.GONE);
                    } else {
                        receiverViewHolder.dateTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    receiverViewHolder.dateTv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "onBindViewHolder: " + e.getMessage());
        }
    }

    /**
     * Shares the creator-id test with onBindViewHolder but runs outside any try block, so a null
     * creator id throws here.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getCreatorId().equals(userId)) {
            // The enum values double as view types: Sent is 0 and Receive is 1, matching the cases
            // in onCreateViewHolder.
            return MessengerEnum.Sent.getValue();
        } else {
            return MessengerEnum.Receive.getValue();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every visible row's radio button depends on this flag, hence the full rebind rather than a
     * single-item notify.
     */
    public void setDeleteMode(boolean isDeleteMode) {
        this.isDeleteMode = isDeleteMode;
        notifyDataSetChanged();
    }

    /**
     * The highlight flag is set only around the rebind request and then cleared, so it does not
     * stay on the model; an out-of-range position throws, and the exception is caught and logged.
     */
    public void setHighlightMode(int position) {
        try {
            list.get(position).setHighlightMode(true);
            notifyItemChanged(position);
            list.get(position).setHighlightMode(false);
        } catch (Exception e) {
            Log.e("TAG", "setHighlightMode: "+e.getMessage());
        }
    }


    /**
     * Looks up its views once per inflated row and routes taps on root, checkedImg,
     * replyJumperView and replyCountTv, plus long presses on root, to itself.
     */
    class SentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final TextView bodyTv, timeTv, editedTv, countTv, dateTv,replyUserNameTv,replyContentTv,forwardedByTv,replyCountTv;
        private final ImageView statusImg, checkedImg;
        private final ProgressBar progressBar;
        private final View root, shareElementView, replyJumperView,forwardedByView;
        private final ConstraintLayout highLightView;
        private final RecyclerView attachmentRv;

        @SuppressLint("UseCompatLoadingForDrawables")
        public SentViewHolder(@NonNull View itemView) {
            super(itemView);
            bodyTv = itemView.findViewById(R.id.bodyTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            editedTv = itemView.findViewById(R.id.editedTv);
            statusImg = itemView.findViewById(R.id.statusImg);
            progressBar = itemView.findViewById(R.id.progressBar);
            countTv = itemView.findViewById(R.id.countTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            checkedImg = itemView.findViewById(R.id.checkedImg);
            replyUserNameTv = itemView.findViewById(R.id.replyUserNameTv);
            replyContentTv = itemView.findViewById(R.id.replyContentTv);
            replyJumperView = itemView.findViewById(R.id.replyJumperView);
            forwardedByView = itemView.findViewById(R.id.forwardedByView);
            forwardedByTv = itemView.findViewById(R.id.forwardedByTv);
            replyCountTv = itemView.findViewById(R.id.replyCountTv);
            root = itemView.findViewById(R.id.root);
            shareElementView = itemView.findViewById(R.id.shareElementView);
            highLightView = itemView.findViewById(R.id.highLightView);
            attachmentRv = itemView.findViewById(R.id.attachmentRv);
            root.setOnClickListener(this);
            root.setOnLongClickListener(this);
            checkedImg.setOnClickListener(this);
            replyJumperView.setOnClickListener(this);
            replyCountTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position passed to the callback is read at tap time with
            // getBindingAdapterPosition, so it reflects moves since the row was bound.
            switch (view.getId()) {
                case R.id.root:
                    // In delete mode a tap on the bubble toggles selection instead of opening the
                    // message.
                    if (isDeleteMode) {
                        deleteModeAction(view);
                    } else {
                        iBaseAdapter.onAdapterItemSelect(MessengerEnum.Sent, getBindingAdapterPosition(), view);
                    }
                    break;
                case R.id.checkedImg:
                    // The radio button reacts only in delete mode; elsewhere it is hidden by
                    // binding anyway.
                    if (isDeleteMode) {
                        deleteModeAction(view);
                    }
                    break;
                case R.id.replyCountTv:
                    iBaseAdapter.onAdapterItemSelect(MessengerEnum.Count, getBindingAdapterPosition(), view);
                    break;
                case R.id.replyJumperView:
                    iBaseAdapter.onAdapterItemSelect(MessengerEnum.Jump, getBindingAdapterPosition(), view);
                    break;
            }
        }

        /**
         * A long press on the bubble toggles the delete flag whether or not delete mode is on, and
         * the callback receives MessengerEnum.Delete either way.
         */
        @Override
        public boolean onLongClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    deleteModeAction(view);
                    break;
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }

        /**
         * Flips the message's delete flag, rebinds the row so the radio icon changes, then tells
         * the callback with MessengerEnum.Delete so it can react to the new selection.
         */
        private void deleteModeAction(View view) {
            list.get(getBindingAdapterPosition()).setiWantDeleteThisMessage(!list.get(getBindingAdapterPosition()).isiWantDeleteThisMessage());
            notifyItemChanged(getBindingAdapterPosition());
            iBaseAdapter.onAdapterItemSelect(MessengerEnum.Delete, getBindingAdapterPosition(), view);
        }
    }


    /**
     * Unlike the sent holder, it has no long-press handler and never touches the delete flag, so
     * received messages cannot be selected for deletion here.
     */
    class ReceiverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView bodyTv, timeTv, editedTv, countTv, nameTv, dateTv,replyUserNameTv,replyContentTv,forwardedByTv,replyCountTv;
        ;
        private final ImageView statusImg, profileImg;
        private final ProgressBar progressBar;
        private final View root, shareElementView, replyJumperView,forwardedByView;
        private final ConstraintLayout highLightView;
        private final RecyclerView attachmentRv;

        public ReceiverViewHolder(@NonNull View itemView) {
            super(itemView);
            bodyTv = itemView.findViewById(R.id.bodyTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            editedTv = itemView.findViewById(R.id.editedTv);
            statusImg = itemView.findViewById(R.id.statusImg);
            progressBar = itemView.findViewById(R.id.progressBar);
            countTv = itemView.findViewById(R.id.countTv);
            profileImg = itemView.findViewById(R.id.profileImg);
            nameTv = itemView.findViewById(R.id.nameTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            replyUserNameTv = itemView.findViewById(R.id.replyUserNameTv);
            replyContentTv = itemView.findViewById(R.id.replyContentTv);
            replyJumperView = itemView.findViewById(R.id.replyJumperView);
            forwardedByTv = itemView.findViewById(R.id.forwardedByTv);
            forwardedByView = itemView.findViewById(R.id.forwardedByView);
            replyCountTv = itemView.findViewById(R.id.replyCountTv);
            root = itemView.findViewById(R.id.root);
            shareElementView = itemView.findViewById(R.id.shareElementView);
            highLightView = itemView.findViewById(R.id.highLightView);
            attachmentRv = itemView.findViewById(R.id.attachmentRv);
            // Profile taps are handled too, because group-chat rows show the sender's avatar.
            profileImg.setOnClickListener(this);
            root.setOnClickListener(this);
            replyJumperView.setOnClickListener(this);
            replyCountTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    iBaseAdapter.onAdapterItemSelect(MessengerEnum.Receive, getBindingAdapterPosition(), view);
                    break;
                case R.id.profileImg:
                    // The action passed here is Enums.Actions.Profile rather than a MessengerEnum
                    // value, so the callback receives both kinds of action.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Profile, getBindingAdapterPosition(), view);
                    break;
                case R.id.replyCountTv:
                    iBaseAdapter.onAdapterItemSelect(MessengerEnum.Count, getBindingAdapterPosition(), view);
                    break;
                case R.id.replyJumperView:
                    iBaseAdapter.onAdapterItemSelect(MessengerEnum.Jump, getBindingAdapterPosition(), view);
                    break;
            }
        }


    }

    /**
     * Sent and Receive also serve as the two view types; Delete, Jump and Count appear only as
     * click actions sent to the callback.
     */
    public enum MessengerEnum {
        Sent(0),
        Receive(1),
        Delete(2),
        Jump(3),
        Count(4);


        /**
         * Numeric code returned by getValue, which getItemViewType uses as the view type.
         */
        private final int value;

        MessengerEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
