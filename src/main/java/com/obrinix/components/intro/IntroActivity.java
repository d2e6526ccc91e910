/*
 * Shows a one-time onboarding pager before the main screen. onCreate checks a stored flag first
 * and, if it is set, goes straight on. Otherwise it fills a pager from PAGES, links the tab
 * indicator and keeps the buttons in step with the page. Skip and Get Started both save the flag
 * before leaving, so the pages keep appearing until one of them is pressed.
 */
package com.obrinix.components.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obrinix.R;
import com.obrinix.databinding.ActivityIntroBinding;
import com.obrinix.databinding.LayoutScreenBinding;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.utils.DataProcessor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * First-run introduction: four pages of title and text that the user pages through with Next
 * or by swiping, with Skip on every page and Get Started on the last. Finishing it, either way,
 * records that it was seen and opens the main screen; once seen, it opens the main screen at
 * once.
 */
public class IntroActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Package-visible key of the flag in DataProcessor's boolean store.
     */
    static final String INTRO_SHOWN = "introIsShown";

    /**
     * Each row holds the string resource ids of one page's title and description; the row count
     * sets the page count and which page is last.
     */
    private static final int[][] PAGES = {
            {R.string.introFirstTitle, R.string.introFirstDesc},
            {R.string.introTwoTitle, R.string.introTwoDesc},
            {R.string.introThreeTitle, R.string.introThreeDesc},
            {R.string.introFourTitle, R.string.introFourDesc}
    };

    private ActivityIntroBinding binding;
    private DataProcessor dataProcessor;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation in this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataProcessor = new DataProcessor(this);
        // Returns before any view is set up, so binding stays null on this path.
        if (dataProcessor.getBool(INTRO_SHOWN)) {
            openMain();
            return;
        }
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.screenViewpager.setAdapter(new IntroPagerAdapter());
        binding.tabIndicator.setupWithViewPager(binding.screenViewpager);
        binding.screenViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showButtonsFor(position);
            }
        });
        binding.btnNext.setOnClickListener(this);
        binding.btnGetStarted.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);
        // onPageSelected is not called for the page shown first, so the buttons for page 0 are set
        // by hand.
        showButtonsFor(0);
    }

    private void showButtonsFor(int position) {
        // With four pages, only position 3 shows Get Started, and Next and Skip are hidden there.
        boolean last = position == PAGES.length - 1;
        binding.btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.tvSkip.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.btnGetStarted.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnNext) {
            int next = binding.screenViewpager.getCurrentItem() + 1;
            // The bound check makes Next do nothing past the last page.
            if (next < PAGES.length)
                binding.screenViewpager.setCurrentItem(next);
        } else if (v == binding.btnGetStarted || v == binding.tvSkip) {
            dataProcessor.setBool(INTRO_SHOWN, true);
            openMain();
        }
    }

    private void openMain() {
        // finish removes the intro from the back stack, so Back from the main screen does not
        // return to it.
        startActivity(new Intent(this, MainView.class));
        finish();
    }

    private class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so comparing by identity is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching so it is added exactly once, on the lines below;
            // destroyItem removes that same view.
            LayoutScreenBinding page = LayoutScreenBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            page.introTitle.setText(PAGES[position][0]);
            page.introDescription.setText(PAGES[position][1]);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
