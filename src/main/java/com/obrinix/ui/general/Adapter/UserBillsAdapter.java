/*
 * Lists BuildingBill entries as cards whose title, icon and tinted background all come from the
 * bill's integer type through three parallel switch helpers covering types 1 to 5. Clicking the
 * card sends a Show action, the pay button sends Approve, and the menu icon opens an edit/delete
 * popup. Every click reaches the host through IBaseAdapter together with the row's bill and the
 * clicked view.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.BuildingBill;

import java.util.List;

public class UserBillsAdapter extends RecyclerView.Adapter<UserBillsAdapter.ViewHolder> {
    private final List<BuildingBill> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public UserBillsAdapter(List<BuildingBill> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public UserBillsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_user_bills, parent, false);
        return new UserBillsAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull UserBillsAdapter.ViewHolder holder, int position) {
        BuildingBill buildingBill = list.get(position);
        // For example, type 3 with title "X" gives the fixed prefix plus the type-3 word, followed
        // by " (X)".
        holder.titleTv.setText(String.format("%s (%s)", getTitle(buildingBill.getType()), buildingBill.getTitle()));
        holder.billTypeImg.setImageDrawable(getDrawable(buildingBill.getType()));
        // getColor returns a resource id, so it is resolved here; MULTIPLY multiplies the
        // background image's pixels by that color, so light areas take the tint and dark areas
        // stay dark.
        holder.backgroundImg.setColorFilter(ContextCompat.getColor(context, getColor(buildingBill.getType())), PorterDuff.Mode.MULTIPLY);
        // The id is joined with an empty string so it is set as text.
        holder.billNoTv.setText(buildingBill.getBillId() + "");
    }

    /**
     * Types 1 to 5 select their own drawables; any other value keeps the initial drawable, which
     * is the same one used for type 1.
     */
    private Drawable getDrawable(int type) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_ab);
        switch (type) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_ab);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_bargh);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_gas);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_mokhaberat);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_mobile);
                break;
        }
        return drawable;
    }

    /**
     * Starts from a fixed prefix; an unknown type returns the prefix alone.
     */
    private String getTitle(int type) {
        StringBuilder title = new StringBuilder("قبض ");
        switch (type) {
            case 1:
                title.append("آب");
                break;
            case 2:
                title.append("برق");
                break;
            case 3:
                title.append("گاز");
                break;
            case 4:
                title.append("تلفن");
                break;
            case 5:
                title.append("موبایل");
                break;
        }
        return title.toString();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns a color resource id, not a resolved color; any type outside 1 to 5 falls back to the
     * type-1 color.
     */
    private int getColor(int type) {
        int backColor = R.color.blue_background;
        switch (type) {
            case 1:
                backColor = R.color.blue_background;
                break;
            case 2:
                backColor = R.color.orange_background;
                break;
            case 3:
                backColor = R.color.yellow_background;
                break;
            case 4:
                backColor = R.color.forestgreen;
                break;
            case 5:
                backColor = R.color.purple_background;
                break;
        }
        return backColor;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv, billNoTv;
        private final ImageView billTypeImg, backgroundImg;
        /**
         * Kept only so its click listener can be attached.
         */
        private final MaterialButton payBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            billNoTv = itemView.findViewById(R.id.billNoTv);
            billTypeImg = itemView.findViewById(R.id.billTypeImg);
            payBtn = itemView.findViewById(R.id.payBtn);
            backgroundImg = itemView.findViewById(R.id.backgroundImg);
            // The card, the menu icon and the pay button share one onClick, which tells them apart
            // by view id.
            itemView.findViewById(R.id.root).setOnClickListener(this);
            itemView.findViewById(R.id.menuImg).setOnClickListener(this);
            payBtn.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.root:
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(getBindingAdapterPosition()), view);
                    break;

                case R.id.payBtn:
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Approve, list.get(getBindingAdapterPosition()), view);
                    break;
                case R.id.menuImg:
                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                    final PopupMenu popupMenu = new PopupMenu(ctw, view);
                    popupMenu.getMenu().add(context.getString(R.string.edit));
                    popupMenu.getMenu().add(context.getString(R.string.delete));
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            // Matches by title text, so the edit and delete strings must differ;
                            // delete is tested first, and the position is read when the item is
                            // clicked.
                            if (item.getTitle().equals(context.getString(R.string.delete))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
                            }
                            // Returning false reports the click as not consumed by this listener.
                            return false;
                        }
                    });
                    break;
            }
        }
    }

}
