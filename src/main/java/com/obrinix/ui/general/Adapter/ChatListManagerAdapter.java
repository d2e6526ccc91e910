/*
 * Shows chat messages as speech bubbles, with the user's own messages on one side and the other
 * party's on the other. Each row inflates both bubbles, and binding shows one and hides the other.
 * Binding also shows an edit timestamp when one is set and a progress bar while the message is
 * loading. A tap on an own message sends its position to the listener, while a long press on
 * another party's message copies its text to the clipboard.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.bubbleView.BubbleLinearLayout;
import com.obrinix.model.Message;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;

import java.util.List;

public class ChatListManagerAdapter extends RecyclerView.Adapter<ChatListManagerAdapter.ViewHolder> {

    private final List<Message> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public ChatListManagerAdapter(List<Message> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    /**
     * Both click listeners are attached to both bubbles, and each handler checks ownership from
     * the bound message rather than from which bubble was touched.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final BubbleLinearLayout userView;
        private final BubbleLinearLayout masterView;
        private final ObrinixTextView userTitleTv;
        private final ObrinixTextView userSubTitleTv;
        private final ObrinixTextView masterTitleTv;
        private final ObrinixTextView masterSubTitleTv;
        private final ProgressBar progressBarMaster;
        private final ProgressBar progressBarUser;

        public ViewHolder(View itemView) {
            super(itemView);

            userView = itemView.findViewById(R.id.message_user);
            masterView = itemView.findViewById(R.id.message_master);
            userTitleTv = itemView.findViewById(R.id.userTitleTv);
            userSubTitleTv = itemView.findViewById(R.id.userSubTitleTv);
            masterTitleTv = itemView.findViewById(R.id.masterTitleTv);
            masterSubTitleTv = itemView.findViewById(R.id.masterSubTitleTv);
            progressBarMaster = itemView.findViewById(R.id.progressBarMaster);
            progressBarUser = itemView.findViewById(R.id.progressBarUser);

            userView.setOnClickListener(this);
            masterView.setOnClickListener(this);

            userView.setOnLongClickListener(this);
            masterView.setOnLongClickListener(this);

        }

        @Override
        public boolean onLongClick(View v) {

            // Only messages that are not the user's can be copied, and a long press on an own
            // message does nothing here.
            if (!list.get(getBindingAdapterPosition()).isMine()) {

                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("Copied Text",list.get(getBindingAdapterPosition()).getText());
                clipboard.setPrimaryClip(clip);


                Toasts.makeTextSuccess(context, context.getString(R.string.text_copied));
            }

            // Returning false leaves the long press unconsumed, so the framework can still deliver
            // a normal click when the finger lifts.
            return false;
        }

        @Override
        public void onClick(View v)
        {
            if (list.get(getBindingAdapterPosition()).isMine()){

                // Passes the adapter position instead of the Message, so the listener must look
                // the message up in the same list.
                iBaseAdapter.onAdapterItemSelect(null, getBindingAdapterPosition(), v);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_chat_list, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The text lint warning is suppressed because the edit label is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        Message model = list.get(position);

        // Visibility of both bubbles is set on every bind, because recycled holders may have shown
        // the other side before.
        if (model.isMine()) {
            holder.userView.setVisibility(View.VISIBLE);
            holder.masterView.setVisibility(View.GONE);
            holder.userTitleTv.setText(model.getText());
            // A last-modified value of 0 means no edit time. Otherwise the value is converted to a
            // PersianDate and shown as a Persian label followed by the formatted date and the
            // time.
            if (model.getLastModifiedDate() == 0) {
                holder.userSubTitleTv.setVisibility(View.GONE);
            } else {
                holder.userSubTitleTv.setVisibility(View.VISIBLE);
                PersianDate persianDate = new PersianDate(model.getLastModifiedDate());
                holder.userSubTitleTv.setText("ویرایش شده : " + PersianDateHelper.convertPersianDateToString(persianDate) + " " + PersianDateHelper.convertPersianDateToTime(persianDate));
            }

            // The spinner follows the message's loading flag and is shown or hidden on every bind.
            holder.progressBarUser.setVisibility(model.isLoading() ? View.VISIBLE : View.GONE);


        } else {
            holder.masterView.setVisibility(View.VISIBLE);
            holder.userView.setVisibility(View.GONE);
            holder.masterTitleTv.setText(model.getText());

            if (model.getLastModifiedDate() == 0) {
                holder.masterSubTitleTv.setVisibility(View.GONE);
                // Unlike the user side, the master side also clears the old label text when hiding
                // it.
                holder.masterSubTitleTv.setText("");
            } else {
                holder.masterSubTitleTv.setVisibility(View.VISIBLE);
                PersianDate persianDate = new PersianDate(model.getLastModifiedDate());
                holder.masterSubTitleTv.setText("ویرایش شده : " + PersianDateHelper.convertPersianDateToString(persianDate) + " " + PersianDateHelper.convertPersianDateToTime(persianDate));
            }

            // The master bubble has its own progress bar, so the loading state is shown on the
            // same side as the message.
            holder.progressBarMaster.setVisibility(model.isLoading() ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
