/*
 * Activity that lists income types and lets the user add, rename, delete and reorder them.
 * initialData wires the presenter, the adapter over the shared list, a drag helper driven by
 * IncomeTypeItemMoveCallback and a scroll listener that hides the add button, then requests the
 * list. User actions arrive through onClick or through onAdapterItemSelect from the adapter and
 * dialogs, and each becomes a presenter call. Every successful create, update, delete or reorder
 * triggers a fresh list fetch and a client-data refresh. The loading indicator is stopped only
 * when the list arrives.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.IncomeType;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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
import com.obrinix.databinding.ActivityIncomeTypeBinding;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.IncomeType;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.modelDAO.IncomeTypeDAO;
import com.obrinix.ui.general.Adapter.IncomeTypeAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.DisplacementDF;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class IncomeTypeView extends ActivityMaster<ActivityIncomeTypeBinding, IncomeTypePresenter> implements IIncomeType.View, IBaseAdapter {
    /**
     * Same list instance the adapter was given, so it is updated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<IncomeType> list = new ArrayList<>();
    private IncomeTypeAdapter adapter;
    /**
     * Dialog currently open from addAlert; overwritten on each call and read by its own button
     * listeners to dismiss it.
     */
    private Falert add;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_income_type);
        initialData(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        // R.id.back matches the back view whose listener initialData sets; fab opens the add
        // dialog with no item.
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.fab) {
            addAlert(Enums.Actions.Add, null);
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter must exist before getIncomeType at the end of this method and before any
        // click reaches a presenter call.
        presenter = new IncomeTypePresenter(this);
        binding.fab.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        adapter = new IncomeTypeAdapter(context, list, this);
        // The adapter is passed as the ItemTouchHelperContract, so each drag step and the finished
        // drag go straight to it.
        ItemTouchHelper.Callback callback = new IncomeTypeItemMoveCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 is a scroll toward later rows and hides the button; dy < 0 shows it
                // again. The isShown checks avoid repeating show or hide.
                if (dy < 0 && !binding.fab.isShown()) {
                    binding.fab.show();
                } else if (dy > 0 && binding.fab.isShown()) {
                    binding.fab.hide();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // First load; the reply arrives in getIncomeTypeSuccess.
        presenter.getIncomeType();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getIncomeTypeSuccess(List<IncomeType> incomeTypeList) {
        // Ends the loading started by delete, add or edit, since every success path comes back
        // through this reload.
        stopLoading();
        list.clear();
        // An empty reply leaves the list empty and still refreshes the adapter.
        if (incomeTypeList.size() != 0) {
            list.addAll(incomeTypeList);
        }
        adapter.notifyDataSetChanged();

        // doneFirstLoad runs 500 ms after the refresh, on the looper of the thread that created
        // the Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.doneFirstLoad();
            }
        }, 500);

    }

    @Override
    public void createIncomeTypeSuccess(BaseViewModel baseViewModel) {
        // Reloads instead of patching the list, and refreshes client data so the locally stored
        // income types match; delete, update and reorder are followed by the same pair of calls.
        presenter.getIncomeType();
        presenter.getClientData(this);
    }

    @Override
    public void deleteIncomeTypeSuccess() {
        presenter.getIncomeType();
        presenter.getClientData(this);
    }

    @Override
    public void updateIncomeTypeSuccess(BaseViewModel baseViewModel) {
        presenter.getIncomeType();
        presenter.getClientData(this);
    }

    @Override
    public void reOrderSuccess() {
        // Only reordering shows a toast; the other outcomes just reload.
        Toasts.makeTextSuccess(context, context.getString(R.string.reOrderingSuccess));
        presenter.getIncomeType();
        presenter.getClientData(this);
    }

    /**
     * The model's type depends on the action: IncomeType for Edit, Delete and Displacement,
     * DragPositionDAO for ReOrdering.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        if (anEnum == Enums.Actions.Edit) {
            addAlert(anEnum, (IncomeType) model);
        } else if (anEnum == Enums.Actions.Delete) {
            IncomeType obj = (IncomeType) model;
            // The delete dialog reports the user's choice as a Boolean model; only true starts
            // loading and deletes by the id of obj, which the callback captures.
            new DeleteAlertDF(getSupportFragmentManager(), IncomeTypeView.this, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                    Boolean accept = (Boolean) model;
                    if (accept) {
                        startLoading();
                        presenter.deleteIncomeType(obj.getId());
                    }
                }
            });
        } else if (anEnum == Enums.Actions.ReOrdering) {
            DragPositionDAO dragPositionDAO = (DragPositionDAO) model;
            // The DAO's from becomes sourceId and its to becomes destinationId.
            presenter.reOrder(dragPositionDAO.getFrom(), dragPositionDAO.getTo());
        } else if (anEnum == Enums.Actions.Displacement) {
            IncomeType incomeType = (IncomeType) model;
            // The dialog gets the item's id and the current list length, and answers with a
            // DragPositionDAO that goes to the same reOrder call.
            DisplacementDF displacementDF = new DisplacementDF(incomeType.getId(), list.size(),
                    new IBaseAdapter() {
                        @Override
                        public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                            DragPositionDAO position = (DragPositionDAO) model;
                            presenter.reOrder(position.getFrom(), position.getTo());
                        }
                    });
            displacementDF.show(getSupportFragmentManager(), displacementDF.getTag());
        }

    }

    @Override
    public void onBackPress() {
        // The back view is hidden before the base class handles the back action.
        findViewById(R.id.back).setVisibility(View.GONE);
        super.onBackPress();
    }


    /**
     * incomeType may be null for Add; it is read only when anEnum is Edit, to prefill the field
     * and to supply the id for the update.
     */
    private void addAlert(Enum anEnum, IncomeType incomeType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.alert_add, null, false);
        CustomEditText addEdt = customView.findViewById(R.id.addEdt);
        addEdt.setHint(getString(R.string.enterIncomeType));
        addEdt.setLabel(getString(R.string.incomeTypeLabel));
        if (anEnum == Enums.Actions.Edit)
            addEdt.setText(incomeType.getTitle());


        // With auto-dismiss off, each button listener below dismisses the dialog itself, and the
        // empty-input branch does not.
        add = new Falert(context)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(customView)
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
                .setButtonTextSize(13f)
                .setHeaderIconEnable(true)
                .setButtonEnable(true).setTypeFace(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        // Non-empty text: loading starts, Edit sends the existing id, Add sends id
                        // 0, then the keyboard is hidden and the dialog closed. The result returns
                        // through the success callbacks above.
                        if (addEdt.getText().length() != 0) {
                            startLoading();
                            if (anEnum == Enums.Actions.Edit) {
                                presenter.updateIncomeType(new IncomeTypeDAO(incomeType.getId(), addEdt.getText()));
                            } else {
                                presenter.createIncomeType(new IncomeTypeDAO(0, addEdt.getText()));
                            }
                            KeyboardUtil.hideKeyboard(IncomeTypeView.this);
                            add.dismiss();
                        } else {
                            // Empty text leaves the dialog open with an error on the field.
                            addEdt.setError(getString(R.string.enterIncomeType));

                        }
                    }

                    @Override
                    public void onClickNegative() {
                        // Cancel only closes the dialog; nothing is sent.
                        add.dismiss();
                    }
                });
        add.show(getSupportFragmentManager(), "");
    }


}
