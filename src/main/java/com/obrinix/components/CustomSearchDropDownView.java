/*
 * A header widget that switches between a free-text search box and a spinner of DialogItem
 * entries, forwarding user actions to an IBaseAdapter as ActionType events. Typing is debounced on
 * a main-thread handler and sent as Search with the current text. Spinner choices and
 * filter-dialog choices are sent as DropDown with the matching DialogItem, alongside
 * CloseKeyboard. On creation it requests the block list from the API and keeps it for the filter
 * dialog. Callers set the IBaseAdapter with setOnClickListener, the entries with setDropDownList
 * and, before the filter button is used, the FragmentManager.
 */
package com.obrinix.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.Block;
import com.obrinix.model.DialogItem;
import com.obrinix.ui.general.DF.BlockSettingDF;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CustomSearchDropDownView extends FrameLayout implements TextWatcher, View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Main-looper handler for the debounced search; workRunnable is the one currently queued, so
     * the next keystroke can remove it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable workRunnable;

    private ObrinixEditText searchEdt;
    private AppCompatSpinner spinner;
    private View dropdownView;
    private View searchView;
    private View rulerView;
    private View menuView;
    private View filterSetting;

    private IBaseAdapter iBaseAdapter;
    /**
     * Current spinner entries. Spinner index i shows list.get(i).getName(), and the block-id
     * lookups rely on that matching order.
     */
    private final List<DialogItem> list = new ArrayList<>();
    /**
     * Counts spinner selection callbacks since the last reset; onItemSelected acts only once the
     * count exceeds 1.
     */
    private int check = 0;
    private FragmentManager fragmentManager;
    /**
     * Filled asynchronously by getBlocks and handed to the filter dialog; it stays empty until the
     * request succeeds.
     */
    private final List<Block> blocks = new ArrayList<>();

    public CustomSearchDropDownView(Context context) {
        super(context);
        initView();
    }

    public CustomSearchDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomSearchDropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.layout_search_dropdown, null);
        initialize(view);
        addView(view);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.layout_search_dropdown, null);
        initialize(view);
        addView(view);
    }

    private void initialize(View item) {
        searchEdt = item.findViewById(R.id.searchEdt);
        spinner = item.findViewById(R.id.spinner);
        dropdownView = item.findViewById(R.id.dropdownView);
        searchView = item.findViewById(R.id.searchView);
        rulerView = item.findViewById(R.id.rulerView);
        menuView = item.findViewById(R.id.menuView);
        filterSetting = item.findViewById(R.id.filterSetting);

        searchEdt.addTextChangedListener(this);
        menuView.setOnClickListener(this);
        filterSetting.setOnClickListener(this);
        item.findViewById(R.id.closeSearchEdt).setOnClickListener(this);

        spinner.setOnItemSelectedListener(this);

        // The list field is still empty during construction, so the spinner starts with no entries
        // until setDropDownList replaces the adapter.
        List<String> names = new ArrayList<>();
        for (DialogItem dialogItem : list)
            names.add(dialogItem.getName());

        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, names);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSpinner);

        getBlocks();
    }

    private void getBlocks() {
        // blocks is replaced only on success; network errors, failures and unauthorized responses
        // leave it unchanged.
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.example/").BlockList(), new IRetrofitObject<List<Block>>() {
            @Override
            public void onSuccess(Response<List<Block>> response) {
                blocks.clear();
                blocks.addAll(response.body());
            }

            @Override
            public void networkError() {

            }

            @Override
            public void onFailure(String errorBody) {

            }

            @Override
            public void onUnAuthorize() {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each keystroke cancels the queued search and schedules a new one, so only text left
        // unchanged for 100 ms is sent.
        handler.removeCallbacks(workRunnable);
        workRunnable = this::searchQuery;
        handler.postDelayed(workRunnable, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menuView:
                ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.style);
                PopupMenu popupMenu = new PopupMenu(wrapper, v);
                popupMenu.inflate(R.menu.search_drop_menu);
                popupMenu.show();

                // force the popup to show menu icons
                try {
                    Field[] fields = popupMenu.getClass().getDeclaredFields();
                    for (Field field : fields) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popupMenu);
                            Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                    .getClass().getName());
                            Method setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Items are matched by their displayed title against the search and blockFilter
                // string resources. Either choice clears the search text before switching the
                // visible view; returning false leaves the event unconsumed.
                popupMenu.setOnMenuItemClickListener(item -> {

                    if (item.getTitle().equals(getContext().getString(R.string.search))) {
                        searchEdt.setText("");
                        searchView.setVisibility(VISIBLE);
                        dropdownView.setVisibility(GONE);
                        iBaseAdapter.onAdapterItemSelect(ActionType.CloseKeyboard, null, null);
                    } else if (item.getTitle().equals(getContext().getString(R.string.blockFilter))) {
                        searchEdt.setText("");
                        dropdownView.setVisibility(VISIBLE);
                        searchView.setVisibility(GONE);
                        iBaseAdapter.onAdapterItemSelect(ActionType.CloseKeyboard, null, null);
                    }
                    return false;
                });
                break;
            case R.id.closeSearchEdt:
                iBaseAdapter.onAdapterItemSelect(ActionType.CloseKeyboard, null, null);
                searchEdt.setText("");
                break;
            case R.id.filterSetting:
                BlockSettingDF blockSettingDF = new BlockSettingDF(blocks, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum viewType, E model, View view) {
                        // The Integer is a block id, not a spinner index; it goes through
                        // getPositionOfBlockId and getItemOfBlockId. Ids of 0 or below are
                        // ignored.
                        int position = (Integer) model;
                        if (position > 0) {
                            dropdownView.setVisibility(VISIBLE);
                            searchView.setVisibility(GONE);
                            int target = getPositionOfBlockId(position);
                            // When the selection will change, resetting check to 0 makes the
                            // onItemSelected call triggered by setSelection count as an ignored
                            // first call. The DropDown event sent a few lines below is then the
                            // one event for this choice.
                            if (target != spinner.getSelectedItemPosition())
                                check = 0;
                            spinner.setSelection(target);
                            iBaseAdapter.onAdapterItemSelect(ActionType.CloseKeyboard, null, null);
                            iBaseAdapter.onAdapterItemSelect(ActionType.DropDown, getItemOfBlockId(position), null);
                        }
                    }
                });
                // fragmentManager must have been supplied through setSupportFragmentManager before
                // this button is pressed.
                blockSettingDF.show(fragmentManager, blockSettingDF.getTag());
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // the first selection callback is ignored
        check++;
        // check is reset only when the filter dialog moves the selection, so that callback is
        // dropped too. Replacing the adapter does not re-arm it.
        if (check > 1) {
            // The chosen name is matched back to entries by name, so each DialogItem with that
            // name triggers its own DropDown event; a name listed twice sends two.
            String text = parent.getItemAtPosition(position).toString();
            iBaseAdapter.onAdapterItemSelect(ActionType.CloseKeyboard, null, null);

            for (DialogItem dialogItem : list) {
                if (dialogItem.getName().equals(text)) {
                    iBaseAdapter.onAdapterItemSelect(ActionType.DropDown, dialogItem, null);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void searchQuery() {
        // Sends the whole current text, which may be empty, as the Search model.
        iBaseAdapter.onAdapterItemSelect(ActionType.Search, searchEdt.getText().toString(), null);
    }

    /**
     * Registers the IBaseAdapter that receives Search, DropDown and CloseKeyboard events. It must
     * be set before any text change, click or selection reaches this view, since those paths call
     * it directly.
     */
    public void setOnClickListener(IBaseAdapter iBaseAdapter) {
        this.iBaseAdapter = iBaseAdapter;
    }

    public void setDropdownTv(String title) {
    }

    /**
     * Copies the entries and rebuilds the spinner adapter in the same order, so spinner positions
     * keep matching list indices; check is left as it is.
     */
    public void setDropDownList(List<DialogItem> list) {
        this.list.clear();
        this.list.addAll(list);

        List<String> names = new ArrayList<>();
        for (DialogItem dialogItem : list)
            names.add(dialogItem.getName());

        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(getContext(), R.layout.simple_spinner_item, names);
        adapterSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSpinner);
    }

    public void setActiveSearchViewOnly(boolean flag) {
        if (flag) {
            rulerView.setVisibility(GONE);
            menuView.setVisibility(GONE);
        } else {
            rulerView.setVisibility(VISIBLE);
            menuView.setVisibility(VISIBLE);
        }
    }

    /**
     * Switches to the spinner and clears the search text first; flag then decides only whether the
     * ruler and menu button are visible.
     */
    public void setActiveDropDownViewOnly(boolean flag) {
        searchEdt.setText("");
        dropdownView.setVisibility(VISIBLE);
        searchView.setVisibility(GONE);
        iBaseAdapter.onAdapterItemSelect(ActionType.CloseKeyboard, null, null);

        if (flag) {
            rulerView.setVisibility(GONE);
            menuView.setVisibility(GONE);
        } else {
            rulerView.setVisibility(VISIBLE);
            menuView.setVisibility(VISIBLE);
        }
    }

    /**
     * Only Search and DropDown change visibility; any other value leaves the view as it is.
     */
    public void setType(ActionType actionType) {
        if (actionType == ActionType.Search) {
            searchView.setVisibility(VISIBLE);
            dropdownView.setVisibility(GONE);
        } else if (actionType == ActionType.DropDown) {
            dropdownView.setVisibility(VISIBLE);
            searchView.setVisibility(GONE);
        }
    }

    public enum ActionType {
        Search, DropDown, CloseKeyboard
    }

    public void performClickDropDown() {
        dropdownView.setVisibility(VISIBLE);
        searchView.setVisibility(GONE);
        // Opens the spinner 200 ms after making it visible, on a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(() -> spinner.performClick(), 200);
    }

    /**
     * After 200 ms, shows the spinner, selects the entry with this block id and sends DropDown
     * with its item. The list must already hold that id, or the position is -1 and the item null.
     */
    public void setFilterProgrammable(int blockId) {
        new Handler().postDelayed(() -> {
            dropdownView.setVisibility(VISIBLE);
            searchView.setVisibility(GONE);
            spinner.setSelection(getPositionOfBlockId(blockId));
            iBaseAdapter.onAdapterItemSelect(ActionType.DropDown, getItemOfBlockId(blockId), null);
        }, 200);
    }

    /**
     * Linear scan without early exit, so with duplicate ids the last match wins. For example, ids
     * [5, 7, 5] and 5 give 2. Returns -1 when no entry has the id.
     */
    private int getPositionOfBlockId(int blockId) {
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            DialogItem dialogItem = list.get(i);
            if (dialogItem.getID() == blockId)
                position = i;
        }
        return position;
    }

    /**
     * Same scan as getPositionOfBlockId, returning the last matching item or null.
     */
    private DialogItem getItemOfBlockId(int blockId) {
        DialogItem item = null;
        for (int i = 0; i < list.size(); i++) {
            DialogItem dialogItem = list.get(i);
            if (dialogItem.getID() == blockId)
                item = dialogItem;
        }
        return item;
    }

    public void setSupportFragmentManager(FragmentManager supportFragmentManager) {
        this.fragmentManager = supportFragmentManager;
    }
}
