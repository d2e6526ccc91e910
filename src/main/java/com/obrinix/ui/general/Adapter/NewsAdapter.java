/*
 * Binds news entries to two row layouts: one with an image and one without. The choice depends on
 * whether the entry's image name is non-empty. The list is reordered in place by drag callbacks
 * from NewsItemMoveCallback, and when a drag ends the moved item's id and a position counted from
 * the end are sent to IBaseAdapter as a ReOrdering action. Admin users get a popup menu on each
 * row that reports Edit, Delete or Displacement through the same IBaseAdapter callback. Tapping an
 * image opens it full size in ImageViewDF.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.NewsList;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.fragments.ManagerGroupNews.NewsItemMoveCallback;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.Collections;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NewsItemMoveCallback.ItemTouchHelperContract {

    private final Context context;
    private final List<NewsList> list;
    private final IBaseAdapter iBaseAdapter;
    private int width;

    public NewsAdapter(Context context, List<NewsList> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    public NewsAdapter(Context context, List<NewsList> list,int with, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
        this.width = with;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the image layout and 1 is the text-only layout, matching the codes
        // returned by getItemViewType.
        switch (viewType) {
            case 0:
                final View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_news_with_pic, parent, false);
                return new WithPic(view1);

            case 1:
                final View view11 = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_news_without_pic, parent, false);
                return new WithoutPic(view11);

        }
        // Any other view type makes adapter setup fail immediately instead of returning a holder.
        throw new RuntimeException(String.format("unexpected viewType - %d", viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsList model = list.get(position);

        // Branches on the holder's class rather than the view type, so each holder only receives
        // the fields its layout has.
        if(holder instanceof WithPic) {
            WithPic withPic = (WithPic) holder;
            withPic.dateTv.setText(PersianDateHelper.convertDateToString(model.getDate()));
            withPic.titleTv.setText(model.getTitle());
            withPic.textTv.setText(model.getText());
            // The image URL is the news path prefix from AppController's checkUpdate joined
            // directly to the item's image name.
            Glide.with(context)
                    .load(AppController.getInstance().checkUpdate.getPathNews()+model.getImageName())
                    .into(withPic.newsImg);
        }

        else if(holder instanceof WithoutPic) {
            WithoutPic withoutPic = (WithoutPic) holder;
            withoutPic.dateTv.setText(PersianDateHelper.convertDateToString(model.getDate()));
            withoutPic.titleTv.setText(model.getTitle());
            withoutPic.textTv.setText(model.getText());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // An entry with image name "a.jpg" gives 0, the image layout. A null or empty name gives
        // 1, the text-only layout.
        return list.get(position).getImageName() != null && !list.get(position).getImageName().isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Moves the item by swapping it one step at a time, so the items in between shift by one. For
     * example, from=1 and to=3 swaps (1,2) and then (2,3): the item at 1 ends at 3, and the old
     * items 2 and 3 move to 1 and 2.
     */
    @Override
    public void onRowMoved(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        Log.d("TAG", "onRowMoved: " + from+ " "+to);
        // The list has already been changed, so the RecyclerView only needs to animate the single
        // move.
        notifyItemMoved(from, to);
    }

    @Override
    public void onRowSelected(WithPic myViewHolder) {
    }

    @Override
    public void onRowSelected(WithoutPic myViewHolder) {
    }

    @Override
    public void onRowClear(WithPic myViewHolder) {
    }

    @Override
    public void onRowClear(WithoutPic myViewHolder) {
    }

    /**
     * Reports the dropped item with a position counted from the end of the list, list.size() - to.
     * With 10 items, a drop at index 0 sends 10 and a drop at index 9 sends 1.
     */
    @Override
    public void onRowDragEnded(int from, int to) {
        Log.d("TAG", "onRowDragEnded: from:"+ (list.size()-from) + " to: "+ (list.size()-to));
        // The item is read at index to, so the id sent is whichever entry holds that index when
        // the drag ends.
        iBaseAdapter.onAdapterItemSelect(Enums.Actions.ReOrdering, new DragPositionDAO(list.get(to).getId(),list.size()-to),null);
    }

    /**
     * Holds the image-layout views. Both the menu icon and the image have click listeners, but the
     * menu icon is hidden for non-admin users.
     */
    public class WithPic extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView dateTv;
        private final ObrinixTextView titleTv;
        private final ObrinixTextView textTv;
        private final ImageView newsImg;
        private final View menuImg;

        public WithPic(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateTv);
            titleTv = itemView.findViewById(R.id.titleTv);
            textTv = itemView.findViewById(R.id.textTv);
            newsImg = itemView.findViewById(R.id.newsImg);
            menuImg = itemView.findViewById(R.id.menuImg);

            menuImg.setOnClickListener(this);
            newsImg.setOnClickListener(this);
            // Reads the admin flag once, when the holder is created, so a later change to the user
            // data does not affect holders that already exist.
            if(!AppController.getInstance().userData.isAdmin())
                menuImg.setVisibility(View.GONE);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.menuImg:
                    // Menu entries are plain titles. The click listener below finds the chosen
                    // action by comparing each title with the same string resources.
                    final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu dropdownMenu = new PopupMenu(contextThemeWrapper, view);
                    dropdownMenu.getMenu().add(context.getString(R.string.edit));
                    dropdownMenu.getMenu().add(context.getString(R.string.delete));
                    dropdownMenu.getMenu().add(context.getString(R.string.displacement));
                    dropdownMenu.show();

                    // The listener is set after show(), which works because it is only used when
                    // an item is picked. The position is read at that moment, not when the menu
                    // opened.
                    dropdownMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getTitle().equals(context.getString(R.string.delete))){
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete,list.get(getBindingAdapterPosition()),view);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))){
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit,list.get(getBindingAdapterPosition()),view);
                            } else if (item.getTitle().equals(context.getString(R.string.displacement))){
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Displacement,list.get(getBindingAdapterPosition()),view);
                            }

                            // Returning false leaves the menu item click unconsumed, even after
                            // the callback has run.
                            return false;
                        }
                    });
                    break;

                case R.id.newsImg:
                    // The context must be a FragmentActivity, because it is cast to one to get the
                    // fragment manager for the dialog.
                    ImageViewDF imageViewDF = new ImageViewDF(context, AppController.getInstance().checkUpdate.getPathNews()+list.get(getBindingAdapterPosition()).getImageName());
                    imageViewDF.show(((FragmentActivity) context).getSupportFragmentManager(), imageViewDF.getTag());
                    break;
            }
        }
    }


    /**
     * Holds the text-only layout views. Only the menu icon is clickable, and it is hidden for
     * non-admin users in the same way as in WithPic.
     */
    public class WithoutPic extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView dateTv;
        private final ObrinixTextView titleTv;
        private final ObrinixTextView textTv;
        private final View menuImg;

        public WithoutPic(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateTv);
            titleTv = itemView.findViewById(R.id.titleTv);
            textTv = itemView.findViewById(R.id.textTv);
            menuImg = itemView.findViewById(R.id.menuImg);

            menuImg.setOnClickListener(this);
            if(!AppController.getInstance().userData.isAdmin())
                menuImg.setVisibility(View.GONE);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.menuImg:
                    final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu dropdownMenu = new PopupMenu(contextThemeWrapper, view);
                    dropdownMenu.getMenu().add(context.getString(R.string.edit));
                    dropdownMenu.getMenu().add(context.getString(R.string.delete));
                    dropdownMenu.getMenu().add(context.getString(R.string.displacement));
                    dropdownMenu.show();

                    dropdownMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getTitle().equals(context.getString(R.string.delete))){
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete,list.get(getBindingAdapterPosition()),view);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))){
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit,list.get(getBindingAdapterPosition()),view);
                            } else if (item.getTitle().equals(context.getString(R.string.displacement))){
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Displacement,list.get(getBindingAdapterPosition()),view);
                            }

                            return false;
                        }
                    });
                    break;

            }
        }
    }

}
