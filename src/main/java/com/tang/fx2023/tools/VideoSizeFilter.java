package com.tang.fx2023.tools;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Leaves out of the picker a video longer than maxSeconds or larger than maxBytes.
 */
public class VideoSizeFilter extends Filter {
    private final int maxSeconds;
    private final int maxBytes;

    public VideoSizeFilter(int maxSeconds, int maxBytes) {
        this.maxSeconds = maxSeconds;
        this.maxBytes = maxBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofVideo();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        if (item.duration > maxSeconds * 1000L) {
            return new IncapableCause("视频时长不能超过" + maxSeconds + "秒");
        }
        if (item.size > maxBytes) {
            return new IncapableCause("视频大小不能超过" + maxBytes / (1024 * 1024) + "M");
        }
        return null;
    }
}
