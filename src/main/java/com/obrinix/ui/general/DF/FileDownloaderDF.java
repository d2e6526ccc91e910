/*
 * Inflates a downloader layout in a dialog and shows it at 90% of the screen width with a rounded
 * snow background. It keeps a link, an extension and a context given at construction. The
 * no-argument constructor leaves all three null, and onAttach then fills in the context so
 * onResume can still resolve colors.
 */
package com.obrinix.ui.general.DF;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.obrinix.utils.ScreenUtil;

import java.util.Objects;

public class FileDownloaderDF extends DialogFragment implements View.OnClickListener {
    private final String link;
    private final String extension;
    /**
     * Not final because onAttach may set it after construction.
     */
    private Context context;
    private View root, view;

    public FileDownloaderDF() {
        this(null, null, null);
    }

    public FileDownloaderDF(String link, String extension, Context context) {
        this.link = link;
        this.extension = extension;
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor and falls back to the attached one only when
        // none was given.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_file_downloader, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initObjects();
        return view;
    }

    private void initObjects() {
        // root receives the rounded background in onResume, so it must be found before onResume
        // runs.
        root = view.findViewById(R.id.root);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(getActivity());
        // Height wraps the content while width is held to 90% of the screen width.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(20);
        // The color comes from the context passed to the constructor; a dialog the system
        // re-created takes the context it is attached to.
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.snow));
        root.setBackground(gradientDrawable);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


}
