/*
 * Lets the user turn a block filter on or off and pick its default block. Both values are stored
 * through DataProcessor under keys made of a constant prefix plus userData.getAptId(), so each is
 * kept per that id. Choices are written as soon as they are made: toggling the switch stores the
 * flag and resets the block id to 0 when off, and picking from CustomDialogDF stores the block id.
 * Save and cancel only report to iBaseAdapter and close; save sends the stored id, cancel sends 0.
 */
package com.obrinix.ui.general.DF;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomSpinner;
import com.obrinix.model.Block;
import com.obrinix.model.CustomDialog;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BlockSettingDF extends DialogFragment implements IBaseAdapter, View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    /**
     * Key prefix for the stored default block id; the full key appends getAptId().
     */
    public static String DefaultBlockFilter = "DefaultBlockFilter";
    /**
     * Key prefix for the stored on/off flag; with an id of 12 the key is BlockFilterIsEnable12.
     */
    public static final String BlockFilterIsEnable = "BlockFilterIsEnable";
    private DataProcessor dataProcessor;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Supplies both the id-to-title lookup and the entries of the picker.
     */
    private final List<Block> blocks;
    private View view, root, cancelView, saveView;
    private SwitchCompat blockFilterSw;
    private CustomSpinner blockSp;

    public BlockSettingDF(final List<Block> blocks,  final IBaseAdapter iBaseAdapter)
    {
        this.iBaseAdapter = iBaseAdapter;
        this.blocks       = blocks;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView( final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.alert_block_setting, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(final View view)
    {
        dataProcessor = new DataProcessor(getContext());
        root          = view.findViewById(R.id.root);
        blockFilterSw = view.findViewById(R.id.blockFilterSw);
        blockSp       = view.findViewById(R.id.blockSp);
        saveView      = view.findViewById(R.id.saveView);
        cancelView    = view.findViewById(R.id.cancelView);

        blockSp.setOnClickListener(this);
        saveView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        final boolean enable = dataProcessor.getBool(BlockFilterIsEnable + AppController.getInstance().userData.getAptId());
        // The switch is set before its listener is attached, so loading the stored flag does not
        // fire onCheckedChanged on the first run.
        blockFilterSw.setChecked(enable);
        blockFilterSw.setOnCheckedChangeListener(this);

        // The picker is shown only while the filter is on, and only then is its text filled from
        // the stored id.
        blockSp.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable)
        {
            blockSp.setText(getBlock(dataProcessor.getInt(DefaultBlockFilter + AppController.getInstance().userData.getAptId())));
        }
    }

    /**
     * Linear scan of blocks for a matching id. With duplicate ids the last title wins; with no
     * match, such as the 0 stored after switching off when no block has id 0, the result is an
     * empty string.
     */
    private String getBlock(final int blockId)
    {
        String block = "";
        for (int i = 0; i < blocks.size(); i++)
        {
            if (blockId == blocks.get(i).getId()) block = blocks.get(i).getTitle();
        }
        return block;
    }

    @Override
    public <E> void onAdapterItemSelect(final Enum whichAction, final E ObjectData, final View view)
    {
        // Forwards a selection unchanged to the caller and closes this dialog.
        iBaseAdapter.onAdapterItemSelect(whichAction, ObjectData, view);
        dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        final WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        // Width is 90% of the screen, e.g. 1080 px gives 972; this runs on every resume.
        params.width  = (int) (ScreenUtil.getDisplayMetrics(getActivity()).widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes(params);

        final GradientDrawable shape = new GradientDrawable();
        // The corner radius is in pixels.
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(getContext(), R.color.snow));
        root.setBackground(shape);
    }

    @Override
    public void onClick( @NonNull final View view)
    {
        switch (view.getId())
        {
            case R.id.cancelView:
                // Cancel reports 0 but leaves in place any block id the picker already stored.
                iBaseAdapter.onAdapterItemSelect(null, 0, null);
                dismiss();
                break;
            case R.id.saveView:
                // Save reads the id back from storage, since the picker already wrote it.
                iBaseAdapter.onAdapterItemSelect(null, dataProcessor.getInt(DefaultBlockFilter + AppController.getInstance().userData.getAptId()), null);
                dismiss();
                break;
            case R.id.blockSp:
                final List<CustomDialog> customDialogs = new ArrayList<>();
                for (int i = 0; i < blocks.size(); i++)
                {
                    // Each block becomes a picker entry carrying its id and title.
                    customDialogs.add(new CustomDialog(blocks.get(i).getId(), blocks.get(i).getTitle()));
                }
                final CustomDialogDF customDialogDF = new CustomDialogDF(getContext(), customDialogs, new CustomDialogDF.CustomDialogDFAction()
                {
                    @Override
                    public void dialogItemListener(final CustomDialog whichItem)
                    {
                        // The choice is stored here at once, before save is pressed.
                        dataProcessor.setInt(DefaultBlockFilter + AppController.getInstance().userData.getAptId(), whichItem.getID());
                        blockSp.setText(whichItem.getName());
                    }
                });
                customDialogDF.show(getActivity().getSupportFragmentManager(), customDialogDF.getTag());
                break;
        }
    }

    @Override
    public void onCheckedChanged( final CompoundButton compoundButton, final boolean b)
    {
        blockSp.setVisibility(b ? View.VISIBLE : View.GONE);
        dataProcessor.setBool(BlockFilterIsEnable + AppController.getInstance().userData.getAptId(), b);
        // Turning the filter off clears the stored block id to 0.
        if (!b) dataProcessor.setInt(DefaultBlockFilter + AppController.getInstance().userData.getAptId(), 0);
        // Re-runs setup to refresh the picker's visibility and text from storage. CompoundButton
        // notifies only on a real state change, so the repeated setChecked does not loop when the
        // stored flag matches the switch.
        initialData(view);
    }
}
