package com.tang.fx2023.ui.activity.work;

import android.app.Activity;
import android.view.View;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.tang.fx2023.ui.ScreenKit.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetPhotoPlayerActivityTest {

    /** The photo viewer (入场详情 → 入场照片, a tap) shows the photo over the whole page, not at the size of its placeholder. */
    @Test
    public void photoFillsThePage() {
        ArrayList<String> photos = new ArrayList<>();
        photos.add("/upload/entry.jpg");
        Activity viewer = start(NetPhotoPlayerActivity.class, "DATA", photos, "POSITION", 0);
        View page = viewer.findViewById(R.id.view_page);
        View photo = viewer.findViewById(R.id.photoItem_photoView);
        assertTrue(page.getHeight() > 0);
        assertEquals(page.getWidth() + "x" + page.getHeight(), photo.getWidth() + "x" + photo.getHeight());
    }
}
