/*
 * Activity that shows news items in a list and opens an item's image in a dialog when the item is
 * tapped. onCreate sets up the binding and calls initialData, which wires the back button, the
 * adapter and the presenter, and then requests the news. The presenter answers through
 * getNewsSuccess, which refills the shared list and toggles the empty view.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentNews;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityResidentNewsBinding;
import com.obrinix.model.NewsList;
import com.obrinix.ui.general.Adapter.NewsAdapter;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class ResidentNewsView extends ActivityMaster<ActivityResidentNewsBinding, ResidentNewsPresenter>
        implements IResidentNews.View, IBaseAdapter
{
    /**
     * Final and handed to the adapter, so each update clears and refills this same instance rather
     * than replacing it.
     */
    private final List<NewsList> list=new ArrayList<>();
    private NewsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_resident_news);
        initialData(true);
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        if (view.getId() == R.id.back)
             onBackPress();
    }

    @Override
    public void initialData(boolean loading)
    {
        super.initialData(loading);
        presenter=new ResidentNewsPresenter(this);
        binding.back.back.setOnClickListener(this);
        adapter=new NewsAdapter(this,list,this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Requested last, after the presenter exists and the adapter is attached, because the
        // reply reaches getNewsSuccess, which notifies the adapter.
        presenter.getNews();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E item, View view)
    {
        // The item is cast without a check, so the adapter must pass NewsList items, and the type
        // argument is ignored. An item with no image name opens nothing.
        NewsList model = ((NewsList) item);
        if(model.getImageName()==null)
            return;

           // The image address is the news path from the app controller followed directly by the
           // image name, with no separator added here.
           ImageViewDF dialog=new ImageViewDF(this,
                   AppController.getInstance().checkUpdate.getPathNews()+model.getImageName());
           dialog.show(getSupportFragmentManager(),dialog.getTag());

    }

    @Override
    public void getNewsSuccess(List<NewsList> newsList)
    {
        stopLoading();
        list.clear();
        // The list must be non-null. An empty list leaves the shared list cleared and shows the
        // empty view.
        if(newsList.size()!=0)
        {
            binding.emptyView.setVisibility(View.GONE);
             list.addAll(newsList);
        } else
            binding.emptyView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

}
