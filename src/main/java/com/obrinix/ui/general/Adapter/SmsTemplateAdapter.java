/*
 * Shows SMS templates as rows with a title and body, and turns each row's menu icon into a popup
 * whose choice is passed to the IBaseAdapter callback along with an action and that row's
 * template. The list is held by reference and only read, so changes the caller makes to it appear
 * after the caller notifies the adapter.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.SMSTemplate;

import java.util.List;

public class SmsTemplateAdapter extends RecyclerView.Adapter<SmsTemplateAdapter.ViewHolder> {

    /**
     * The caller's list, read by position both when binding and when a menu choice is looked up.
     */
    private final List<SMSTemplate> list;
    private final Context context;
    /**
     * Receives every menu choice; the adapter itself only maps a menu title to an action.
     */
    private final IBaseAdapter iBaseAdapter;

    public SmsTemplateAdapter(List<SMSTemplate> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_sms_template, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SMSTemplate item = list.get(position);

        holder.titleTv.setText(item.getTitle());
        holder.contentTv.setText(item.getContent());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private final ObrinixTextView contentTv;
        private final View menuImg;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            contentTv = itemView.findViewById(R.id.contentTv);
            menuImg = itemView.findViewById(R.id.menuImg);


            // Only the menu icon listens for clicks, so tapping elsewhere on the row does nothing
            // here.
            menuImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.menuImg) {
                // Menu items are created from string resources and later matched by comparing
                // their titles to the same resources, so the added text and the compared text must
                // stay identical.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.style);
                PopupMenu popup = new PopupMenu(wrapper, view);
                popup.getMenu().add(context.getString(R.string.edit));
                popup.getMenu().add(context.getString(R.string.restore));
                popup.show();
                popup.setOnMenuItemClickListener(item -> {
                    // The restore entry is reported as Enums.Actions.Delete and the edit entry as
                    // Enums.Actions.Edit; the template is looked up at the holder's bound position
                    // when the item is chosen, not when the menu was opened.
                    if (item.getTitle().equals(context.getString(R.string.restore))) {
                        iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                    } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                        iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
                    }
                    // Every branch returns false, because the choice has already been passed to
                    // the callback.
                    return false;
                });
            }
        }
    }
}
