/*
 * Shows selected contacts as chips, each with a name and a letter avatar. Contacts whose
 * isSelected flag is false stay in the list but are bound at zero width and height, so they take
 * no space. Each holder saves the root's inflated layout params, so a collapsed row can be
 * restored when it is rebound with a selected contact. A tap on a chip flips that contact's
 * isSelected, rebinds the row (which collapses it) and reports the position to the IBaseAdapter
 * listener.
 */
package com.obrinix.ui.general.Adapter;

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
import com.obrinix.model.Contact;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Utility;

import java.util.List;

public class ContactsChipsAdapter extends RecyclerView.Adapter<ContactsChipsAdapter.ViewHolder> {

    private final List<Contact> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public ContactsChipsAdapter(Context context, List<Contact> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_contact_chips, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contact model = list.get(position);
        if (model.isSelected()) {
            holder.nameTv.setText(model.getName());
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.BLACK)
                    .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                    .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize))
                    .textColor(ContextCompat.getColor(context, R.color.whiteEver))
                    .bold().toUpperCase().endConfig()
                    .buildRound(Utility.getFirstLetterWord(model.getName()), ColorGenerator.MATERIAL.getColor(0));
            holder.profileImg.setImageDrawable(drawable);
            // Restoring the saved params is needed because a recycled holder may have been
            // collapsed by an earlier unselected binding.
            holder.root.setLayoutParams(holder.rootParams);
        } else {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The WRAP_CONTENT values from the constructor are overwritten, so the row is laid out
            // at 0 by 0.
            params.height = 0;
            params.width = 0;
            holder.root.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView nameTv;
        private final ImageView profileImg;

        private final View root;
        private final ViewGroup.LayoutParams rootParams;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            profileImg = itemView.findViewById(R.id.profileImg);
            root = itemView.findViewById(R.id.root);
            // Captured before any binding, so these are the params from the layout file; later
            // binds switch between this object and a fresh zero-size one.
            rootParams = root.getLayoutParams();
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root:
                    list.get(getBindingAdapterPosition()).setSelected(!list.get(getBindingAdapterPosition()).isSelected());
                    // The row is rebound with the flipped flag before the listener is told, and
                    // both calls use the same position.
                    notifyItemChanged(getBindingAdapterPosition());
                    iBaseAdapter.onAdapterItemSelect(null,getBindingAdapterPosition(),v);
                    break;
            }

        }
    }

}
