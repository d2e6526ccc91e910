/*
 * Lists conversation participants with their name, an admin label and a round avatar drawn in
 * code. The avatar shows the first letter taken from the user id, on a color that
 * ColorGenerator.MATERIAL picks for that id. When isClientSide is true, the per-row menu icon is
 * hidden. Only a tap on that icon reaches IBaseAdapter, which receives the Toggle action and the
 * participant. Taps and long presses on the row root are received but do not act.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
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
import com.obrinix.model.ConversationGet;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Utility;

import java.util.List;

public class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsAdapter.ViewHolder>{

    private final List<ConversationGet.ValueDTO.ParticipantsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * When true, each row's menu icon is removed, so client-side users cannot trigger the Toggle
     * action.
     */
    private final boolean isClientSide;

    public ParticipantsAdapter(Context context, List<ConversationGet.ValueDTO.ParticipantsDTO> list, boolean isClientSide, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
        this.isClientSide = isClientSide;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ConversationGet.ValueDTO.ParticipantsDTO p = list.get(position);
        holder.nameTv.setText(p.getUserName());
        // Non-admins get an empty string, so the role view stays in the layout but shows nothing.
        holder.roleTv.setText(p.isAdmin() ? "مدیر" : "");

        ColorGenerator generator = ColorGenerator.MATERIAL;
        String letter = Utility.getFirstLetterWord(p.getUserId());
        int color = generator.getColorByCharacter(p.getUserId());
        // getDimension returns the dimen in pixels as a float; the cast truncates it for the
        // drawable's font size.
        int textSize = (int) context.getResources().getDimension(R.dimen.smallFontSize);
        // The font asset is loaded again for every bound row, and the result is passed into the
        // drawable builder.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf");
        // The avatar uses white, bold, upper-cased text on a round shape filled with the generated
        // color.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .useFont(typeface)
                .fontSize(textSize)
                .textColor(ContextCompat.getColor(context, R.color.whiteEver))
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRound(letter, color);

        holder.profileImg.setImageDrawable(drawable);
        // GONE, not INVISIBLE, so a hidden menu icon also gives up its space in the row.
        holder.menuImg.setVisibility(isClientSide ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        private final ObrinixTextView nameTv;
        private final ObrinixTextView roleTv;
        private final ImageView profileImg;
        private final ImageView menuImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.nameTv);
            roleTv = itemView.findViewById(R.id.roleTv);
            profileImg = itemView.findViewById(R.id.profileImg);
            menuImg = itemView.findViewById(R.id.menuImg);

            View root = itemView.findViewById(R.id.root);
            // The root gets a click listener, but onClick only acts on menuImg, so a tap on the
            // root does nothing.
            root.setOnClickListener(this);
            menuImg.setOnClickListener(this);
            root.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.menuImg) {
                // The action is always Toggle; which participant it applies to comes from the
                // holder's bound position.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Toggle, list.get(getBindingAdapterPosition()), v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false tells Android the long press was not consumed, so it is handled as
            // if no listener had taken it.
            return false;
        }
    }
}
