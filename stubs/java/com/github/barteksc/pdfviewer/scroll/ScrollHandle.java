// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer.scroll.ScrollHandle): a draggable page handle.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
    void setPageNum(int pageNum);
}
