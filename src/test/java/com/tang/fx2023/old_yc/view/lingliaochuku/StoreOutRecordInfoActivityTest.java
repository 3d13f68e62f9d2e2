package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StoreOutRecordInfoActivityTest {

    /** The sent food issue approved on its detail lists that check under its level, 第1级审核. */
    @Test
    public void approvedCheckReadsItsLevel() {
        loginAs("unit01");
        Activity sent = start(StoreOutRecordInfoActivity.class, "outStoreId", "LL2026121102", "sendAprvd", "1", "tableName", "FoodOutStore");
        waitForText(sent, "待审核");
        tap(sent, R.id.storeOutRecordInfoUI_agreeBtn);
        waitFor("the check stored", () -> post("GetCheckInfoByFid", "unit01", "{\"Fid\":\"LL2026121102\"}").toString().contains("CheckName"));
        Activity passed = start(StoreOutRecordInfoActivity.class, "outStoreId", "LL2026121102", "sendAprvd", "3", "tableName", "FoodOutStore");
        // the check row as the list binds it (the list lies below the screen's fold here)
        RecyclerView checks = passed.findViewById(R.id.storeOutRecordInfoUI_checkRecyclerView);
        waitFor("the check loaded", () -> checks.getAdapter() != null && checks.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = checks.getAdapter().createViewHolder(checks, 0);
        checks.getAdapter().bindViewHolder(row, 0);
        assertNotNull(find(row.itemView, "第1级审核"));
        // the seed waits for its audit again, as the production tests expect it
        post("AntiAuditFood", "unit01", "{\"Fid\":\"LL2026121102\",\"Table\":\"FoodOutStore\"}");
        post("SendAuditByTableName", "unit01", "{\"tableName\":\"FoodOutStore\",\"FID\":\"LL2026121102\"}");
    }
}
