/*
 * Tests the recommended-dish form, started with comeIn set to 0 and a department id. The save
 * button's text shows its state: 保存 while the form is editable, and 编辑 after a save.
 * unitSavesChefAndDish fills in a chef photo and text plus one dish for department 1001, and
 * checks that SelectFoodAndCookerByDeptId returns both. savingAgainKeepsTheDishOnce saves for
 * department 1005, switches back to editing, saves again, and then counts the dish name in the
 * answer.
 */
package com.tang.fx2023.ui.activity.work.suggest_product;

import android.app.Activity;
import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AddSuggestProductActivityTest {

    /** A unit without recommended dishes fills in its chef and one dish with photos and saves them. */
    @Test
    public void unitSavesChefAndDish() {
        loginAs("unit01");
        Activity form = start(AddSuggestProductActivity.class, "depId", "1001", "comeIn", "0");
        // The form shows 保存 only when it is editable, so this wait confirms it has loaded with no
        // dishes.
        waitForText(form, "保存");
        pickFromGallery(form, form.findViewById(R.id.add_image));
        type(form, R.id.chan_pin_xin_xi_et, "主厨李师傅，从业二十年");
        pickFromGallery(form, form.findViewById(R.id.add_chan_pin_image));
        type(form, R.id.chan_pin_ming_cheng_et, "招牌红烧肉");
        type(form, R.id.chan_pin_jie_shao_et, "肥而不腻");
        tap(form, R.id.save_btn);
        // 编辑 appears only after the save succeeded, so the read-back below sees the stored data.
        waitForText(form, "编辑");
        String saved = post("SelectFoodAndCookerByDeptId?DeptId=1001", "unit01", "{}").toString();
        assertTrue(saved.contains("招牌红烧肉") && saved.contains("主厨李师傅"));
    }

    /** After a dish is saved, 编辑 and 保存 again store it once, not a second time from the form. */
    @Test
    public void savingAgainKeepsTheDishOnce() {
        loginAs("shitang01");
        Activity form = start(AddSuggestProductActivity.class, "depId", "1005", "comeIn", "0");
        TextView save = form.findViewById(R.id.save_btn);
        // Compares with contentEquals, because getText returns a CharSequence rather than a
        // String.
        waitFor("the empty form", () -> "保存".contentEquals(save.getText()));
        pickFromGallery(form, form.findViewById(R.id.add_image));
        type(form, R.id.chan_pin_xin_xi_et, "主厨王师傅");
        pickFromGallery(form, form.findViewById(R.id.add_chan_pin_image));
        type(form, R.id.chan_pin_ming_cheng_et, "清蒸鲈鱼");
        type(form, R.id.chan_pin_jie_shao_et, "现杀现蒸");
        tap(form, R.id.save_btn);
        waitFor("the first save", () -> "编辑".contentEquals(save.getText()));
        // The first tap turns the button back to 保存 for editing. The second tap saves the
        // unchanged form again.
        tap(form, R.id.save_btn);
        tap(form, R.id.save_btn);
        waitFor("the second save", () -> "编辑".contentEquals(save.getText()));
        String saved = post("SelectFoodAndCookerByDeptId?DeptId=1005", "shitang01", "{}").toString();
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one is
        // the exact count of occurrences. For example, a清蒸鲈鱼b清蒸鲈鱼 splits into a, b and an empty
        // piece: three pieces, two occurrences.
        assertEquals(1, saved.split("清蒸鲈鱼", -1).length - 1);
    }
}
