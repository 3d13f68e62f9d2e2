/*
 * Opens the photo viewer with a two-photo list and a start position, passed as the detail screens
 * pass them, and checks the page counter.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {

    /** Opened with a photo list and a position, as the detail screens do: the counter follows the pages. */
    @Test
    public void countsThePhotos() throws Exception {
        OldYcTests.loginUnit();
        ArrayList<ImageBaseItemBean> photos = new ArrayList<>();
        // Each item pairs an image address with a caption.
        photos.add(new ImageBaseItemBean("http://203.0.113.10:11004/upload/a.png", "签名"));
        photos.add(new ImageBaseItemBean("http://203.0.113.10:11004/upload/b.png", "现场"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("position", 1).putExtra("imageBaseList", photos);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        // The counter reads position + 1 over the list size, here 1 + 1 over 2, which gives "2/2".
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.pagerUI_countTx)).getText().toString());
    }
}
