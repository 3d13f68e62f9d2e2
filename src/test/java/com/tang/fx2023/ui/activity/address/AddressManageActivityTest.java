/*
 * Logs in as unit01 and drives the address list through adding, editing and deleting an address
 * with ScreenKit. Each step is checked both on screen and in the backend's stored list, which
 * addresses() fetches by a direct post with the same token.
 */
package com.tang.fx2023.ui.activity.address;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {

    /**
     * The unit's user sees its seeded address, adds one (the map picker is a device: the area is typed), edits its
     * phone and deletes it; the list reloads from the stand-in after each save.
     */
    @Test
    public void addEditAndDeleteAnAddress() {
        loginAs("unit01");
        // Mine -> address row (hidden) starts the list without extras
        Activity list = start(AddressManageActivity.class);
        waitForText(list, "人民路1号");

        // The list's submit button starts the add screen, which next() opens from the started
        // intent.
        tap(list, R.id.submit_btn);
        Activity add = next(list);
        waitForText(add, "新建收货地址");
        type(add, R.id.name_et, "李会计");
        type(add, R.id.phone_et, "13900001111");
        type(add, R.id.area_text, "城东区");
        type(add, R.id.detail_address_et, "建设路8号");
        tap(add, R.id.submit_btn);
        // The list is checked only once the add screen has finished, because the list reloads
        // after the save.
        waitFor("the add screen closed", add::isFinishing);
        waitForText(list, "建设路8号");
        String stored = addresses();
        // The raw reply must hold the new name with defaultFlg "0"; the whole reply becomes the
        // failure message.
        assertTrue(stored, stored.contains("\"receivingName\":\"李会计\"") && stored.contains("\"defaultFlg\":\"0\""));

        tapInRow(list, "建设路8号", R.id.edit_address);
        Activity edit = next(list);
        waitForText(edit, "编辑收货地址");
        type(edit, R.id.phone_et, "13900002222");
        tap(edit, R.id.submit_btn);
        waitFor("the edit screen closed", edit::isFinishing);
        waitForText(list, "13900002222");

        // Deletion is reached through the edit screen: its right header text starts the delete,
        // and 确定 confirms it.
        tapInRow(list, "建设路8号", R.id.edit_address);
        Activity delete = next(list);
        tap(delete, R.id.include_right_text);
        tapText(delete, "确定");
        waitFor("the edit screen closed", delete::isFinishing);
        // This waits for the text to disappear, not appear, because the reload removes the row.
        waitFor("the list reloaded", () -> !shows(list, "建设路8号"));
        assertFalse(addresses().contains("建设路8号"));
        assertTrue(addresses().contains("人民路1号"));
    }

    /**
     * Fetches page 1 with up to 10 addresses as JSON text, so the callers' contains checks match
     * on the raw reply.
     */
    private static String addresses() {
        return post("shippingAddress/getPageShippingAddressList", AppInfo.getInstance().getToken(), "{\"current\":1,\"pageSize\":10}").toString();
    }
}
