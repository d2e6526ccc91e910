/*
 * Binds a list of reply messages to rows, using one layout for messages whose user id matches the
 * id given to the constructor and another layout for the rest. getItemViewType and
 * onBindViewHolder apply the same user-id test, so the holder built in onCreateViewHolder is the
 * type that onBindViewHolder casts to. Each row gets transition names keyed by message id. A date
 * line appears only when a message's Persian date string differs from the entry just before it in
 * the list. The sender name appears only in group chats.
 */
package com.obrinix.ui.general.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.model.ReplyMessage;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class MessengerRepliesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter reads this list directly, so its order decides both row order and which neighbour
     * the date line is compared with.
     */
    private final List<ReplyMessage.ValueDTO> mMessageList;
    /**
     * Compared with each message's getUserId(): an equal id gives the sent layout, anything else
     * gives the received layout.
     */
    private final String mUserId;
    /**
     * Only controls whether received rows show the sender's name.
     */
    private final boolean isGroupChat;

    public MessengerRepliesAdapter(String userId, List<ReplyMessage.ValueDTO> messages,boolean isGroupChat) {
        this.mMessageList = messages;
        this.mUserId = userId;
        this.isGroupChat = isGroupChat;
    }

    /**
     * Integer codes returned by getItemViewType and matched by the 0 and 1 cases in
     * onCreateViewHolder, so the two must keep the same numbers.
     */
    public enum MessengerEnum {

        Sent(0),
        Receive(1);

        private final int value;

        MessengerEnum(int value) {
            this.value = value;
        }

        public int getValue() {return value;}

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only view types 0 and 1 have a case, matching the two MessengerEnum values.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.model_sent_message_replies, parent, false);
                holder = new SentViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.model_received_message_replies, parent, false);
                holder = new ReceiverViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Everything below is in one try block, so any exception while binding, such as a null
        // user id, is logged and the bind returns without rethrowing.
        ReplyMessage.ValueDTO message = mMessageList.get(position);
        try {
            // Same test as getItemViewType, so the cast to SentViewHolder matches the layout that
            // was created.
            if (message.getUserId().equals(mUserId)){
                SentViewHolder viewHolder = (SentViewHolder) holder;

                // The message id makes each name distinct per row; a message with id 42 gets
                // "shareElementView42", "bodyTv42" and "timeTv42".
                ViewCompat.setTransitionName(viewHolder.shareElementView, "shareElementView"+message.getMessageId());
                ViewCompat.setTransitionName(viewHolder.bodyTv, "bodyTv"+message.getMessageId());
                ViewCompat.setTransitionName(viewHolder.timeTv, "timeTv"+message.getMessageId());

                viewHolder.bodyTv.setText(message.getContent());
                viewHolder.timeTv.setText(message.getCreationTimeCulture());

                // Creation time goes to a Persian date and then to a string, and that string is
                // compared with the previous message's string below.
                String date = PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(message.getCreationDateTime()));
                viewHolder.dateTv.setText(date);

                // If two adjacent messages give the same date string, the second hides its date
                // line. Visibility is set in every branch because recycled holders keep the last
                // visibility they had, and the first row always shows its date.
                if(position>0) {
                    ReplyMessage.ValueDTO previousModel = mMessageList.get(position - 1);
                    if (date.equalsIgnoreCase(PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(previousModel.getCreationDateTime()))))
                        viewHolder.dateTv.setVisibility(View.GONE);
                    else viewHolder.dateTv.setVisibility(View.VISIBLE);
                }
                else viewHolder.dateTv.setVisibility(View.VISIBLE);

            } else {
                ReceiverViewHolder viewHolder = (ReceiverViewHolder) holder;

                ViewCompat.setTransitionName(viewHolder.shareElementView, "shareElementView"+message.getMessageId());
                ViewCompat.setTransitionName(viewHolder.bodyTv, "bodyTv"+message.getMessageId());
                ViewCompat.setTransitionName(viewHolder.timeTv, "timeTv"+message.getMessageId());

                viewHolder.bodyTv.setText(message.getContent());
                viewHolder.timeTv.setText(message.getCreationTimeCulture());
                viewHolder.nameTv.setText(message.getUserName());
                // The name text is set for every received row but is only visible in group chats.
                viewHolder.nameTv.setVisibility(isGroupChat?View.VISIBLE:View.GONE);

                String date = PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(message.getCreationDateTime()));
                viewHolder.dateTv.setText(date);

                // Checks the date the same way as for sent rows: the date line is hidden when the
                // previous entry has an equal date string, and it is always shown at position 0.
                if (position>0) {
                    ReplyMessage.ValueDTO previousModel = mMessageList.get(position-1);
                    if (date.equalsIgnoreCase(PersianDateHelper.convertPersianDateToString(PersianDateHelper.convertDateTimeOffsetToPersianDate(previousModel.getCreationDateTime()))))
                        viewHolder.dateTv.setVisibility(View.GONE);
                    else viewHolder.dateTv.setVisibility(View.VISIBLE);
                }
                else viewHolder.dateTv.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){
            // A failed bind is only logged, and the holder's views are left as they were before
            // this bind.
            Log.e("TAG", "onBindViewHolder: "+ex.getMessage());
        }

    }

    @Override
    public int getItemViewType(int position) {

        ReplyMessage.ValueDTO message = mMessageList.get(position);

        // A non-null user id is required here; equals is called on it and there is no catch in
        // this method.
        if (message.getUserId().equals(mUserId)) {
            return MessengerEnum.Sent.getValue();
        } else {
            return MessengerEnum.Receive.getValue();
        }
    }

    @Override
    public int getItemCount() {

        return mMessageList.size();
    }

    /**
     * Holds the sent-layout views. Click and long-click listeners are attached to the root view.
     */
    class SentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
        private final TextView bodyTv;
        private final TextView timeTv;
        private final View shareElementView;
        private TextView dateTv;
        private final View root;

        public SentViewHolder(View itemView) {
            super(itemView);

            bodyTv = itemView.findViewById(R.id.bodyTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            root = itemView.findViewById(R.id.root);
            shareElementView = itemView.findViewById(R.id.shareElementView);

            root.setOnClickListener(this);
            root.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){

            }
        }

        @Override
        public boolean onLongClick(View view) {
            switch (view.getId()){

            }
            // Returning false leaves the long click unconsumed, so it is passed on to other
            // handlers.
            return false;
        }
    }

    /**
     * Holds the received-layout views plus the sender name view. Only a click listener is
     * attached.
     */
    class ReceiverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final TextView bodyTv;
        private final TextView timeTv;
        private final View shareElementView;
        private TextView dateTv;
        private final View root;
        private final TextView nameTv;

        public ReceiverViewHolder(View itemView) {
            super(itemView);

            bodyTv = itemView.findViewById(R.id.bodyTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            root = itemView.findViewById(R.id.root);
            nameTv = itemView.findViewById(R.id.nameTv);
            shareElementView = itemView.findViewById(R.id.shareElementView);

            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

}
