/*
 * Shows a full-screen image viewer that uses Glide to load a bitmap from either a file or a link
 * into a TouchImageView, and lets the user rotate it in 90-degree steps. A tap on either rotate
 * button detaches both rotate listeners, starts a 500 ms rotation animation with this class as its
 * listener, and resizes the view. onAnimationEnd reattaches the listeners, so a new rotation
 * cannot start while one is running. The back button and a swipe on the image both dismiss the
 * dialog.
 */
package com.obrinix.ui.general.DF;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinix.R;
import com.obrinix.components.TouchImageView;

import java.io.File;

public class ImageViewDF extends DialogFragment implements View.OnClickListener, Animator.AnimatorListener {
    private View view;
    /**
     * Each constructor sets at most one of file and link; the no-argument constructor leaves both
     * null, so nothing is loaded.
     */
    private File file;
    private String link;
    TouchImageView imageView;

    public ImageViewDF() {
    }

    /**
     * Keeps only the link; loading later uses the fragment's own context.
     */
    public ImageViewDF(Context context, String link) {
        this.link = link;
    }

    public ImageViewDF(Context context, File file) {
        this.file = file;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_image_view, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initObjects();
        return view;
    }

    private void initObjects() {
        imageView = view.findViewById(R.id.imgView);
        view.findViewById(R.id.rotateLeftView).setOnClickListener(this);
        view.findViewById(R.id.rotateRightView).setOnClickListener(this);
        // Swiping the image away closes the dialog through this callback.
        imageView.SwipeDismissListener(new TouchImageView.OnSwipeDismissListener() {
            @Override
            public void dismissImage() {
                ImageViewDF.this.dismiss();
            }
        });
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // With neither a file nor a link set, no load starts and the image view stays empty.
        if (file != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(file)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Once the bitmap arrives, the view is set to fill its parent in both
                            // directions.
                            imageView.setImageBitmap(resource);
                            imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else if (link != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(link)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                            imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // This window fills the whole screen in both directions rather than taking 90% of the
        // width.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public void onClick(View view) {
        // Both rotate buttons are disabled until onAnimationEnd, whichever one was pressed.
        this.view.findViewById(R.id.rotateLeftView).setOnClickListener(null);
        this.view.findViewById(R.id.rotateRightView).setOnClickListener(null);
        switch (view.getId()) {
            case R.id.rotateLeftView:
                // The target is the rotation read at tap time plus 90; rotate right subtracts 90
                // instead.
                imageView.animate()
                        .rotationBy(imageView.getRotation())
                        .rotation(imageView.getRotation() + 90)
                        .setDuration(500)
                        .setListener(this)
                        .start();
                resizeHeight();
                break;
            case R.id.rotateRightView:
                imageView.animate()
                        .rotationBy(imageView.getRotation())
                        .rotation(imageView.getRotation() - 90)
                        .setDuration(500)
                        .setListener(this)
                        .start();
                resizeHeight();
                break;
        }
    }

    private void resizeHeight() {
        // Counts quarter turns from the current rotation, truncated toward zero: 180 gives 2, -90
        // gives -1 and 45 gives 0.
        int rotateCount = (int) (imageView.getRotation() / 90f);
        // For even counts the current width becomes the height, which makes the view square.
        int height = imageView.getWidth();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Even counts (0, 2, -2) set the height to the width; odd counts (1, -1, 3) let the view
        // fill its parent in both directions.
        if (!isOdd(rotateCount)) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Reattaching here is what allows the next rotation to start.
        view.findViewById(R.id.rotateLeftView).setOnClickListener(this);
        view.findViewById(R.id.rotateRightView).setOnClickListener(this);
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    /**
     * Tests the lowest bit, which also works for negative numbers in two's complement: -1 and -3
     * are odd, -2 is even.
     */
    boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }
}
