/*
 * Renders a dialog's list of CustomDialog options, each with a name, an optional text description,
 * an optional icon and a premium badge. A tap on any row hands that option to the
 * PaymentTypeAdapterAction callback given to the constructor, and the adapter keeps no selection
 * of its own. Each bound view gets its visibility set in both directions, because recycled holders
 * still carry the previous row's state.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CustomDialog;

import java.util.List;

public class CustomDialogAdapter extends RecyclerView.Adapter<CustomDialogAdapter.ViewHolder> {

    private final List<CustomDialog> list;
    private final Context context;
    private final PaymentTypeAdapterAction paymentTypeAdapterAction;

    public CustomDialogAdapter(Context context, List<CustomDialog> list, PaymentTypeAdapterAction paymentTypeAdapterAction) {
        this.list = list;
        this.context = context;
        this.paymentTypeAdapterAction = paymentTypeAdapterAction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View packageItemView;
        packageItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_custom_dialog, parent, false);
        return new ViewHolder(packageItemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CustomDialog customDialog = list.get(position);
        holder.Name.setText(customDialog.getName());
        // Only a String payload becomes the description; any other object, or null, hides the
        // line.
        if (customDialog.getObject() instanceof String) {
            holder.descriptionTv.setVisibility(View.VISIBLE);
            holder.descriptionTv.setText((String) customDialog.getObject());
        }else holder.descriptionTv.setVisibility(View.GONE);


        holder.root.setOnClickListener((View view) -> {
            paymentTypeAdapterAction.paymentTypeListener(customDialog);
        });

        // The divider is hidden on the last row only, e.g. with four options position 3 is
        // INVISIBLE, which keeps its space, unlike GONE.
        holder.line.setVisibility((position == list.size() - 1) ? View.INVISIBLE : View.VISIBLE);

        if (customDialog.getDrawable() == null) holder.itemImg.setVisibility(View.GONE);
        else {
            holder.itemImg.setVisibility(View.VISIBLE);
            holder.itemImg.setImageDrawable(customDialog.getDrawable());
        }

        // The Lottie badge shows only when isFeatureModeNotGranted is true.
        holder.premiumImg.setVisibility(customDialog.isFeatureModeNotGranted() ? View.VISIBLE : View.GONE);

        // KeyPath "**" matches every layer of the animation, and the callback returns a SRC_ATOP
        // filter in the yellow_background color, so the whole badge is drawn in that one color.
        holder.premiumImg.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.yellow_background), PorterDuff.Mode.SRC_ATOP);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Name is bound to the textView48 id and line to frameLayout12 in the item layout.
         */
        private final ObrinixTextView Name, descriptionTv;
        private final View root, line;
        private final LottieAnimationView premiumImg;
        private final ImageView itemImg;

        public ViewHolder(View itemView) {
            super(itemView);
            premiumImg = itemView.findViewById(R.id.premiumImg);
            Name = itemView.findViewById(R.id.textView48);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            root = itemView.findViewById(R.id.root);
            line = itemView.findViewById(R.id.frameLayout12);
            itemImg = itemView.findViewById(R.id.itemImg);
        }

    }

    /**
     * Receives the tapped CustomDialog, the same object held in the list; the tile adapter uses
     * this interface too.
     */
    public interface PaymentTypeAdapterAction {
        void paymentTypeListener(CustomDialog customDialog);
    }
}
