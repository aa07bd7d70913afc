/*
 * Drives the app from login to the "me" tab and the account screen, then through choosing a
 * picture and cropping it. It checks that the server stores an avatar path and that the "me" tab
 * draws the cropped picture. The test registers a crop activity with Robolectric's package manager
 * so that the app's crop intent resolves. It writes the files that the gallery and the cropper
 * would return, and hands their results back with receiveResult in the order the app starts them:
 * the pick first, then the crop. myAvatar finds the avatar view inside MyFragment, and save writes
 * a bitmap to a file.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An avatar picked from the files, cropped, uploaded to the stand-in and shown on the "me" tab. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)  // the pictures' pixels are read back
public class AvatarTest {

    @Test
    public void pickedAndCroppedAvatarIsUploadedSavedAndShownOnMyTab() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000125", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            // Waiting for the user's name means the tab's account data has loaded before the
            // avatar is checked.
            driver.until("the user's name", () -> AppDriver.visibleText(main).contains("用户0125"));
            assertTrue("the default avatar before a photo", myAvatar(main).getDrawable() != null);
            main.findViewById(R.id.tv_nickname).performClick();
            // follow returns the activity started from main, so the cast fails if tapping the
            // nickname opens any other screen.
            AccountInfoActivity info = (AccountInfoActivity) driver.follow(main);
            // the device's gallery and its cropper (another app, stood in for by this test)
            shadowOf(driver.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            // The activity, together with a filter for the CROP action, the default category and
            // any image type, lets the app's crop intent resolve to an activity under Robolectric.
            ComponentName cropper = new ComponentName("com.android.gallery3d", "com.android.gallery3d.filtershow.crop.CropActivity");
            shadowOf(driver.app.getPackageManager()).addActivityIfNotPresent(cropper);
            IntentFilter crop = new IntentFilter("com.android.camera.action.CROP");
            crop.addCategory(Intent.CATEGORY_DEFAULT);
            crop.addDataType("image/*");
            shadowOf(driver.app.getPackageManager()).addIntentFilterForActivity(cropper, crop);

            assertTrue("the default avatar before a photo", ((ImageView) info.findViewById(R.id.iv_avatar)).getDrawable() != null);
            // Keeping the width below a quarter of the window's width catches an avatar that has
            // been stretched across the screen.
            assertTrue("the avatar at its own size", info.findViewById(R.id.iv_avatar).getWidth() < info.getWindow().getDecorView().getWidth() / 4);
            info.findViewById(R.id.iv_avatar).performClick();
            AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(options).clickOnItem(1);  // select a picture
            File picked = new File(driver.app.getCacheDir(), "me.png");
            // The picked file only has to exist and decode; its blank 400 by 300 pixels never
            // reach the final check, because the cropped file replaces them.
            save(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), picked, Bitmap.CompressFormat.PNG);
            // Started activities are taken in order, so the pick intent must be answered before
            // the crop intent appears.
            Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            Intent cropping = shadowOf(info).getNextStartedActivityForResult().intent;
            assertEquals("com.android.camera.action.CROP", cropping.getAction());
            // A solid red square can be told apart from the default avatar by the pixel checks at
            // the end.
            Bitmap square = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
            square.eraseColor(Color.RED);
            save(square, info.photoFile, Bitmap.CompressFormat.JPEG);  // the cropper writes where the app asked
            shadowOf(info).receiveResult(cropping, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(info.photoFile)));
            // until keeps polling while the supplier returns null, so an empty avatar string is
            // mapped to null to keep it waiting.
            String url = driver.until("the uploaded avatar", () -> driver.server.accounts.byPhone("13900000125").avatar.isEmpty() ? null : driver.server.accounts.byPhone("13900000125").avatar);
            assertTrue(url, url.startsWith("/images/"));
            // Leaving the "me" tab and coming back makes it show the account again after the
            // upload.
            main.findViewById(R.id.rd_bottom_home).performClick();
            driver.run(300);
            main.findViewById(R.id.rd_bottom_me).performClick();
            ImageView avatar = myAvatar(main);
            ImageView loaded = avatar;
            // The drawable can still be a placeholder while the picture loads, so its centre pixel
            // is redrawn on each poll until it turns red.
            driver.until("the avatar shown", () -> {
                Bitmap drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
                loaded.getDrawable().setBounds(0, 0, 40, 40);
                loaded.getDrawable().draw(new android.graphics.Canvas(drawn));
                return Color.red(drawn.getPixel(20, 20)) > 200;
            });
            Bitmap shown = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            avatar.getDrawable().setBounds(0, 0, 40, 40);
            avatar.getDrawable().draw(new android.graphics.Canvas(shown));
            int pixel = shown.getPixel(20, 20);
            // Thresholds rather than exact values allow for JPEG's lossy colours, and low green
            // and blue rule out a white or grey pixel.
            assertTrue(Integer.toHexString(pixel) + " " + avatar.getDrawable(), Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
        }
    }

    /**
     * Returns null when no MyFragment is attached; if there are several, the last one wins.
     */
    private static ImageView myAvatar(Activity main) {
        ImageView avatar = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof com.ixsaren.jcstock.module.my.MyFragment) avatar = f.getView().findViewById(R.id.iv_avatar);
        return avatar;
    }

    /**
     * The parent directories are created so the write also works for a cropper path that does not
     * exist yet.
     */
    private static void save(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 95 affects only JPEG, because PNG output is lossless.
            bitmap.compress(format, 95, out);
        }
    }
}
