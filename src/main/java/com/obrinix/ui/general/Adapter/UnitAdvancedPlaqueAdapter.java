/*
 * Lists a unit's vehicle plates, choosing per row between a car plate view and a motorcycle plate
 * view. Binding translates the stored centre word into its display name through
 * DataHelper.getPlaqueWords() before building a PlaqueDAO, while motorcycle rows use only their
 * top and bottom words. Tapping the info icon shows a toast made from the plate owner and
 * description of that row.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.plaqueComponent.PlaqueDAO;
import com.obrinix.components.plaqueComponent.PlaqueView;
import com.obrinix.components.plaqueMororComponent.PlaqueMotorDAO;
import com.obrinix.components.plaqueMororComponent.PlaqueMotorView;
import com.obrinix.config.Constants;
import com.obrinix.model.BaseModel;
import com.obrinix.model.UnitPlaque;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.Toasts;

import java.util.List;

public class UnitAdvancedPlaqueAdapter extends RecyclerView.Adapter<UnitAdvancedPlaqueAdapter.ViewHolder> {
    private final Context context;
    private final List<UnitPlaque> list;

    public UnitAdvancedPlaqueAdapter(Context context, List<UnitPlaque> itemsDTO) {
        this.context = context;
        this.list = itemsDTO;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listView = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_unit_plaque_single_line, parent, false);
        return new ViewHolder(listView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        UnitPlaque item = list.get(position);
        // Stays empty when no entry in the plate-word table matches, and the empty string then
        // goes to PlaqueDAO as the centre word.
        String PlaqueWord = "";
        // The loop does not stop at the first match, so if two entries share the same object value
        // the later entry's name wins; getObject() is cast to String for the comparison.
        for (BaseModel baseModel : DataHelper.getPlaqueWords()) {
            if (((String) baseModel.getObject()).equals(item.getCenterWord())) {
                PlaqueWord = baseModel.getName();
            }
        }
        // Exactly one of the two plate views is visible per row; both visibilities are set on
        // every bind because a recycled holder may still be showing the other kind.
        if (item.isMotor()) {
            holder.plaqueMotorView.setVisibility(View.VISIBLE);
            holder.plaqueView.setVisibility(View.GONE);
            PlaqueMotorDAO plaqueMotorDAO = new PlaqueMotorDAO(item.getMotorTopWord(), item.getMotorBottomWord());
            holder.plaqueMotorView.setText(plaqueMotorDAO);
        } else {
            holder.plaqueMotorView.setVisibility(View.GONE);
            holder.plaqueView.setVisibility(View.VISIBLE);
            PlaqueDAO plaqueDAO = new PlaqueDAO(item.getLeftWord(), item.getRightWord(), PlaqueWord, item.getIranNumber());
            holder.plaqueView.setText(plaqueDAO);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final PlaqueView plaqueView;
        private final PlaqueMotorView plaqueMotorView;
        private final ImageView infoImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            plaqueView = itemView.findViewById(R.id.plaqueView);
            plaqueMotorView = itemView.findViewById(R.id.plaqueMotorView);
            infoImg = itemView.findViewById(R.id.infoImg);
            infoImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.infoImg) {
                // Owner and description are each added only when non-null and non-empty;
                // Constants.INTER goes before the description, so with both present the toast
                // reads owner, INTER, description, and with only a description INTER comes first.
                StringBuilder text = new StringBuilder();
                if (list.get(getBindingAdapterPosition()).getPlaqueOwner() != null && !list.get(getBindingAdapterPosition()).getPlaqueOwner().isEmpty()) {
                    text.append(list.get(getBindingAdapterPosition()).getPlaqueOwner());
                }
                if (list.get(getBindingAdapterPosition()).getDescription() != null && !list.get(getBindingAdapterPosition()).getDescription().isEmpty()) {
                    text.append(Constants.INTER);
                    text.append(list.get(getBindingAdapterPosition()).getDescription());
                }
                Toasts.makeTextInfo(context, text.toString());
            }
        }
    }
}
