package com.obrinix.ui.activities.ManagerPanel.Setting.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.PermissionUtils;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** Job M5: the manager changes the apartment's picture from the gallery, cropped square, or removes it. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentPictureTest {

    private static File png(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void managerRemovesThePicture() {
        String picture = SetupKit.server().url() + "api/ImageGallery/GetImage/apartment-picture-of-the-remove-test.jpg";
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Picture House\",\"panelType\":1,\"profileImageName\":\"" + picture + "\"}");
        int removes = SetupKit.count("DELETE", "api/Base/removePropertyPicture");
        int infos = SetupKit.count("GET", "api/Apartment/Info");

        settings.findViewById(R.id.menuView).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(2, menu.getMenu().size());
        MenuItem remove = menu.getMenu().getItem(1);
        assertEquals(settings.getString(R.string.Delete_building_image), remove.getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(remove);

        SetupKit.awaitRequest("DELETE", "api/Base/removePropertyPicture", removes);
        SetupKit.awaitRequest("GET", "api/Apartment/Info", infos);
        SetupKit.settle(300);
        ImageView avatar = settings.findViewById(R.id.cat_avatar);
        assertEquals(R.drawable.pic_building, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutTheSettingClaimThePictureCannotBeChanged() {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Picture House\",\"panelType\":1}", Enums.Claim.PageSetting);
        assertEquals(View.GONE, settings.findViewById(R.id.fab).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.menuView).getVisibility());
    }
}
