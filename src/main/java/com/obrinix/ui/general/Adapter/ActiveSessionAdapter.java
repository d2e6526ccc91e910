/*
 * Binds a list of active sessions into RecyclerView rows, each showing the device name, OS family,
 * IP address and an icon and tint chosen from the OS family. The adapter keeps the caller's list
 * without copying it, so the same list drives the item count, binding and click lookups. Tapping a
 * row's root view reports that row's session to the supplied IBaseAdapter callback.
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
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.ActiveSession;

import java.util.List;

public class ActiveSessionAdapter extends RecyclerView.Adapter<ActiveSessionAdapter.ViewHolder> {

    @NonNull
    private final List<ActiveSession.ValueDTO> list;
    @NonNull
    private final Context context;
    @NonNull
    private final IBaseAdapter iBaseAdapter;

    public ActiveSessionAdapter(@NonNull List<ActiveSession.ValueDTO> list, @NonNull Context context, @NonNull IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_active_session, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActiveSession.ValueDTO active = list.get(position);
        // Brand, family and model are joined with single spaces, e.g. "Apple", "Mac", "Pro" gives
        // "Apple Mac Pro"; a null part is written as the text "null".
        holder.titleTv.setText(String.format("%s %s %s", active.getDeviceBrand(), active.getDeviceFamily(), active.getDeviceModel()));
        holder.subtitleTv.setText(active.getOsFamily());
        holder.ipTv.setText(String.format("ip: %s", active.getIpAddress()));
        holder.iconImg.setImageDrawable(ContextCompat.getDrawable(context, getImage(active.getOsFamily())));
        // MULTIPLY blends the background image with the OS colour, so the same artwork takes a
        // different tint per OS family.
        holder.backgroundImg.setColorFilter(ContextCompat.getColor(context, getColor(active.getOsFamily())), PorterDuff.Mode.MULTIPLY);
        // The divider is hidden only on the last row; setting it in both cases matters because
        // recycled holders keep the previous row's visibility.
        holder.lineView.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks run in order with case-sensitive substring matching and the first hit wins, e.g. "Mac
     * OS X" gives ic_mac; the Android check has an empty body, so Android and any unmatched name
     * both fall through to the Android icon. A null osFamily throws NullPointerException at the
     * first contains call.
     */
    private int getImage(@NonNull String osFamily) {
        if (osFamily.contains("Windows")) {
            return R.drawable.ic_windows;
        }
        if (osFamily.contains("Mac")) {
            return R.drawable.ic_mac;
        }
        if (osFamily.contains("Ios")) {
            return R.drawable.baseline_phone_iphone_24;
        }
        if (osFamily.contains("Android")) {
        }
        return R.drawable.baseline_android_24;
    }

    /**
     * Uses the same ordered, case-sensitive matching as getImage, returning a colour resource id
     * instead; anything not matching Windows, Mac or Ios gets green.
     */
    private int getColor(@NonNull String osFamily) {
        if (osFamily.contains("Windows")) {
            return R.color.blue_background;
        }
        if (osFamily.contains("Mac")) {
            return R.color.purple_background;
        }
        if (osFamily.contains("Ios")) {
            return R.color.accent_progressbar;
        }
        if (osFamily.contains("Android")) {
        }
        return R.color.green;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        private final View root;
        @NonNull
        private final View lineView;
        @NonNull
        private final ObrinixTextView titleTv;
        @NonNull
        private final ObrinixTextView subtitleTv;
        @NonNull
        private final ObrinixTextView ipTv;
        @NonNull
        private final ImageView backgroundImg;
        @NonNull
        private final ImageView iconImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            lineView = itemView.findViewById(R.id.lineView);
            titleTv = (ObrinixTextView) itemView.findViewById(R.id.titleTv);
            subtitleTv = (ObrinixTextView) itemView.findViewById(R.id.subtitleTv);
            ipTv = (ObrinixTextView) itemView.findViewById(R.id.ipTv);
            backgroundImg = (ImageView) itemView.findViewById(R.id.backgroundImg);
            iconImg = (ImageView) itemView.findViewById(R.id.iconImg);

            // Only the root view gets the listener, so onClick handles R.id.root and ignores any
            // other id.
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root:
                    // The session is looked up by the holder's current binding position at tap
                    // time, and null is passed as the first argument.
                    iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
                    break;
                default:
                    break;
            }
        }
    }
}
