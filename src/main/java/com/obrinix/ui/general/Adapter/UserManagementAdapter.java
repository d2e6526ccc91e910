/*
 * Lists UserManagement entries with name, user name and role name, and sends a press on each row's
 * revoke button to IBaseAdapter as a Delete action with that row's record. lineTv is shown only
 * when the name is non-empty.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.UserManagement;

import java.util.List;

public class UserManagementAdapter extends RecyclerView.Adapter<UserManagementAdapter.ViewHolder> {
    private final List<UserManagement> list;
    private final IBaseAdapter iBaseAdapter;

    public UserManagementAdapter(List<UserManagement> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public UserManagementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_user_management, parent, false);
        return new UserManagementAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UserManagementAdapter.ViewHolder holder, int position) {
        UserManagement userManagement = list.get(position);
        holder.nameTv.setText(userManagement.getName());
        holder.userNameTv.setText(userManagement.getUserName());
        holder.roleNameTv.setText(userManagement.getRoleName());
        // getName must be non-null here; an empty name hides lineTv, and the else branch shows it
        // again for recycled holders that hid it before.
        if (userManagement.getName().isEmpty()){
            holder.lineTv.setVisibility(View.GONE);
        }else {
            holder.lineTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView nameTv, userNameTv, roleNameTv,lineTv;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.revokeBtn).setOnClickListener(this);
            nameTv = itemView.findViewById(R.id.nameTv);
            userNameTv = itemView.findViewById(R.id.userNameTv);
            roleNameTv = itemView.findViewById(R.id.roleNameTv);
            lineTv = itemView.findViewById(R.id.lineTv);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.revokeBtn:
                    int position = getBindingAdapterPosition();
                    // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is not
                    // currently bound to an adapter position, for example during a removal;
                    // without this guard, list.get(-1) would throw.
                    if (position != RecyclerView.NO_POSITION) {
                        iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, list.get(position), view);
                    }
                    break;
            }
        }
    }
}
