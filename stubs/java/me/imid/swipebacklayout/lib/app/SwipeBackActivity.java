// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib.app.SwipeBackActivity): an AppCompatActivity that a
// swipe from the left edge across a third of the screen finishes, unless setSwipeBackEnable(false).
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
    private boolean swipeBackEnable = true;
    private float downX = -1;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public void scrollToFinishActivity() {
        // Finishes at once, whereas the library's activity first turns translucent and slides its
        // content off screen before finishing.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            int width = getResources().getDisplayMetrics().widthPixels;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX() <= edge ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downX >= 0) {
                boolean swiped = ev.getX() - downX > width / 3f;
                downX = -1;
                if (swiped) {
                    scrollToFinishActivity();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
