package com.tang.fx2023.ui.activity.work.product_manage;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProductActivityTest {

    /** The shop's stock (started directly: nothing opens it) lists its stored goods; a row's status opens the product form. */
    @Test
    public void listsShopStockAndOpensForm() {
        loginAs("unit01");
        Activity stock = start(ProductActivity.class);
        waitForText(stock, "名称：大米");
        waitForText(stock, "库存：8袋");
        tapInRow(stock, "名称：大米", R.id.status_text);
        Activity form = next(stock);
        assertEquals(AddProductActivity.class, form.getClass());
        assertEquals("1", form.getIntent().getStringExtra("COME_IN"));
    }
}
