/*
 * Lets the user pick one phone number from a given list. PhoneNumberPickerAdapter shows the
 * numbers and reports a tap through click. click closes the sheet and then passes the chosen
 * number to the PhoneNumberPickerBSFAction given to the constructor. onStart sizes the sheet to
 * its content after layout.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.ui.general.Adapter.PhoneNumberPickerAdapter;

import java.util.List;

public class PhoneNumberPickerBSF extends BottomSheetDialogFragment implements PhoneNumberPickerAdapter.PhoneNumberPickerAdapterAction{


    private View bottomSheet;
    /**
     * Receives the picked number once for each tap reported by the adapter.
     */
    private final PhoneNumberPickerBSFAction phoneNumberPickerBSFAction;
    private PhoneNumberPickerAdapter adapter;
    RecyclerView recyclerView;
    private final List<String> list;

    public PhoneNumberPickerBSF(List<String> list,PhoneNumberPickerBSFAction phoneNumberPickerBSFAction) {
        this.list = list;
        this.phoneNumberPickerBSFAction = phoneNumberPickerBSFAction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bsf_phone_number_picker, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // recyclerView has to be assigned before setRec runs, because setRec attaches the adapter
        // to it.
        setRec();
        return view;
    }
    private void setRec(){
        adapter = new PhoneNumberPickerAdapter(list,this);
        recyclerView.setAdapter(adapter);
        // getContext is usable here because setRec is only called from onCreateView, while the
        // fragment is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        View view = getView();
        // Runs after layout; the measured content height becomes the peek height, and the sheet's
        // parent is made transparent.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public void click(String phoneNumber) {
        // The sheet is dismissed first and the number is delivered afterwards, passed on
        // unchanged.
        dismiss();
        phoneNumberPickerBSFAction.phoneNumberSelected(phoneNumber);
    }

    /**
     * Implemented by the caller to receive the chosen number.
     */
    public interface PhoneNumberPickerBSFAction{
        void phoneNumberSelected(String phoneNumber);
    }
}
