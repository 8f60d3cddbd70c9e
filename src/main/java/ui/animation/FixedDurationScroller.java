/*
 * A Scroller whose scrolls take a set time, ignoring any duration the caller passes.
 */
package ui.animation;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
	public int duration = 800; // 固定滚动时间
	public boolean instantScroll;

	public FixedDurationScroller(Context context) {
		super(context);
	}

	/**
	 * Both overloads discard the requested duration. With instantScroll they use 0 ms and jump
	 * straight to the end; otherwise they use the duration field, 800 ms by default.
	 */
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int unused) {
		super.startScroll(startX, startY, dx, dy, instantScroll ? 0 : duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, instantScroll ? 0 : duration);
	}
	
	public int getFixedDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	public void setInstantScroll(boolean instantScroll) {
		this.instantScroll = instantScroll;
	}
}
