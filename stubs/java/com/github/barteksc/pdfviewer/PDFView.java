// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer.PDFView): renders each page of a PDF file with
// the platform's PdfRenderer into a vertical list, reports the page count on load and the page in view on scroll.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the library, which decodes the file on a background thread and draws pages as they come
 * into view, this stub renders every page to a full-width bitmap synchronously inside load().
 */
public class PDFView extends FrameLayout {
    private final ScrollView scroll;
    private final LinearLayout pages;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private int spacing;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        /**
         * The library lays pages out horizontally when this is true; here it is ignored, as are
         * the swipe, double-tap, annotation and antialiasing switches.
         */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /**
         * The password is ignored here, unlike in the library, so a password-protected file fails
         * to open and ends up with zero pages.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator spacing(int spacingDp) {
            spacing = spacingDp;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public void load() {
            pages.removeAllViews();
            pageCount = 0;
            int gap = (int) (spacing * getResources().getDisplayMetrics().density);
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = width * page.getHeight() / Math.max(page.getWidth(), 1);
                        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView view = new ImageView(getContext());
                        view.setAdjustViewBounds(true);
                        view.setImageBitmap(bitmap);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.bottomMargin = gap;
                        pages.addView(view, lp);
                    }
                }
                pageCount = renderer.getPageCount();
            } catch (IOException | RuntimeException e) {
                pageCount = 0;
            }
            scroll.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(android.view.View v, int x, int y, int oldX, int oldY) {
                    for (int i = 0; i < pages.getChildCount(); i++) {
                        if (pages.getChildAt(i).getBottom() > y) {
                            showPage(i);
                            break;
                        }
                    }
                }
            });
            if (onLoad != null) onLoad.loadComplete(pageCount);
            if (pageCount > 0) {
                final int first = Math.min(Math.max(defaultPage, 0), pageCount - 1);
                scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll.scrollTo(0, pages.getChildAt(first).getTop());
                    }
                });
                showPage(first);
            }
        }

        private void showPage(int page) {
            if (page == currentPage) return;
            currentPage = page;
            if (onPageChange != null) onPageChange.onPageChanged(page, pageCount);
        }
    }
}
