/*
 * Opens the read-only purchase-intake detail for FID pu1 as a production user and checks that the
 * product, supplier and quantity fields are filled from that record.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.app.Activity;
import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CaiGouDetailNoEditActivityTest {

    /** A sent intake (已发送审核) opens read-only with the purchase record's product and supplier. */
    @Test
    public void sentIntakeShowsItsRecord() {
        loginAs("shengchan01");
        // The FID extra names the purchase record the screen loads, so pu1 has to be in the
        // backend's store.
        Activity detail = start(CaiGouDetailNoEditActivity.class, CaiGouDetailNoEditActivity.FID, "pu1");
        // Waiting for the product name means the load has finished before the two fields are read.
        waitForText(detail, "高筋面粉");
        assertEquals("城关面粉厂", ((TextView) detail.findViewById(R.id.dan_wei_huo_ge_ren_text)).getText().toString());
        assertEquals("100", ((TextView) detail.findViewById(R.id.shu_liang_et)).getText().toString());
    }
}
