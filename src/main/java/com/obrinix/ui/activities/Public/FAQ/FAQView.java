/*
 * Keeps every question of the chosen category in questions, and the ones matching the search text
 * in shown, the list the question adapter was given, so a new query needs no request. Categories
 * load once; their arrival selects the first chip and fetches its questions, and each later chip
 * click fetches again. Each new question list and each text change run filter, which rebuilds
 * shown and toggles the empty view.
 */
package com.obrinix.ui.activities.Public.FAQ;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityFaqBinding;
import com.obrinix.model.FAQCategory;
import com.obrinix.model.FAQQuestion;
import com.obrinix.ui.general.Adapter.FaqCategoryAdapter;
import com.obrinix.ui.general.Adapter.FaqQuestionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Help screen: FAQ categories as chips (GET api/FAQ/CategoryList) and the questions of the chosen
 * category (GET api/FAQ/QuestionList/{categoryId}), the first category being chosen at start.
 * Typing in the search bar narrows the shown questions to those whose question or answer contains
 * the text.
 */
public class FAQView extends ActivityMaster<ActivityFaqBinding, FAQPresenter> implements IFAQ.View, IBaseAdapter, TextWatcher {

    private final List<FAQCategory> categories = new ArrayList<>();
    /**
     * All questions of the chosen category; shown holds those that match the search text.
     */
    private final List<FAQQuestion> questions = new ArrayList<>();
    private final List<FAQQuestion> shown = new ArrayList<>();
    private FaqCategoryAdapter categoryAdapter;
    private FaqQuestionAdapter questionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_faq);
        initialData(true);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new FAQPresenter(this);

        onClickListeners(binding.back.back, binding.searchBar.clearView);
        binding.searchBar.searchEdt.addTextChangedListener(this);
        // Voice search and the play list are hidden on this screen.
        binding.searchBar.voiceView.setVisibility(View.GONE);
        binding.playListRv.setVisibility(View.GONE);

        categoryAdapter = new FaqCategoryAdapter(categories, context, this);
        binding.categoryRv.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
        binding.categoryRv.setAdapter(categoryAdapter);

        questionAdapter = new FaqQuestionAdapter(shown, context, this);
        binding.questionRv.setLayoutManager(new LinearLayoutManager(context));
        binding.questionRv.setAdapter(questionAdapter);

        presenter.categoryList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            onBackPress();
        } else if (v == binding.searchBar.clearView) {
            // Emptying the field fires afterTextChanged, which runs filter and shows all questions
            // of the category again.
            binding.searchBar.searchEdt.setText("");
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E data, View view) {
        // Only category chips send a request; any other data is ignored. The search text is kept,
        // so the new category's questions are filtered by it.
        if (data instanceof FAQCategory) {
            startLoading();
            presenter.questionList(((FAQCategory) data).getId());
        }
    }

    @Override
    public void categoryListSuccess(List<FAQCategory> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        // The selection is reset to the first chip before the refresh, so the highlighted chip is
        // the one whose questions are fetched below.
        categoryAdapter.setSelectedItem(0);
        categoryAdapter.notifyDataSetChanged();
        if (categories.isEmpty()) {
            stopLoading();
            // With no categories an empty question list still runs filter, so the empty view
            // appears instead of stale questions.
            questionListSuccess(new ArrayList<>());
        } else {
            presenter.questionList(categoryAdapter.getSelectedItem().getId());
        }
    }

    @Override
    public void questionListSuccess(List<FAQQuestion> questions) {
        stopLoading();
        this.questions.clear();
        this.questions.addAll(questions);
        filter();
    }

    private void filter() {
        // The query is trimmed and lower-cased, e.g. "  Pay " becomes "pay", which matches an
        // answer "Payment due"; an empty query keeps every question.
        String query = binding.searchBar.searchEdt.getText() == null ? "" : binding.searchBar.searchEdt.getText().toString().trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (FAQQuestion question : questions) {
            if (query.isEmpty() || contains(question.getQuestion(), query) || contains(question.getAnswer(), query)) {
                shown.add(question);
            }
        }
        questionAdapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static boolean contains(String text, String query) {
        // Both sides are lower-cased with Locale.ROOT, so matching ignores case the same way under
        // every device locale; a null question or answer never matches.
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on each edit, so the list narrows as the user types, without any request.
        filter();
    }
}
