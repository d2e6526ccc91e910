/*
 * Lets the user attach images to a message. Once permissions are granted, it offers the camera or
 * the gallery, crops the picked image through Utility.handleCrop and uploads the cropped file
 * through the presenter as one multipart part. On success, the server's hash names go into the
 * caller's files list and the codes go into the list given to the adapter. Both lists are changed
 * in place, so the caller sees each addition and clear. The adapter exists only after a zero-delay
 * post from initialData, so the methods that notify it depend on that post having run.
 */
package com.obrinix.ui.fragments.BaseMessengerAttachmentModule;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Constants;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.ui.general.Adapter.AttachmentMessengerAdapter;
import com.obrinix.ui.general.BSF.GalleryBSF;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.PermissionUtils;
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

public class MessengerAttachmentModuleView extends FragmentMaster<MessengerAttachmentModulePresenter> implements IMessengerAttachmentModule.View {
    /**
     * Keeps the caller's list object, not a copy, so the addAll and clear calls made here change
     * the caller's list too.
     */
    public MessengerAttachmentModuleView( List<String> files) {
        this.files = files;
    }

    private final List<String> files;
    private AttachmentMessengerAdapter attachmentAdapter;
    private boolean hideFab;
    /**
     * Never reassigned, only cleared and appended to, so the adapter built in initialData holds
     * the same instance that these changes touch.
     */
    private List<String>codes=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setup(R.layout.fragment_messenger_attachment_module);
        initialData(false);
        return binding.getRootView();

    }

    @Override
    public void initialData(boolean isRefresh) {
        super.initialData(isRefresh);
        presenter = new MessengerAttachmentModulePresenter(this, context);
        RecyclerView fileRv = binding.findViewById(R.id.fileRv);

            // The no-argument Handler uses the calling thread's looper, so with zero delay the
            // adapter setup runs after onCreateView returns; until then attachmentAdapter is null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    attachmentAdapter=new AttachmentMessengerAdapter(context,codes, !hideFab);
                    fileRv.setAdapter(attachmentAdapter);
                    fileRv.setLayoutManager(new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false));
                }
            }, 0);

    }

    public void pickImageAction() {
        addImage();
    }


    /**
     * Clears both the caller's files and the adapter's codes, then redraws; the adapter must
     * already exist.
     */
    public void emptyAction() {
        files.clear();
        codes.clear();
        attachmentAdapter.notifyDataSetChanged();


    }


    /**
     * The camera writes its photo here, and the result callback rebuilds the URI from this field,
     * because that callback only gets a result code.
     */
    private File fromFile;
    private void addImage() {
        // The attachment dialog appears only once the permissions from
        // PermissionUtils.read_Write_Camera() are granted; otherwise an error toast is shown.
        PermissionUtils.requestPermission(this, PermissionUtils.read_Write_Camera(), new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {
                List<CustomDialog> customDialogs = new ArrayList<>();
                customDialogs.add(new CustomDialog(1, getString(R.string.camera), ContextCompat.getDrawable(context, R.drawable.ic_camera)));
                customDialogs.add(new CustomDialog(2, getString(R.string.gallery), ContextCompat.getDrawable(context, R.drawable.ic_baseline_photo_24)));

                CustomDialogDF customDialogDF = new CustomDialogDF(context, customDialogs, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog model) {

                        // These IDs match the two dialog entries built above: 2 opens the system
                        // image picker and 1 opens the camera.
                        if (model.getID() == 2) {
                            Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            galleryActivityResultLauncher.launch(gallery);
                        } else if (model.getID() == 1) {
                            // A fresh .jpg in Constants.PictureDirectory is passed as
                            // EXTRA_OUTPUT, and the photo is read back from this file rather than
                            // from the result intent.
                            fromFile = Utility.makeUniqueFile(context, Constants.PictureDirectory, ".jpg");
                            Uri photoUri = Utility.getUriFromFile(context, fromFile);
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            // Installs process-wide a VM policy with no detections enabled, so
                            // StrictMode stops reporting VM violations from then on.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            cameraActivityResultLauncher.launch(cameraIntent);
                        }else if (model.getID() == 3) {
                            GalleryBSF galleryBSF = new GalleryBSF(new IBaseAdapter() {
                                @Override
                                public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
                                    List<Gallery> list = (List<Gallery>) model;
                                    List<String> newImages = new ArrayList<>();
                                    for(Gallery item: list){
                                        newImages.add(item.getName());
                                    }
                                    files.addAll(newImages);
                                    newImages.clear();
                                    newImages.addAll( removeDuplicates(files));
                                    files.clear();
                                    files.addAll(newImages);
                                    attachmentAdapter.notifyDataSetChanged();
                                }
                            });
                            galleryBSF.show(getActivity().getSupportFragmentManager(), galleryBSF.getTag());
                        }
                    }
                });
                customDialogDF.show(getActivity().getSupportFragmentManager(), customDialogDF.getTag());
            }

            @Override
            public void notGranted() {

                Toasts.makeTextError(context,getString(R.string.need_permission));
            }
        });

    }

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created,
     * which is why both launchers are field initializers.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result code, such as a cancelled capture, does nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri photoUri = Utility.getUriFromFile(context, fromFile);
                        handleCrop(photoUri);
                    }
                }
            });

     ActivityResultLauncher<Intent> galleryActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                handleCrop(result.getData().getData());
            }
        });


    /**
     * Content URIs are asked of the ContentResolver; any other URI is resolved from its
     * lower-cased extension, so a URI ending in photo.JPG gives jpg and then image/jpeg. It
     * returns null when neither source knows the type.
     */
    public String getMimeType(Uri uri) {
        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    private void handleCrop(Uri uri) {

        // The crop outcome arrives in one of the two accept overloads: a File on success or a
        // Throwable on error.
        Utility.handleCrop(uri, context, new Utility.OnCropListener() {
            @Override
            public void accept(File file) {
                // The spinner started here is stopped in uploadImageSuccess.
                startLoading();

                RequestBody photo = RequestBody.create(MediaType.parse(getMimeType(Utility.getUriFromFile(context, file))), file);
                String encodedFileName;
                try {
                    // Spaces and non-ASCII characters in the name are encoded, so my photo.jpg
                    // becomes my+photo.jpg. If encoding throws, a yyyyMMdd_HHmmss timestamp with
                    // no extension becomes the name.
                    encodedFileName = URLEncoder.encode(file.getName(), "utf-8");
                } catch (Exception e) {
                    encodedFileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                }
                // Sent as a single part under the form field name collection.
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("collection", encodedFileName, photo);
                presenter.uploadImage(multipartBody);
            }

            @Override
            public void accept(Throwable throwable) {
                // Stops the spinner, then shows the error's localized message, falling back to
                // toString when there is none.
                stopLoading();
                throwable.printStackTrace();
                String message = throwable.getLocalizedMessage();
                Toasts.makeTextError(context, message != null ? message : throwable.toString());
            }
        });
    }

    /**
     * Keeps the first occurrence of each string, in original order, by scanning the kept items for
     * every input, which takes quadratic time; for example, [a, b, a, c] yields [a, b, c], and the
     * input is left unchanged.
     */
    public List<String> removeDuplicates(List<String> originalList) {
        List<String> listWithoutDuplicates = new ArrayList<>();
        for (String item : originalList) {
            boolean isDuplicate = false;
            for (String uniqueItem : listWithoutDuplicates) {
                if (uniqueItem.equals(item)) {
                    isDuplicate = true;
                    break;
                }
            }
            if (!isDuplicate) {
                listWithoutDuplicates.add(item);
            }
        }
        return listWithoutDuplicates;
    }

    @Override
    public void uploadImageSuccess(List<String> items,List<String>codes) {
        stopLoading();
        files.addAll(items);
        this.codes.addAll(codes);
        attachmentAdapter.notifyDataSetChanged();

    }

}
