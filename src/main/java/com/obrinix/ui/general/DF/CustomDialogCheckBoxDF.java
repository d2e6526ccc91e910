/*
 * Shows a dialog of contacts, each with a check state, fetched from a server call keyed by a role
 * code and a block id. onCreateView wires the views, builds the adapter over newList, loads blocks
 * from DbManager for the dropdown and requests the contacts. A radio change or a dropdown pick
 * requests them again. allList holds every fetched item, and newList holds the displayed subset as
 * the same objects. oldList is a snapshot of what the adapter last received, so every update diffs
 * oldList against newList through DiffUtil and then copies newList into oldList.
 */
package com.obrinix.ui.general.DF;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomSearchDropDownView;
import com.obrinix.components.CustomSearchDropDownView.ActionType;
import com.obrinix.db.DbManager;
import com.obrinix.model.Block;
import com.obrinix.model.CheckBoxDialogItem;
import com.obrinix.model.DialogItem;
import com.obrinix.model.Person;
import com.obrinix.ui.general.Adapter.CustomDialogCheckBoxAdapter;
import com.obrinix.ui.general.Adapter.CustomDialogCheckBoxAdapter.OnClick;
import com.obrinix.ui.general.DiffUtil.DialogItemDiffUtil;
import com.obrinix.utils.AppController;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Multi-select contact picker filtered by role (radio buttons), block (dropdown) and search text.
 * Submit passes allList to the callback, so items hidden by a search are still included.
 */
public class CustomDialogCheckBoxDF extends DialogFragment implements IBaseAdapter {
    /**
     * The adapter's backing list; it shares item objects with allList, so toggling a check here
     * also changes the item that submit returns.
     */
    private final List<CheckBoxDialogItem> newList = new ArrayList<>();
    /**
     * Must mirror what the adapter currently shows, or the next diff dispatches wrong insert and
     * remove positions.
     */
    private final List<CheckBoxDialogItem> oldList = new ArrayList<>();
    private final List<CheckBoxDialogItem> allList = new ArrayList<>();
    /**
     * Prior selection from the caller, applied by ID on every fetch; checks made in the dialog are
     * lost on a refetch unless history holds them.
     */
    private final List<CheckBoxDialogItem> historyList = new ArrayList<>();
    private final List<DialogItem> dialogItems = new ArrayList<>();
    private RecyclerView recyclerView;
    private View view;
    private final CustomDialogDFAction customDialogDFAction;
    private Context context;
    private CustomDialogCheckBoxAdapter adapter;
    private RadioButton allRb, residentRb, ownerResidentRb, ownerRb;
    private RadioGroup radioGroup;
    private AppCompatCheckBox selectAll;
    /**
     * Stays 0 (the int default) until a dropdown pick sets it, and it is sent with every contacts
     * request.
     */
    private int blockNumber;
    private final boolean isSearchable;
    private CustomSearchDropDownView customSearchDropDownView;
    private View emptyView;

    public interface CustomDialogDFAction {
        void dialogItemListener(List<CheckBoxDialogItem> dialogItem);
    }

    /**
     * With this constructor the context comes from onAttach, there is no history, and submit only
     * dismisses because the callback is null.
     */
    public CustomDialogCheckBoxDF() {
        this(null, null, false, null);
    }

    public CustomDialogCheckBoxDF(Context mContext, List<CheckBoxDialogItem> historyList,
                                  boolean isSearchable, CustomDialogDFAction customDialogDFAction) {
        context = mContext;
        this.customDialogDFAction = customDialogDFAction;
        this.isSearchable = isSearchable;
        if (historyList != null) {
            // Copies the caller's elements into this fragment's own list, so later adds or removes
            // on the caller's list do not affect it.
            this.historyList.addAll(historyList);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor wins; the attached one is used only when none was
        // given.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_custom_dialog, container, false);
        // No title and a transparent window background, so only the rounded drawable set in
        // onResume gives the dialog its shape.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // initObjects must run first because it finds recyclerView; setupRec then creates the
        // adapter that the fetch callbacks diff into.
        initObjects(view);
        setupRec();
        getBlocks();
        GetContactsList(getRadioSelected(), blockNumber);
        return view;
    }

    private void setupRec() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CustomDialogCheckBoxAdapter(newList, this);
        recyclerView.setAdapter(adapter);
    }

    private void initObjects(View view) {
        view.findViewById(R.id.submitView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null when the no-arg constructor was used; the dialog still closes.
                if (customDialogDFAction != null) {
                    customDialogDFAction.dialogItemListener(allList);
                }
                dismiss();
            }
        });

        view.findViewById(R.id.canselView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);
        radioGroup = view.findViewById(R.id.radioGroup);
        allRb = view.findViewById(R.id.allRb);
        residentRb = view.findViewById(R.id.residentRb);
        ownerRb = view.findViewById(R.id.ownerRb);
        ownerResidentRb = view.findViewById(R.id.ownerResidentRb);
        selectAll = view.findViewById(R.id.checkBox2);
        customSearchDropDownView = view.findViewById(R.id.customSearchDropDownView);
        customSearchDropDownView.setSupportFragmentManager(getActivity().getSupportFragmentManager());
        this.view = view.findViewById(R.id.root);

        view.findViewById(R.id.frameLayout12).setVisibility(View.GONE);
        setupSearch();
        // With one block or none the dropdown is hidden, so blockNumber stays 0 for every request.
        if (AppController.getInstance().userData.getBlockCount() <= 1)
            customSearchDropDownView.setVisibility(View.GONE);

        if (!isSearchable) {
            view.findViewById(R.id.searchView).setVisibility(View.GONE);
        }

        emptyView = view.findViewById(R.id.emptyView);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Unchecking select-all here fires its listener if it was checked, clearing checks
                // in the current allList before the new fetch replaces it.
                selectAll.setChecked(false);
                GetContactsList(getRadioSelected(), blockNumber);
            }
        });

        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Applies to allList rather than the filtered newList, so items hidden by a search
                // change too; newList is then reset to the full list even though the search text
                // stays.
                for (CheckBoxDialogItem checkBoxDialogItem : allList) {
                    checkBoxDialogItem.setCheck(b);
                }
                newList.clear();
                newList.addAll(allList);
                // A full refresh instead of a diff; oldList is then resynced so later diffs start
                // from this state.
                adapter.notifyDataSetChanged();
                oldList.clear();
                oldList.addAll(newList);
            }
        });

        // The radio listener is already attached, so this check fires it and starts a request with
        // code 4 before onCreateView makes its own request.
        allRb.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: the window wraps its content and the root view gets a white
        // background with 20 px rounded corners.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setAttributes(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(20);
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        view.setBackground(gradientDrawable);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aEnum, E e, View view) {
        // Items are matched by ID, not reference, so every entry in newList with that ID gets the
        // new state.
        CheckBoxDialogItem checkBoxDialogItem = (CheckBoxDialogItem) e;
        if (aEnum == OnClick.Add) {
            for (CheckBoxDialogItem mCheckBoxDialogItem : newList) {
                if (mCheckBoxDialogItem.getID() == checkBoxDialogItem.getID())
                    mCheckBoxDialogItem.setCheck(true);
            }
        } else if (aEnum == OnClick.Remove) {
            for (CheckBoxDialogItem mCheckBoxDialogItem : newList) {
                if (mCheckBoxDialogItem.getID() == checkBoxDialogItem.getID())
                    mCheckBoxDialogItem.setCheck(false);
            }
        }

        DiffUtil.calculateDiff(new DialogItemDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }

    /**
     * ownerOnly takes the codes from getRadioSelected. Block is 0 until a block is picked, and -1
     * if the placeholder is picked.
     */
    public void GetContactsList(int ownerOnly, int Block) {
        // Both arguments go unchanged to UnitContacts; the results replace the list, filter and
        // all.
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://dservice.example/").UnitContacts(ownerOnly, Block), new IRetrofitObject<List<Person>>() {
            @Override
            public void onSuccess(Response<List<Person>> response) {
                // Every success rebuilds allList from the body as new unchecked items.
                allList.clear();
                if (allList.isEmpty())
                    for (Person person : response.body()) {
                        CheckBoxDialogItem checkBoxDialogItem = new CheckBoxDialogItem(person.getId(), person.getName(), false);
                        allList.add(checkBoxDialogItem);
                    }

                // Restores history checks by ID; for h history items and n contacts this runs h·n
                // comparisons.
                for (CheckBoxDialogItem mCheckBoxDialogItem : historyList) {
                    for (CheckBoxDialogItem alCheckBoxDialogItem : allList)
                        if (alCheckBoxDialogItem.getID() == mCheckBoxDialogItem.getID())
                            alCheckBoxDialogItem.setCheck(mCheckBoxDialogItem.isCheck());
                }

                // Any active search filter is dropped here: newList becomes the whole fetched
                // list.
                newList.clear();
                newList.addAll(allList);
                DiffUtil.calculateDiff(new DialogItemDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
                oldList.clear();
                oldList.addAll(newList);

                if (allList.isEmpty())
                    emptyView.setVisibility(View.VISIBLE);
                else
                    emptyView.setVisibility(View.GONE);
            }

            // Failures and network errors clear the lists and show the empty view.
            @Override
            public void onFailure(String msg) {
                showEmptyList();
            }

            @Override
            public void networkError() {
                showEmptyList();
            }

            @Override
            public void onUnAuthorize() {

            }
        });
    }

    /**
     * Empties every list so that submit returns nothing; oldList is cleared after the diff, so the
     * next diff starts from an empty adapter.
     */
    private void showEmptyList() {
        allList.clear();
        newList.clear();
        DiffUtil.calculateDiff(new DialogItemDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
        oldList.clear();
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Loads blocks from DbManager; the dropdown is filled only when there are at least two. A
     * placeholder with id -1 is inserted at index 0 of the received list. For blocks with ids 5
     * and 7, dialogItems become -1, 5, 7. The label is set from the block whose id equals
     * blockNumber, which at startup matches only a block with id 0. The dropdown's click is then
     * performed.
     */
    public void getBlocks() {
        new DbManager(context).getBlocks(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                List<Block> blocks = (List<Block>) model;
                dialogItems.clear();
                if (!blocks.isEmpty() && blocks.size() > 1) {
                    if (blocks.size() > 1)
                        blocks.add(0, new Block(-1, getString(R.string.select_your_block), 0));
                    for (Block block : blocks) {
                        DialogItem item = new DialogItem(block.getId(), block.getTitle());
                        item.setObject(block);
                        dialogItems.add(item);
                        if (block.getId() == blockNumber)
                            customSearchDropDownView.setDropdownTv(block.getTitle());
                    }

                    customSearchDropDownView.setDropDownList(dialogItems);
                    customSearchDropDownView.performClickDropDown();
                }
            }
        });
    }

    /**
     * Search filters allList by String.contains, which is case-sensitive, after
     * KeyboardUtil.convertToEnglishDigits; an empty query restores all. DropDown stores the picked
     * block's id, -1 for the placeholder, and refetches.
     */
    private void setupSearch() {
        customSearchDropDownView.setOnClickListener(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum actionType, E model, View v) {
                if (actionType == ActionType.Search) {
                    String query = KeyboardUtil.convertToEnglishDigits((String) model);
                    newList.clear();
                    if (query.length() == 0) {
                        newList.addAll(allList);
                    } else {
                        newList.clear();
                        for (CheckBoxDialogItem checkBoxDialogItem : allList) {
                            if (checkBoxDialogItem.getName().contains(query)) {
                                newList.add(checkBoxDialogItem);
                            }
                        }
                    }
                    DiffUtil.calculateDiff(new DialogItemDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
                    oldList.clear();
                    oldList.addAll(newList);
                } else if (actionType == ActionType.DropDown) {
                    DialogItem mDialogItem = (DialogItem) model;
                    Block block = ((Block) mDialogItem.getObject());
                    blockNumber = block.getId();
                    GetContactsList(getRadioSelected(), blockNumber);
                } else if (actionType == ActionType.CloseKeyboard) {
                    KeyboardUtil.hideKeyboard(getActivity());
                }
            }

        });
        // Set after the listener is attached.
        customSearchDropDownView.setType(ActionType.Search);
    }

    /**
     * Checks the buttons in a fixed order: allRb gives 4, ownerRb 2, residentRb 1 and
     * ownerResidentRb 3, and 0 when none is checked.
     */
    private int getRadioSelected() {
        if (allRb.isChecked())
            return 4;
        else if (ownerRb.isChecked())
            return 2;
        else if (residentRb.isChecked())
            return 1;
        else if (ownerResidentRb.isChecked())
            return 3;
        else return 0;
    }
}
