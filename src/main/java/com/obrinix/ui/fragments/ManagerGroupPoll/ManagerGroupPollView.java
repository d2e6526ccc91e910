/*
 * Shows a group's polls in a list and lets the user edit or delete them, reloading from the server
 * through the presenter. initialData builds the presenter and an adapter over one shared list. It
 * also makes scrolling show or hide the host ManagerGroupView's floating button, then requests the
 * votes. getVoteListSuccess replaces the list contents and toggles the empty view. A delete must
 * pass a claim check, a confirmation dialog and a feature check before the presenter is called,
 * and its success triggers a reload. onResume reloads as well when the shared user data marks
 * polls as needing an update.
 */
package com.obrinix.ui.fragments.ManagerGroupPoll;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerGroupBinding;
import com.obrinix.model.Vote;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.SavePoll.SavePollView;
import com.obrinix.ui.general.Adapter.GroupAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FeatureUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagerGroupPollView extends FragmentMaster<ManagerGroupPollPresenter> implements IManagerGroupPoll.View, GroupAdapter.RecyclerViewAdapterAction {
    /**
     * Handed to GroupAdapter once and refilled in place rather than replaced, so the adapter
     * always sees the same instance.
     */
    private final List<Vote> list = new ArrayList<>();
    private GroupAdapter adapter;
    private View emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setup(R.layout.fragment_manager_group_poll);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so one set flag causes one reload. The first
        // load already happens in initialData, so this covers later returns to the fragment.
        if (AppController.getInstance().userData.isPollMustUpdate()) {
            AppController.getInstance().userData.setPollMustUpdate(false);
            presenter.getVoteList();
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new ManagerGroupPollPresenter(this);

        // The cast throws if the host activity is not a ManagerGroupView.
        final ManagerGroupView managerGroupView = (ManagerGroupView) getActivity();
        RecyclerView recyclerView = binding.findViewById(R.id.recyclerView);
        emptyView = binding.findViewById(R.id.emptyView);

        recyclerView.setAdapter(adapter = new GroupAdapter(getContext(), list, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up (negative dy) shows the host's button labelled for polls, and
                // scrolling down hides it. The isShown checks skip a show or hide when the button
                // is already in that state.
                if (dy < 0 && !managerGroupView.binding.fab.isShown()) {
                    managerGroupView.showFab(getString(R.string.panel_poll));
                } else if (dy > 0 && managerGroupView.binding.fab.isShown()) {
                    managerGroupView.binding.fab.hide();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        presenter.getVoteList();
    }

    @Override
    public void getVoteListSuccess(List<Vote> list) {
        stopLoading();
        // Clearing first means a reply of 3 votes shows exactly those 3. An empty reply leaves the
        // list empty and makes the empty view visible.
        this.list.clear();
        if (list.size() != 0) {
            emptyView.setVisibility(View.GONE);
            this.list.addAll(list);
        } else
            emptyView.setVisibility(View.VISIBLE);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteVoteSuccess() {
        // The whole list is fetched again instead of the one item being removed locally, so the
        // display matches the server. That reload's stopLoading ends the loading started in
        // delete.
        presenter.getVoteList();
    }

    @Override
    public void edit(Vote vote) {
        // Without the MVote claim the tap does nothing.
        if (AccessUtils.access(Enums.Claim.MVote))
            startActivity(new Intent(getContext(), SavePollView.class)
                    .putExtra("vote", vote));
    }

    @Override
    public void setVoteListener(int OptionID, int VoteID) {
    }


    @Override
    public void delete(final Vote vote) {
        // Without the DVote claim no dialog appears.
        if (AccessUtils.access(Enums.Claim.DVote)) {
            new DeleteAlertDF(getActivity().getSupportFragmentManager(), getContext(), new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                    // The feature check must also pass; the recycler view is used as the anchor
                    // for its popup.
                    if (FeatureUtils.checkWithPopup(Enums.Feature.Vote, context, binding.findViewById(R.id.recyclerView))) {
                        // The dialog reports the user's choice as a Boolean in model, and only
                        // true deletes. Loading starts before the request and stays on until the
                        // reload that follows a successful delete finishes.
                        if ((boolean) model) {
                            startLoading();
                            presenter.deleteVote(vote.getId());
                        }
                    }
                }
            });
        }
    }
}
