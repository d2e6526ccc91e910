/*
 * Shows a custom info window for Google Map markers whose title holds display data as
 * '#'-separated fields. A marker with a null or empty title is treated as not yet loaded. In that
 * case a progress bar is shown, the snippet is read as a numeric apartment id, and a Retrofit
 * request is sent with this object as its callback. onSuccess builds an encoded title, writes it
 * to the marker and draws the window again. markerOld, titleOld and bitmap are shared between
 * drawing and the async callbacks, and a delayed showInfoWindow redraws the window once Glide
 * delivers the logo, because Maps draws the returned view as a static image.
 */
package com.obrinix.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.config.SystemConfig;
import com.obrinix.model.ApartmentDetail;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Date.TimeAgo;

import retrofit2.Response;

public class CustomInfoWindow implements GoogleMap.InfoWindowAdapter, IRetrofitObject<ApartmentDetail> {

    private final Context context;
    private AppCompatImageView logoImgv;
    private ObrinixTextView titleTv;
    private ObrinixTextView unitCountTv;
    private ObrinixTextView createDateTv;
    /**
     * The marker last drawn or waiting for its details. The Retrofit callbacks act on it, so
     * getInfoWindow must set it before any response arrives.
     */
    private Marker markerOld = null;
    /**
     * The title whose image was last requested. handleImage compares against it to choose between
     * a new Glide load and the cached bitmap.
     */
    private String titleOld = null;
    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates it, and
     * it carries the delayed redraw.
     */
    private final Handler handler = new Handler();
    private View rootView;
    private Runnable runnable;
    /**
     * The last loaded logo, reused on redraws while the title is unchanged so the redraw does not
     * start another load.
     */
    private Bitmap bitmap = null;
    private ProgressBar progressBar;


    public CustomInfoWindow(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Each call inflates a fresh view and points the view fields at it, so later callbacks
        // update only the newest view.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.custom_info_window, null, false);

        logoImgv = rootView.findViewById(R.id.logoImgv);
        titleTv = rootView.findViewById(R.id.titleTv);
        unitCountTv = rootView.findViewById(R.id.unitCountTv);
        createDateTv = rootView.findViewById(R.id.createDateTv);
        progressBar = rootView.findViewById(R.id.progressBar);
        try {
            // If the snippet is not a number, parseInt throws and the catch returns null, so Maps
            // falls back to getInfoContents and then to its default window.
            if (marker.getTitle() == null || marker.getTitle().isEmpty()) {
                progressBar.setVisibility(View.VISIBLE);

                String markerId = marker.getSnippet();
                markerOld = marker;
                RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.example/")
                        .ApartmentDetail(Integer.parseInt(markerId)), CustomInfoWindow.this);
                // Until the response arrives, the returned view shows the progress bar.
                return rootView.getRootView();
            }
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            Log.e("TAG", "getInfoWindow1: " + e.getMessage());
            return null;
        }
        try {
            // A title with too few '#' fields makes the parsers throw an
            // ArrayIndexOutOfBoundsException, and null is then returned.
            updateData(marker);
        } catch (Exception e) {
            Log.e("TAG", "getInfoWindow2: " + e.getMessage());
            return null;
        }
        return rootView.getRootView();
    }

    private void updateData(Marker marker) {
        // A title built by onSuccess with no picture looks like "name##0#0#...", so field 1 is ""
        // with length 0 and the logo is hidden.
        if (getImage(marker.getTitle()).length() <= 1) {
            logoImgv.setVisibility(View.GONE);
        } else {
            // The logo is a square 20% of SystemConfig.WIDTH wide, for example 216 px when WIDTH
            // is 1080.
            logoImgv.getLayoutParams().width = (int) (SystemConfig.WIDTH * 0.2);
            logoImgv.getLayoutParams().height = (int) (SystemConfig.WIDTH * 0.2);
            handleImage(marker, getImage(marker.getTitle()));
        }

        // For titles built by onSuccess, fields 2 and 3 join into the tag "0#0".
        marker.setTag(customTag(marker));
        titleTv.setText(getTitle(marker.getTitle()));
        unitCountTv.setText(String.format("%s %s", getUnitCount(marker.getTitle()), context.getString(R.string.unit)));
        // String.split drops trailing empty strings, so a missing or empty sixth field leaves no
        // index 5, and the exception hides the date view.
        try {
            String s = getCreateDate(marker.getTitle());
            createDateTv.setText(s);
        } catch (Exception e) {
            createDateTv.setVisibility(View.GONE);
        }

        setTypeFace(titleTv, unitCountTv, createDateTv);
        markerOld = marker;
    }

    /**
     * The font is loaded from assets again for each view passed in.
     */
    private void setTypeFace(ObrinixTextView... tv) {
        for (ObrinixTextView view : tv) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf");
            view.setTypeface(typeface);
        }
    }

    /**
     * If no marker has been recorded yet, a load starts and the marker and title are stored.
     * Because titleOld now equals the title, the else branch below then sets any cached bitmap. A
     * changed title starts a new load.
     */
    private void handleImage(Marker marker, String image) {
        if (markerOld == null) {
            Glide.with(context).asBitmap().load(image)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.pic_building)).apply(RequestOptions.circleCropTransform())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The bitmap is cached, and any pending redraw is cancelled so that
                            // quick successive loads cause only one re-show, 500 ms after the last
                            // one. That re-show calls getInfoWindow again. With the title
                            // unchanged, it takes the cached-bitmap branch instead of loading
                            // again.
                            bitmap = resource;
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                            runnable = () -> {
                                if (marker.isInfoWindowShown()) {
                                    marker.showInfoWindow();
                                }
                            };
                            handler.postDelayed(runnable, 500);
                            return false;
                        }
                    }).into(logoImgv);
            markerOld = marker;
            titleOld = marker.getTitle();
        }
        // On the redraw after a load, the title matches titleOld, so only the cached bitmap is
        // applied.
        if (!marker.getTitle().equals(titleOld)) {
            titleOld = marker.getTitle();
            Glide.with(context).asBitmap().load(getImage(marker.getTitle()))
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.pic_building)).apply(RequestOptions.circleCropTransform())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            bitmap = resource;
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                            runnable = () -> {
                                if (marker.isInfoWindowShown()) {
                                    marker.showInfoWindow();
                                }
                            };
                            handler.postDelayed(runnable, 500);
                            return false;
                        }
                    }).into(logoImgv);
        } else {
            if (bitmap != null) {
                logoImgv.setImageBitmap(bitmap);
            }
        }

    }

    // Marker titles are '#'-separated: title#image#tag1#tag2#unitCount#createDate
    private String getTitle(String title) {
        return title.split("#")[0];
    }

    private String getImage(String title) {
        return title.split("#")[1];
    }

    /**
     * The tag keeps fields 2 and 3 joined by '#'.
     */
    private String customTag(Marker marker) {
        return marker.getTitle().split("#")[2] + "#" + marker.getTitle().split("#")[3];
    }

    private String getUnitCount(String title) {
        return title.split("#")[4];
    }

    private String getCreateDate(String title) {
        return title.split("#")[5];
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Maps calls this only when getInfoWindow returns null, and null here makes it show its
        // default window.
        return null;
    }

    @Override
    public void onSuccess(Response<ApartmentDetail> response) {
        ApartmentDetail body = response.body();
        PersianDate date = PersianDateHelper.convertDateToPersianDate(body.getCreateDateEn());
        String s = "";
        if (body.getPicture() != null && !body.getPicture().isEmpty()) {
            s = ApiClient.serverUrl("https://api.example/api/ImageGallery/GetImage/" + body.getPicture());
        }
        // The title is rebuilt in the six-field layout. Field 0 joins scale type, usage type and
        // title with spaces. Field 1 holds the image URL or is empty, fields 2 and 3 are "0", and
        // field 4 is the unit count. Field 5 is a fixed Persian phrase followed by the creation
        // date as relative time.
        String title = body.getScaleType() + " " + body.getUsageType() + " " + body.getTitle() + "#" + s + "#0#0#" + body.getUnitCount() + "# همراهی از " + TimeAgo.ConvertWithPattern(date.toDate());
        markerOld.setTitle(title);
        // Drawing again with the filled title takes the parsing path, and showInfoWindow pushes
        // the new image to the map if the window is still open.
        getInfoWindow(markerOld);
        if (markerOld.isInfoWindowShown()) {
            markerOld.showInfoWindow();
        }
        // progressBar now refers to the view inflated by the getInfoWindow call above.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onUnAuthorize() {

    }

    @Override
    public void onFailure(String msg) {
        // When the detail request fails, the window of the marker that was waiting for it is
        // closed.
        markerOld.hideInfoWindow();
    }

    @Override
    public void networkError() {
        markerOld.hideInfoWindow();
    }
}
