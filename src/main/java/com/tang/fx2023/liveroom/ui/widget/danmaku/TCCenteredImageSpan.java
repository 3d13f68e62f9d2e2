package com.tang.fx2023.liveroom.ui.widget.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class TCCenteredImageSpan extends ImageSpan {

	/**
	 * mDrawableRef是一个Drawable的弱引用。
	 * 弱引用的定义：引用指向一个对象，但不会阻止这个对象被垃圾回收机制回收。
	 */
	private WeakReference<Drawable> mDrawableRef;

	/**
	 * 调用父类的构造方法来保存这个传进来的Drawable。
	 * 构造函数作用：创建一个ReplacementSpan，这个span用Drawable对象里展示的图片来替换掉文本。
	 */
	public TCCenteredImageSpan(Drawable b) {
		super(b);
	}

	/**
	 * 实现了获取Drawable大小的方法。
	 *
	 * @param text 它可能是带格式的字符串
	 * @param start span的开始位置
	 * @param end span的结束位置
	 * @param fm paint的一些信息
	 * @return Drawable的宽度
	 */
	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		Drawable d = getCachedDrawable();
		Rect rect = d.getBounds();

		// Reporting the font's own metrics keeps the line height unchanged, so a drawable taller
		// than the text overflows the line instead of pushing lines apart.
		if (fm != null) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			fm.ascent = fmPaint.ascent;
			fm.descent = fmPaint.descent;

			fm.top = fmPaint.top;
			fm.bottom = fmPaint.bottom;
		}

		// The width comes from bounds.right, so setBounds must be called before the span is
		// measured, or the span takes no width.
		return rect.right;
	}

	/**
	 * 实现了在Drawable和文本间展示图片的方法。
	 *
	 * @param canvas paint的画布信息
	 * @param text 与getSize方法里参数一致
	 * @param start 与getSize方法里参数一致
	 * @param end 与getSize方法里参数一致
	 * @param x 绘制区域的左边界
	 * @param top 绘制区域的上边界
	 * @param y 文本的基线
	 * @param bottom 绘制区域的下边界
	 */
	@Override
	public void draw(Canvas canvas, CharSequence text,
				int start, int end, float x,
				int top, int y, int bottom, Paint paint) {
		Drawable d = getCachedDrawable();
		// Restoring undoes the translate so that later drawing on this canvas keeps its own
		// position.
		canvas.save();
		int drawableHeight = d.getIntrinsicHeight();
		int fontAscent = paint.getFontMetricsInt().ascent;
		int fontDescent = paint.getFontMetricsInt().descent;
		// With height 40, ascent -30 and descent 8: (40 - 8 - 30) / 2 = 1, which is half of the
		// drawable's excess over the 38 px font height.
		int transPos = (drawableHeight - fontDescent + fontAscent) / 2;
		canvas.translate(x, bottom - d.getBounds().bottom + transPos);
		d.draw(canvas);
		canvas.restore();
	}

	/**
	 * 获取Drawable，可以理解为对得到Drawable的一种优化（缓存）。
	 */
	private Drawable getCachedDrawable() {
		WeakReference<Drawable> wr = mDrawableRef;
		Drawable d = null;

		if (wr != null) {
			d = wr.get();
		}

		if (d == null) {
			d = getDrawable();
			/**
			 * 将d作为一个Drawable的弱引用，
			 * 这样Java运行时环境就可以在缺内存的情况下按需释放此对象。
			 */
			mDrawableRef = new WeakReference<Drawable>(d);
		}

		return d;
	}

}
