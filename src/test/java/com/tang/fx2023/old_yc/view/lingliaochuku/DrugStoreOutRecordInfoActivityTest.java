/*
 * Drives the drug issue record detail screen against records posted straight to the backend. Each
 * test logs in, saves an issue with AppInsertOrUpdateDrugExitInfo, and sends it for audit with
 * SendAuditByTableName. It then starts the detail screen with that record's number, table and
 * department as extras. One test reads the receiver and driver values back from the screen; the
 * other taps approve and inspects the logged request.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.ScreenKit;

import backend.BackendStandIn;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrugStoreOutRecordInfoActivityTest {

    /** A drug sale's record reads its receiver's phone and address and its driver's phone and plate (they read blank). */
    @Test
    public void saleReadsReceiverAndDriver() {
        ScreenKit.loginAs("yaoku01");
        // Unlike the approval test's record, this one also carries ReceiveId and CollarUserId, and
        // the screen must resolve them into the texts awaited below.
        ScreenKit.post("AppInsertOrUpdateDrugExitInfo", BackendStandIn.tokenFor("yaoku01"), "{\"ExitNo\":\"YC2026121699\",\"DeptId\":\"1002\",\"WhereOutId\":\"1\","
                + "\"ReceiveId\":\"R2\",\"CollarUserId\":\"340101198606063456\",\"ExitID\":\"E3\",\"MakeUserId\":\"u17\","
                + "\"outList\":\"YR2026120101,D1,12,1,1\"}");
        // sent for audit (the unsent list stays as the record tests expect it)
        ScreenKit.post("SendAuditByTableName", BackendStandIn.tokenFor("yaoku01"), "{\"tableName\":\"DrugExit\",\"FID\":\"YC2026121699\"}");
        Activity record = ScreenKit.start(DrugStoreOutRecordInfoActivity.class, "outStoreId", "YC2026121699", "sendAprvd", "1",
                "tableName", "DrugExit", "deptId", "1002", "viewMode", 1);
        // Each value is awaited in turn, so the loop stops at the first text that never appears.
        for (String value : new String[]{"城关社区卫生站", "13900000012", "卫生路2号", "吴司机", "13900000022", "皖A23456"}) {
            ScreenKit.waitForText(record, value);
        }
    }

    /** Approving a record sends the approver's user id, not the store's department id. */
    @Test
    public void approvalSendsTheUsersId() {
        ScreenKit.loginAs("yaoku01");
        ScreenKit.post("AppInsertOrUpdateDrugExitInfo", BackendStandIn.tokenFor("yaoku01"), "{\"ExitNo\":\"YC2026121698\",\"DeptId\":\"1002\",\"WhereOutId\":\"2\","
                + "\"ExitID\":\"E3\",\"MakeUserId\":\"u17\",\"outList\":\"YR2026120101,D1,1,1,1\"}");
        ScreenKit.post("SendAuditByTableName", BackendStandIn.tokenFor("yaoku01"), "{\"tableName\":\"DrugExit\",\"FID\":\"YC2026121698\"}");
        Activity record = ScreenKit.start(DrugStoreOutRecordInfoActivity.class, "outStoreId", "YC2026121698", "sendAprvd", "1",
                "tableName", "DrugExit", "deptId", "1002");
        ScreenKit.tap(record, R.id.storeOutRecordInfoUI_agreeBtn);
        ScreenKit.waitFor("the approval", record::isFinishing);
        // The sent request is checked through log lines under the RetrofitUtils tag, not through
        // stored backend state. The test passes only if some logged CreateFoodCheckInfo call
        // carries UserId=u17 in its query.
        assertTrue(ShadowLog.getLogsForTag("RetrofitUtils").stream()
                .anyMatch(l -> l.msg.contains("CreateFoodCheckInfo?") && l.msg.contains("UserId=u17")));
    }
}
