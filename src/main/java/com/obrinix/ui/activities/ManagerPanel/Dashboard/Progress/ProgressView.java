/*
 * Displays setup progress as an animated bar, a percent label and a list of setup items that
 * appears after a delay. When the Progress reports that it is progressing, the screen also shows a
 * confetti burst and afterwards ticks the newly finished items. The initial Progress comes from
 * the launching intent, and the screen backs out if it is missing. Each resume after the first
 * asks the presenter for fresh data, which getSetupProgressSuccess swaps in before rerunning
 * initialData. Selecting an item flags the panel for update and opens the activity the item names.
 */
package com.obrinix.ui.activities.ManagerPanel.Dashboard.Progress;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityProgressViewBinding;
import com.obrinix.model.Progress;
import com.obrinix.ui.general.Adapter.ProgressAdapter;
import com.obrinix.utils.AppController;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class ProgressView extends ActivityMaster<ActivityProgressViewBinding, ProgressPresenter> implements IProgressView.View, IBaseAdapter {

    /**
     * Stays false until the first onResume, so the resume that directly follows onCreate does not
     * refetch; every later resume does.
     */
    private boolean setRefresh = false;
    private Progress progress;
    private ProgressAdapter adapter;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            progress = extras.getParcelable("progress");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // The extras must be read before initialData, which backs out when progress is still null.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_progress_view);
        initialData(false);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.back:
                onBackPress();
                break;

        }

    }

    @Override
    public void initialData(boolean isGetLang) {
        super.initialData(isGetLang);
        presenter = new ProgressPresenter(this);
        if (progress == null) {
            onBackPress();
            return;
        }
        binding.back.back.setOnClickListener(this);

        // With a single target value, the animator runs from the bar's current progress to the
        // percent over 1000 ms; for example, a percent of 40 also shows "40%" in the label below.
        ObjectAnimator animation = ObjectAnimator.ofInt(binding.setupProgress, "progress", progress.getPercent());
        animation.setDuration(1000);
        animation.start();
        binding.progressPercentTv.setText(String.format("%d%%", progress.getPercent()));

        // The list is attached 1000 ms later, when the bar animation ends, so the adapter field
        // stays null until this runnable has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter = new ProgressAdapter(progress.getItems(), context, ProgressView.this);
                binding.recyclerView.setAdapter(adapter);
            }
        }, 1000);

        if (progress.isProgressing()) {


            // Posted to the view so that getWidth() returns a measured width; particles spawn
            // along the top edge, from 50 px beyond the left side to 50 px beyond the right, at
            // 300 per second for 3000 ms.
            binding.viewKonfetti.post(new Runnable() {
                @Override
                public void run() {
            binding.viewKonfetti.build()
                    .addColors(ContextCompat.getColor(context, R.color.orange_background), ContextCompat.getColor(context, R.color.teal_background), ContextCompat.getColor(context, R.color.red_background), ContextCompat.getColor(context, R.color.blue))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, binding.viewKonfetti.getWidth() + 50f, -50f, -50f)
                    .streamFor(300, 3000L);
                }
            });

            // Ticking waits 3000 ms, until the confetti stream has ended and well after the
            // adapter was attached at 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startTickCheck();
                }
            }, 3000);
        }


    }

    private void startTickCheck() {
        // Compares every item with every newly done id, marks each match as done and then redraws
        // the whole list; nothing changes when there are no new ids or the Progress is not
        // progressing.
        if (progress != null && progress.isProgressing() && !progress.getNewDoneItems().isEmpty()) {
            for (Progress.ItemsDTO item : progress.getItems()) {
                for (Integer id : progress.getNewDoneItems()) {
                    if (id == item.getId()) {
                        item.setDone(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (setRefresh)
            presenter.getSetupProgress();

        setRefresh = true;

    }


    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // The model is cast without a check, so item events must carry a Progress.ItemsDTO.
        Progress.ItemsDTO item = (Progress.ItemsDTO) model;
        try {

            AppController.getInstance().userData.setPanelMustUpdate(true);

            // The page value is appended directly to the package name, with no separator added, to
            // form the target class name.
            Intent intent = new Intent().setClassName(context, getPackageName() + item.getAndroidPage());
            startActivity(intent);
        } catch (Exception e) {
            Log.d("TAG", "onAdapterItemSelect: ");
        }
    }

    @Override
    public void getSetupProgressSuccess(Progress progress) {
        // Replaces the shown Progress and rebuilds the screen; a null result makes initialData
        // back out.
        this.progress = progress;
        initialData(false);
    }

}
