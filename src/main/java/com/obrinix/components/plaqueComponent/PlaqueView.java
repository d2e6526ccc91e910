/*
 * Renders a plaque by inflating view_plaque and filling its text views from a PlaqueDAO. XML
 * attributes are read first and supply the starting parts; init then binds the child views and
 * calls setText, so setText and darkMode depend on init having run. setText picks text and
 * background colours from the center word, and convertStringToPlaque turns a free string into a
 * PlaqueDAO, falling back to the raw form when it cannot parse it.
 */
package com.obrinix.components.plaqueComponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.components.AutoResizeTextView;

public class PlaqueView extends FrameLayout {


    private static final int DARK = 1;
    private static final int LIGHT = 2;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;

    private Integer theme = 2;

    private String twoDigit;
    private String threeDigit;
    private String centerWord;
    private String iranNumber;

    private TextView twoDigitTv;
    private TextView threeDigitTv;
    private AutoResizeTextView centerWordTv;
    private TextView iranNumberTv;
    private TextView iranTv;
    private ImageView centerImg;
    private ConstraintLayout plaqueBackground;


    /**
     * Skips setAttributes, so all four parts stay null and init shows empty fields in the default
     * colours.
     */
    public PlaqueView(@NonNull Context context) {
        super(context);
        init();
    }

    public PlaqueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context,attrs);
        init();
    }

    public PlaqueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context,attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        // The indices below are positions in the R.styleable.PlaqueView array, so they must stay
        // in step with that array's attribute order; an absent string attribute reads as null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlaqueView);
        try {
            theme = ta.getInt(4,theme);
            twoDigit = ta.getString(6);
            threeDigit = ta.getString(5);
            centerWord = ta.getString(2);
            iranNumber = ta.getString(3);
        } finally {
            ta.recycle();
        }
    }

    public void init(){
        // Inflated with no parent, so the root's own layout attributes are not applied; addView
        // below attaches it with FrameLayout's default params.
        View view = inflate(getContext(), R.layout.view_plaque,null);

        twoDigitTv = view.findViewById(R.id.twoDigitTv);
        threeDigitTv = view.findViewById(R.id.threeDigitTv);
        centerWordTv = view.findViewById(R.id.centerWordTv);
        iranNumberTv = view.findViewById(R.id.iranNumberTv);
        iranTv = view.findViewById(R.id.iranTv);
        centerImg = view.findViewById(R.id.centerImg);

        plaqueBackground = view.findViewById(R.id.plaqueBackground);


        // A null center word becomes empty text so the switch in setText does not throw; empty
        // text matches no case and gets black text on plaqueNormal.
        setText(new PlaqueDAO(twoDigit, threeDigit, centerWord == null ? "" : centerWord, iranNumber));

        addView(view);

    }

    /**
     * A generated plaque needs a non-null center word, since a switch on a null String throws. A
     * raw plaque resets the text and shows the center text view; colours from the previous call remain.
     */
    public void setText(PlaqueDAO plaqueDAO) {
        if (plaqueDAO.isGenerated()) {
            twoDigitTv.setText(plaqueDAO.getTwoDigit());
            threeDigitTv.setText(plaqueDAO.getThreeDigit());
            centerWordTv.setText(plaqueDAO.getCenterWord());
            iranNumberTv.setText(plaqueDAO.getIranNumber());
            // Each case chooses text colour and background: true gives plaqueBlack text, false
            // gives whiteEver. For example "پ" gives white text on plaqueGreenP, and any unlisted
            // word takes black on plaqueNormal.
            switch (plaqueDAO.getCenterWord()) {
                case "ک":
                case "ت":
                case "ع": {
                    darkMode(true, getContext(), R.color.plaqueYellow);
                    break;
                }
                case "D":
                case "S": {
                    darkMode(true, getContext(), R.color.plaqueBlueSD);
                    break;
                }
                case "ش": {
                    darkMode(true, getContext(), R.color.plaqueArtesh);
                    break;
                }
                case "پ": {
                    darkMode(false, getContext(), R.color.plaqueGreenP);
                    break;
                }
                case "ز":
                case "ف": {
                    darkMode(false, getContext(), R.color.plaqueBlueFZ);
                    break;
                }
                case "ث": {
                    darkMode(false, getContext(), R.color.plaqueGreenS);
                    break;
                }
                case "الف": {
                    darkMode(false, getContext(), R.color.plaqueRedA);
                    break;
                }
                case "تشریفات": {
                    darkMode(false, getContext(), R.color.plaqueRedT);
                    break;
                }
                default : {
                    darkMode(true, getContext(), R.color.plaqueNormal);
                }
            }

            // "معلولین" has no case above, so it gets the default colours and its text is replaced
            // by centerImg; every other word hides the image again, so a reused view does not keep
            // it.
            if (plaqueDAO.getCenterWord().equals("معلولین")){
                centerImg.setVisibility(VISIBLE);
                centerWordTv.setVisibility(GONE);
            }else {
                centerImg.setVisibility(GONE);
                centerWordTv.setVisibility(VISIBLE);
            }
        } else {
            twoDigitTv.setText("");
            threeDigitTv.setText("");
            centerWordTv.setText(plaqueDAO.getOriginal());
            centerImg.setVisibility(GONE);
            centerWordTv.setVisibility(VISIBLE);
            iranNumberTv.setText("");
        }
    }

    /**
     * Applies one text colour to all five text views, including iranTv, and sets the background
     * from the given colour resource id.
     */
    private void darkMode(boolean darkMode, Context context, int backgroundColor){
        twoDigitTv.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.plaqueBlack : R.color.whiteEver));
        threeDigitTv.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.plaqueBlack : R.color.whiteEver));
        centerWordTv.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.plaqueBlack : R.color.whiteEver));
        iranNumberTv.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.plaqueBlack : R.color.whiteEver));
        iranTv.setTextColor(ContextCompat.getColor(context, darkMode ? R.color.plaqueBlack : R.color.whiteEver));
        plaqueBackground.setBackgroundColor(ContextCompat.getColor(context,backgroundColor));
    }

    public static PlaqueDAO convertStringToPlaque(String plaque){
        // This runs outside the try, so a null argument throws here rather than returning a raw
        // plaque. Leading whitespace yields an empty first token, so " a b c" gives four tokens
        // and skips the next branch.
        String[] stringArray = plaque.split("\\s+");
        // Exactly three tokens give a generated plaque with empty digit fields, the first token as
        // center word and the third as iranNumber; the middle token is dropped.
        if (stringArray.length == 3){
            return new PlaqueDAO("","", stringArray[0],stringArray[2]);
        }
        try {
            String compact = plaque.replaceAll("\\s+", "");
            // String.replace removes every occurrence, but only one of the two words is stripped,
            // and "ایران" is tried first.
            if (compact.contains("ایران")) {
                compact = compact.replace("ایران", "");
            } else if (compact.contains("تهران")) {
                compact = compact.replace("تهران", "");
            }
            // At least seven characters must remain so that the substrings below, which reach
            // index 6, stay in range.
            if (compact.length() < 7){
                return new PlaqueDAO(plaque);
            }
            // Only the pattern of three characters, ع, two characters and a remainder is parsed;
            // the characters are not checked to be digits. "123 ع 45 ایران 67" compacts to
            // "123ع4567", giving threeDigit "123", twoDigit "45" and iranNumber "67". Any other
            // character at index 3 leads to the raw form.
            if (compact.charAt(3) == 'ع') {
                String threeDigit = compact.substring(0, 3);
                String twoDigit = compact.substring(4, 6);
                String iranNumber = compact.substring(6);
                Log.e("TAG", "convertStringToPlaque: " + threeDigit);
                Log.e("TAG", "convertStringToPlaque: " + twoDigit);
                Log.e("TAG", "convertStringToPlaque: " + iranNumber);
                return new PlaqueDAO(twoDigit, threeDigit,
                        "ع",
                        iranNumber);
            }
            return new PlaqueDAO(plaque);
        }catch (Exception e){
            return new PlaqueDAO(plaque);
        }
    }

}
