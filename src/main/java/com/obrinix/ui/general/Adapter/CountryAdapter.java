/*
 * Lists Country entries in model_country rows as the name followed by the dial code in brackets,
 * with a flag chosen from the country code. Flags exist for a fixed set of codes, and any other
 * code falls back to the IR flag. Tapping a row sends the country with Add, together with the
 * tapped view, to the IBaseAdapter.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.obrinix.model.Country;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    private final List<Country> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public CountryAdapter(List<Country> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public CountryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_country, parent, false);
        return new ViewHolder(v);
    }

    //binding value to view
    @Override
    public void onBindViewHolder(final CountryAdapter.ViewHolder holder, final int position) {
        final Country obj = list.get(position);

        // For example, United States with dial code +1 shows as "United States (+1)".
        holder.nameTv.setText(obj.getName() + " (" + obj.getDial_code() + ")");

        Drawable drawable = getCountryImage(obj.getCode());
        holder.countryImg.setImageDrawable(drawable);

    }

    /**
     * Maps a country code to a bundled flag drawable; GB uses ic_eng.
     */
    private Drawable getCountryImage(String code) {
        Drawable drawable;
        switch (code) {
            case "AF":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_af);
                break;
            case "US":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_us);
                break;
            case "GB":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_eng);
                break;
            case "AE":
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_ae);
                break;
            // IR shares the default branch, so an unlisted code such as FR also gets the IR flag.
            case "IR":
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_ir);
                break;
        }
        return drawable;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView nameTv;

        private final ImageView countryImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            countryImg = itemView.findViewById(R.id.countryImg);

            // The whole row root is the tap target.
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    // Add is the action sent for a picked country, and it carries the row view.
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Add, list.get(this.getBindingAdapterPosition()), view);
                    break;
            }
        }
    }
}
