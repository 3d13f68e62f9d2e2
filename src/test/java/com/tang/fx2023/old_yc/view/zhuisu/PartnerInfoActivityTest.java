/*
 * Tests the partner detail screen and the supplier dialog against a stored partner: its text, its
 * two licence thumbnails and the tap that opens the photo viewer. The image tests run with native
 * graphics so bitmaps hold real pixels. They decode the file the server serves from disk as a
 * reference. Then they poll until each ImageView holds a BitmapDrawable whose sampled pixel
 * matches it. The dialog test builds a PartnerModel with bare /upload paths and shows the dialog
 * over a started detail screen.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.content.Intent;

import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartnerInfoActivityTest {

    /** Partner detail (nothing opens it; started with the FID and deptID its callers would pass): the stored partner shows. */
    @Test
    public void showsTheStoredPartner() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerInfoActivity.class)
                .putExtra("FID", "p1").putExtra("deptID", "1001");
        PartnerInfoActivity info = Robolectric.buildActivity(PartnerInfoActivity.class, intent).setup().get();
        OldYcTests.await(() -> ScreenKit.find(info.getWindow().getDecorView(), "城关蔬菜批发部") != null
                && ScreenKit.find(info.getWindow().getDecorView(), "合作中") != null);
    }

    /** The 营业执照 and 资质证明 thumbnails show the stored photos (a bare /upload path: loaded as given, they kept the placeholder). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void thumbnailsShowTheLicences() throws Exception {
        OldYcTests.loginUnit();
        PartnerInfoActivity info = ScreenKit.start(PartnerInfoActivity.class, "FID", "p1", "deptID", "1001");
        // One pixel of the served file is the reference colour; a thumbnail still showing its
        // placeholder gives a different colour at the sampled point.
        int served = android.graphics.BitmapFactory.decodeFile("stubs/server/files/ad/splash.png").getPixel(45, 80);
        for (int id : new int[]{com.tang.fx2023.R.id.partnerInfoUI_license01Img, com.tang.fx2023.R.id.partnerInfoUI_license02Img}) {
            android.widget.ImageView img = info.findViewById(id);
            // Checking the drawable's type first means getBitmap is only reached on a
            // BitmapDrawable, never on a placeholder of another type.
            ScreenKit.waitFor("the licence photo", () -> img.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) img.getDrawable()).getBitmap().getPixel(40, 40) == served);
        }
    }

    /** 产品追溯's supplier dialog shows the partner's two photos (a bare /upload path: loaded as given, both kept the placeholder). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void supplierDialogShowsThePhotos() throws Exception {
        OldYcTests.loginUnit();
        PartnerInfoActivity info = ScreenKit.start(PartnerInfoActivity.class, "FID", "p1", "deptID", "1001");
        com.tang.fx2023.old_yc.model.zhuisu.PartnerModel partner = new com.tang.fx2023.old_yc.model.zhuisu.PartnerModel();
        partner.setPhotoDocuPath("/upload/ad/splash.png");
        partner.setPhoto1Path("/upload/ad/splash.png");
        // The dialog is shown through the detail screen's fragment manager, which hosts it. Its
        // view exists only after the fragment transaction runs, hence the null check in the poll
        // below.
        ParnterDialog dialog = ParnterDialog.newInstance(partner);
        dialog.show(info.getSupportFragmentManager(), "parnterDialog");
        int served = android.graphics.BitmapFactory.decodeFile("stubs/server/files/ad/splash.png").getPixel(45, 80);
        for (int id : new int[]{com.tang.fx2023.R.id.supplierDialogUI_img01, com.tang.fx2023.R.id.supplierDialogUI_img02}) {
            ScreenKit.waitFor("the partner photo", () -> dialog.getView() != null
                    && ((android.widget.ImageView) dialog.getView().findViewById(id)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) dialog.getView().findViewById(id)).getDrawable()).getBitmap().getPixel(20, 20) == served);
        }
    }

    /** 营业执照 opens the photo viewer on the partner's licence (the stand-in sent no path, and the viewer crashed). */
    @Test
    public void opensTheLicence() throws Exception {
        OldYcTests.loginUnit();
        PartnerInfoActivity info = ScreenKit.start(PartnerInfoActivity.class, "FID", "p1", "deptID", "1001");
        ScreenKit.waitForText(info, "城关蔬菜批发部");
        ScreenKit.tap(info, com.tang.fx2023.R.id.partnerInfoUI_license01Layout);
        // ScreenKit.next returns the activity the tap launched, and the assertion requires it to
        // be the photo viewer.
        android.app.Activity viewer = ScreenKit.next(info);
        org.junit.Assert.assertTrue(viewer instanceof com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity);
    }
}
