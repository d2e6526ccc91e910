/*
 * Screen that shows the blocks in a vertical RecyclerView and lets the user rename one through a
 * dialog. initialData wires the click listeners, binds BlocksAdapter to the shared list and asks
 * BlockPresenter for the blocks, and the presenter answers through GetBlocksSuccess. A confirmed
 * rename starts loading and sends the new name. RenameBlockSuccess then fetches the whole list
 * again, so the loading state ends only when the refreshed list arrives.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Block;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.databinding.ActivityBlockBinding;
import com.obrinix.model.Block;
import com.obrinix.modelDAO.BlockDAO;
import com.obrinix.ui.general.Adapter.BlocksAdapter;
import com.obrinix.ui.general.DF.BlockSettingDF;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class BlockView
        extends ActivityMaster<ActivityBlockBinding, BlockPresenter>
        implements IBlock.View, BlocksAdapter.BlocksAdapterAction {


    /**
     * One list instance is shared with BlocksAdapter and handed to BlockSettingDF. It is final and
     * refilled in place, so the adapter always sees the current blocks.
     */
    private final List<Block> list = new ArrayList<>();
    private BlocksAdapter adapter;
    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it.
     */
    private Falert update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_block);
        // This also issues the first GetBlocks request, because initialData ends with that call.
        initialData(true);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.settingBtn:
                // Opens the block settings sheet on the current list. The selection callback is
                // empty, so picking an item there reports nothing back to this screen.
                BlockSettingDF blockSettingDF = new BlockSettingDF(list, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum type, E item, View view) {

                    }
                });
                blockSettingDF.show(getSupportFragmentManager(), blockSettingDF.getTag());
                break;
        }
    }


    @Override
    public void initialData(boolean isFirst) {
        super.initialData(isFirst);
        // The presenter is created here rather than in onCreate, so it exists before GetBlocks is
        // called at the end of this method.
        presenter = new BlockPresenter(this);

        binding.back.back.setOnClickListener(this);
        binding.settingBtn.setOnClickListener(this);

        adapter = new BlocksAdapter(list,this);
        // The adapter gets the same list object that GetBlocksSuccess refills, so a notify call is
        // enough to show new data.
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        presenter.GetBlocks(context);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }


    @Override
    public void GetBlocksSuccess(List<Block> list) {
        stopLoading();

        // Cleared and refilled rather than reassigned because the adapter holds this same list.
        // For example, three old rows become five new ones, and notifyDataSetChanged redraws them
        // all in one pass.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void RenameBlockSuccess() {
        // Reloads from the server instead of patching the renamed row, so the list shows the title
        // the server stored. The loading started in the dialog is stopped in GetBlocksSuccess.
        presenter.GetBlocks(context);
    }


    @Override
    public void updateListener(Block blocks) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertView = inflater.inflate(R.layout.alert_add, null, false);

        CustomEditText editText = alertView.findViewById(R.id.addEdt);
        editText.setHint(getString(R.string.enterBlockName));
        editText.setLabel(getString(R.string.blockNameLabel));
        editText.setText(blocks.getTitle());

        // Auto-dismiss is off so that an empty name can keep the dialog open with an error. For
        // that reason each button dismisses the dialog explicitly.
        update = new Falert(context)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(alertView)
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
                        // Only a non-empty name is sent. The DAO pairs the edited text with the
                        // block's id so the request names which block to rename.
                        if (editText.getText().length() != 0) {

                            startLoading();
                            BlockDAO dao = new BlockDAO(editText.getText(), blocks.getId());
                            presenter.RenameBlock(dao);
                            KeyboardUtil.hideKeyboard(BlockView.this);
                            update.dismiss();

                        } else {
                            // The dialog stays open here, so the user can correct the name and
                            // press submit again.
                            editText.setError(getString(R.string.enterIncomeType));
                        }
                    }

                    @Override
                    public void onClickNegative() {
                        update.dismiss();
                    }

                });

        update.show(getSupportFragmentManager(), "");
    }




}
