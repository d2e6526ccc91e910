package com.obrinix.ui.general.BSF.BottomSheetFragment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Container that lays a sheet over its own content. While a sheet is shown, the content behind it
 * is covered by a dim mask whose alpha comes from the sheet's ViewTransformer; a tap on the mask
 * dismisses the sheet and tells every OnSheetDismissedListener.
 */
public class BottomSheetLayout extends FrameLayout {

    private final List<OnSheetDismissedListener> onSheetDismissedListeners = new ArrayList<>();
    private final View dimView;
    private View sheetView;
    private ViewTransformer viewTransformer;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimView = new View(context);
        dimView.setBackgroundColor(Color.BLACK);
        dimView.setAlpha(0);
        dimView.setVisibility(GONE);
        dimView.setOnClickListener(v -> dismissSheet());
    }

    /**
     * Shows sheetView anchored to the bottom. The transformer (BaseViewTransformer when null)
     * decides the dim alpha and may transform the content view.
     */
    public void showWithSheetView(View sheetView, ViewTransformer viewTransformer) {
        if (this.sheetView != null) {
            removeView(this.sheetView);
        }
        this.sheetView = sheetView;
        this.viewTransformer = viewTransformer != null ? viewTransformer : new BaseViewTransformer() {
            @Override
            public void transformView(float position, float maxPosition, float peekPosition, BottomSheetLayout container, View child) {
            }
        };
        if (dimView.getParent() == null) {
            addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dimView.setVisibility(VISIBLE);
        sheetView.post(() -> setSheetTranslation(sheetView.getHeight()));
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public View getSheetView() {
        return sheetView;
    }

    public void dismissSheet() {
        if (sheetView == null) return;
        setSheetTranslation(0);
        removeView(sheetView);
        sheetView = null;
        dimView.setVisibility(GONE);
        for (OnSheetDismissedListener listener : new ArrayList<>(onSheetDismissedListeners)) {
            listener.onDismissed(this);
        }
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        onSheetDismissedListeners.add(listener);
    }

    public void removeOnSheetDismissedListener(OnSheetDismissedListener listener) {
        onSheetDismissedListeners.remove(listener);
    }

    /**
     * position is how far the sheet is raised, in pixels, from 0 (hidden) to its full height.
     */
    private void setSheetTranslation(float position) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        float maxPosition = sheetView != null ? sheetView.getHeight() : 0;
        if (content != null && content != dimView && content != sheetView) {
            viewTransformer.transformView(position, maxPosition, maxPosition, this, content);
            dimView.setAlpha(maxPosition > 0 ? viewTransformer.getDimAlpha(position, maxPosition, maxPosition, this, content) : 0);
        }
    }
}
