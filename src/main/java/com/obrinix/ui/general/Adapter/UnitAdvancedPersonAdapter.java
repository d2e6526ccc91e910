/*
 * Lists the people linked to a unit, one row per PersonListDTO in the list the caller passes in,
 * which the adapter keeps by reference. Each row shows the name, the mobile number, a relation
 * label that getRelationTypeName turns from a numeric id into a localized string, and an icon
 * tinted by the person's notification flag.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseModel;
import com.obrinix.model.UnitAdvance;

import java.util.ArrayList;
import java.util.List;

public class UnitAdvancedPersonAdapter extends RecyclerView.Adapter<UnitAdvancedPersonAdapter.ViewHolder> {
    private final Context context;
    private final List<UnitAdvance.ItemsDTO.PersonListDTO> list;

    public UnitAdvancedPersonAdapter(Context context, List<UnitAdvance.ItemsDTO.PersonListDTO> personListDS) {
        this.context = context;
        this.list = personListDS;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_advanced_search_person, parent, false);
        return new ViewHolder(listView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        UnitAdvance.ItemsDTO.PersonListDTO item = list.get(position);
        holder.nameTv.setText(item.getPname());
        holder.landlordTenantTv.setText(getRelationTypeName(item.getRelationTypeId()));
        holder.phoneTv.setText(item.getPersonMobileNo());
        // SRC_IN replaces the icon's colours with the tint while keeping its shape: green when
        // isOpNotification() is true, red otherwise.
        holder.iconImg.setColorFilter(ContextCompat.getColor(context, item.isOpNotification() ? R.color.green : R.color.red), PorterDuff.Mode.SRC_IN);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views found in model_advanced_search_person, looked up once when the row is
     * inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView nameTv, landlordTenantTv, phoneTv;
        private final ImageView iconImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            landlordTenantTv = itemView.findViewById(R.id.landlordTenantTv);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            iconImg = itemView.findViewById(R.id.iconImg);
        }
    }

    /**
     * Builds the four id/label pairs 0 to 3 on every call and returns the label whose id matches,
     * so an id of 2 yields the owner string. Any id outside 0 to 3, such as 4 or -1, matches
     * nothing and returns an empty string, which leaves the row's relation text blank.
     */
    public String getRelationTypeName(int relationTypeID) {
        List<BaseModel> list = new ArrayList();
        list.add(new BaseModel(0, context.getString(R.string.noSeparation)));
        list.add(new BaseModel(1, context.getString(R.string.resident)));
        list.add(new BaseModel(2, context.getString(R.string.owner)));
        list.add(new BaseModel(3, context.getString(R.string.residentAndOwner)));
        for (BaseModel model : list) {
            if (relationTypeID == model.getId()) {
                return model.getName();
            }
        }
        return "";
    }
}
