/*
 * Shows cash types as a reorderable list, with a per-row menu for edit, delete and displacement.
 * The adapter is the contract object for CashTypeItemMoveCallback. During a drag, onRowMoved
 * reorders the backing list and animates the move. onRowDragEnded then reports the drop once to
 * the listener as a ReOrdering action. Menu choices go to the same listener with the row's Cash
 * and the menu icon as anchor. The list is changed in place, so the caller's list matches the
 * on-screen order.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Cash;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.activities.ManagerPanel.Setting.CashType.CashTypeItemMoveCallback;

import java.util.Collections;
import java.util.List;

public class CashTypeAdapter extends RecyclerView.Adapter<CashTypeAdapter.ViewHolder> implements CashTypeItemMoveCallback.ItemTouchHelperContract {

    private final List<Cash> list;
    private Context context;
    /**
     * Receives menu actions and the final drag result.
     */
    private final IBaseAdapter iBaseAdapter;
    private int lastPosition = -1;
    private int positionCount = -1;
    private boolean firstLoad = true;

    public CashTypeAdapter(Context context, List<Cash> list, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_cash_type, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.titleTv.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void doneFirstLoad() {
        this.firstLoad = false;
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift every item in between by one place, which is the change
        // notifyItemMoved describes. Moving from 1 to 4 in [A,B,C,D,E] swaps 1-2, 2-3 and 3-4,
        // giving [A,C,D,E,B]. A single swap of 1 and 4 would instead exchange B and E.
        if (fromPosition < toPosition)
            for (int i = fromPosition; i < toPosition; i++)
                Collections.swap(list, i, i + 1);

            else  {
            // The mirror case for moving toward the start: 3 to 0 in [A,B,C,D] gives [D,A,B,C].
            // When from equals to, neither loop runs and the list is unchanged.
            for (int i = fromPosition; i > toPosition; i--)
                Collections.swap(list, i, i - 1);
        }
        Log.d("TAG", "onRowMoved: "+fromPosition+" "+toPosition);
        // Only this move is announced, so the RecyclerView animates the dragged row without
        // rebinding the rest.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {}

    @Override
    public void onRowClear(ViewHolder myViewHolder) {}
    @Override
    public void onRowDragEnded(int from, int to) {
        Log.d("TAG", "onRowDragEnded: from:"+from+" to: "+to);
        iBaseAdapter.onAdapterItemSelect(Enums.Actions.ReOrdering, new DragPositionDAO(list.get(to).getId(), to+1), null);
    }


    /**
     * Only the menu icon is given a click listener here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;
        private View root, moveBtn, menuImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            root = itemView.findViewById(R.id.root);
            moveBtn = itemView.findViewById(R.id.moveBtn);
            menuImg = itemView.findViewById(R.id.menuImg);

            menuImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.menuImg :
                    // Three items are added by title with no ids. The click handler recognises
                    // them by comparing titles with the same three string resources.
                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu popupMenu = new PopupMenu(ctw, v);
                    popupMenu.getMenu().add(context.getString(R.string.edit));
                    popupMenu.getMenu().add(context.getString(R.string.delete));
                    popupMenu.getMenu().add(context.getString(R.string.displacement));
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getTitle().equals(context.getString(R.string.delete))) {
                                iBaseAdapter.onAdapterItemSelect(
                                        Enums.Actions.Delete,
                                        list.get(getBindingAdapterPosition()), v
                                );
                            } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                iBaseAdapter.onAdapterItemSelect(
                                        Enums.Actions.Edit,
                                        list.get(getBindingAdapterPosition()), v
                                );
                            } else if (item.getTitle().equals(context.getString(R.string.displacement))) {
                                iBaseAdapter.onAdapterItemSelect(
                                        Enums.Actions.Displacement,
                                        list.get(getBindingAdapterPosition()), v
                                );
                            }
                            // Returning false leaves the menu event unconsumed. The row is taken
                            // from the binding position at click time, so it follows any
                            // reordering done since the menu opened.
                            return false;
                        }
                    });
                    break;

            }
        }
    }
}
