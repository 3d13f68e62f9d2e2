package com.tang.fx2023.old_yc.view.lingliaochuku;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialStoreActivityTest {

    /** Material issue menu of a food unit (IndustryType 1): 出库 opens the food issue screen, 出库记录 the food records. */
    @Test
    public void opensTheFoodScreens() throws Exception {
        OldYcTests.loginUnit();
        MaterialStoreActivity menu = Robolectric.buildActivity(MaterialStoreActivity.class).setup().get();
        menu.findViewById(R.id.rel_ck).performClick();
        OldYcTests.next(menu, StoreOutListActivity.class);
        menu.findViewById(R.id.rel_ckjl).performClick();
        OldYcTests.next(menu, StoreOutRecordActivity.class);
    }
}
