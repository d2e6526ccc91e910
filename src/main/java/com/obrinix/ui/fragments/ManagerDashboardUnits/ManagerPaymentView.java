/*
 * Shows a manager the balance of each unit, with filtering by block through a drop-down and by
 * plaque or title through a search box, and opens the bill, receipt, detail, dashboard and contact
 * import screens. The fragment reads blocks, blockNo and landlordTenantOption from its host
 * activity and writes blockNo back, so the host must be the Payment ManagerPaymentView activity.
 * Balances arrive in getBalanceSuccess, which fills three lists. allList keeps the last full
 * result, newList is what the adapter shows and oldList is the previous snapshot used by DiffUtil.
 * An ActivityFragmentMessage on the bus reloads balances.
 */
package com.obrinix.ui.fragments.ManagerDashboardUnits;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomSearchDropDownView;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.BalanceUnits;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Block;
import com.obrinix.model.DialogItem;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt1View;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill.SaveUnitBillView;
import com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail.UnitDetailView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact.ImportContactView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.general.Adapter.PaymentManagerAdapter;
import com.obrinix.ui.general.DF.BlockSettingDF;
import com.obrinix.ui.general.DiffUtil.BalanceDiffUtil;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.ui.general.PopupWindow.UnitCardMenuWindow;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerPaymentView extends FragmentMaster<ManagerPaymentPresenter> implements IManagerPayment.View, PaymentManagerAdapter.PaymentManagerAdapterAction {

    private RecyclerView recyclerView;
    private CustomSearchDropDownView customSearchDropDownView;
    private View importContactView;
    /**
     * The same instance given to the adapter constructor; it is only cleared and refilled in
     * place, so the adapter sees each change.
     */
    private final List<BalanceUnits> newList = new ArrayList<>();
    /**
     * What the adapter showed before the latest change; DiffUtil compares it with newList, and it
     * is then overwritten with newList.
     */
    private final List<BalanceUnits> oldList = new ArrayList<>();
    /**
     * Unfiltered result of the last balance load; searches filter from it, so clearing the search
     * text brings every unit back.
     */
    private final List<BalanceUnits> allList = new ArrayList<>();


    private List<Block> blocks;
    private View emptyView;
    private ObrinixTextView titleEmptyView;
    private final List<DialogItem> dialogItemsBlock = new ArrayList<>();
    private com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView managerPaymentView;
    /**
     * Adapter position of the last row whose bill or receipt screen was opened; onResume toggles
     * that row's arrow after the return.
     */
    private int lastPosition;
    private PaymentManagerAdapter adapter;
    /**
     * False until the first onResume has run, so the refresh in onResume only happens on later
     * resumes.
     */
    private boolean refresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_manager_payment);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void networkWarning() {
        super.networkWarning();
        // Every error path hides both loading indicators; an exception while hiding them is
        // ignored, so the base handling already done stands.
        try {
            stopLoading();
            binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showError(String errorMessage) {
        super.showError(errorMessage);
        try {
            stopLoading();
            binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        try {
            stopLoading();
            binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void unAuthorize() {
        super.unAuthorize();
        stopLoading();
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.importContactView) {
            importContactViewHandle(view);
        }
    }

    private void importContactViewHandle(View view) {
        try {
            // Three cases. With "all" (blockNo 0) selected and several blocks, the user picks from
            // a popup of blocks with id 1 or more, which drops the placeholder (-1) and "all" (0)
            // entries. With exactly one block, block 1 is written back to the host and used.
            // Otherwise the selected blockNo is used; a block count of 0 with blockNo 0 opens
            // nothing.
            if (managerPaymentView.blockNo == 0 && AppController.getInstance().userData.getBlockCount() > 1) {
                List<BaseModel> selectBlockList = new ArrayList<>();
                for (Block block : blocks) {
                    if (block.getId() >= 1) {
                        selectBlockList.add(new BaseModel(block.getId(), block.getTitle()));
                    }
                }
                new MenuWindow(selectBlockList, getActivity(), view, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(final Enum anEnum, final E model, final View view) {
                        BaseModel baseModel = (BaseModel) model;
                        // The id of the chosen menu entry becomes the blockNo extra.
                        startActivity(new Intent(context, ImportContactView.class).putExtra("blockNo", baseModel.getId()));
                    }
                });
            } else if (AppController.getInstance().userData.getBlockCount() == 1) {
                managerPaymentView.blockNo = 1;
                startActivity(new Intent(context, ImportContactView.class).putExtra("blockNo", managerPaymentView.blockNo));
            } else if (managerPaymentView.blockNo > 0) {
                startActivity(new Intent(context, ImportContactView.class).putExtra("blockNo", managerPaymentView.blockNo));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initialData(boolean shouldDo) {
        super.initialData(shouldDo);

        // The presenter and the host fields must be set before the views and listeners below use
        // them.
        presenter = new ManagerPaymentPresenter(this);
        // Casting the host activity; a host of any other type throws ClassCastException here.
        managerPaymentView = (com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView) getActivity();
        blocks = managerPaymentView.blocks;

        recyclerView = binding.findViewById(R.id.recyclerView);
        customSearchDropDownView = binding.findViewById(R.id.customSearchDropDownView);
        customSearchDropDownView.setSupportFragmentManager(getActivity().getSupportFragmentManager());
        emptyView = binding.findViewById(R.id.emptyView);
        titleEmptyView = binding.findViewById(R.id.titleEmptyView);

        importContactView = binding.findViewById(R.id.importContactView);
        importContactView.setOnClickListener(this);

        // The MBill, MReceipt and RUnit claim checks are evaluated once, when the adapter is
        // built.
        adapter = new PaymentManagerAdapter(newList, getActivity(), AccessUtils.access(Enums.Claim.MBill), AccessUtils.access(Enums.Claim.MReceipt), AccessUtils.access(Enums.Claim.RUnit), this);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupSearch();
        ifUserIsBeginnerShowImportButton();
        //show search only mode
        if (AppController.getInstance().userData.getBlockCount() <= 1) {
            customSearchDropDownView.setActiveSearchViewOnly(true);
        }

        //if blocks is null get blocks from the local database
        if (blocks == null) {
            // Balances are then loaded from getBlocksSuccess once the blocks arrive.
            presenter.getBlocks(context);
        } else if (blocks.isEmpty() || blocks.size() <= 1) {
            // With zero or one block, balances load at once for the host's blockNo.
            presenter.getBalance(managerPaymentView.blockNo , managerPaymentView.landlordTenantOption);
        } else {
            //if there is more than one block
            for (Block block : blocks) {
                // Items are built from the host's blocks as given; the placeholder and "all"
                // entries are added only in getBlocksSuccess.
                DialogItem dialogItem = new DialogItem(block.getId(), block.getTitle());
                dialogItem.setObject(block);
                dialogItemsBlock.add(dialogItem);
            }
            customSearchDropDownView.setDropDownList(dialogItemsBlock);
            customSearchDropDownView.setDropdownTv(getString(R.string.all));

            // Both preference keys end in the apartment id, so each apartment keeps its own filter
            // setting. A stored default block above 0 is selected through setFilterProgrammable;
            // otherwise balances for all blocks (0) load.
            if (dataProcessor.getBool("BlockFilterIsEnable" + AppController.getInstance().userData.getAptId())) {
                int defaultBlock = dataProcessor.getInt(BlockSettingDF.DefaultBlockFilter + AppController.getInstance().userData.getAptId());
                if(defaultBlock > 0) {
                    customSearchDropDownView.setFilterProgrammable(defaultBlock);
                } else {
                    presenter.getBalance(0, managerPaymentView.landlordTenantOption);
                }
            } else {
                binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
                // Without the saved filter, the drop-down is opened so the user picks a block
                // first.
                customSearchDropDownView.performClickDropDown();
            }
            stopLoading();
            // The empty view with its prompt is shown in every multi-block case until
            // getBalanceSuccess hides it.
            emptyView.setVisibility(View.VISIBLE);
            titleEmptyView.setText(getString(R.string.Select_the_block_you_want_from_the_drop_down_menu_above));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after coming back from another screen, and only when user data flags a fund or
        // payment update: the last touched row's arrow is toggled and a FragmentActivityMessage
        // carrying the "all" string is posted.
        if (refresh && (AppController.getInstance().userData.isFundMustUpdate() || AppController.getInstance().userData.isPaymentViewMustUpdate())) {
            adapter.toggleArrow(lastPosition);
            GlobalBus.getBus().post(new MessageEvent.FragmentActivityMessage(getString(R.string.all)));
        }
        refresh = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus messages reach the fragment
        // between those two points.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    @Subscribe
    public void getMessage(MessageEvent.ActivityFragmentMessage activityActivityMessage) {
        // The event's content is not read; any ActivityFragmentMessage reloads balances for the
        // host's current block and tenant/landlord option.
        presenter.getBalance(managerPaymentView.blockNo, managerPaymentView.landlordTenantOption);
    }

    @Override
    public void getBalanceSuccess(List<BalanceUnits> balanceUnits) {
        emptyView.setVisibility(View.GONE);
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
        stopLoading();

        // newList and allList are refilled, while oldList still holds the previous rows for the
        // diff.
        newList.clear();
        allList.clear();
        newList.addAll(balanceUnits);

        if (balanceUnits.size() != 0) {
            // Dispatching the diff updates only the rows that changed; oldList is then synced to
            // newList so the next diff starts from what is shown.
            DiffUtil.calculateDiff(new BalanceDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
            oldList.clear();
            oldList.addAll(newList);
            allList.addAll(newList);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            // On an empty result oldList is cleared too, so the next diff starts from the empty
            // list the adapter now shows.
            oldList.clear();
            adapter.notifyDataSetChanged();
        }

        // Delayed by 500 ms so the rows have been laid out before the first-load flag and the hint
        // run.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        adapter.doneFirstLoad();
                        // Starting from a stored 0, the reads 0 to 5 pass and each stores one
                        // more, so the hint plays six times; the seventh read sees 6 and stops it.
                        int BalanceUnitPlays = dataProcessor.getInt("balanceUnitHint");
                        // show the expand hint only for the first few loads
                        if (BalanceUnitPlays <= 5 && !newList.isEmpty()) {
                            try {
                                dataProcessor.setInt("balanceUnitHint", ++BalanceUnitPlays);
                                // The click on row 0's arrow waits for a pre-draw pass so the view
                                // holder exists. The listener removes itself only after the click
                                // succeeds, so it retries on each draw until the row is bound, and
                                // returning true lets drawing go on.
                                recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        try {
                                            recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.arrowView).performClick();
                                            recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                                        } catch (Exception ignored) {
                                        }
                                        return true;
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                        }
                    }
                },
                500);
    }

    @Override
    public void appCreateDefaultSharjBillSuccess() {
        // Loading stays visible until the reload triggered by the FragmentActivityMessage ends in
        // getBalanceSuccess or an error callback.
        startLoading();
        // for refresh all page
        GlobalBus.getBus().post(new MessageEvent.FragmentActivityMessage(getString(R.string.all)));
    }

    @Override
    public void getBlocksSuccess(List<Block> blocks) {
        this.blocks = blocks;
        // The list from the database is stored and then changed in place below.
        if (blocks.isEmpty() || blocks.size() <= 1) {
            startLoading();
            presenter.getBalance(managerPaymentView.blockNo, managerPaymentView.landlordTenantOption);
        } else {
            //if there is more than one block
            if (blocks.size() > 1) {
                // With several blocks, a placeholder (id -1) goes to index 0 and "all" (id 0) to
                // index 1. For example, blocks A, B become placeholder, all, A, B.
                blocks.add(0, new Block(-1, getString(R.string.Select_the_block_you_want), 0));
            }
            blocks.add(1, new Block(0, getString(R.string.all), 0));
            for (Block block : blocks) {
                DialogItem dialogItem = new DialogItem(block.getId(), block.getTitle());
                dialogItem.setObject(block);
                dialogItemsBlock.add(dialogItem);
            }
            customSearchDropDownView.setDropDownList(dialogItemsBlock);
            customSearchDropDownView.setDropdownTv(getString(R.string.all));
            // The first load shows every block (0), matching the "all" label just set on the
            // drop-down.
            presenter.getBalance(0, managerPaymentView.landlordTenantOption);
            stopLoading();
        }
    }

    @Override
    public void getUnitSuccess(Unit units) {
        stopLoading();
        // Unit must be Serializable or Parcelable for this putExtra overload to compile.
        startActivity(new Intent(getActivity(), UnitDashboardView.class).putExtra("units", units));
    }

    //==============================================================================================
    // Adapter Interface Implement
    @Override
    public void sabteBedehi(int unitNo, int position, BalanceUnits balanceUnits) {
        // Remembered so that onResume can toggle this row's arrow on return.
        lastPosition = position;
        startActivity(new Intent(context, SaveUnitBillView.class).putExtra("unitNo", unitNo).putExtra("UnitPlaque" ,balanceUnits.getUnitPlaque()));
    }

    @Override
    public void SabtDaryaftiNaghdi(int caseNo, String Name, int position, BalanceUnits balanceUnits) {
        lastPosition = position;
        // cashId -1 goes with the unit number (caseNo) and the whole BalanceUnits row.
        startActivity(new Intent(context, SaveReceipt1View.class).putExtra("cashId", -1).putExtra("unitNo", caseNo).putExtra("balance", balanceUnits));
    }

    @Override
    public void EttelaateVahed(Long Amount, int position, String Name) {
        // Amount is sent under the "Text" extra, with the name and row position.
        startActivity(new Intent(getActivity(), UnitDetailView.class).putExtra("Text", Amount).putExtra("Name", Name).putExtra("Position", position));
    }

    @Override
    public void EditUnit(BalanceUnits balanceUnits) {
        // Loading lasts until getUnitSuccess stops it and opens the dashboard with the fetched
        // Unit.
        startLoading();
        presenter.getUnit(balanceUnits.getId());
    }

    @Override
    public void openMenu(View view) {
        new UnitCardMenuWindow(getActivity(), view, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

            }
        });
    }
    //==============================================================================================

    /**
     * for all type Search
     */
    private void setupSearch() {
        customSearchDropDownView.setOnClickListener(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                // Search filters allList locally; digits are first converted to English digits, so
                // numbers typed in another numeral script still match. For example, "12" keeps a
                // unit with plaque 112 or with a title containing 12. An empty text restores every
                // unit.
                if (anEnum == CustomSearchDropDownView.ActionType.Search) {
                    String text = (String) model;
                    text = KeyboardUtil.convertToEnglishDigits(text);

                    newList.clear();
                    if (text.length() != 0) {
                        newList.clear();
                        for (BalanceUnits balanceUnit : allList) {
                            // String.contains is case-sensitive, so a title differing only in
                            // letter case does not match.
                            if (balanceUnit.getUnitPlaque().contains(text) || balanceUnit.getTitle().contains(text)) {
                                newList.add(balanceUnit);
                            }
                        }
                    } else {
                        newList.addAll(allList);
                    }
                    DiffUtil.calculateDiff(new BalanceDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
                    oldList.clear();
                    oldList.addAll(newList);

                } else if (anEnum == CustomSearchDropDownView.ActionType.DropDown) {
                    DialogItem dialogItem = (DialogItem) model;
                    Block block = (Block) dialogItem.getObject();
                    // The chosen id is written back to the host, so later reloads and the contact
                    // import use it; "all" has id 0 and loads every block.
                    managerPaymentView.blockNo = block.getId();
                    binding.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                    presenter.getBalance(managerPaymentView.blockNo, managerPaymentView.landlordTenantOption);
                } else if (anEnum == CustomSearchDropDownView.ActionType.CloseKeyboard) {
                    KeyboardUtil.hideKeyboard(getActivity());
                }
            }
        });
        // The control starts in search mode.
        customSearchDropDownView.setType(CustomSearchDropDownView.ActionType.Search);
    }

    private void ifUserIsBeginnerShowImportButton() {
        // Below 30 percent progress the import button fades in from transparent over 2000 ms;
        // otherwise cardView2 is hidden.
        if (AppController.getInstance().userData.getProgressPercent() < 30) {
            importContactView.setAlpha(0.0f);
            importContactView.setVisibility(View.VISIBLE);
            importContactView.animate().alpha(1.0f).setDuration(2000)
                    .setListener(null);
        } else {
            binding.findViewById(R.id.cardView2).setVisibility(View.GONE);
        }
    }

}
