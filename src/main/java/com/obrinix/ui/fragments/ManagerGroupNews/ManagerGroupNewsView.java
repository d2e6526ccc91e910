/*
 * Shows a group's news in a RecyclerView and lets a manager edit, delete, drag to reorder, or move
 * an item to a chosen position. initialData wires up the presenter, adapter, drag helper and the
 * host activity's floating button, then loads the list. Adapter events arrive in
 * onAdapterItemSelect, which opens screens or dialogs or calls the presenter. Each successful
 * delete or reorder reloads the list, and onResume reloads only when a shared flag asks for it.
 */
package com.obrinix.ui.fragments.ManagerGroupNews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.NewsList;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveNews.SaveNewsView;
import com.obrinix.ui.general.Adapter.NewsAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.DisplacementDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class ManagerGroupNewsView extends FragmentMaster<ManagerGroupNewsPresenter> implements IManagerGroupNews.View, IBaseAdapter {
    private NewsAdapter adapter;
    /**
     * Backing data shared with the adapter, whose size the displacement dialog also reads; its
     * contents are replaced on each load.
     */
    private final List<NewsList> list = new ArrayList<>();
    private View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_manager_group_news);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared userData flag is set, and the flag is cleared first so that
        // later resumes skip the request until something sets it again.
        if (AppController.getInstance().userData.isNewsMustUpdate()) {
            AppController.getInstance().userData.setNewsMustUpdate(false);
            presenter.getNews();
        }
    }

    @Override
    public void initialData(boolean isAfterSuccessAuth) {
        super.initialData(isAfterSuccessAuth);
        presenter = new ManagerGroupNewsPresenter(this);
        ManagerGroupView activity = (ManagerGroupView) getActivity();
        RecyclerView rvNews = binding.findViewById(R.id.recyclerView);
        emptyView = binding.findViewById(R.id.emptyView);
        adapter = new NewsAdapter(getContext(), list, this);
        // Long-press drags go through NewsItemMoveCallback, which reports each move to the
        // adapter; swiping is disabled there.
        NewsItemMoveCallback callback = new NewsItemMoveCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rvNews);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rvNews.setAdapter(adapter);
        rvNews.setLayoutManager(mLayoutManager);
        rvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up (negative dy) brings the button back with the news label, and
                // scrolling down hides it; the isShown checks keep the call from repeating on
                // every scroll frame.
                if (dy < 0 && !activity.binding.fab.isShown()) {
                    activity.showFab(getString(R.string.panel_news));
                }
                else if (dy > 0 && activity.binding.fab.isShown()) {
                    activity.binding.fab.hide();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        rvNews.addItemDecoration(new DividerItemDecoration(rvNews.getContext(), mLayoutManager.getOrientation()));

        presenter.getNews();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum item, E model, View view) {
        if (item == Enums.Actions.Edit) {
            NewsList news = (NewsList) model;
            startActivity(new Intent(getContext(), SaveNewsView.class).putExtra("news", news));
        } else if (item == Enums.Actions.Delete) {
            NewsList value = (NewsList) model;
            // Without the delete-news claim, the confirmation dialog never opens.
            if (!AccessUtils.access(Enums.Claim.DNews))
                return;

            new DeleteAlertDF(getActivity().getSupportFragmentManager(), getContext(), new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum item, E model, View view) {
                    // The feature check runs after the user answers, so a blocked feature shows
                    // its popup and returns before the answer is read.
                    if (!FeatureUtils.checkWithPopup(Enums.Feature.News, context, binding.findViewById(R.id.recyclerView))) return;

                    // The dialog's model is a Boolean answer; only true starts the loading
                    // indicator and the delete, and deleteNewsSuccess stops the indicator.
                    if ((Boolean) model) {
                        startLoading();
                        presenter.deleteNews(value.getId());
                    }
                }
            });
        } else if (item == Enums.Actions.ReOrdering) {
            // A drag result passed in with ReOrdering; its from and to values are sent unchanged.
            DragPositionDAO value = (DragPositionDAO) model;
            presenter.reOrder(value.getFrom(), value.getTo());
        } else if (item == Enums.Actions.Displacement) {
            NewsList value = (NewsList) model;
            DisplacementDF displacementDF = new DisplacementDF(value.getId(), list.size(), new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum item, E model, View view) {
                    DragPositionDAO value = (DragPositionDAO) model;
                    // The dialog's target is flipped to count from the other end: with 5 items, to
                    // 1 becomes 5, to 2 becomes 4, and to 5 becomes 1.
                    presenter.reOrder(value.getFrom(), (list.size() - value.getTo()) + 1);
                }
            });
            displacementDF.show(getActivity().getSupportFragmentManager(), displacementDF.getTag());
        }
    }

    @Override
    public void getNewsSuccess(List<NewsList> newsLists) {
        // This is the same list object handed to the adapter at setup, so it is emptied and
        // refilled in place rather than reassigned.
        list.clear();
        list.addAll(newsLists);
        if (list.isEmpty())
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteNewsSuccess() {
        stopLoading();
        // Reloads so the deleted item disappears and the order shown comes from the server.
        presenter.getNews();
    }

    @Override
    public void reOrderSuccess() {
        Toasts.makeTextSuccess(context, context.getString(R.string.reOrderingSuccess));
        // Reloads so positions reflect the server's new order and not only the local drag.
        presenter.getNews();
    }
}
