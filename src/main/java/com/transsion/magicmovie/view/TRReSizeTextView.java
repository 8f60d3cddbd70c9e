package com.transsion.magicmovie.view;

import android.content.Context;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A {@link TextView} that supports "auto-resize"
 */
public class TRReSizeTextView extends AppCompatTextView {
	// flag for indicate this TextView needs to be resized
	private boolean  needsResize = false;

	private float maxTextSize = 0;
	private float minTextSize = 1;
	private float lineSpacingMultiplier = 1.0f;
	private float lineSpacingExtra = 0.0f;

	private boolean addEllipsis = true;

	// keep the original text size so we can decrease the size if we need to,
	// and re-apply the original size when need resize
	private float originalTextSize = getTextSize();

	/**
	 * During super's constructor originalTextSize is still 0, so the overridden setText and
	 * onTextChanged skip resizing until the field initializer runs.
	 */
	public TRReSizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TRReSizeTextView(Context context) {
		this(context, null);
	}

	public TRReSizeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
		// Every text change goes back to the original size first, so new text is fitted from
		// there, not from a previously shrunk size.
		needsResize = true;
		resetTextSize();
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		// Before layout the height is 0 and resize returns early, leaving needsResize set for
		// onLayout.
		refit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Only flags the change; the next onLayout does the fitting.
		if (w != oldw || h != oldh) {
			needsResize = true;
		}
	}

	public void setTextSize(float size) {
		super.setTextSize(size);
		// applyTextSize bypasses this override, so a fitted size never becomes
		// originalTextSize.
		originalTextSize = getTextSize();
	}

	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		originalTextSize = getTextSize();
	}

	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
		lineSpacingMultiplier = mult;
		lineSpacingExtra = add;
	}

	public void setMaxTextSize(float maxTextSize) {
		this.maxTextSize = maxTextSize;
		requestLayout();
		invalidate();
	}

	public float getMaxTextSize() {
		return maxTextSize;
	}

	public void setMinTextSize(float minTextSize) {
		this.minTextSize = minTextSize;
		requestLayout();
		invalidate();
	}

	public float getMinTextSize() {
		return minTextSize;
	}

	public void setAddEllipsis(boolean addEllipsis) {
		this.addEllipsis = addEllipsis;
	}

	public boolean getAddEllipsis() {
		return addEllipsis;
	}

	public void resetTextSize() {
		if (originalTextSize > 0) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
			maxTextSize = originalTextSize;
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (changed || needsResize) {
			// Limits subtract compound padding, which includes any compound drawables.
			int widthLimit = (right - left) - getCompoundPaddingLeft()
					- getCompoundPaddingRight();
			int heightLimit = (bottom - top) - getCompoundPaddingBottom()
					- getCompoundPaddingTop();
			resize(widthLimit, heightLimit);
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	public void setBounds(RectF rectF) {

		if (rectF != null) {

			setLeft((int) rectF.left);
			setTop((int) rectF.top);
			setRight((int) rectF.right);
			setBottom((int) rectF.bottom);

			refit();
		}
	}

	public void refit() {
		// Uses plain padding, unlike onLayout, which uses compound padding.
		int textHeight = (getHeight() - getPaddingBottom() - getPaddingTop());
		resize(getWidth() - getPaddingLeft() - getPaddingRight(), textHeight);
	}

	/***
	 * measure text size that best fit
	 * @param width
	 * @param height
     */
	public void resize(int width, int height) {

		CharSequence text = getText();

		// resize text
		if (text == null || text.length() == 0 || height <= 0 || width <= 0 || originalTextSize == 0) {
			// Nothing is fitted and needsResize stays set, so a later layout tries again.
			return;
		}

		float targetTextSize = findFittingSize(width, height, text);

		applyTextSize(targetTextSize);

		// if success, resize has no need to be called any more.
		// set resize flag to false.
		needsResize = false;
	}

	private void applyTextSize(float resizedTextSize) {
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, resizedTextSize);
		setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
	}

	private float findFittingSize(int  width, int height, CharSequence text) {
		// A copy, so trying sizes never changes the view's own paint.
		TextPaint textPaint = new TextPaint(getPaint());

		float originSize = textPaint.getTextSize();

		int selectedHeight = measureTextHeight(text, textPaint, width, originSize);

		float  resizedTextSize = originSize;
		// try to fit text into the given height.
		// 1.too much height, decrease text size
		// 2.spare height, increase text size while it still fits
		while (resizedTextSize >= minTextSize) {
			if (selectedHeight > height) {
				// already at the minimum size, it cannot shrink any further
				if (resizedTextSize <= minTextSize) {
					break;
				}
				// Clamped so the last shrink step lands exactly on minTextSize.
				resizedTextSize = Math.max(resizedTextSize-1, minTextSize);
				selectedHeight = measureTextHeight(text, textPaint, width, resizedTextSize);
				continue;
			}

			if (selectedHeight < height) {
				float temp = resizedTextSize + 1;
				if (maxTextSize > 0 && temp > maxTextSize) {
					break;
				}
				selectedHeight = measureTextHeight(text, textPaint, width, temp);
				// The larger size is rejected and the last fitting size kept.
				if (selectedHeight > height) {
					break;
				}

				resizedTextSize = temp;
				continue;
			}

			// An exact height match stops the search.
			break;
		}

		// May still be too tall if even minTextSize does not fit.
		return resizedTextSize;
	}

	private int measureTextHeight(CharSequence text, TextPaint textPaint, int width, float targetTextSize) {
		textPaint.setTextSize(targetTextSize);
		// includePad is true, so font padding counts toward the measured height.
		StaticLayout staticLayout =
				new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
						lineSpacingExtra, true);

		return staticLayout.getHeight();
	}
}
