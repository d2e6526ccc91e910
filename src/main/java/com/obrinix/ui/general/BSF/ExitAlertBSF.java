/*
 * Offers a choice between leaving a comment and exiting, in a bottom sheet that does not dim the
 * screen behind it. Each button reports its ExitAlert value, with a null model, to the
 * IBaseAdapter given at construction, and then closes the sheet. A timer started when the view is
 * built closes the sheet after five seconds without reporting anything.
 */
package com.obrinix.ui.general.BSF;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.utils.KeyboardUtil;

import java.util.Objects;

public class ExitAlertBSF extends BottomSheetDialogFragment implements View.OnClickListener {

    private final IBaseAdapter iBaseAdapter;
    private final boolean commentIsActive;

    public ExitAlertBSF(boolean commentIsActive, IBaseAdapter iBaseAdapter) {
        this.commentIsActive = commentIsActive;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.bsf_exit_alert, container, false);
        new KeyboardUtil(Objects.requireNonNull(getActivity()), view);
        initializeObjects(view);
        return view;
    }


    private void initializeObjects(View view) {
        view.findViewById(R.id.commentView).setOnClickListener(this);
        view.findViewById(R.id.exitView).setOnClickListener(this);
        // Close the alert automatically after five seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception that dismiss throws when the delay ends is logged and
                    // otherwise ignored.
                    dismiss();
                } catch (Exception e) {
                    Log.d("Error", "run: " + e.getMessage());
                }
            }
        }, 5000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.commentView) {
            iBaseAdapter.onAdapterItemSelect(ExitAlert.Comment, null, v);
        } else if (id == R.id.exitView) {
            iBaseAdapter.onAdapterItemSelect(ExitAlert.Exit, null, v);
        }
        // The sheet closes on any click, after the callback has run.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet at full brightness.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * The first argument passed to onAdapterItemSelect, telling the caller which button was
     * tapped.
     */
    public enum ExitAlert {
        Exit,
        Comment

    }
}
