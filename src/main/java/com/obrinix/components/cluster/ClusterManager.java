/*
 * Clusters a list of map items on screen and keeps one marker per cluster in step with the camera.
 * setItems stores a copy of the caller's list and reclusters at once. onCameraIdle reclusters with
 * the new projection, but the constructor registers this object only as the marker-click listener,
 * so the caller must also set it as the map's camera-idle listener. Each pass removes every marker
 * it added before, groups the items by grid cell, and records each new marker against its cluster
 * in the markers map. onMarkerClick reads that map to route taps to the Callbacks, and count icons
 * are drawn once per distinct count and cached.
 */
package com.obrinix.components.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obrinix.R;
import com.obrinix.databinding.MapClusterIconBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups map items into clusters by screen position and draws one marker per cluster: items
 * whose projected positions fall in the same cell of a grid (cluster_icon_min_size wide, at
 * least 48dp) share a marker showing their count. A single item gets a plain marker. The grid is
 * rebuilt each time the camera stops (onCameraIdle). Marker taps go to the Callbacks.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    /**
     * Each method's return value is handed straight back from onMarkerClick, so true consumes the
     * tap and false lets the map run its default marker handling.
     */
    public interface Callbacks<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);

        boolean onClusterItemClick(T clusterItem);
    }

    private final Context context;
    private final GoogleMap googleMap;
    private final List<T> items = new ArrayList<>();
    /**
     * Holds markers from the latest pass only, each mapped to the cluster it shows; cluster()
     * clears and refills it.
     */
    private final Map<Marker, Cluster<T>> markers = new HashMap<>();
    /**
     * Icons keyed by item count. The cache is never cleared, so each count is drawn once for the
     * life of this manager.
     */
    private final Map<Integer, BitmapDescriptor> iconCache = new HashMap<>();
    private Callbacks<T> callbacks;

    public ClusterManager(Context context, GoogleMap googleMap) {
        this.context = context;
        this.googleMap = googleMap;
        googleMap.setOnMarkerClickListener(this);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        // A null list clears every item, and the following cluster() call removes all markers.
        if (items != null)
            this.items.addAll(items);
        cluster();
    }

    public void setCallbacks(Callbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    /**
     * Cell edge in pixels is the larger of 48dp and cluster_icon_min_size. At density 2.0, 48dp is
     * 96px; a 64dp minimum (128px) would win and give 128px cells.
     */
    private int cellSize() {
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        return (int) Math.max(min, context.getResources().getDimension(R.dimen.cluster_icon_min_size));
    }

    /**
     * Groups the items by grid cell of their projected screen position, in input order.
     */
    private List<Cluster<T>> buildClusters(Projection projection) {
        int cell = cellSize();
        Map<Long, Cluster<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            Point p = projection.toScreenLocation(new LatLng(item.getLatitude(), item.getLongitude()));
            // Packs the column into the high 32 bits and the row into the low 32. Masking the row
            // stops a negative row's sign bits from overwriting the column. floorDiv keeps
            // off-screen points in their own cells: with 96px cells, x = -10 gives column -1
            // rather than 0, and (130, 50) lands in column 1, row 0.
            long key = (((long) Math.floorDiv(p.x, cell)) << 32) ^ (Math.floorDiv(p.y, cell) & 0xffffffffL);
            Cluster<T> cluster = cells.get(key);
            if (cluster == null) {
                cluster = new Cluster<>();
                cells.put(key, cluster);
            }
            cluster.add(item);
        }
        // LinkedHashMap keeps the clusters in the order their first item appeared in the list.
        return new ArrayList<>(cells.values());
    }

    private void cluster() {
        // Old markers are taken off the map before new ones are added; otherwise each pass would
        // leave its markers behind.
        for (Marker marker : markers.keySet())
            marker.remove();
        markers.clear();
        if (items.isEmpty())
            return;
        for (Cluster<T> cluster : buildClusters(googleMap.getProjection())) {
            MarkerOptions options = new MarkerOptions().position(new LatLng(cluster.getLatitude(), cluster.getLongitude()));
            // A lone item keeps the default pin with its title and snippet for the info window.
            // Larger clusters get a count icon centred on the position.
            if (cluster.getItems().size() == 1) {
                T item = cluster.getItems().get(0);
                options.title(item.getTitle()).snippet(item.getSnippet());
            } else {
                options.icon(clusterIcon(cluster.getItems().size())).anchor(0.5f, 0.5f);
            }
            Marker marker = googleMap.addMarker(options);
            // A null marker is skipped, so no tap can be routed to its cluster.
            if (marker != null)
                markers.put(marker, cluster);
        }
    }

    private BitmapDescriptor clusterIcon(int count) {
        BitmapDescriptor cached = iconCache.get(count);
        if (cached != null)
            return cached;
        MapClusterIconBinding binding = MapClusterIconBinding.inflate(LayoutInflater.from(context));
        SquareTextView textView = binding.getRoot();
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, R.color.cluster_background));
        circle.setStroke((int) context.getResources().getDimension(R.dimen.cluster_stroke_width), ContextCompat.getColor(context, R.color.cluster_stroke));
        textView.setBackground(circle);
        textView.setTextColor(ContextCompat.getColor(context, R.color.cluster_text));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.cluster_text_size));
        int padding = (int) context.getResources().getDimension(R.dimen.cluster_icon_padding);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(android.view.Gravity.CENTER);
        textView.setText(String.valueOf(count));
        // UNSPECIFIED lets the text view take its natural size. SquareTextView then makes the
        // width equal the height, so the oval background draws as a circle.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(spec, spec);
        // The icon is never smaller than cluster_icon_min_size; a wider count grows it instead.
        int size = Math.max(textView.getMeasuredWidth(), (int) context.getResources().getDimension(R.dimen.cluster_icon_min_size));
        textView.layout(0, 0, size, size);
        // Math.max(1, ...) keeps createBitmap from getting a zero size, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, size), Math.max(1, size), Bitmap.Config.ARGB_8888);
        textView.draw(new Canvas(bitmap));
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        iconCache.put(count, descriptor);
        return descriptor;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markers.get(marker);
        // Markers not made by this manager, and taps before any callbacks are set, fall through to
        // the map's default handling.
        if (cluster == null || callbacks == null)
            return false;
        if (cluster.getItems().size() == 1)
            return callbacks.onClusterItemClick(cluster.getItems().get(0));
        return callbacks.onClusterClick(cluster);
    }
}
