/*
 * Collects the block and unit the manager lives in and stores both numbers in the host activity's
 * createByAppDAO. When a CreateApartmentActivityToFragment event arrives, the fragment checks the
 * DAO's block list. With several blocks it switches on and wires the block spinner, and a block
 * choice then wires the unit spinner. Otherwise it switches off and offers the last block's units
 * directly. The switch decides which spinners are visible, and the next button posts
 * CreateApartmentFragmentToActivity on the global bus.
 */
package com.obrinix.ui.fragments.CreateApartment_Step3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.CustomSpinner;
import com.obrinix.model.CustomDialog;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.modelDAO.ApartmentCreateDAO;
import com.obrinix.ui.activities.Public.CreateApartment.CreateApartmentView;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.Bus.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class Step3View extends FragmentMaster<Step3Presenter> implements IStep3.View, CompoundButton.OnCheckedChangeListener {

    /**
     * These spinners get click listeners only in the event handler, so they do nothing until a
     * CreateApartmentActivityToFragment event has arrived.
     */
    private CustomSpinner blockSp, unitSp;
    private SwitchCompat isLiveApartmentSw;
    /**
     * Host activity, cast in initialData; its createByAppDAO supplies the blocks and receives the
     * manager block and unit numbers.
     */
    private CreateApartmentView createApartmentView;

    public Step3View() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_create_apartment_step_3);

        initialData(false);

        return binding.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration starts once the view exists, so handlers that set listeners and switch
        // state have views to work on.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        GlobalBus.getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.nextBtn) {
            // Only an empty-string payload goes to the activity; the chosen numbers are not sent,
            // because the dialog handlers already wrote them into createByAppDAO.
            GlobalBus.getBus().post(new MessageEvent.CreateApartmentFragmentToActivity(""));
        }
    }


    @Override
    public void initialData(boolean isLoading) {
        super.initialData(isLoading);
        presenter = new Step3Presenter(this);

        createApartmentView = (CreateApartmentView) getActivity();
        binding.findViewById(R.id.nextBtn).setOnClickListener(this);

        blockSp = binding.findViewById(R.id.blockSp);
        unitSp = binding.findViewById(R.id.unitSp);
        isLiveApartmentSw = binding.findViewById(R.id.isLiveApartmentSw);

        // The listener is attached before setChecked so a state change runs onCheckedChanged;
        // CompoundButton skips the callback when the value is unchanged.
        isLiveApartmentSw.setOnCheckedChangeListener(this);
        isLiveApartmentSw.setChecked(false);
    }

    @Subscribe
    public void getMessage(MessageEvent.CreateApartmentActivityToFragment event) {
        // More than one block means the manager must pick a block first; zero or one block goes
        // straight to the unit list.
        if (createApartmentView.createByAppDAO.getBlocks().size() > 1) {
            chooseBlock();
        }
        else {
            chooseUnitWithoutBlock();
        }
    }

    private void chooseBlock(){
        // When this changes the switch state, onCheckedChanged shows both spinners, because this
        // path only runs with several blocks.
        isLiveApartmentSw.setChecked(true);
        // setOnClickListener replaces any listener from an earlier event instead of adding a
        // second one.
        blockSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CustomDialog> blocks = new ArrayList<>();
                for (int i = 0 ; i < createApartmentView.createByAppDAO.getBlocks().size() ; i++) {
                    ApartmentCreateDAO.BlocksDTO block = createApartmentView.createByAppDAO.getBlocks().get(i);
                    // Blocks flagged by isAdd are left out. The dialog ID is the block's 1-based
                    // position in the full list, while the label shows getNo(). With three blocks
                    // where only the second is flagged, the choices are IDs 1 and 3.
                    if (!block.isAdd()) {
                        blocks.add(new CustomDialog(i+1, context.getString(R.string.block) + " " + block.getNo()));
                    }
                }

                CustomDialogDF customDialogDF = new CustomDialogDF(getContext(), blocks, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        blockSp.setText(customDialog.getName());
                        // Changing the block clears any unit picked for the previous block, both
                        // on screen and in the DAO.
                        unitSp.setText("");
                        createApartmentView.createByAppDAO.setManagerUnitNo(0);
                        try {
                            // The stored block number is the 1-based position from the dialog ID;
                            // any exception from storing it or from wiring the unit spinner leaves
                            // it at 0.
                            createApartmentView.createByAppDAO.setManagerBlockNo(customDialog.getID());
                            // The unit spinner only becomes clickable after a block has been
                            // chosen.
                            chooseUnitAfterChooseBlock();
                        }
                        catch (Exception e) {
                            createApartmentView.createByAppDAO.setManagerBlockNo(0);
                        }
                    }
                });

                customDialogDF.show(getActivity().getSupportFragmentManager(), customDialogDF.getTag());
            }
        });
    }

    private void chooseUnitAfterChooseBlock() {
        unitSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CustomDialog> units = new ArrayList<>();

                ApartmentCreateDAO.BlocksDTO block;
                for (int b = 0 ; b<createApartmentView.createByAppDAO.getBlocks().size() ; b++) {
                    block = createApartmentView.createByAppDAO.getBlocks().get(b);
                    // Blocks are matched by getNo() against the stored value, which holds a
                    // 1-based position, so a block's units are found only when its number equals
                    // that position. With no match the dialog opens empty, and with several
                    // matches their units are appended one after another.
                    if (block.getNo() == createApartmentView.createByAppDAO.getManagerBlockNo()) {
                        for (int i = 0; i < block.getUnitCount(); i++) {
                            // Units are numbered from 1 to the block's unit count, so a block with
                            // 4 units offers IDs 1 to 4.
                            String text = String.format("%s %d", getString(R.string.unit), i + 1);
                            units.add(new CustomDialog(i + 1, text));
                        }
                    }
                }

                CustomDialogDF customDialogDF = new CustomDialogDF(getContext(), units, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        unitSp.setText(customDialog.getName());
                        try {
                            // The stored unit number is the dialog ID, counted within the chosen
                            // block; it falls back to 0 if storing throws.
                            createApartmentView.createByAppDAO.setManagerUnitNo(customDialog.getID());
                        }
                        catch (Exception e) {
                            createApartmentView.createByAppDAO.setManagerUnitNo(0);
                        }
                    }
                });

                customDialogDF.show(getActivity().getSupportFragmentManager(), customDialogDF.getTag());
            }
        });
    }

    private void chooseUnitWithoutBlock() {
        // When this changes the switch state, onCheckedChanged hides both spinners.
        isLiveApartmentSw.setChecked(false);
        unitSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CustomDialog> units = new ArrayList<>();

                // This path needs at least one block in the DAO. It takes the last block, which is
                // the only one when the list has a single entry.
                ApartmentCreateDAO.BlocksDTO block = createApartmentView.createByAppDAO.getBlocks().get(createApartmentView.createByAppDAO.getBlocks().size()-1);
                for (int i = 0 ; i < block.getUnitCount() ; i++) {
                    String text = String.format("%s %d", getString(R.string.unit), i+1);
                    units.add(new CustomDialog(i+1, text));
                }

                CustomDialogDF customDialogDF = new CustomDialogDF(getContext(), units, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        unitSp.setText(customDialog.getName());
                        try {
                            createApartmentView.createByAppDAO.setManagerUnitNo(customDialog.getID());
                        }
                        catch (Exception e) {
                            createApartmentView.createByAppDAO.setManagerUnitNo(0);
                        }
                    }
                });

                customDialogDF.show(getActivity().getSupportFragmentManager(), customDialogDF.getTag());
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        // When switched on, the unit spinner is always shown and the block spinner only with
        // several blocks; when switched off, both are hidden.
        if (selected) {
            unitSp.setVisibility(View.VISIBLE);
            if (createApartmentView.createByAppDAO.getBlocks().size() > 1) {
                blockSp.setVisibility(View.VISIBLE);
            }
            else {
                blockSp.setVisibility(View.GONE);
            }
        }
        else {
            blockSp.setVisibility(View.GONE);
            unitSp.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void getMessage(MessageEvent.PriceListFragmentToFragment event) {
    }

}
