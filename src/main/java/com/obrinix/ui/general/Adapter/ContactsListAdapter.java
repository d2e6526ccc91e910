/*
 * Shows a list of ContactList entries in a RecyclerView, one model_contact_list row each, with a
 * skill icon, skill name, phone, name and average rating. Taps become calls on the IBaseAdapter
 * given to the constructor. A row tap sends Show, the phone button dials the number through
 * Utility.dialNumber, and a menu icon, shown only to admins, opens an Edit/Delete popup that sends
 * the chosen action with the item and the tapped view. The constructor stores the list reference
 * without copying it, so whoever owns the list must notify the adapter after changing it.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;
import com.obrinix.config.Enums;
import com.obrinix.model.ContactList;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.Utility;

import java.util.List;

public class ContactsListAdapter extends RecyclerView.Adapter<ContactsListAdapter.ViewHolder> implements IBaseAdapter {
    private final List<ContactList> list;
    private final Context context;
    /**
     * Receives every row action, and onAdapterItemSelect below forwards straight to it as well.
     */
    private final IBaseAdapter iBaseAdapter;
    private final boolean isResident;

    public ContactsListAdapter(List<ContactList> list, Context context, boolean isResident, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.isResident = isResident;
        this.iBaseAdapter = iBaseAdapter;
    }


    @Override
    public ContactsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_contact_list, parent, false);
        return new ViewHolder(v);
    }

    //binding value to view
    @Override
    public void onBindViewHolder(ContactsListAdapter.ViewHolder holder, final int position) {
        // Uses the position RecyclerView passes for this bind, while the click handlers look the
        // item up again by the holder's current position when the tap happens.
        final ContactList obj = list.get(position);
        // The icon is chosen by the contact's skill id through DataHelper.
        Drawable drawable = DataHelper.getDrawableById(context, obj.getSkillId());
        holder.skillImg.setImageDrawable(drawable);

        holder.contactSkillTv.setText(obj.getSkillName());
        holder.phoneNumberTv.setText(obj.getPhone());
        holder.nameTv.setText(obj.getName());
        // The average rate is cast because setRating here takes a float.
        holder.ratingBar.setRating((float) obj.getAverageRate());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aClass, final E model, View view) {
        iBaseAdapter.onAdapterItemSelect(aClass, model, view);
    }


    /**
     * This is an inner, non-static class, so its handlers can read the adapter's list, context and
     * listener. One listener serves the root, the menu icon and the phone button, and onClick
     * tells them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView contactSkillTv, nameTv;
        private final ScaleRatingBar ratingBar;
        private final ImageView skillImg;
        private final MaterialButton phoneNumberTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contactSkillTv = itemView.findViewById(R.id.contactSkillTv);
            phoneNumberTv = itemView.findViewById(R.id.phoneNumberTv);
            nameTv = itemView.findViewById(R.id.nameTv);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            skillImg = itemView.findViewById(R.id.skillImg);

            itemView.findViewById(R.id.root).setOnClickListener(this);
            // The menu icon is VISIBLE only when the app's current user data marks an admin. For
            // other users it is GONE and cannot be tapped, even though a listener is attached
            // below.
            itemView.findViewById(R.id.menuImg).setVisibility(AppController.getInstance().userData.isAdmin() ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.menuImg).setOnClickListener(this);
            phoneNumberTv.setOnClickListener(this);
        }

        /**
         * The annotation silences the lint warning about switching on R.id values, which are not
         * compile-time constants in library modules.
         */
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    // Show passes no view, unlike Edit and Delete in the popup below.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(this.getAbsoluteAdapterPosition()), null);
                    break;
                case R.id.phoneNumberTv:
                    Utility.dialNumber(context, list.get(this.getBindingAdapterPosition()).getPhone());
                    break;
                case R.id.menuImg:
                    // The popup is themed by wrapping the context in R.style.style.
                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style); // style code
                    PopupMenu popupMenu = new PopupMenu(ctw, view); // popupmenu menu init
                    popupMenu.getMenu().add(context.getString(R.string.edit)); // name menu
                    popupMenu.getMenu().add(context.getString(R.string.delete)); // name menu
                    popupMenu.show();
                    // Setting the listener after show() still works, because it is only consulted
                    // when the user picks an item.
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            try {
                                // The items were added without ids, so they are matched by
                                // comparing their titles with the same string resources used to
                                // create them.
                                if (item.getTitle().equals(context.getString(R.string.delete))) {
                                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(ContactsListAdapter.ViewHolder.this.getBindingAdapterPosition()), view);
                                } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(ContactsListAdapter.ViewHolder.this.getBindingAdapterPosition()), view);
                                }
                            } catch (Exception ex) {
                                // Any exception from the position lookup or the callback is logged
                                // and swallowed, so a failed pick does not crash the app.
                                Log.e("TAG", "onMenuItemClick: " + ex.getMessage());
                            }
                            // Returning false reports the pick as not consumed.
                            return false;
                        }
                    });
                    break;
            }
        }
    }
}
