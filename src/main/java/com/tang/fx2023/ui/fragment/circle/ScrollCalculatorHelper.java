/*
 * The owner must forward two RecyclerView events: onScroll with the visible range, and
 * onScrollStateChanged on each state change. onScroll stores the visible count. When the first
 * visible item changes, it releases all videos if the current player's center has left the band.
 * Going idle scans the visible rows and starts the first player inside the band. Both checks use
 * the same inRange test on screen coordinates.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表滚动自动播放：滚动停下时，播放第一个中心落在 [rangeTop, rangeBottom] 屏幕区间内的视频（playId 是行里播放器的 id）；
 * 正在播放的视频滚出这个区间就停止。
 */
public class ScrollCalculatorHelper {
    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    /**
     * -1 so that the first onScroll always counts as a change.
     */
    private int firstVisible = -1;
    /**
     * Stays 0 until onScroll runs; playVideo then falls back to the layout manager's child count.
     */
    private int visibleCount;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view);
        }
    }

    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        visibleCount = visibleItemCount;
        // Same first item: only the count is refreshed, so small scrolls skip the range check.
        if (firstVisible == firstVisibleItem) {
            return;
        }
        firstVisible = firstVisibleItem;
        StandardGSYVideoPlayer current = GSYVideoManager.instance().getCurrentPlayer();
        if (current != null && !inRange(current)) {
            // Stops every GSY player, not just the one that left the band.
            GSYVideoManager.releaseAllVideos();
        }
    }

    private void playVideo(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // getChildAt takes indexes of attached children from 0, not adapter positions. An index
        // past the attached children returns null, which the check below skips.
        int count = visibleCount > 0 ? visibleCount : layoutManager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            View player = child.findViewById(playId);
            // Hidden players are skipped; the first visible player inside the band wins.
            if (player instanceof StandardGSYVideoPlayer && player.getVisibility() == View.VISIBLE && inRange(player)) {
                // If the winner is already the current player it keeps playing, and the scan still
                // stops here.
                if (GSYVideoManager.instance().getCurrentPlayer() != player) {
                    ((StandardGSYVideoPlayer) player).startPlayLogic();
                }
                return;
            }
        }
    }

    private boolean inRange(View view) {
        int[] location = new int[2];
        // location[1] is the view's top on screen, so rangeTop and rangeBottom must be screen
        // pixels too.
        view.getLocationOnScreen(location);
        // Example: rangeTop 300, rangeBottom 900, top 700 and height 400 give center 900, which is
        // inside because both ends count; height 402 gives 901, which is outside.
        int center = location[1] + view.getHeight() / 2;
        return center >= rangeTop && center <= rangeBottom;
    }
}
