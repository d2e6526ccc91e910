/*
 * Runs the in-app support chat: it loads the user's message thread through SupportPresenter into a
 * RecyclerView, lets the user send text or an image with a caption, and offers a dial button. The
 * list field is the one backing store shared with UserMessageAdapter. Each send appends a local
 * entry at once; when the send succeeds, the whole thread is fetched again and replaces the list
 * contents. Images come from the camera or the gallery after a permission check and a source
 * dialog. Each image passes through Utility.handleCrop and is previewed in ImagePickerBSF before
 * it is sent as a multipart part.
 */
package com.obrinix.ui.activities.Public.Support;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Constants;
import com.obrinix.databinding.ActivitySupportBinding;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Support;
import com.obrinix.ui.general.Adapter.UserMessageAdapter;
import com.obrinix.ui.general.BSF.ImagePickerBSF;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.SpeedyLinearLayoutManager;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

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

public class SupportView extends ActivityMaster<ActivitySupportBinding, SupportPresenter> implements ISupport.View {

    /**
     * Backing list handed to the adapter by reference, so it is only changed in place (add, clear,
     * addAll) and the adapter is then notified; replacing the instance would leave the adapter
     * showing a stale list.
     */
    private final List<Support> list = new ArrayList<>();
    private UserMessageAdapter adapter;
    /**
     * Camera output file chosen before the capture intent starts; the result callback rebuilds the
     * URI from this field because the capture result's data is not read.
     */
    private File fileName;
    /**
     * Last cropped image file, set in the crop callback and wrapped as the upload body.
     */
    private File myFile;
    private String Path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_support);
        initialData(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.sendBtn:
                // An empty message is rejected with a field error and nothing is sent.
                if (binding.messageEdt.getText().length() == 0) {
                    binding.messageEdt.setError(getString(R.string.inter_your_message));
                } else {

                    // The text goes to the server as a plain-text request body with no file part.
                    RequestBody text = RequestBody.create(MediaType.parse("text/plain"), binding.messageEdt.getText().toString());
                    presenter.SendUserMessage(text, null);

                    // Optimistic local entry with id 0, no date and the user flag set, shown
                    // before the server answers; SendUserMessageSuccess reloads the thread, which
                    // clears this entry and puts the server's copy in its place.
                    list.add(new Support(0, binding.messageEdt.getText().toString(), "", null, true));
                    adapter.notifyItemInserted(list.size() - 1);
                    binding.messageEdt.setText("");
                    binding.recyclerView.smoothScrollToPosition(list.size() - 1);
                }
                break;

            case R.id.callSupport:
                Utility.dialNumber(context, "02100000000");
                break;

            case R.id.attachmentView:
                addAttachment();
                break;
        }
    }

    private void addAttachment() {
        // The image source dialog opens only after read, write and camera permissions are granted;
        // a refusal only shows an error toast.
        PermissionUtils.requestPermission(this, PermissionUtils.read_Write_Camera(), new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {
                chooseImage();
            }

            @Override
            public void notGranted() {
                Toasts.makeTextError(SupportView.this, context.getString(R.string.need_permission));
            }
        });
    }

    /**
     * Lets the user pick the image source: camera or gallery.
     */
    private void chooseImage() {

        List<CustomDialog> items = new ArrayList<>();

        CustomDialog item1 = new CustomDialog(1, "دوربین");
        items.add(item1);

        CustomDialog item2 = new CustomDialog(2, "گالری");
        items.add(item2);

        CustomDialogDF x = new CustomDialogDF(this, items, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog data) {

                // The item IDs set above decide the launcher: 2 opens the gallery and 1 opens the
                // camera; any other ID does nothing.
                if (data.getID() == 2)
                    galleryStartActivityForResult();
                else if (data.getID() == 1)
                    cameraStartActivityForResult();
            }
        });
        x.show(getSupportFragmentManager(), x.getTag());
    }

    @Override
    public void initialData(boolean showLoading) {
        super.initialData(showLoading);

        // The presenter must exist before GetUserMessages runs at the end of this method and
        // before any click can reach it.
        presenter = new SupportPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);
        binding.attachmentView.setOnClickListener(this);
        binding.callSupport.setOnClickListener(this);

        // The adapter is built over the same list that later callbacks mutate.
        adapter = new UserMessageAdapter(list, this);
        binding.recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        presenter.GetUserMessages();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void GetUserMessagesSuccess(List<Support> userMessageList) {
        stopLoading();

        // The list is cleared first so a reload after a send replaces optimistic entries instead
        // of duplicating them.
        list.clear();

        if (!userMessageList.isEmpty()) {
            list.addAll(userMessageList);
            binding.emptyView.setVisibility(View.GONE);
            // Marks the newest server message as seen by its ID; this runs before defaultMessage
            // can append its local id 0 entry, so that entry is never reported.
            presenter.SeenMessage(list.get(list.size() - 1).getId());

            // A thread with exactly one message that did not come from the user gets the greeting
            // appended after it; an empty thread gets only the greeting.
            if (userMessageList.size() == 1 && !userMessageList.get(0).isUserMessage()) {
                defaultMessage();
            }
        } else defaultMessage();

        adapter.notifyDataSetChanged();

        if (!list.isEmpty())
            binding.recyclerView.smoothScrollToPosition(list.size() - 1);
    }

    /**
     * Appends a non-user greeting entry stamped with the current Persian date and hides the empty
     * view; the caller still has to notify the adapter.
     */
    private void defaultMessage() {
        list.add(new Support(0, "در صورتی که سوالی در رابطه با برنامه دارید در این قسمت پیام دهید، در اولین فرصت پاسخگوی شما خواهیم بود." +
                "\nبرای مشاهده ویدئوهای راهنما هم می توانید از لینک زیر اقدام نمایید:" + "\nhttps://www.app.example" + "\nhttps://instagram.com/sample_app", "", PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), false));

        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void SendUserMessageSuccess() {
        presenter.GetUserMessages();
    }

    @Override
    public void SeenMessageSuccess() {

    }

    private void handleCrop(Uri uri) {

        Utility.handleCrop(uri, context, new Utility.OnCropListener() {
            @Override
            public void accept(File file) {
                Path = file.getAbsolutePath();
                Bitmap imageBitmap = BitmapFactory.decodeFile(Path);
                myFile = file;
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), myFile);
                String fileName;
                try {
                    // The file name is URL-encoded as UTF-8; if encoding throws, a timestamp name
                    // in yyyyMMdd_HHmmss form is used instead.
                    fileName = URLEncoder.encode(myFile.getName(), "utf-8");
                } catch (Exception ex) {
                    fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                }

                MultipartBody.Part file2 = MultipartBody.Part.createFormData("File", fileName, requestFile);

                // The bottom sheet starts with the unsent message text as the image caption, so
                // typed text is carried over into the image send.
                ImagePickerBSF bottomSheetFragment = new ImagePickerBSF(file2, imageBitmap, binding.messageEdt.getText().toString(), new ImagePickerBSF.ImagePickerBSFAction() {
                    @Override
                    public void send(MultipartBody.Part file, String desc) {
                        // Nothing is sent or appended unless the sheet returns a file part; on
                        // send, the caption and image go out together and an optimistic entry is
                        // added as for text.
                        if (file != null) {
                            RequestBody text = RequestBody.create(MediaType.parse("text/plain"), desc);
                            presenter.SendUserMessage(text, file);

                            list.add(new Support(0, desc, "", null, true));
                            adapter.notifyItemInserted(list.size() - 1);
                            binding.messageEdt.setText("");
                            binding.recyclerView.smoothScrollToPosition(list.size() - 1);
                        }
                    }
                });
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
            }

            @Override
            public void accept(Throwable throwable) {
                stopLoading();
                throwable.printStackTrace();
                Toasts.makeTextError(context, "خطا در بارگذاری تصویر");
            }
        });
    }

    private void galleryStartActivityForResult() {
        // Opens the system picker on external image content; on a cancelled result nothing
        // happens, and an OK result without data shows an error.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent d = result.getData();
                if (d != null) {
                    handleCrop(d.getData());
                } else
                    Toasts.makeTextError(context, "خطا در بارگذاری تصویر");
            }
        });
    }

    /**
     *
     * Camera StartActivityForResult
     */
    private void cameraStartActivityForResult() {
        // A fresh uniquely named .jpg in the picture directory is the capture target; its URI goes
        // in EXTRA_OUTPUT so the camera app writes the full image there.
        fileName = Utility.makeUniqueFile(context, Constants.PictureDirectory, ".jpg");
        Uri out = Utility.getUriFromFile(context, fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);

        // Installs a VM policy built with no checks enabled, replacing whatever VM policy the
        // process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        activityLauncher.launch(intent, result -> {
            // Only an OK result is cropped; a cancel leaves the empty target file unused.
            if (result.getResultCode() == RESULT_OK) {
                handleCrop(Utility.getUriFromFile(context, fileName));
            }
        });
    }
}
