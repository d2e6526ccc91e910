/*
 * Shows the resident's current unit as a list of labeled rows under a profile image, and lets the
 * resident leave the unit or replace the image. When the screen starts, the presenter fetches the
 * unit and getMyUnitSuccess rebuilds the shared row list and loads the image. A new image comes
 * from the camera or the gallery and is cropped square into the cache directory. It is then
 * uploaded as a multipart part and attached to the profile with setUserImage, after which the unit
 * is fetched again. Leaving needs a confirmation dialog; on success the resident is marked as
 * having left and the screen closes.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentUnitInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityUnitInfoBinding;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.model.MultiViewModel;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.SetUserImageDAO;
import com.obrinix.ui.general.Adapter.ContactAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UnitInfoView extends ActivityMaster<ActivityUnitInfoBinding, UnitInfoPresenter> implements IUnitInfo.View {

    private ContactAdapter adapter;
    /**
     * Rows behind the adapter. The list is cleared and refilled in place, so the adapter keeps
     * working with the same list instance.
     */
    private final List<MultiViewModel> list = new ArrayList<>();
    /**
     * mFile holds the cropped file being uploaded. fileName holds the camera output file, which is
     * read again when the camera result comes back.
     */
    private File mFile,fileName;
    /**
     * Crop output uri, set in beginCrop and read in handleCrop. It has to be set before the crop
     * result arrives.
     */
    private Uri destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_unit_info);
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Tapping the profile image and tapping the add button both open the same image source
            // chooser.
            case R.id.addFab:
            case R.id.circleImageView:
                gallery();
                break;
            case R.id.back:
                onBackPress();
                break;
            case R.id.menuView:
                // The popup has a single item. The click is matched by comparing its title with
                // the same string resource, then leave confirmation is shown.
                Context wrapper = new ContextThemeWrapper(context, R.style.style);
                PopupMenu popup = new PopupMenu(wrapper, view);
                popup.getMenu().add(getString(R.string.leaveFromThisApartment));
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getTitle().equals(getString(R.string.leaveFromThisApartment))) {
                            leaveConfirmation();
                        }
                        return false;
                    }
                });
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is created here, before the unit fetch at the end of this method uses it.
        presenter = new UnitInfoPresenter(this);
        binding.circleImageView.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.menuView.setOnClickListener(this);
        binding.addFab.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Of the adapter's row actions, only Delete is handled, and it starts leave confirmation.
        adapter = new ContactAdapter(list, context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                if (anEnum == Enums.Actions.Delete) {
                    leaveConfirmation();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        presenter.getMyUnit();
    }

    @Override
    public void getMyUnitSuccess(@Nullable Unit units) {
        // Rows use fixed ids 1 to 9 for unit fields and each person's own id for member rows. The
        // floor, parking and storage rows are added only when the user data turns those fields on.
        binding.titleTv.setText(units.getResidentName());
        list.clear();
        list.add(new MultiViewModel(1, getString(R.string.plaqueLabel), units.getUnitPlaque(), "", ContextCompat.getDrawable(context, R.drawable.ic_door), false));
        list.add(new MultiViewModel(2, getString(R.string.nameFamilyNameLabel), units.getResidentName(), "", ContextCompat.getDrawable(context, R.drawable.ic_name), false));
        // The charge is cut down to a long, formatted with grouping separators, and the currency
        // is appended. For example, 1250000.7 becomes 1250000 and then "1,250,000" in an English
        // locale.
        list.add(new MultiViewModel(3, getString(R.string.defaultChargingUnitLabel), String.format("%,d", Double.valueOf(units.getDefaultSharj()).longValue()) + AppController.getInstance().userData.getCurrency(), "", ContextCompat.getDrawable(context, R.drawable.ic_economy), false));
        list.add(new MultiViewModel(4, getString(R.string.residentCountLabel), units.getResidentCount() + getString(R.string.people), "", ContextCompat.getDrawable(context, R.drawable.ic_family), false));
        list.add(new MultiViewModel(5, getString(R.string.areaLabel), units.getUnitArea() + getString(R.string.meter), "", ContextCompat.getDrawable(context, R.drawable.ic_area), false));
        if (AppController.getInstance().userData.isUnitFieldFloor())
            list.add(new MultiViewModel(6, getString(R.string.floorLabel), units.getFloor() + " " + getString(R.string.floor), "", ContextCompat.getDrawable(context, R.drawable.ic_floor), false));
        if (AppController.getInstance().userData.isUnitFieldParking())
            list.add(new MultiViewModel(7, getString(R.string.parkingLabel), units.getParkingCount() + getString(R.string.number), "", ContextCompat.getDrawable(context, R.drawable.ic_parking), false));
        if (AppController.getInstance().userData.isUnitFieldStore())
            list.add(new MultiViewModel(8, getString(R.string.storageAreaLabel), units.getStoreArea() + getString(R.string.meter), "", ContextCompat.getDrawable(context, R.drawable.ic_area), false));
        // Adds one phone row per member, with the member's name in the fourth argument.
        for (Person person : units.getMembers()) {
            list.add(new MultiViewModel(person.getId(), getString(R.string.phoneNumberLabel), person.getPhone(), person.getName(), ContextCompat.getDrawable(context, R.drawable.ic_phone), false));
        }
        // The leave option is always the last row, after all member rows.
        list.add(new MultiViewModel(9, "اگر ساکن این واحد نیستید یا قصد ترک این واحد را دارید این گزینه را فشار دهید", getString(R.string.leaveFromThisApartment), "", ContextCompat.getDrawable(context, R.drawable.ic_delete_forever_black_24dp), false));
        // The adapter is notified once, after the whole list has been rebuilt.
        adapter.notifyDataSetChanged();
        // Loads the image by its gallery name into a custom target that sets the bitmap directly.
        // onLoadCleared does nothing, so the last bitmap stays on screen.
        Glide.with(context).asBitmap()
                .load(ApiClient.serverUrl(String.format("https://api.residence-portal.example/api/ImageGallery/GetImage/%s.jpg", units.getGalleryImageName())))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.circleImageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    @Override
    public void leaveSuccess() {
        // Stops the loader started in leaveConfirmation. It then records the departure in the
        // shared user data before closing the screen.
        stopLoading();
        AppController.getInstance().userData.setResidentIsLeave(true);
        onBackPress();
    }

    @Override
    public void UpdateProfileSuccess(@Nullable Gallery gallery) {
        // Shows the uploaded image right away, then attaches it to the profile by gallery id. The
        // loader started before the upload keeps running until setUserImageSuccess.
        Glide.with(context).asBitmap()
                .load(ApiClient.serverUrl(String.format("https://api.residence-portal.example/api/ImageGallery/GetImage/%s.jpg", gallery.getName())))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.circleImageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        presenter.setUserImage(new SetUserImageDAO(gallery.getId()));
    }

    @Override
    public void setUserImageSuccess() {
        // Stops the loader that started before the upload. The fetch that follows refreshes both
        // the rows and the image from the server.
        stopLoading();
        
        presenter.getMyUnit();

    }

    private void leaveConfirmation() {
        new DeleteAlertDF(getSupportFragmentManager(), this, "آیا از ترک این ساختمان اطمینان کامل دارید؟", new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                // The dialog passes its answer as a Boolean model. Only true starts the loader and
                // sends the leave request.
                boolean confirm = (Boolean) model;
                if (confirm) {
                    startLoading();
                    presenter.leave();
                    
                }
            }
        });
    }


    void gallery() {
        // The chooser appears only after read, write and camera permissions are granted. Option 2
        // picks an image through the crop library, and option 1 opens the camera.
        PermissionUtils.requestPermission(this, PermissionUtils.read_Write_Camera(), new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {

                List<CustomDialog> list = new ArrayList<>();
                list.add(new CustomDialog(1, getString(R.string.camera), ContextCompat.getDrawable(context, R.drawable.ic_camera)));
                list.add(new CustomDialog(2, getString(R.string.gallery), ContextCompat.getDrawable(context, R.drawable.ic_baseline_photo_24)));

                CustomDialogDF customDialogDF = new CustomDialogDF(context, list, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        if (customDialog.getID() == 2) {
                            Crop.pickImage(UnitInfoView.this);
                        } else if (customDialog.getID() == 1) {
                            cameraStartActivityForResult();
                        }
                    }
                });
                customDialogDF.show(getSupportFragmentManager(), customDialogDF.getTag());
            }

            @Override
            public void notGranted() {
                Toasts.makeTextError(context, getString(R.string.need_permission));
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // The image from the camera comes back through activityLauncher, not through this method,
        // and goes to beginCrop directly.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // A successfully picked image goes to cropping, and every crop result goes to handleCrop,
        // which uploads on success and reports errors.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK)
            // image from gallery
            beginCrop(imageReturnedIntent.getData());
        else if (requestCode == Crop.REQUEST_CROP)
            handleCrop(resultCode, imageReturnedIntent);
    }

    private void beginCrop(Uri source) {
        // Each crop writes to a new cache file named after the current time in milliseconds, so an
        // earlier crop is not overwritten. The crop is forced to a square.
        File s = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        destination = Utility.getUriFromFile(context, s);
        Crop.of(source, destination)
                .asSquare()
                .start(this);
    }

    /**
     * A cancelled crop matches neither branch and does nothing. An error crop shows the crop
     * library's message.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {

            Utility.handleCrop(destination, context, new Utility.OnCropListener() {
                @Override
                public void accept(File file) {
                    mFile = file;
                    // The cropped file is sent under the form field "File" with a URL-encoded
                    // name. If encoding throws, the name falls back to a timestamp in the
                    // yyyyMMdd_HHmmss pattern.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mFile);
                    String fileName;
                    try {
                        fileName = URLEncoder.encode(mFile.getName(), "utf-8");
                    } catch (Exception e) {
                        fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    }
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData("File", fileName, requestFile);
                    

                    // The loader starts just before the upload and is stopped in
                    // setUserImageSuccess, after the second request.
                    startLoading();
                    presenter.UpdateProfile(body);
                }

                @Override
                public void accept(Throwable throwable) {
                    throwable.printStackTrace();
                    Toasts.makeTextError(context, throwable.toString());
                }
            });


        } else if (resultCode == Crop.RESULT_ERROR) {
            Toasts.makeTextError(context, Crop.getError(result).getMessage());
        }
    }

    private void cameraStartActivityForResult() {
        // The camera writes into a unique file in the picture directory through a content uri.
        fileName = Utility.makeUniqueFile(context, Constants.PictureDirectory, ".jpg");
        Uri cameraUri = Utility.getUriFromFile(context, fileName);
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // On RESULT_OK, the uri is rebuilt from the fileName field and the photo goes through the
        // same crop step as a gallery pick.
        activityLauncher.launch(takePicture, result -> {
            if (result.getResultCode() == RESULT_OK) {
                beginCrop(Utility.getUriFromFile(context,fileName));
            }
        });
    }

}
