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
public class DrugStoreOutRecordInfoActivityTest {

    /** A drug issue sent and approved on its detail lists that check under its level, 第1级审核. */
    @Test
    public void approvedCheckReadsItsLevel() {
        loginAs("yaoku01");
        post("AppInsertOrUpdateDrugExitInfo", "yaoku01", "{\"ExitNo\":\"YC2026121599\",\"outList\":\"YR2026120101,D1,12,1,\",\"DeptId\":\"1002\","
                + "\"WhereOutId\":\"2\",\"ExitID\":\"E3\",\"CollarUserId\":\"E3\",\"MakeUserId\":\"u17\"}");
        post("SendAuditByTableName", "yaoku01", "{\"tableName\":\"DrugExit\",\"FID\":\"YC2026121599\"}");
        Activity sent = start(DrugStoreOutRecordInfoActivity.class, "outStoreId", "YC2026121599", "sendAprvd", "1", "tableName", "DrugExit");
        waitForText(sent, "待审核");
        tap(sent, R.id.storeOutRecordInfoUI_agreeBtn);
        waitFor("the check stored", () -> post("GetCheckInfoByFid", "yaoku01", "{\"Fid\":\"YC2026121599\"}").toString().contains("CheckName"));
        Activity passed = start(DrugStoreOutRecordInfoActivity.class, "outStoreId", "YC2026121599", "sendAprvd", "3", "tableName", "DrugExit");
        // the check row as the list binds it (the list lies below the screen's fold here)
        RecyclerView checks = passed.findViewById(R.id.storeOutRecordInfoUI_checkRecyclerView);
        waitFor("the check loaded", () -> checks.getAdapter() != null && checks.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = checks.getAdapter().createViewHolder(checks, 0);
        checks.getAdapter().bindViewHolder(row, 0);
        assertNotNull(find(row.itemView, "第1级审核"));
    }
}
