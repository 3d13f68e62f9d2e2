// Stand-in for html-text (me.wcy.htmltext.OnTagClickListener): taps on images and links of an HTML text.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

public interface OnTagClickListener {
    void onImageClick(Context context, List<String> imageUrls, int position);

    void onLinkClick(Context context, String url);
}
