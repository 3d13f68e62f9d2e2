package com.tang.fx2023.ui.activity.work.shiantaizhang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.tang.fx2023.R;
import com.tang.fx2023.ui.ScreenKit;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the ledger, check, warning, inspection and purchase screens share: a logged-in
 * user the way the app keeps one, screens started and followed like the phone does, and calls to
 * the backend stand-in to seed or read its store.
 */
public final class LedgerKit extends ScreenKit {

    /** The photo and signature every stored ledger entry carries (a file the stand-in serves). */
    public static final String PHOTOS = "\"photoPath\":\"/upload/ad/splash.png\",\"signPhotoPath\":\"/upload/ad/splash.png\",";

    private LedgerKit() {
    }

    /** Posts to the stand-in as the given user and answers its whole reply. */
    public static JsonObject post(String path, String userName, String json) {
        return ScreenKit.post(path, BackendStandIn.tokenFor(userName), json);
    }

    /** On a history list: opens the row showing rowText, sees detailText, deletes it (删除, 确定). */
    public static void openAndDelete(Activity list, String rowText, String detailText) {
        tapText(list, rowText);
        Activity detail = next(list);
        waitForText(detail, detailText);
        tapText(detail, "删除");
        tapText(detail, "确定");
        waitFor("the detail to close after the delete", detail::isFinishing);
    }

    /** Taps the form's camera slot and hands back one photo, as the camera screen does (URIS). */
    public static void takePhoto(Activity form, int slot) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        tap(form, slot);
        handBackPhoto(form, "URIS", new Intent());
    }

    /**
     * Opens the signature pad with the tap on signText, draws a stroke and confirms it. The forms
     * keep the signature in the gallery before encoding it, so the gallery gets room for it.
     */
    public static void sign(Activity form, int signText) {
        sign(form, signText, () -> { });
    }

    /** As sign, with the pad laid out by padShown once it shows. */
    public static void sign(Activity form, int signText, Runnable padShown) {
        for (int i = 1; i <= 50; i++) {
            Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(i));
            shadowOf(form.getContentResolver()).registerOutputStream(image, new ByteArrayOutputStream());
            shadowOf(form.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        }
        tap(form, signText);
        padShown.run();
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View board = pad.findViewById(com.tang.fx2023.R.id.sign_content);
        long down = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        pad.findViewById(com.tang.fx2023.R.id.btn_sign_ok).performClick();
        idle();
    }

    /** Taps a photo grid's add cell, picks 相册 in the chooser, and the gallery hands back one picture. */
    public static void pickGridPhoto(Activity form, int grid) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        form.findViewById(grid).findViewById(com.tang.fx2023.R.id.add_idea_back_image).performClick();
        idle();
        ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager()
                .findFragmentByTag("CHOOSE_PIC")).getDialog().findViewById(com.tang.fx2023.R.id.photo_ly).performClick();
        idle();
        handBackPhoto(form, "extra_result_selection", new Intent());
    }

    /** Fills a purchase-intake form (the catering and production ones share it): date, supplier, buyer, checker, type, unit and one product. */
    public static void fillIntake(Activity form, String product, String count, String shelfDays) {
        tap(form, R.id.cai_gou_time_ly);
        tapText(form, "确定");
        for (int picker : new int[]{R.id.dan_wei_huo_ge_ren_ly, R.id.gou_jin_ren_ly, R.id.yan_shou_ren_ly, R.id.chan_pin_lei_xing_ly, R.id.dan_wei_ly}) {
            pick(form, picker, "确认");
        }
        type(form, R.id.chan_pin_ming_cheng_et, product);
        type(form, R.id.shu_liang_et, count);
        tap(form, R.id.sheng_chan_ri_qi_ly);
        tapText(form, "确定");
        type(form, R.id.bao_zhi_qi_et, shelfDays);
        tap(form, R.id.submit_btn);
    }
}
