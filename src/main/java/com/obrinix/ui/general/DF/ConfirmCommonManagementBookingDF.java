/*
 * Inflates the booking-confirm layout and wires a price-formatted amount field, a switch and two
 * buttons, prefilling the amount when a positive billAmount was given. The switch only shows or
 * hides the amount field, and the confirm button parses the field's text whatever its visibility.
 * onResume sizes the window to 90% of the screen width and gives the root a rounded background.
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
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.config.Enums;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.TextFieldUtil;

import java.util.Objects;

/**
 * Approval dialog with an optional amount. Confirm reports Enums.Actions.Approve with the parsed
 * amount and closes; cancel closes without notifying iBaseAdapter. A dialog the system re-created
 * has no iBaseAdapter, so its confirm only closes.
 */
public class ConfirmCommonManagementBookingDF extends DialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    private final IBaseAdapter iBaseAdapter;
    private View root, view;
    private CustomEditTextWithoutErrorLine amountEdt;
    private SwitchCompat confirmSwitch;
    /**
     * Stays 0 unless the two-argument constructor sets it; only values above 0 are written into
     * the field.
     */
    private long billAmount;

    public ConfirmCommonManagementBookingDF()
    {
        // Delegates with a null listener and leaves billAmount at 0, so no prefill happens.
        this(null);
    }

    public ConfirmCommonManagementBookingDF( final IBaseAdapter iBaseAdapter)
    {
        this.iBaseAdapter = iBaseAdapter;
    }

    public ConfirmCommonManagementBookingDF(final long billAmount, final IBaseAdapter iBaseAdapter)
    {
        this.iBaseAdapter = iBaseAdapter;
        this.billAmount   = billAmount;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView( final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_common_management_booking_confirm, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(final View view)
    {
        root = view.findViewById(R.id.root);

        amountEdt = (CustomEditTextWithoutErrorLine) view.findViewById(R.id.amountEdt);
        // The formatting is attached before the prefill below writes any text.
        TextFieldUtil.setFormatForPrice(amountEdt.getEditText());

        confirmSwitch = view.findViewById(R.id.confirmSwitch);
        // The switch's starting state is not applied here, so the field keeps its layout
        // visibility until the first toggle.
        confirmSwitch.setOnCheckedChangeListener(this);

        view.findViewById(R.id.confirmBtn).setOnClickListener(this);
        view.findViewById(R.id.cancelView).setOnClickListener(this);

        // A bill of 250000 is written as the plain digits "250000"; 0 or a negative amount leaves
        // the field as inflated.
        if (billAmount > 0) this.amountEdt.setText(String.valueOf(billAmount));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        final WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        // Width is 90% of the screen width, e.g. 1440 px gives 1296; height wraps the content.
        params.width  = (int) (ScreenUtil.getDisplayMetrics(getActivity()).widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes(params);

        final GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(20);
        shape.setColor(ContextCompat.getColor(getContext(), R.color.snow));
        // root comes from initialData, so onCreateView must have run before this.
        root.setBackground(shape);
    }


    @Override
    public void onClick( @NonNull final View view)
    {
        switch (view.getId())
        {
            case R.id.cancelView:
                dismiss();
                break;
            case R.id.confirmBtn:
                // Parsed from the field even when the switch has hidden it.
                final long billPrice = TextFieldUtil.getLongPrice(amountEdt.getText());
                // The clicked confirm button is passed as the view argument.
                if (iBaseAdapter != null) iBaseAdapter.onAdapterItemSelect(Enums.Actions.Approve, billPrice, view);
                dismiss();
                break;
        }
    }

    @Override
    public void onCheckedChanged( final CompoundButton compoundButton, final boolean b)
    {
        // GONE rather than INVISIBLE, so the hidden field takes no space in the layout.
        amountEdt.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
