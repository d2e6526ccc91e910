/*
 * Activity that lists polls and lets the resident vote from inside the list. initialData builds
 * the presenter and adapter and requests the polls. When the resident picks an option, the adapter
 * calls setVoteListener, which shows loading and submits the choice. A successful submission
 * triggers a fresh getVoteList, and its result refills the shared list and stops the loading
 * indicator.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentPoll;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityResidentPollBinding;
import com.obrinix.model.Vote;
import com.obrinix.modelDAO.VoteParticipateDAO;
import com.obrinix.ui.general.Adapter.ResidentPollAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResidentPollView extends ActivityMaster<ActivityResidentPollBinding,ResidentPollPresenter>
        implements IResidentPoll.View, ResidentPollAdapter.RecyclerViewAdapterAction
{
    /**
     * Final and passed to the adapter, so updates clear and refill this same instance.
     */
    private final List<Vote> list=new ArrayList<>();
    private ResidentPollAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_resident_poll);
        initialData(true);
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        if(view.getId() == R.id.back)
            onBackPress();
    }

    @Override
    public void initialData(boolean loading)
    {
        super.initialData(loading);
         presenter=new ResidentPollPresenter(this);
         binding.back.back.setOnClickListener(this);
         adapter=new ResidentPollAdapter(this,list,this);
         binding.recyclerView.setAdapter(adapter);
         binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
         // Requested last, after the adapter is attached, so the reply has an adapter to notify.
         presenter.getVoteList();
    }

    @Override
    public void initListeners()
    {
        super.initListeners();
        this.onClickListeners();
    }

    @Override
    public void getVoteListSuccess(List<Vote> voteList)
    {
        stopLoading();
        list.clear();
        // The list must be non-null. An empty result leaves the list cleared and shows the empty
        // view.
        if(voteList.size()!=0)
        {
            binding.emptyView.setVisibility(View.GONE);
             list.addAll(voteList);
        } else
            binding.emptyView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setVoteSuccess()
    {
        // Reloads the polls after a vote so the list shows the new state. The loading started in
        // setVoteListener ends when this reload reaches getVoteListSuccess.
        presenter.getVoteList();
    }


    @Override
    public void setVoteListener(int OptionID, int VoteID) {
        // Loading stays on across the submission and the reload that follows it.
        startLoading();
        presenter.setVote(new VoteParticipateDAO(OptionID,VoteID));
    }
}
