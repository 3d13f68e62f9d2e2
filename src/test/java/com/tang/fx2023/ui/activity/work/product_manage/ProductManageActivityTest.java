/*
 * Robolectric tests of product management for unit01. One test goes from the category menu to a
 * child list and takes a product off the shelf. The other opens category 43 directly, reopens an
 * off-shelf product, sets a new price and submits it. Both check the result against the server
 * through onShelf, not through the screen.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.WorkTypeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProductManageActivityTest {

    /** A category lists its products on sale; 下架 takes one off the shelf in the store. */
    @Test
    public void unitTakesProductOffTheShelf() {
        loginAs("unit01");
        Activity manage = start(ProductManageActivity.class);
        tapText(manage, "热菜");
        Activity child = next(manage);
        waitForText(child, "红烧肉");
        tap(child, R.id.down);
        tapText(child, "确定");
        // Polls because the removal reaches the server after the confirm dialog closes.
        waitFor("the product to leave the shelf", () -> !onShelf("41", "红烧肉"));
    }

    /** An off-shelf product is opened again, given a new price and put back on sale. */
    @Test
    public void unitPutsProductBackOnSale() {
        loginAs("unit01");
        // Started directly, with the category entity passed under the DATA extra instead of coming
        // from the menu.
        Activity child = start(ProductManageChildActivity.class, "DATA", new WorkTypeEntity("43", "主食", false));
        tapText(child, "已下架");
        waitForText(child, "手工水饺");
        tapText(child, "重新上架");
        Activity form = next(child);
        waitForText(form, "本店手工包制水饺");
        type(form, R.id.price_et, "52");
        tap(form, R.id.submit_btn);
        waitFor("the form to close", form::isFinishing);
        // Matches the raw JSON text, so the price must come back as the string "52".
        assertTrue(onShelf("43", "\"salePrice\":\"52\""));
    }

    private static boolean onShelf(String type, String text) {
        // Searches the response text, so text can be a product name or a JSON fragment, and a hit
        // in any field counts.
        return post("productInformation/getPageProductInformationList", "unit01",
                "{\"stateFlg\":\"1\",\"productType\":\"" + type + "\"}").toString().contains(text);
    }
}
