// Stand-in for html-text (me.wcy.htmltext.HtmlText): shows HTML in a TextView; images come through the loader
// (default drawable first, then the bitmap, capped at the loader's max width), image and link taps go to the
// listener.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener tagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
        return this;
    }

    public void into(final TextView textView) {
        Html.ImageGetter getter = imageLoader == null ? null : new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                final LevelListDrawable holder = new LevelListDrawable();
                setInto(holder, imageLoader.getDefaultDrawable());
                imageLoader.loadImage(url, new HtmlImageLoader.Callback() {
                    @Override
                    public void onLoadComplete(Bitmap bitmap) {
                        setInto(holder, new BitmapDrawable(textView.getResources(), bitmap));
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadFailed() {
                        setInto(holder, imageLoader.getErrorDrawable());
                        textView.setText(textView.getText());
                    }
                });
                return holder;
            }
        };
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, getter, null));
        if (tagClickListener != null) addClicks(text, textView);
        textView.setText(text);
    }

    private void setInto(LevelListDrawable holder, Drawable drawable) {
        if (drawable == null) return;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int max = imageLoader.getMaxWidth();
        if (max > 0 && width > 0 && (width > max || imageLoader.fitWidth())) {
            height = height * max / width;
            width = max;
        }
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        holder.addLevel(0, 0, drawable);
        holder.setBounds(drawable.getBounds());
    }

    private void addClicks(SpannableStringBuilder text, final TextView textView) {
        final List<String> images = new ArrayList<>();
        ImageSpan[] imageSpans = text.getSpans(0, text.length(), ImageSpan.class);
        for (ImageSpan span : imageSpans) images.add(span.getSource());
        for (int i = 0; i < imageSpans.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    tagClickListener.onImageClick(textView.getContext(), images, position);
                }
            }, text.getSpanStart(imageSpans[i]), text.getSpanEnd(imageSpans[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    tagClickListener.onLinkClick(textView.getContext(), span.getURL());
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
