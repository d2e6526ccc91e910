/*
 * Shows a support chat thread from Support records, putting each message on the user side or on
 * the other side according to isUserMessage. Each side has a text view and an image view. The
 * image is loaded with Glide from the support-chat path in AppController's checkUpdate plus the
 * record's file name, and tapping it opens ImageViewDF with the same address. A long press on the
 * text copies it to the clipboard and shows a toast. The context must be a FragmentActivity,
 * because the image dialog is shown through its support fragment manager.
 */
package com.obrinix.ui.general.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Support;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

import java.util.List;

public class UserMessageAdapter extends RecyclerView.Adapter<UserMessageAdapter.ViewHolder> {
    private final List<Support> list;
    private final Context context;

    public UserMessageAdapter(List<Support> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_user_message, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Support userMessage = list.get(position);

        // Both sides' containers and images get their visibility set on every bind, because a
        // recycled holder may have shown the opposite side before.
        if (userMessage.isUserMessage()) {
            holder.userView.setVisibility(View.VISIBLE);
            holder.masterView.setVisibility(View.GONE);
            holder.image_user.setVisibility(View.VISIBLE);
            holder.image_master.setVisibility(View.GONE);
            holder.User.setText(userMessage.getMessage());
            holder.User.setMovementMethod(LinkMovementMethod.getInstance());
            // The listener is set again on each bind so it captures this row's message and not the
            // one the holder showed before.
            holder.User.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager)
                            context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", userMessage.getMessage());
                    clipboard.setPrimaryClip(clip);
                    Toasts.makeTextSuccess(context, context.getString(R.string.text_copied));
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
            // The image address is the support-chat path and the file name joined directly, with
            // no separator added.
            holder.image_user.setOnClickListener((View v) -> {
                ImageViewDF imageViewDF = new ImageViewDF(context, AppController.getInstance().checkUpdate.getPathSupportChat() + userMessage.getFileName());
                imageViewDF.show(((FragmentActivity) context).getSupportFragmentManager(), imageViewDF.getTag());
            });
            // getFileName must be non-null; without a file, only the text is shown.
            if (userMessage.getFileName().equals("")) {
                holder.image_user.setVisibility(View.GONE);
                holder.User.setVisibility(View.VISIBLE);
            } else {
                holder.image_user.setVisibility(View.VISIBLE);
                // Glide ties the request to this ImageView, so a new load on a recycled holder
                // replaces the request made for its previous row.
                Glide.with(context).load(AppController.getInstance().checkUpdate.getPathSupportChat() + userMessage.getFileName()).into(holder.image_user);
                // With a file, the text is hidden only when the message is non-null and blank
                // after trimming; for example, "  " hides it, while null keeps it visible.
                if (userMessage.getMessage() != null && userMessage.getMessage().trim().length() < 1) {
                    holder.User.setVisibility(View.GONE);
                } else {
                    holder.User.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // Mirrors the user branch for the other side, with the user views hidden.
            holder.userView.setVisibility(View.GONE);
            holder.masterView.setVisibility(View.VISIBLE);
            holder.image_user.setVisibility(View.GONE);
            holder.image_master.setVisibility(View.VISIBLE);
            holder.Master.setText(userMessage.getMessage());
            holder.Master.setMovementMethod(LinkMovementMethod.getInstance());
            holder.Master.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager)
                            context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", userMessage.getMessage());
                    clipboard.setPrimaryClip(clip);
                    Toasts.makeTextSuccess(context, context.getString(R.string.text_copied));
                    return false;
                }
            });
            holder.image_master.setOnClickListener((View v) -> {
                ImageViewDF imageViewDF = new ImageViewDF(context, AppController.getInstance().checkUpdate.getPathSupportChat() + userMessage.getFileName());
                imageViewDF.show(((FragmentActivity) context).getSupportFragmentManager(), imageViewDF.getTag());
            });
            if (userMessage.getFileName().equals("")) {
                holder.image_master.setVisibility(View.GONE);
                holder.Master.setVisibility(View.VISIBLE);
            } else {
                holder.image_master.setVisibility(View.VISIBLE);
                // Same address as the tap handler above, so the preview and the dialog show the
                // same file.
                Glide.with(context).load(AppController.getInstance().checkUpdate.getPathSupportChat() + userMessage.getFileName()).into(holder.image_master);
                if (userMessage.getMessage() != null && userMessage.getMessage().trim().length() < 1) {
                    holder.Master.setVisibility(View.GONE);
                } else {
                    holder.Master.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private and named by side; onBindViewHolder reads them directly.
         */
        ObrinixTextView User, Master;
        ImageView image_user, image_master;
        View userView, masterView;

        public ViewHolder(View itemView) {
            super(itemView);
            User = itemView.findViewById(R.id.message_user);
            Master = itemView.findViewById(R.id.message_master);
            image_user = itemView.findViewById(R.id.image_user);
            image_master = itemView.findViewById(R.id.image_master);
            userView = itemView.findViewById(R.id.userView);
            masterView = itemView.findViewById(R.id.masterView);
        }
    }
}
