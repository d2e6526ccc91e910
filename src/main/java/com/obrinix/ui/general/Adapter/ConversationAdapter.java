/*
 * Lists chat conversations (Conversation.ValueDTO) in model_chats rows showing the title, last
 * message, a relative time and an unread badge. Instead of a photo, each row gets a round letter
 * avatar built with TextDrawable from the first letter of the title. Its colour comes from
 * ColorGenerator.MATERIAL keyed on that title. Tapping a row sends Show with the conversation and
 * the tapped view to the IBaseAdapter.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Conversation;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Date.TimeAgo;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Utility;

import java.util.Date;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
    private final List<Conversation.ValueDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public ConversationAdapter(Context context, List<Conversation.ValueDTO> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ConversationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_chats, parent, false);
        return new ViewHolder(v);
    }

    //binding value to view
    @Override
    public void onBindViewHolder(final ConversationAdapter.ViewHolder holder, final int position) {
        Conversation.ValueDTO valueDTO = list.get(position);
        holder.nameTv.setText(valueDTO.getTitle());
        // The leading space is part of the format. With no Locale given, %d formats digits in the
        // device's default locale.
        holder.badgeTv.setText(String.format(" %d", valueDTO.getUnRead()));

        // A count of zero or less hides the badge, although its text is still set just above.
        holder.badgeTv.setVisibility(valueDTO.getUnRead() > 0 ? View.VISIBLE : View.GONE);

        holder.messageTv.setText(valueDTO.getLastMessage());
        // The last-message timestamp is converted by PersianDateHelper and back to a
        // java.util.Date, and TimeAgo then turns it into the relative label.
        Date date = PersianDateHelper.convertDateTimeOffsetToPersianDate(valueDTO.getLastMessageDate()).toDate();
        holder.dateTv.setText(TimeAgo.ConvertWithPattern(date));

        // Both visibilities are set on every bind because holders are recycled. INVISIBLE keeps
        // the circle view's space in the layout while profileImg shows the generated avatar.
        holder.circleImageView.setVisibility(View.INVISIBLE);
        holder.profileImg.setVisibility(View.VISIBLE);
        ColorGenerator generator = ColorGenerator.MATERIAL;
        // The avatar letter and colour are read from nameTv, which was set from the title earlier
        // in this bind, so they follow the title of the current item.
        TextDrawable drawable = TextDrawable.builder().beginConfig()
                .textColor(Color.BLACK)
                .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize))
                .textColor(ContextCompat.getColor(context, R.color.whiteEver))
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRound(Utility.getFirstLetterWord(holder.nameTv.getText().toString()), generator.getColorByCharacter(holder.nameTv.getText().toString()));
        holder.profileImg.setImageDrawable(drawable);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final ObrinixTextView nameTv, messageTv, dateTv, badgeTv;
        private final ImageView profileImg, circleImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            profileImg = itemView.findViewById(R.id.profileImg);
            // This is the view that each bind hides in favour of the letter avatar.
            circleImageView = itemView.findViewById(R.id.imageView5);
            nameTv = itemView.findViewById(R.id.nameTv);
            messageTv = itemView.findViewById(R.id.messageTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            badgeTv = itemView.findViewById(R.id.badgeTv);

            // Only the row root gets a listener, so taps on inner views reach onClick only if they
            // fall through to the root.
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    // Passes the tapped root view along with the conversation.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(ViewHolder.this.getBindingAdapterPosition()), view);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false marks a long press as not consumed.
            return false;
        }
    }
}
