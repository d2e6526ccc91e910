/*
 * Displays income types in a RecyclerView, one title per row, and passes user actions on rows to
 * the IBaseAdapter listener. Drag reordering is split in two: onRowMoved reorders the caller's
 * list in place while the row is dragged, and onRowDragEnded reports the final position once. The
 * row menu forwards Edit, Delete and Displacement through the same listener, passing the
 * IncomeType at the row's current position. The list is stored by reference, so the adapter and
 * its owner share one list.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.IncomeType;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.activities.ManagerPanel.Setting.IncomeType.IncomeTypeItemMoveCallback;

import java.util.Collections;
import java.util.List;

public class IncomeTypeAdapter extends RecyclerView.Adapter<IncomeTypeAdapter.ViewHolder> implements IncomeTypeItemMoveCallback.ItemTouchHelperContract {

    private final IBaseAdapter iBaseAdapter;
    private final List<IncomeType> list;
    private Context context;
    private int lastPosition = -1;
    private int positionCount = -1;
    private boolean firstLoad = true;

    public IncomeTypeAdapter(Context context, List<IncomeType> list, IBaseAdapter iBaseAdapter) {

        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_income_type, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.titleTv.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void doneFirstLoad() {
        firstLoad = false;
    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {

    }

    @Override
    public void onRowClear(ViewHolder myViewHolder) {

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Swapping neighbours one step at a time shifts every item between the two positions by
        // one, so the relative order of the others is kept; for example, moving index 1 to 3 in
        // [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        Log.d("TAG", "onRowMoved: " + fromPosition + " " + toPosition);
        // The list has already been reordered at this point, so RecyclerView can animate a single
        // move without rebinding every row.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowDragEnded(int from, int to) {
        Log.d("TAG", "onRowDragEnded: from:" + from + " to: " + to);
        // After onRowMoved, index `to` holds the dragged item, so its id is the one reported.
        // Adding one turns the 0-based index into a 1-based position, so a row dropped at the top
        // is sent as position 1. No view is passed for this action.
        iBaseAdapter.onAdapterItemSelect(Enums.Actions.ReOrdering, new DragPositionDAO(list.get(to).getId(), to + 1), null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView titleTv;
        private View root;
        private View moveBtn;
        private View menuImg;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            root = itemView.findViewById(R.id.root);
            moveBtn = itemView.findViewById(R.id.moveBtn);
            menuImg = itemView.findViewById(R.id.menuImg);
            menuImg.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.menuImg:

                    // The popup is built on a context themed with R.style.style rather than on the
                    // plain context.
                    Context wrapper = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu popup = new PopupMenu(wrapper, view);
                    popup.getMenu().add(context.getString(R.string.edit));
                    popup.getMenu().add(context.getString(R.string.delete));
                    popup.getMenu().add(context.getString(R.string.displacement));
                    popup.show();

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The chosen item is identified by comparing its title with the same
                            // string resources used to build the menu, so the three titles must be
                            // different. The row position is read at click time, so it reflects
                            // any reordering done after binding. Returning false reports the click
                            // as not consumed.
                            if (item.getTitle().equals(context.getString(R.string.delete))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(getBindingAdapterPosition()), view);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
                            } else if (item.getTitle().equals(context.getString(R.string.displacement))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Displacement, list.get(getBindingAdapterPosition()), view);
                            }
                            return false;
                        }
                    });

                    break;

            }
        }
    }
}
