/*
 * Shows the cost types in a draggable list and lets the user add, edit, delete and reorder them.
 * initialData builds the presenter and the adapter over the shared list field, attaches the drag
 * callback and asks the presenter for the list. The presenter's result refills the list and
 * refreshes the adapter. Adapter events come back through onAdapterItemSelect, which opens the
 * edit dialog, a delete confirmation or a displacement dialog, or sends a reorder. After any
 * successful change the view reloads both the list and the client data, so loading started before
 * a request ends only when the new list arrives.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CostType;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCostTypeBinding;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.CostType;
import com.obrinix.modelDAO.CostTypeDAO;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.ui.general.Adapter.CostTypeAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.DisplacementDF;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class CostTypeView extends ActivityMaster<ActivityCostTypeBinding, CostTypePresenter> implements ICostType.View,
        IBaseAdapter {
    /**
     * Shared with the adapter by reference; it is cleared and refilled in place and never
     * replaced, so the adapter always sees the current rows.
     */
    private final List<CostType> list = new ArrayList<>();
    private CostTypeAdapter adapter;
    /**
     * The open add/edit dialog, kept in a field so its own button listener can dismiss it.
     */
    private Falert add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_cost_type);
        featureInit(Enums.Feature.Cost);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        int Id = view.getId();
        if (Id == R.id.back) {
            onBackPress();
        } else if (Id == R.id.fab) {
            addAlert(Enums.Actions.Add, null);
        }
    }

    @Override
    public void initialData(boolean isLoading) {
        super.initialData(isLoading);
        // The presenter is created here rather than in onCreate, so every other method relies on
        // initialData having run first.
        presenter = new CostTypePresenter(this);
        binding.fab.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        adapter = new CostTypeAdapter(context, list, this);
        // The adapter also serves as the drag contract, so each move reaches it directly and a
        // finished drag reaches it as one from/to pair.
        CostTypeItemMoveCallback itemMoveCallback = new CostTypeItemMoveCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemMoveCallback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling toward the top (dy < 0) shows the add button, scrolling down (dy > 0)
                // hides it, and a dy of 0 leaves it as it is.
                if (dy < 0 && !binding.fab.isShown())
                    binding.fab.show();
                else if (dy > 0 && binding.fab.isShown())
                    binding.fab.hide();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        presenter.getCostType();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getCostTypeSuccess(List<CostType> data) {
        // Ends the loading started by add, edit or delete, since each of those leads to a list
        // reload.
        stopLoading();
        list.clear();
        if (data.size() != 0) {
            list.addAll(data);
        }
        // A full refresh, because the whole list may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void createCostTypeSuccess(BaseViewModel baseViewModel) {
        // The list is reloaded and the client data fetched again, so the local database also
        // receives the updated cost types.
        presenter.getCostType();
        presenter.getClientData(this);
    }

    @Override
    public void deleteCostTypeSuccess() {
        presenter.getCostType();
        presenter.getClientData(this);
    }

    @Override
    public void updateCostTypeSuccess(BaseViewModel baseViewModel) {
        presenter.getCostType();
        presenter.getClientData(this);
    }

    @Override
    public void reOrderSuccess() {
        // Unlike the other success paths, a reorder shows a success toast before reloading.
        Toasts.makeTextSuccess(context, context.getString(R.string.reOrderingSuccess));
        presenter.getCostType();
        presenter.getClientData(this);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum AnEnum, E model, View view) {
        // When checkWithPopup returns false, no adapter action goes ahead.
        if (!FeatureUtils.checkWithPopup(Enums.Feature.Cost, context, view)) {
            return;
        }
        // The model's type depends on the action: CostType for Edit, Delete and Displacement, and
        // DragPositionDAO for ReOrdering; a mismatch would fail the cast.
        if (AnEnum == Enums.Actions.Edit) {
            CostType costType = (CostType) model;
            addAlert(AnEnum, costType);
        } else if (AnEnum == Enums.Actions.Delete) {
            CostType costType = (CostType) model;
            new DeleteAlertDF(getSupportFragmentManager(), this, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum AnEnum, E model, View view) {
                    // The confirmation reports its answer as a Boolean model; only true starts the
                    // delete, and loading is shown until the reloaded list arrives.
                    boolean isTrue = (Boolean) model;
                    if (isTrue) {
                        startLoading();
                        presenter.deleteCostType(costType.getId());
                    }
                }
            });
        } else if (AnEnum == Enums.Actions.ReOrdering) {
            DragPositionDAO dragPositionDAO = (DragPositionDAO) model;
            // The drag's from value is passed as reOrder's id argument and its to value as the
            // order argument, and no loading is shown for a reorder.
            presenter.reOrder(dragPositionDAO.getFrom(), dragPositionDAO.getTo());
        } else if (AnEnum == Enums.Actions.Displacement) {
            CostType costType = (CostType) model;
            // The dialog gets the item's id and the list size and returns a DragPositionDAO, which
            // is sent to reOrder the same way as a drag.
            DisplacementDF displacementDF = new DisplacementDF(costType.getId(), list.size(), new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum AnEnum, E model, View view) {
                    DragPositionDAO dragPositionDAO = (DragPositionDAO) model;
                    presenter.reOrder(dragPositionDAO.getFrom(), dragPositionDAO.getTo());
                }
            });
            displacementDF.show(getSupportFragmentManager(), displacementDF.getTag());
        }
    }

    @Override
    public void onBackPress() {
        // The back control is hidden before the base class handles the back press.
        findViewById(R.id.back).setVisibility(View.GONE);
        super.onBackPress();
    }

    /**
     * One dialog serves both add and edit; costType may be null for Add and is read only when the
     * action is Edit.
     */
    private void addAlert(Enum AnEnum, CostType costType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View view1 = inflater.inflate(R.layout.alert_add, null, false);
        CustomEditText addEdt = view1.findViewById(R.id.addEdt);
        addEdt.setHint(getString(R.string.enterInvoiceType));
        addEdt.setLabel(getString(R.string.invoiceTypeLabel));
        if (AnEnum == Enums.Actions.Edit) addEdt.setText(costType.getTitle());
        // Auto-dismiss is off, so an empty submit keeps the dialog open with an error; both
        // buttons dismiss it explicitly.
        add = new Falert(context)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(view1)
                .setAutoDismiss(false)
                .setPositiveText(context.getString(R.string.submit))
                .setNegativeText(context.getString(R.string.cansell))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                .setstrokeButtonsSize(2)
                .setAlertRadius(40)
                .setButtonRadius(80)
                .setButtonTextSize(13)
                .setHeaderIconEnable(true)
                .setButtonEnable(true)
                .setTypeFace(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        // Only non-empty text is sent: an edit keeps the existing id, while a new
                        // cost type is sent with id 0.
                        if (addEdt.getText().length() != 0) {
                            startLoading();
                            if (AnEnum == Enums.Actions.Edit)
                                presenter.updateCostType(costType.getId(), new CostTypeDAO(costType.getId(), addEdt.getText()));
                            else
                                presenter.createCostType(new CostTypeDAO(0, addEdt.getText()));
                            // The keyboard is hidden before the dialog closes, while loading
                            // continues until the reloaded list arrives.
                            KeyboardUtil.hideKeyboard(CostTypeView.this);
                            add.dismiss();
                        } else {
                            addEdt.setError(getString(R.string.enterInvoiceType));
                        }
                    }

                    @Override
                    public void onClickNegative() {
                        add.dismiss();
                    }
                });
        add.show(getSupportFragmentManager(), "");
    }

}
