/*
 * Builds a new poll or edits an existing one, with a subject, a question, a list of options and an
 * end day. A poll passed in the launching intent puts the screen in edit mode. Without one, a
 * blank poll with two empty options is made and add mode is used. The options live in the poll's
 * own list, which is handed to the RecyclerView adapter. Saving checks the inputs, starts the
 * loading state and hands a VoteCreateDAO to SavePollPresenter, whose success callbacks stop
 * loading and close the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SavePoll;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySavePollBinding;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Vote;
import com.obrinix.model.VoteOption;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.VoteCreateDAO;
import com.obrinix.ui.general.Adapter.PollCreateAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class SavePollView extends ActivityMaster<ActivitySavePollBinding, SavePollPresenter> implements ISavePoll.View {

    /**
     * The poll being edited. It comes from the intent extra "vote" or is created blank in
     * initialData, and its option list is the one given to the adapter.
     */
    private Vote vote;
    /**
     * End date of the poll. It starts as a fresh PersianDate, is replaced from the poll's expiry
     * in initialData, and is replaced again by the date picker choice.
     */
    private PersianDate pollLength = new PersianDate();
    private PollCreateAdapter mAdapter;
    /**
     * True only when no poll came with the intent; on save it selects create over update.
     */
    private boolean isAdd;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle!=null) {
            vote=bundle.getParcelable("vote");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_save_poll);
        // Reads the poll from the launching intent before initialData decides between add and edit
        // mode.
        onNewIntent(getIntent());
        featureInit(Enums.Feature.Vote);
        initialData(false);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.addItemView: {
                // Appends a blank option and reports it at the last index; for example, when the
                // list grows to three, the insert is at position 2.
                vote.getOptions().add(new VoteOption(0, "", 0, 0, false));
                mAdapter.notifyItemInserted(vote.getOptions().size() - 1);
            }
            break;
            case R.id.saveBtn: {
                // اول چک کردن اطلاعات را وارسی می کنیم
                if (binding.subjectEdt.getText().length() == 0) {
                    binding.subjectEdt.setError(getString(R.string.Enter_the_subject_of_the_poll));
                } else if (binding.questionEdt.getText().length() == 0) {
                    binding.questionEdt.setError(getString(R.string.Enter_the_question_of_the_poll));
                } else
                    // حداقل دو گزینه وجود دارند
                    if (vote.getOptions().size() < 2) {
                        Toasts.makeTextError(this, getString(R.string.There_are_at_least_two_mandatory_options));
                    } else {
                        // بررسی اینکه گزینه ها تهی نباشند
                        boolean allHaveValue = true;
                        // Checks every option, so one empty description is enough to block the
                        // save.
                        for (VoteOption voteOption : vote.getOptions()) {
                            if (voteOption.getOptionDescription().isEmpty()) {
                                allHaveValue = false;
                            }
                        }
                        if (!allHaveValue) {
                            Toasts.makeTextError(context, getString(R.string.pleaseFillAllFields));
                        } else {
                            // تنظیم مقادیر
                            vote.setTitle(binding.questionEdt.getText());
                            vote.setNote(binding.subjectEdt.getText());
                            // The expiry comes from pollLength, which holds either the picker's
                            // choice or the loaded date.
                            vote.setExpireDate(pollLength.toDate());

                        // The success callbacks below end this loading state before they close the
                        // screen.
                        startLoading();
                            // Add mode sends id 0 and edit mode sends the poll's own id. Both send
                            // the subject and question text, the end date converted by
                            // PersianDateHelper, and the option list.
                            if (isAdd)
                                presenter.createPoll(new VoteCreateDAO(0, binding.subjectEdt.getText(), binding.questionEdt.getText(),
                                        PersianDateHelper.convertPersianDateToDateTimeOffset(pollLength), vote.getOptions())
                                );
                            else
                                presenter.updateVote(new VoteCreateDAO(vote.getId(), binding.subjectEdt.getText(), binding.questionEdt.getText(),
                                        PersianDateHelper.convertPersianDateToDateTimeOffset(pollLength), vote.getOptions()));

                        }
                    }
            }
            break;
            case R.id.back:
                onBackPress();
                break;
            case R.id.datePickerView:
                openDatePickerDialog();
                break;
        }
    }

    @Override
    public void initialData(boolean isNetworkCall) {
        super.initialData(isNetworkCall);
        // اول مقداردهی presenter
        presenter = new SavePollPresenter(this);
        // ست کردن ویو
        if (vote == null) {
            // در حالت افزودن
            isAdd = true;
            // A new poll starts with two blank options, the fewest the save check accepts.
            VoteOption option0 = new VoteOption(0, "", 0, 0f, false);
            VoteOption option1 = new VoteOption(0, "", 0, 0f, false);
            List<VoteOption> clickableVoteOptionList = new ArrayList<>();
            clickableVoteOptionList.add(option0);
            clickableVoteOptionList.add(option1);
            // The blank poll expires at the current value of pollLength.
            vote = new Vote(0, "", "", 0, pollLength.toDate(), clickableVoteOptionList);
        }
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.addItemView.setOnClickListener(this);
        binding.datePickerView.setOnClickListener(this);

        mAdapter = new PollCreateAdapter(vote.getOptions());
        // Touch gestures on the list come from ItemMoveCallback, which ItemTouchHelper attaches to
        // the RecyclerView.
        ItemMoveCallback callback = new ItemMoveCallback(mAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        try {
            // Loads the poll's expiry. If the conversion throws, pollLength keeps its earlier
            // value and the label below shows that value.
            pollLength = PersianDateHelper.convertDateToPersianDate(vote.getExpireDate());
        } catch (Exception e) {
        }
        binding.datePickerView.setText(String.format(getString(R.string.PollLength),
                pollLength.dayName() + " " + PersianDateHelper.convertPersianDateToString(pollLength)));
        binding.subjectEdt.setText(vote.getTitle());
        binding.questionEdt.setText(vote.getNote());
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        binding.setViewModel(customViewModel);
    }

    @Override
    public void updateVoteSuccess() {
        // Ends the loading state started on save and closes the screen.
        stopLoading();
        finish();
    }

    @Override
    public void createPollSuccess() {
        stopLoading();
        finish();
    }


    // opens a dialog to pick the poll's end day among today and the next six days
    private void openDatePickerDialog() {
        // pn moves forward one day on each pass, so item IDs 0 to 6 are day offsets from today.
        PersianDate pn = new PersianDate();
        List<CustomDialog> items = new ArrayList<>();
        items.add(new CustomDialog(0, pn.dayName() + " " + PersianDateHelper.convertPersianDateToString(pn)));
        for (int i = 1; i <= 6; i++) {
            pn.addDay(1);
            items.add(new CustomDialog(i, pn.dayName() + " " + PersianDateHelper.convertPersianDateToString(pn)));
        }


        CustomDialogDF customDialogDialogFragment = new CustomDialogDF(SavePollView.this, items, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog item) {
                // Rebuilt as today plus the item's ID; choosing ID 3 sets the end day three days
                // from now. The label reuses the item's text.
                pollLength = new PersianDate();
                pollLength.addDay(item.getID());
                binding.datePickerView.setText(String.format(getString(R.string.PollLength), item.getName()));
            }
        });
        customDialogDialogFragment.show(getSupportFragmentManager(), customDialogDialogFragment.getTag());
    }

}
