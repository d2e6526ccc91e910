/*
 * Lists contacts with their name and phone number, dims those not joined to the system, and shows
 * a check icon for selected ones. Tapping a row flips that contact's selected flag in the shared
 * list, redraws the row, and passes the contact to the IBaseAdapter listener. Selection is stored
 * on each ContactsDTO rather than in the adapter, so it survives view recycling and is visible to
 * whoever owns the list.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.InvitePerson;

import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewHolder> {

    private final Context context;
    private final List<InvitePerson.ContactsDTO> list;
    private final IBaseAdapter iBaseAdapter;

    public InviteAdapter(Context context, List<InvitePerson.ContactsDTO> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_invite, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InvitePerson.ContactsDTO contactsDTO = list.get(position);
        holder.nameTv.setText(contactsDTO.getName());
        holder.phoneTv.setText(contactsDTO.getPhoneNumber());
        // Joined contacts are drawn at full opacity; the others drop to 0.2 so they look inactive.
        if (contactsDTO.isJoinedToSystem())
            holder.activeImg.setAlpha(1f);
        else
            holder.activeImg.setAlpha(0.2f);
        // The icon is set in both branches because a recycled holder may still show the previous
        // contact's icon.
        if (contactsDTO.isSelected())
            holder.checkImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_active));
        else
            holder.checkImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_inactive));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView nameTv;
        private final ObrinixTextView phoneTv;
        private final ImageView activeImg;
        private final ImageView checkImg;
        private final View root;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            activeImg = itemView.findViewById(R.id.activeImg);
            checkImg = itemView.findViewById(R.id.checkImg);
            root = itemView.findViewById(R.id.root);
            // The listener is attached only to root, so a tap anywhere on the row toggles
            // selection.
            root.setOnClickListener(this);

        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root: {
                    // The flag is flipped on the model first, then notifyItemChanged rebinds the
                    // row so checkImg shows the new drawable. The listener is called last, so it
                    // receives the contact with the updated flag. No action value is passed.
                    list.get(getBindingAdapterPosition()).setSelected(!list.get(getBindingAdapterPosition()).isSelected());
                    notifyItemChanged(getBindingAdapterPosition());
                    iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
                    break;
                }
            }
        }
    }
}
