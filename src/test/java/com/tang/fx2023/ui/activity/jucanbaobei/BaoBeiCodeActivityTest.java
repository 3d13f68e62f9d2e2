/*
 * Logs in as the supervisor jianguan01, starts the filing-code screen and waits for the office
 * name. It then asserts the QR image view holds a drawable, that is, the code image was set.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.app.Activity;
import android.widget.ImageView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class BaoBeiCodeActivityTest {

    /** The supervisor's office name and its filing QR code show. */
    @Test
    public void officeCodeShows() {
        loginAs("jianguan01");
        Activity code = start(BaoBeiCodeActivity.class);
        waitForText(code, "城关市场监管所");
        assertNotNull(((ImageView) code.findViewById(R.id.iv_code)).getDrawable());
    }
}
