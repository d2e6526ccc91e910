/*
 * Renders a two-line plaque by inflating view_plaque_motor and filling a top and a bottom text
 * view. Attributes are read before init, which binds the child views, sets the text and then sets
 * the colours once.
 */
package com.obrinix.components.plaqueMororComponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obrinix.R;

public class PlaqueMotorView extends FrameLayout {

    private static final int LIGHT = 2;

    private Integer theme = 2;

    private String topWord;
    private String bottomWord;

    private TextView topWordTv;
    private TextView bottomWordTv;
    private ConstraintLayout plaqueBackground;


    /**
     * Skips setAttributes, so both words stay null and the text views start empty.
     */
    public PlaqueMotorView(@NonNull Context context) {
        super(context);
        init();
    }

    public PlaqueMotorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context,attrs);
        init();
    }

    public PlaqueMotorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context,attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        // The indices are positions in the R.styleable.PlaqueMotorView array and must follow that
        // array's attribute order; absent strings read as null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlaqueMotorView);
        try {
            theme = ta.getInt(3,theme);
            topWord = ta.getString(4);
            bottomWord = ta.getString(2);
        } finally {
            ta.recycle();
        }
    }

    public void init(){
        View view = inflate(getContext(), R.layout.view_plaque_motor,null);

        topWordTv = view.findViewById(R.id.topWordTv);
        bottomWordTv = view.findViewById(R.id.bottomWordTv);
        plaqueBackground = view.findViewById(R.id.plaqueBackground);


        setText(new PlaqueMotorDAO(topWord, bottomWord));
        // Colours are set only here, always black text on plaqueNormal, because setText changes
        // nothing but the text.
        darkMode(true, getContext(), R.color.plaqueNormal);
        addView(view);
    }

    public void setText(PlaqueMotorDAO plaqueDAO) {
        topWordTv.setText(plaqueDAO.getTopWord());
        bottomWordTv.setText(plaqueDAO.getBottomWord());
    }

    /**
     * True selects plaqueBlack text for both text views and false selects whiteEver; the
     * background takes the given colour resource.
     */
    private void darkMode(boolean darkMode, Context context, int backgroundColor){
        topWordTv.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.plaqueBlack : R.color.whiteEver));
        bottomWordTv.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.plaqueBlack : R.color.whiteEver));
        plaqueBackground.setBackgroundColor(ContextCompat.getColor(context,backgroundColor));
    }

}
