/*
 * Lists report templates with the title, an active or disabled label in green or red, and header
 * and footer preview images. A gallery entry titled "header" or "footer" (in any case) supplies
 * the file name used to build the image address that Glide loads. When no entry matches, a
 * placeholder image is shown. The row's menu button opens an Edit/Delete popup that passes the
 * chosen action and the template to the IBaseAdapter callback.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Gallery;
import com.obrinix.model.ReportTemplate;

import java.util.List;

public class ReportTemplateAdapter extends RecyclerView.Adapter<ReportTemplateAdapter.ViewHolder> {

    private final List<ReportTemplate> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public ReportTemplateAdapter(List<ReportTemplate> list, Context context,
                                 IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ReportTemplateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_report_template, parent, false);
        return new ReportTemplateAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReportTemplateAdapter.ViewHolder holder, final int position) {

        ReportTemplate model = list.get(position);
        
        // Templates whose forUse is 0 get a fixed suffix on the title; any other value shows the
        // title alone.
        holder.titleTv.setText(getReportTitle(model));
        holder.activeTv.setText(model.isActive() ? context.getString(R.string.active) : context.getString(R.string.disable));
        holder.activeTv.setTextColor(ContextCompat.getColor(context, model.isActive() ? R.color.green : R.color.red));

        // getHeader is reached only after isHaveHeader has found a match, so its empty-string
        // fallback never applies here.
        if (isHaveHeader(model)) {
            Glide.with(context).load(ApiClient.serverUrl(String.format("https://images.example/api/ImageGallery/GetImage/%s.jpg",
                    getHeader(model))))
                    .into(holder.headerImg);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so a late
            // result cannot replace the placeholder.
            Glide.with(context).clear(holder.headerImg);
            holder.headerImg.setImageResource(R.drawable.ic_image);
        }

        if (isHaveFooter(model)) {
            Glide.with(context).load(ApiClient.serverUrl(String.format("https://images.example/api/ImageGallery/GetImage/%s.jpg",
                    getFooter(model))))
                    .into(holder.footerCoverImg);
        } else {
            Glide.with(context).clear(holder.footerCoverImg);
            holder.footerCoverImg.setImageResource(R.drawable.ic_image);
        }

    }

    private String getReportTitle(ReportTemplate model) {

        if (model.getForUse() == 0){
            return model.getTitle() + " (همه چاپ ها)";
        }else{
            return model.getTitle();
        }

    }

    /**
     * Returns the name of the first gallery entry whose title equals "footer" ignoring case, or an
     * empty string if none does. For titles "Logo", "FOOTER", "footer" it returns the second
     * entry's name.
     */
    private String getFooter(ReportTemplate model) {
        String footerName = "";
        for (Gallery gallery : model.getImages()) {
            if (gallery.getTitle().equalsIgnoreCase("footer")) {
                footerName = gallery.getName();
                break;
            }
        }
        return footerName;
    }

    /**
     * Same first-match search as getFooter, for the title "header".
     */
    private String getHeader(ReportTemplate model) {
        String headerName = "";
        for (Gallery gallery : model.getImages()) {
            if (gallery.getTitle().equalsIgnoreCase("header")) {
                headerName = gallery.getName();
                break;
            }
        }
        return headerName;
    }

    /**
     * Uses the same case-insensitive match as getFooter but only reports whether such an entry
     * exists.
     */
    private boolean isHaveFooter(ReportTemplate model) {
        for (Gallery gallery : model.getImages()) {
            if (gallery.getTitle().equalsIgnoreCase("footer")) {
                return true;
            }
        }
        return false;
    }

    private boolean isHaveHeader(ReportTemplate model) {
        for (Gallery gallery : model.getImages()) {
            if (gallery.getTitle().equalsIgnoreCase("header")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView titleTv;
        private final ObrinixTextView activeTv;
        private final View menuImg;
        private final ImageView headerImg;
        private final ImageView footerImg;
        private final ImageView footerCoverImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.titleTv);
            activeTv = itemView.findViewById(R.id.activeTv);
            menuImg = itemView.findViewById(R.id.menuImg);
            headerImg = itemView.findViewById(R.id.headerImg);
            footerImg = itemView.findViewById(R.id.footerImg);
            footerCoverImg = itemView.findViewById(R.id.footerCoverImg);

            menuImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The menu button is the only view registered for clicks in this holder.
            switch (view.getId()) {
                case R.id.menuImg:

                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu popup = new PopupMenu(ctw, view);
                    popup.getMenu().add(context.getString(R.string.edit));
                    popup.getMenu().add(context.getString(R.string.delete));
                    popup.show();
                    // Actions are matched by title against the resources used to add them. The
                    // callback receives the action, the template at the holder's current position
                    // and the menu button view.
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        public boolean onMenuItemClick(MenuItem item) {

                            if (item.getTitle().equals(context.getString(R.string.delete))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
                            }

                            return false;

                        }
                    });
                    break;
            }

        }
    }

}
