/*
 * Lists units as rows that each show a round letter badge and the unit plaque. onCreateViewHolder
 * inflates model_get_units. onBindViewHolder builds the badge from the plaque's first letter,
 * coloured by ColorGenerator.MATERIAL from that same plaque. A tap on the row root sends
 * Enums.Actions.Show, the tapped Unit and the view to the IBaseAdapter host.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.utils.ColorGenerator;
import com.obrinix.utils.TextDrawable;
import com.obrinix.utils.Utility;

import java.util.List;

public class GetUnitAdapter extends RecyclerView.Adapter<GetUnitAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so item count and click lookups always go against the
     * caller's current list contents.
     */
    private final List<Unit> list;
    private final IBaseAdapter iBaseAdapter;


    public GetUnitAdapter(Context context, List<Unit> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;

    }


    /**
     * Non-static so onClick can reach the adapter's list and host callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView imageView;
        private final ObrinixTextView Title;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.imageView4);
            Title = (ObrinixTextView) itemView.findViewById(R.id.textView5);

            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        /**
         * The item is looked up by getBindingAdapterPosition when the tap happens rather than
         * captured at bind, so it follows the row's current place in the list.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, list.get(getBindingAdapterPosition()), view);
                    break;

            }
        }

    }


    public GetUnitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_get_units, parent, false);
        return new GetUnitAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Unit model = list.get(position);
        // The badge text, its colour and the row title all derive from getUnitPlaque.
        ColorGenerator generator = ColorGenerator.MATERIAL;

            // A new drawable is built on every bind. Its typeface comes from the iran_sans.ttf
            // asset and its size from the smallFontSize dimension; it is bold, upper-cased and
            // drawn as a round shape.
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.BLACK)
                    .useFont(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                    .fontSize((int) context.getResources().getDimension(R.dimen.smallFontSize))
                    .textColor(ContextCompat.getColor(context, R.color.whiteEver))
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(Utility.getFirstLetterWord(model.getUnitPlaque()), generator.getColorByCharacter(model.getUnitPlaque()));


            holder.imageView.setImageDrawable(drawable);


        holder.Title.setText(model.getUnitPlaque());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
