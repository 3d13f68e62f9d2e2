package com.tang.fx2023.ui.activity.caishichang;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.tang.fx2023.AppStatusManager;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.ScreenKit;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.loginAs;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.idle;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.post;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.screen;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.shows;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.next;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.pick;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.start;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.tap;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.tapText;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.tapInRow;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.type;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.waitFor;
import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    /** The user came past the splash screen, which keeps the screen width (screens started directly would restart there). */
    @Before
    public void pastSplash() {
        AppStatusManager.getInstance().setAppStatus(1);
        AppInfo.getInstance().setPhoneWidth(Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /** Entry management (W:frmEntryManagement) lists the stalls of the first stall type, then of the one tapped. */
    @Test
    public void stallsFollowTheChosenType() {
        loginAs("shichang01");
        Activity shops = start(ShopListActivity.class);
        waitForText(shops, "张记蔬菜摊");
        assertFalse(shows(shops, "李记水产摊"));
        tapText(shops, "水产类");
        waitForText(shops, "李记水产摊");
        assertFalse(shows(shops, "张记蔬菜摊"));
    }

    /** Purchase management (W:frmPurchaseManage, depId = the market) lists the market's stored entries. */
    @Test
    public void purchaseHistoryShowsStoredEntries() {
        loginAs("shichang01");
        JsonObject saved = post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01",
                "{\"deptId\":\"1004\",\"status\":\"1\",\"ctext\":\"城关农贸市场\",\"makeUserName\":\"王五\",\"farmerPurchaseDetailVoList\":[]}").getAsJsonObject("data");
        Activity history = start(AMHistoryActivity.class, "depId", "1004");
        waitForText(history, saved.get("id").getAsString());
        waitForText(history, "王五");
    }

    /** Purchase management: a supplier search keeps the entries of that supplier only. */
    @Test
    public void purchaseHistorySearchesBySupplier() {
        loginAs("shichang01");
        String shouGuang = entry("1");
        String peiSong = supplied("1");
        Activity history = start(AMHistoryActivity.class, "depId", "1004");
        waitForText(history, shouGuang);
        type(history, R.id.gong_ying_shang_et, "配送中心");
        tap(history, R.id.search_btn);
        assertFalse(shows(history, shouGuang));
        assertTrue(shows(history, peiSong));
    }

    /** Outbound records (W:frmOutboundRecords): on a phone-sized screen the merchant tab lists the outbounds 商户出库 saved (sourceType 5), not scanned ones. */
    @Test
    @Config(qualifiers = "h800dp")
    public void outboundHistoryShowsMerchantOutbounds() {
        loginAs("shichang01");
        post("FarmerOutstoreTb/insertOrUpdateFarmerOutstore", "shichang01", "{\"sourceType\":\"5\",\"outDate\":\"1765000000000\","
                + "\"farmerOutStoreDetailVoList\":[{\"foodName\":\"青菜\",\"quantity\":\"12\"}]}");
        post("FarmerOutstoreTb/insertOrUpdateFarmerOutstore", "shichang01", "{\"sourceType\":\"2\",\"outDate\":\"1765000000000\","
                + "\"farmerOutStoreDetailVoList\":[{\"foodName\":\"鲫鱼\",\"quantity\":\"3\"}]}");
        Activity history = start(ChuKuHistoryActivity.class);
        waitForText(history, "青菜");
        assertFalse(shows(history, "鲫鱼"));
    }

    /** An entry of stall 2001 in the given state, with one food line (青菜 from supplier fs1); answers its id. */
    private static String entry(String status) {
        return post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"keyId\":\"2001\",\"status\":\"" + status + "\","
                + "\"farmerPurchaseDetailTbList\":[{\"id\":\"ff1\",\"foodName\":\"青菜\",\"quantity\":\"10\",\"periodDays\":\"3\","
                + "\"foodUnit\":\"52\",\"supplierId\":\"fs1\"}]}").getAsJsonObject("data").get("id").getAsString();
    }

    /** shichang01's pre-entry records (W:frmEntryVerification) of the market 1004. */
    private static FragmentActivity preEntries() {
        AMShopListEntity unit = new AMShopListEntity();
        unit.keyId = "1004";
        return WorkKit.start(YuRuKuActivity.class, "ENTITY", unit);
    }

    /** An entry of 李记水产摊 in that state whose supplier (城关蔬菜配送中心) is picked on the form's second page; its id. */
    private static String supplied(String status) {
        return post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"keyId\":\"2002\",\"status\":\"" + status + "\","
                + "\"supplierId\":\"fs2\",\"farmerPurchaseDetailTbList\":[]}").getAsJsonObject("data").get("id").getAsString();
    }

    /** Entry inspection (W:frmEntryInspection): the first tab lists pre-entries; one sent to check without tickets moves to the third tab. */
    @Test
    public void inspectionSendsPreEntryToCheck() {
        loginAs("shichang01");
        String pre = entry("0");
        String done = entry("1");
        Activity list = start(RuShiChaYanActivity.class);
        waitForText(list, pre);
        assertFalse(shows(list, done));
        tapText(list, pre);
        Activity detail = next(list);
        waitForText(detail, "张记蔬菜摊");
        tap(detail, R.id.radio_no);
        tap(detail, R.id.submit_btn);
        waitFor("the checked entry to close", detail::isFinishing);
        assertEquals("2", post("FarmerPurchaseTb/getFarmerPurchaseInfo", "shichang01", "{\"id\":\"" + pre + "\"}")
                .getAsJsonObject("data").get("status").getAsString());
        waitFor("the list's reload after the check", () -> !shows(list, pre));
        tap(list, R.id.text_3);
        waitForText(list, pre);
    }

    /** Pre-entry records (W:frmEntryVerification, the user's own unit): lists only pre-entries; a row shows its entry code. */
    @Test
    public void preEntriesShowTheirEntryCode() {
        loginAs("shichang01");
        String pre = entry("0");
        String done = entry("1");
        FragmentActivity list = preEntries();
        waitForText(list, pre);
        assertFalse(shows(list, done));
        tapText(list, pre);
        Fragment code = list.getSupportFragmentManager().findFragmentByTag("CODE_DIALOG");
        assertTrue(code.getArguments().getString("DATA").contains(pre));
    }

    /** Pre-entry records: a supplier search keeps the pre-entries of that supplier only. */
    @Test
    public void preEntriesSearchBySupplier() {
        loginAs("shichang01");
        String shouGuang = entry("0");
        String peiSong = supplied("0");
        FragmentActivity list = preEntries();
        waitForText(list, shouGuang);
        type(list, R.id.gong_ying_shang_et, "配送中心");
        tap(list, R.id.search_btn);
        assertFalse(shows(list, shouGuang));
        assertTrue(shows(list, peiSong));
    }

    /** Pre-entry records: the list keeps to the shown dates (today); a start month picked earlier brings in last month's pre-entry. */
    @Test
    public void preEntriesKeepToThePickedDates() {
        loginAs("shichang01");
        String today = entry("0");
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        String old = post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"keyId\":\"2001\",\"status\":\"0\",\"farmerPurchaseDetailTbList\":[],\"makeDate\":\""
                + new SimpleDateFormat("yyyy-MM").format(month.getTime()) + "-01 10:00:00\"}").getAsJsonObject("data").get("id").getAsString();
        FragmentActivity list = preEntries();
        waitForText(list, today);
        assertFalse(shows(list, old));
        tap(list, R.id.start_time_ly);
        ViewGroup wheels = (ViewGroup) wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(month.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(month.get(Calendar.MONTH) + 1);
        tap(ScreenKit.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitForText(list, old);
    }

    /** The first wheel in the view. */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Pre-registration (a stall row of entry management): pick a food, fill its form, pick origin and supplier, enter without tickets. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void preRegistrationStoresTheEntry() {
        Activity one = vegetableForm("2002");
        pick(one, R.id.dan_wei_ly, "确认");
        pickOrigin(one);
        tap(one, R.id.add_gong_ying_shang);
        Dialog add = ((DialogFragment) ((FragmentActivity) one).getSupportFragmentManager().findFragmentByTag("ADD_CHAN_DI")).getDialog();
        ((TextView) add.findViewById(R.id.gong_ying_shang_et)).setText("鲜达蔬菜公司");
        ((TextView) add.findViewById(R.id.gong_ying_shang_phone)).setText("13900000022");
        ((TextView) add.findViewById(R.id.gong_ying_shang_lian_xi_ren)).setText("吴七");
        add.findViewById(R.id.submit_btn).performClick();
        waitFor("the new supplier on the form", () -> "鲜达蔬菜公司".equals(((TextView) one.findViewById(R.id.gong_ying_shang_text)).getText().toString()));
        tap(one, R.id.submit_btn);
        Activity form = next(one);
        waitForText(form, "李记水产摊");
        tap(form, R.id.submit_btn);
        tapText(form, "确认");
        waitFor("the entry form to close", form::isFinishing);
        JsonObject list = post("FarmerPurchaseTb/getPageFarmerPurchaseList", "shichang01", "{\"keyId\":\"2002\",\"status\":\"0\"}");
        JsonObject line = list.getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject()
                .getAsJsonArray("farmerPurchaseDetailVoList").get(0).getAsJsonObject();
        assertEquals("青菜 40 fp1 鲜达蔬菜公司", line.get("foodName").getAsString() + " " + line.get("quantity").getAsString() + " "
                + line.get("foodPlaceId").getAsString() + " " + line.get("CompanyName").getAsString());
    }

    /** Entry form with a ticket photo (确定进场): the entry photo is the drawn form row on white, not black. */
    @Test
    @Config(qualifiers = "h1000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void entryPhotoIsTheFormOnWhite() throws Exception {
        Activity one = vegetableForm("2001");
        pickOrigin(one);
        tapText(one, "选择供应商");
        tapText(one, "寿光蔬菜批发部");
        tap(one, R.id.submit_btn);
        Activity form = next(one);
        waitForText(form, "张记蔬菜摊");
        WorkKit.pickFromGallery(form, form.findViewById(R.id.add_idea_back_image));
        tap(form, R.id.submit_btn);
        waitFor("the entry form to close", form::isFinishing);
        String path = post("FarmerPurchaseTb/getPageFarmerPurchaseList", "shichang01", "{\"keyId\":\"2001\",\"status\":\"1\"}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("admissionPhotoPath").getAsString();
        try (java.io.InputStream in = new java.net.URL(path.startsWith("/") ? "http://203.0.113.10:11004" + path : path).openStream()) {
            Bitmap photo = BitmapFactory.decodeStream(in);
            assertEquals(Color.WHITE, photo.getPixel(photo.getWidth() - 1, 0) | 0x0f0f0f);
        }
    }

    /** Merchant outbound (W:frmMerchantOutbound): take a stocked-in line whole, pick the buyer, submit; the voucher shows it and the stock is gone. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void outboundTakesStockToBuyer() {
        loginAs("shichang01");
        post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"keyId\":\"2001\",\"status\":\"1\",\"farmerPurchaseDetailTbList\":"
                + "[{\"id\":\"ff9\",\"foodName\":\"冬瓜\",\"quantity\":\"30\",\"foodPrice\":\"2\",\"foodUnitName\":\"个\"}]}");
        Activity stock = start(ChuKuActivity.class);
        waitForText(stock, "冬瓜");
        tap(stock, R.id.storeOutItem_outStoreBtn);
        tap(stock, R.id.storeOutListUI_outStoreBtn);
        Activity sale = next(stock);
        tap(sale, R.id.gong_ying_shang_ly);
        tapText(sale, "红星饭店");
        tap(sale, R.id.next_btn);
        waitFor("the voucher", () -> shadowOf(sale).peekNextStartedActivity() != null);
        Activity voucher = next(sale);
        waitForText(voucher, "60.0");
        // the form sends its time as text; the voucher reads the day of it, and the line's unit from the stock
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                ((TextView) voucher.findViewById(R.id.ti_jiao_shi_jian)).getText().toString());
        waitForText(voucher, "个");
        JsonObject left = post("FarmerOutstoreTb/selectAvailablePurchasePage", "shichang01", "{\"params\":{\"productName\":\"冬瓜\"}}");
        assertEquals(0, left.getAsJsonObject("data").getAsJsonArray("records").size());
    }

    /** Merchant outbound's buyer picker: a search that matches no buyer leaves no buyer to pick and counts 0家. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void buyerSearchForNothingEmptiesThePicker() {
        loginAs("shichang01");
        post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"keyId\":\"2001\",\"status\":\"1\",\"farmerPurchaseDetailTbList\":"
                + "[{\"id\":\"ff6\",\"foodName\":\"南瓜\",\"quantity\":\"5\",\"foodPrice\":\"2\",\"foodUnitName\":\"个\"}]}");
        Activity stock = start(ChuKuActivity.class);
        waitForText(stock, "库存");
        tap(stock, R.id.storeOutItem_outStoreBtn); // the first line in stock (other tests may have stocked some before 南瓜)
        tap(stock, R.id.storeOutListUI_outStoreBtn);
        Activity sale = next(stock);
        tap(sale, R.id.gong_ying_shang_ly);
        waitForText(sale, "红星饭店");
        Dialog picker = ((DialogFragment) ((FragmentActivity) sale).getSupportFragmentManager().findFragmentByTag("GYS")).getDialog();
        ((TextView) picker.findViewById(R.id.gong_ying_shang_et)).setText("没有这家");
        picker.findViewById(R.id.search_btn).performClick();
        waitForText(sale, "0家");
        assertFalse(shows(sale, "红星饭店"));
    }

    /** Merchant outbound: a line deleted on the sale form takes its amount out of the total the form sends. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void deletedLineLeavesTheTotal() {
        loginAs("shichang01");
        post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"keyId\":\"2001\",\"status\":\"1\",\"farmerPurchaseDetailTbList\":"
                + "[{\"id\":\"ff7\",\"foodName\":\"丝瓜\",\"quantity\":\"30\",\"foodPrice\":\"2\",\"foodUnitName\":\"根\"},"
                + "{\"id\":\"ff8\",\"foodName\":\"苦瓜\",\"quantity\":\"10\",\"foodPrice\":\"3\",\"foodUnitName\":\"根\"}]}");
        Activity stock = start(ChuKuActivity.class);
        tapInRow(stock, "丝瓜", R.id.storeOutItem_outStoreBtn);
        tapInRow(stock, "苦瓜", R.id.storeOutItem_outStoreBtn);
        tap(stock, R.id.storeOutListUI_outStoreBtn);
        Activity sale = next(stock);
        assertEquals("90.0", ((TextView) sale.findViewById(R.id.choose_number)).getText().toString());
        tapInRow(sale, "苦瓜", R.id.delete);
        tapText(sale, "确定");
        waitFor("the line to go", () -> !shows(sale, "苦瓜"));
        assertEquals("60.0", ((TextView) sale.findViewById(R.id.choose_number)).getText().toString());
    }

    /** Entry detail (入市检验 → 已入场 → a record): reads the supplier picked on the form's second page. */
    @Test
    public void entryDetailShowsItsSupplier() {
        loginAs("shichang01");
        String id = post("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "shichang01", "{\"keyId\":\"2001\",\"status\":\"1\",\"supplierId\":\"fs1\","
                + "\"farmerPurchaseDetailTbList\":[{\"foodName\":\"青菜\",\"quantity\":\"10\"}]}").getAsJsonObject("data").get("id").getAsString();
        Activity detail = start(AMDetailActivity.class, AMDetailActivity.ID, id);
        waitForText(detail, "寿光蔬菜批发部");
        waitForText(detail, "周六");
    }

    /** Supervisor view of a stall's purchases (started with the stall as depId): its stocked-in entries only. */
    @Test
    public void supervisorSeesStallPurchases() {
        loginAs("shichang01");
        String pre = entry("0");
        String done = entry("1");
        Activity history = start(JianGuanShopHistoryActivity.class, "depId", "2001");
        waitForText(history, done);
        assertFalse(shows(history, pre));
    }

    /** Choose form (started with a stall): the second form opens pre-registration with COME_IN 2, history opens its pre-entries. */
    @Test
    public void chooseFormOpensEntryOrHistory() {
        loginAs("shichang01");
        AMShopListEntity stall = new AMShopListEntity();
        stall.keyId = "2001";
        Activity choose = WorkKit.start(ChooseFromActivity.class, "DATA", stall);
        tap(choose, R.id.include_right_text);
        Intent history = shadowOf(choose).getNextStartedActivity();
        assertEquals("2001", ((AMShopListEntity) history.getSerializableExtra("ENTITY")).keyId);
        tap(choose, R.id.form_2);
        Intent form = shadowOf(choose).getNextStartedActivity();
        assertEquals(OneActivity.class.getName() + " 2", form.getComponent().getClassName() + " " + form.getStringExtra("COME_IN"));
    }

    /** A scale connected on the stock-out screen goes away (its socket's stream ends): the screen's read thread ends. */
    @Test
    public void scaleReadThreadEndsWhenTheScaleGoes() throws Exception {
        loginAs("shichang01");
        BaseActivity stock = (BaseActivity) start(ChuKuActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice scale = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BluetoothSocket socket = scale.createRfcommSocketToServiceRecord(UUID.randomUUID()); // every connect gets this one socket
        stock.new ConnectBlueTask().execute(scale);
        Thread[] reader = new Thread[1];
        waitFor("the read thread", () -> (reader[0] = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().endsWith("BaseActivity$ReadThread")).findFirst().orElse(null)) != null);
        shadowOf(socket).getInputStreamFeeder().close();
        waitFor("the read thread to end", () -> !reader[0].isAlive());
    }

    /** The stock-out screen closes while its scale is connected: the scale's socket is closed, which ends its read thread. */
    @Test
    public void scaleSocketClosesWithItsScreen() throws Exception {
        loginAs("shichang01");
        ActivityController<ChuKuActivity> stock = Robolectric.buildActivity(ChuKuActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice scale = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BluetoothSocket socket = scale.createRfcommSocketToServiceRecord(UUID.randomUUID()); // every connect gets this one socket
        stock.get().new ConnectBlueTask().execute(scale);
        waitFor("the connection", socket::isConnected);
        stock.destroy();
        assertFalse(socket.isConnected());
        shadowOf(socket).getInputStreamFeeder().close(); // on a phone the closed socket ends the blocked read
    }

    /** With Bluetooth off the scale's socket cannot be made: the attempt fails with its toast. */
    @Test
    @Config(shadows = BluetoothOff.class)
    public void scaleWithBluetoothOffFailsWithAToast() {
        loginAs("shichang01");
        BaseActivity stock = (BaseActivity) start(ChuKuActivity.class);
        stock.new ConnectBlueTask().execute(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        waitFor("the failed attempt's toast", () -> screen(stock).endsWith("toast: 连接失败"));
    }

    /** A scale that is off is tried again while the stock-out screen lives, and no more once it closes. */
    @Test
    public void scaleIsNoLongerTriedOnceItsScreenCloses() throws Exception {
        loginAs("shichang01");
        ActivityController<ChuKuActivity> stock = Robolectric.buildActivity(ChuKuActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice scale = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        scale.createRfcommSocketToServiceRecord(UUID.randomUUID()).close(); // every connect gets this socket, and fails
        int shown = ShadowToast.shownToastCount();
        stock.get().new ConnectBlueTask().execute(scale);
        waitFor("a second attempt", () -> ShadowToast.shownToastCount() >= shown + 2);
        stock.destroy();
        Thread.sleep(200);
        idle(); // the attempt under way at the close answers
        int tries = ShadowToast.shownToastCount();
        Thread.sleep(200);
        idle();
        assertEquals(tries, ShadowToast.shownToastCount());
    }

    /** Bluetooth is off when the stock-out screen starts its scale search: the search runs once Bluetooth is on. */
    @Test
    @Config(shadows = SlowBluetooth.class)
    public void scaleSearchRunsOnceBluetoothIsOn() {
        loginAs("shichang01");
        BaseActivity stock = (BaseActivity) start(ChuKuActivity.class);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        stock.blueStart();
        stock.blueOnCreate();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        stock.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        assertTrue(adapter.isDiscovering());
    }

    /** Bluetooth switched off: no RFCOMM socket can be made. */
    @Implements(BluetoothDevice.class)
    public static class BluetoothOff extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            throw new IOException("Bluetooth is off");
        }
    }

    /** An adapter that turns on some time after enable() (the test says when), and cannot search while off. */
    @Implements(BluetoothAdapter.class)
    public static class SlowBluetooth extends ShadowBluetoothAdapter {
        @Implementation
        protected boolean enable() {
            return true;
        }

        @Implementation
        protected boolean startDiscovery() {
            return isEnabled() && super.startDiscovery();
        }
    }

    /** shichang01 opens the stall's pre-registration, picks 青菜 and fills its price 2.5 and quantity 40. */
    private static Activity vegetableForm(String stallKeyId) {
        loginAs("shichang01");
        AMShopListEntity stall = new AMShopListEntity();
        stall.keyId = stallKeyId;
        Activity one = WorkKit.start(OneActivity.class, "DATA", stall, "COME_IN", "1");
        tapText(one, "青菜");
        tap(one, R.id.next_btn);
        type(one, R.id.dan_jia_et, "2.5");
        type(one, R.id.shu_liang_et, "40");
        return one;
    }

    /** Opens the origin picker from the word its row shows, and takes its first origin. */
    private static void pickOrigin(Activity one) {
        waitFor("the origin picker, from the word its row shows", () -> {
            tapText(one, "选择产地");
            return shows(one, "确认");
        });
        tapText(one, "确认");
    }
}
