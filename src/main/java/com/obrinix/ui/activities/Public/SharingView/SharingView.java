/*
 * Shows a report preview and shares it as a picture or as a PDF. The launching intent supplies the
 * section name, unit name and an image URI. onCreate reads them before binding so initialData can
 * fill the layout. The share button asks for write permission and then offers two options, and
 * both render the scroll view's full content on the device. If that local rendering throws,
 * backendSharingMode asks SharingViewPresenter for a server-built PDF of the same section and date
 * range. getFileSuccess then shares the returned file.
 */
package com.obrinix.ui.activities.Public.SharingView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivitySharingViewBinding;
import com.obrinix.model.CustomDialog;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.Toasts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SharingView extends ActivityMaster<ActivitySharingViewBinding, SharingViewPresenter> implements
                ISharingView.View {

        /**
         * backendSharingMode compares this against localized section labels to pick the server
         * export; it stays null if the intent has no extras.
         */
        private String sectionName;
        private String unitName;
        /**
         * A "from ... to ..." caption built in onNewIntent from the date range stored in
         * AppController's user data.
         */
        private String filterDate;
        /**
         * The preview image, read from the intent's pathImg extra.
         */
        private Uri uri;

        @Override
        protected void onNewIntent(Intent intent) {
                super.onNewIntent(intent);

                Bundle extras = intent.getExtras();
                // Without extras, each field keeps its previous value, which is null on first
                // launch.
                if (extras != null) {
                        sectionName = extras.getString("sectionName", "");
                        unitName = extras.getString("unitName", "");
                        // The dates come from the shared user data, not from the intent, so the
                        // caption follows whatever range is stored there.
                        filterDate = getString(R.string.from) + " "
                                        + PersianDateHelper.convertDateToString(
                                                        AppController.getInstance().userData.getDateFrom()) + " "
                                        + getString(R.string.to) + " " + PersianDateHelper.convertDateToString(
                                                        AppController.getInstance().userData.getDateTo());
                        uri = intent.getParcelableExtra("pathImg");
                }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                setStatusBarColor(R.color.primaryColor);
                // This has to run before setupBinding and initialData, because those display the
                // fields it fills.
                onNewIntent(getIntent());
                setupBinding(R.layout.activity_sharing_view);

                initialData(false);
        }

        @Override
        public void onClick(android.view.View view) {
                super.onClick(view);

                // super.onClick runs first for every view. This switch adds behavior only for the
                // share and back buttons.
                switch (view.getId()) {
                        case R.id.shareBtn:
                                // Write permission is requested before the choice is offered. If
                                // it is refused, an error toast appears and no dialog is shown.
                                PermissionUtils.requestPermission(this, PermissionUtils.writePermissions(),
                                                new PermissionUtils.GrantPermission() {
                                                        @Override
                                                        public void granted() {
                                                                List<CustomDialog> sharingMode = new ArrayList<>();
                                                                // The option IDs, not the labels, drive the choice
                                                                // below: ID 1 shares a picture and ID 2 goes to the
                                                                // PDF path.
                                                                sharingMode.add(new CustomDialog(1, "تصویر"));
                                                                sharingMode.add(new CustomDialog(2, "فایل pdf"));

                                                                CustomDialogDF d = new CustomDialogDF(context,
                                                                                sharingMode,
                                                                                new CustomDialogDF.CustomDialogDFAction() {
                                                                                        @Override
                                                                                        public void dialogItemListener(
                                                                                                        CustomDialog selectedItem) {

                                                                                                if (selectedItem
                                                                                                                .getID() == 1) {
                                                                                                        sharePicture();
                                                                                                } else if (selectedItem
                                                                                                                .getID() == 2) {
                                                                                                        // The PDF path goes through the base activity's
                                                                                                        // checkPermission. The permissionGranted override
                                                                                                        // further down is what calls sharePdf.
                                                                                                        checkPermission(
                                                                                                                        PermissionUtils.writePermissions());
                                                                                                }
                                                                                        }
                                                                                });
                                                                d.show(getSupportFragmentManager(), d.getTag());
                                                        }

                                                        @Override
                                                        public void notGranted() {
                                                                Toasts.makeTextError(context,
                                                                                getString(R.string.need_permission));
                                                        }
                                                });
                                break;

                        case R.id.back:
                                onBackPress();
                                break;
                }
        }

        @Override
        public void initialData(boolean refreshScreen) {
                super.initialData(refreshScreen);

                // The presenter is created here rather than in onCreate, so a new one is built
                // each time initialData runs.
                presenter = new SharingViewPresenter(this);

                binding.back.back.setOnClickListener(this);
                binding.shareBtn.setOnClickListener(this);

                // The header shows the building name from user data, and the section, date range
                // and unit from the intent fields.
                binding.apartmentNameTv.setText(getString(R.string.building) + " " + AppController.getInstance().userData.getAptName());
                binding.sectionNameTv.setText(sectionName);
                binding.filterDateTv.setText(filterDate);
                binding.unitNameTv.setText(unitName);

                PersianDate todayDate = new PersianDate();
                // Stamps when the screen was built. %d adds no zero padding, so hour 14 and minute
                // 5 give the date followed by "14:5".
                String date = String.format("%s %d:%d", PersianDateHelper.convertPersianDateToString(todayDate),
                                todayDate.getHour(), todayDate.getMinute());
                binding.dateTv.setText(date);

                // Glide shows the building placeholder drawable until the profile image has
                // loaded.
                Glide.with(context).load(AppController.getInstance().userData.getProfileImage())
                                .placeholder(R.drawable.pic_building)
                                .into(binding.apartmentImg);

                binding.imageView.setImageURI(uri);
        }

        @Override
        public void permissionGranted() {
                super.permissionGranted();
                sharePdf();
        }

        @Override
        public void permissionNotGranted() {
                super.permissionNotGranted();
                // Error toast shown when the permission request is refused.
                Toasts.makeTextError(context, "برای ذخیره فایل نیاز به دسترسی می باشد", 0);
        }

        @Override
        public void initListeners() {
                super.initListeners();
                onClickListeners();
        }

        private void sharePicture() {
                // The capture runs 200 ms later on the thread that created the Handler, after the
                // work already queued on that thread.
                new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                try {
                                        // The scroll view's first child is measured rather than
                                        // the scroll view itself, so the image covers all the
                                        // scrollable content. A child 3200 high and 1080 wide
                                        // gives a 3200-high capture even when only part of it is
                                        // on screen. Height is passed before width.
                                        int viewHeight = binding.scrollView.getChildAt(0).getHeight();
                                        int viewWidth = binding.scrollView.getChildAt(0).getWidth();
                                        SaveUtils.shareImage(context, binding.scrollView,
                                                        viewHeight, viewWidth);
                                } catch (Exception e) {
                                        // Any exception during local capture or sharing falls back
                                        // to a PDF generated on the server.
                                        backendSharingMode();
                                }
                        }
                }, 200);
        }

        private void sharePdf() {
                try {
                        // Same full-content size as in sharePicture, again passed height first.
                        int viewHeight = binding.scrollView.getChildAt(0).getHeight();
                        int viewWidth = binding.scrollView.getChildAt(0).getWidth();
                        Bitmap bitmap = SaveUtils.convertViewToBitmap(binding.scrollView, viewHeight, viewWidth);
                        // A null file means the conversion failed without throwing. The user gets
                        // an error toast, and the server fallback is not tried.
                        File file = SaveUtils.convertBitmapToPDF(bitmap, context);
                        if (file != null)
                                SaveUtils.sharePdf(file, this, getSupportFragmentManager());
                        else
                                Toasts.makeTextError(context, "خطا در تبدیل فایل به pdf", 0);
                } catch (Exception e) {
                        // Unlike a null file, an exception switches to the server export.
                        backendSharingMode();
                }
        }

        private void backendSharingMode() {
                // The filter uses the user's stored date range, converted to date-time-offset
                // form. Its third value is 0 for the unit-transactions section and the user's
                // default ID for every other section.
                PublicFilter filter = new PublicFilter(
                                PersianDateHelper.convertPersianDateToDateTimeOffset(
                                                AppController.getInstance().userData
                                                                .getDateFrom().getTime()),
                                PersianDateHelper.convertPersianDateToDateTimeOffset(
                                                AppController.getInstance().userData
                                                                .getDateTo().getTime()),
                                sectionName
                                                .equals(context.getString(R.string.unitTransactions))
                                                                ? 0
                                                                : AppController.getInstance().userData
                                                                                .getDefaultId());

                // Sections are matched against localized labels. A section that matches none of
                // the three makes no request.
                if (sectionName.equals(context.getString(R.string.income)))
                        presenter.getIncome(filter);
                else if (sectionName.equals(context.getString(R.string.invoice)))
                        presenter.getInvoice(filter);
                else if (sectionName.equals(context.getString(R.string.unitTransactions)))
                        presenter.getReceipt(filter);
        }

        @Override
        public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
                super.grantUriPermission(toPackage, uri, modeFlags);
        }

        @Override
        public void getFileSuccess(File file) {
                // Ends the loading state, then hands the downloaded PDF to the same sharing helper
                // the local PDF path uses.
                stopLoading();
                SaveUtils.sharePdf(file, this, getSupportFragmentManager());
        }
}
