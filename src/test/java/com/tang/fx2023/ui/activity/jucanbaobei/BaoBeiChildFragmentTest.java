package com.tang.fx2023.ui.activity.jucanbaobei;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class BaoBeiChildFragmentTest {

    /** No screen holds the filing list: a plain host shows a tab of it, as a pager page would. */
    private static FragmentActivity host(String tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BaoBeiChildFragment.createBaoBeiChildFragment(tab)).commitNow();
        return host;
    }

    /** The office's new filings list; one is inspected on site (opinion, photo, signature) and moves to the on-site tab. */
    @Test
    public void inspectAFiling() {
        loginAs("jianguan01");
        FragmentActivity filed = host("备案登记");
        waitForText(filed, "未查看");
        tapText(filed, "城关小厨餐厅");
        Activity detail = next(filed);
        waitForText(detail, "陈家宝");
        waitForText(detail, "李大厨");
        ((RadioButton) detail.findViewById(R.id.rb_2)).setChecked(true);
        type(detail, R.id.yi_jian_et, "场地整洁，同意举办");
        LedgerKit.pickGridPhoto(detail, R.id.recycler_view);
        LedgerKit.sign(detail, R.id.tv_sign_content);
        tap(detail, R.id.submit_btn);
        waitFor("the check to close", detail::isFinishing);

        FragmentActivity onSite = host("现场查看");
        tapText(onSite, "城关小厨餐厅");
        waitForText(next(onSite), "场地整洁，同意举办");
    }
}
