/*
 * Lets the user pick a block count from 1 to 50 and splits the unit count held in the host
 * activity's createByAppDAO across that many blocks, which a two-column grid then shows. The
 * fragment expects its activity to be a CreateApartmentView, since initialData casts getActivity()
 * and every handler reaches createByAppDAO through it. Each pick rebuilds the block list from
 * scratch. An ActivityFragmentMessage on the global bus makes the spinner text and grid reload
 * from whatever the DAO holds. Bus registration lasts from onViewCreated to onDestroyView, so
 * messages are only handled while the views exist.
 */
package com.obrinix.ui.fragments.CreateApartment_Step2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.CustomSpinner;
import com.obrinix.model.CustomDialog;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.modelDAO.ApartmentCreateDAO;
import com.obrinix.ui.activities.Public.CreateApartment.CreateApartmentView;
import com.obrinix.ui.general.Adapter.CreateBlocksFinalAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.Bus.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class Step2View extends FragmentMaster<Step2Presenter> implements IStep2.View {

    private CustomSpinner blockCountSp;
    private RecyclerView recyclerView;
    private CreateApartmentView createApartmentView;
    /**
     * Largest count offered: the dialog lists choices 1 through this value, so a chosen count is
     * never zero and the divisions below never divide by zero.
     */
    private final static int DEFAULT_BLOCK_COUNT = 50;

    public Step2View() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_create_apartment_step_2);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so getMessage only touches the spinner and
        // grid while they exist.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.blockCountSp) {
            List<CustomDialog> list = new ArrayList<>();
            for (int i = 1 ; i <= DEFAULT_BLOCK_COUNT ; i ++) {
                // The dialog item ID is the count itself, and the split below divides by it; the
                // label is the number followed by the block string.
                list.add(new CustomDialog(i, i + " " + getString(R.string.block)));
            }

            CustomDialogDF customDialogDF = new CustomDialogDF(getContext(), list, new CustomDialogDF.CustomDialogDFAction() {
                @Override
                public void dialogItemListener(CustomDialog customDialog) {

                    blockCountSp.setText(customDialog.getName());

                    ArrayList<ApartmentCreateDAO.BlocksDTO> aptList= new ArrayList<>();
                    // A fresh list replaces any earlier blocks, so picking again discards the
                    // previous split instead of appending to it.
                    createApartmentView.createByAppDAO.setBlocks(aptList);

                    // The first block also takes the units left over by the even split
                    for (int i = 0 ; i < customDialog.getID() ; i ++) {
                        if (i == 0) {
                            // firstBlock is how many units the even split covers. With 10 units
                            // and 3 blocks, 10/3 is 3 and firstBlock is 9, so the first block gets
                            // 3 + (10 - 9) = 4 and the others get 3 each, for a total of 10.
                            int firstBlock= customDialog.getID()*(createApartmentView.createByAppDAO.getUnitCount()/customDialog.getID());
                            createApartmentView.createByAppDAO.getBlocks().add(new ApartmentCreateDAO.BlocksDTO(
                                    (createApartmentView.createByAppDAO.getUnitCount()/customDialog.getID())+(createApartmentView.createByAppDAO.getUnitCount()-firstBlock))
                            );
                        } else {
                            // Every block after the first gets the truncated share; with 2 units
                            // and 5 blocks that share is 0, so the first block holds both units.
                            createApartmentView.createByAppDAO.getBlocks().add(new ApartmentCreateDAO.BlocksDTO(
                                    createApartmentView.createByAppDAO.getUnitCount()/customDialog.getID())
                            );
                        }
                    }

                    // The adapter is given the DAO's block list after it has been filled, so the
                    // grid matches the split just stored.
                    CreateBlocksFinalAdapter adapter = new CreateBlocksFinalAdapter(createApartmentView.createByAppDAO.getBlocks(),context);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
                }
            });

            customDialogDF.show(getActivity().getSupportFragmentManager(), customDialogDF.getTag());
        }
    }

    @Override
    public void initialData(boolean isLoading) {
        super.initialData(isLoading);
        // A new presenter is created each time initialData runs, which here is on every
        // onCreateView.
        presenter = new Step2Presenter(this);

        // Throws ClassCastException if the fragment is hosted by any other activity type.
        createApartmentView = (CreateApartmentView) getActivity();
        recyclerView = binding.findViewById(R.id.recyclerView);

        blockCountSp = binding.findViewById(R.id.blockCountSp);
        blockCountSp.setOnClickListener(this);

        // The grid does not scroll on its own and leaves scrolling to an enclosing scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Subscribe
    public void getMessage(MessageEvent.ActivityFragmentMessage event) {
        // Reflects the DAO's current block list without redoing the split; the empty-string
        // concatenation turns the size into spinner text.
        blockCountSp.setText("" + createApartmentView.createByAppDAO.getBlocks().size());
        CreateBlocksFinalAdapter adapter = new CreateBlocksFinalAdapter(createApartmentView.createByAppDAO.getBlocks(),context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
    }
}
