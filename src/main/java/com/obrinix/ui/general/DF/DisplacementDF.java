/*
 * Lets the user pick a new position, from 1 to size, for the item with the given id, and reports
 * the choice through an IBaseAdapter. Tapping the spinner opens a CustomDialogDF that lists the
 * positions. Its callback writes the chosen label into the spinner and stores the number in
 * position. Confirm then sends an Approve action carrying a DragPositionDAO of id and position and
 * closes the dialog. Cancel closes it without calling the adapter. onResume sizes the window and
 * paints the rounded background each time the dialog comes back to the front.
 */
package com.obrinix.ui.general.DF;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomSpinner;
import com.obrinix.config.Enums;
import com.obrinix.model.CustomDialog;
import com.obrinix.modelDAO.DragPositionDAO;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DisplacementDF extends DialogFragment implements View.OnClickListener {
    private CustomSpinner displacementSp;
    private View root;
    private final IBaseAdapter iBaseAdapter;
    /**
     * -1 means no position has been chosen yet; the confirm check treats any value below 1 as
     * missing.
     */
    private int position = -1;
    private final int id;
    /**
     * The number of positions offered; 0 gives an empty list to choose from.
     */
    private final int size;

    public DisplacementDF(int id, int size, IBaseAdapter iBaseAdapter) {
        this.iBaseAdapter = iBaseAdapter;
        this.id = id;
        this.size = size;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_displacement, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the corners of the rounded drawable set on root in
        // onResume show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(v);
        return v;
    }

    public void initialData(View v) {
        root = v.findViewById(R.id.root);
        displacementSp = v.findViewById(R.id.displacementSp);
        v.findViewById(R.id.confirmBtn).setOnClickListener(this);
        v.findViewById(R.id.cancelView).setOnClickListener(this);
        displacementSp.setOnClickListener(this);

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(getActivity());
        // Width is 90% of the screen width, truncated: a 1080-pixel-wide screen gives 972.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(20);
        gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.snow));
        root.setBackground(gradientDrawable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelView:
                dismiss();
                break;
            case R.id.confirmBtn:
                // The dialog stays open and shows an error toast until a position is picked, for
                // example when confirm is pressed while position is still -1.
                if (position <= 0) {
                    Toasts.makeTextError(getContext(), getContext().getString(R.string.enterDisplacementPosition));
                } else {
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Approve
                            , new DragPositionDAO(id, position)
                            , v);
                    dismiss();

                }
                break;
            case R.id.displacementSp:
                List<CustomDialog> items = new ArrayList<>();
                // Builds one item per position, each with an id equal to its position, so a size
                // of 3 gives ids 1, 2 and 3.
                for (int i = 1; i <= size; i++) {
                    String title = String.format("جایگاه %d", i);
                    items.add(new CustomDialog(i, title));
                }
                CustomDialogDF df = new CustomDialogDF(getContext(), items, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        displacementSp.setText(customDialog.getName());
                        // The chosen item's id is the position number that confirm later sends.
                        position = customDialog.getID();
                    }
                });
                df.show(getActivity().getSupportFragmentManager(), df.getTag());
                break;
        }
    }
}
