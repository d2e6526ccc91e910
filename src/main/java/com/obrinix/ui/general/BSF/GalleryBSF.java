/*
 * Lets the user pick images from a gallery list fetched from the server. All images show in a
 * three-column grid, and the chosen ones show in a one-row horizontal strip. Two fragment-owned
 * lists drive the two adapters: galleries backs the grid and selectedItems backs the strip, and
 * the adapter callbacks keep the two in step by matching Gallery ids. The fetch is started inside
 * initializeObjects, and its success callback uses galleryAdapter, which is assigned right after
 * the call. The send step passes selectedItems to the IBaseAdapter given at construction and
 * closes the sheet.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.model.Gallery;
import com.obrinix.ui.general.Adapter.GalleryAdapter;
import com.obrinix.ui.general.Adapter.GallerySelectedAdapter;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class GalleryBSF extends BottomSheetDialogFragment implements View.OnClickListener {

    private View bottomSheet;
    private RecyclerView selectedPicRv, galleryRv;
    /**
     * Backs the grid. Its contents are replaced on a successful fetch, and its select flags are
     * cleared from the strip callback.
     */
    private final List<Gallery> galleries = new ArrayList<>();
    /**
     * Backs the strip, newest pick first. Items are matched to grid entries by getId, not by
     * object identity.
     */
    private final List<Gallery> selectedItems = new ArrayList<>();
    private GallerySelectedAdapter gallerySelectedAdapter;
    private GalleryAdapter galleryAdapter;
    private final IBaseAdapter iBaseAdapter;
    private ProgressBarButton progressBarButton;

    public GalleryBSF(IBaseAdapter iBaseAdapter) {
        this.iBaseAdapter = iBaseAdapter;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.bsf_gallery, container, false);
        new KeyboardUtil(Objects.requireNonNull(getActivity()), view);
        initializeObjects(view);
        return view;
    }


    private void initializeObjects(View view) {
        selectedPicRv = view.findViewById(R.id.selectedPicRv);
        galleryRv = view.findViewById(R.id.galleryRv);
        progressBarButton = view.findViewById(R.id.sendBtn);
        progressBarButton.getButton().setOnClickListener(this);
        getImageGallery();
        galleryAdapter = new GalleryAdapter(galleries, getContext(), new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                Gallery gallery = (Gallery) model;
                boolean itemSelected = itemIsSelected(gallery, selectedItems);
                if (itemSelected) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (selectedItems.get(i).getId() == gallery.getId()) {
                            selectedItems.remove(i);
                            gallerySelectedAdapter.notifyItemRemoved(i);

                        }
                    }
                } else {
                    selectedItems.add(0, gallery);
                    gallerySelectedAdapter.notifyItemInserted(0);

                }

            }
        });
        galleryRv.setAdapter(galleryAdapter);
        galleryRv.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        gallerySelectedAdapter = new GallerySelectedAdapter(selectedItems, getContext(), new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                Gallery gallery = (Gallery) model;
                for (int i = 0; i < galleries.size(); i++) {
                    if (galleries.get(i).getId() == gallery.getId()) {
                        galleries.get(i).setSelect(false);
                        galleryAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        selectedPicRv.setAdapter(gallerySelectedAdapter);
        selectedPicRv.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
    }

    private void getImageGallery() {
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.service.example/").ImageGalleryGetList(), new IRetrofitObject<List<Gallery>>() {
            @Override
            public void onSuccess(Response<List<Gallery>> response) {
                // Only a 200 with a body replaces the list; other responses leave the grid as it
                // is and the sheet open, while the failure callbacks show an error and close it.
                if (response.code() == 200 && response.body() != null) {
                    // An empty list shows an error and closes the sheet. The lines after still
                    // run, so the grid is cleared and refreshed with nothing in it.
                    if (response.body().isEmpty()) {
                        Toasts.makeTextError(getContext(), "تصویری در گالری نمونه یافت نشد.");
                        dismiss();
                    }
                    galleries.clear();
                    galleries.addAll(response.body());
                    galleryAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFailure(String message) {
                Toasts.makeTextError(getContext(), message);
                dismiss();
            }

            @Override
            public void onUnAuthorize() {
                Toasts.makeTextError(getContext(), "خطا در دریافت تصاویر گالری.");
                dismiss();
            }

            @Override
            public void networkError() {
                Toasts.makeTextError(getContext(), "خطا در دریافت تصاویر گالری.");
                dismiss();
            }
        });

    }

    /**
     * Linear scan by id that returns true if any entry matches, so several entries with the same
     * id still give a single true.
     */
    private boolean itemIsSelected(Gallery gallery, List<Gallery> selectedItems) {
        boolean selected = false;
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getId() == gallery.getId()) {
                selected = true;
            }
        }
        return selected;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saveBtn) {
            // An empty selection shows an error and keeps the sheet open. Otherwise the live
            // selectedItems list itself, not a copy, goes to the caller.
            if (selectedItems.isEmpty()) {
                Toasts.makeTextError(getContext(), "انتخاب حداقل یک آیتم الزامی میباشد.");
            } else {
                iBaseAdapter.onAdapterItemSelect(null, selectedItems, v);
                dismiss();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // MATCH_PARENT stretches the sheet to full height. The posted block then sets the peek
            // height to the measured view, so the sheet opens fully.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        view.post(() -> {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);


        });
    }


}
