package com.teltenix.ViewGroup.convenientbanner.indicator;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Page change listener that drives a row of indicator dots. On each selection the selected dot
 * gets the second resource id and every other dot the first. All three callbacks are then
 * forwarded to an optional extra listener set through setOnPageChangeListener, which may be null.
 */
public class PageIndicatorListener implements ViewPager.OnPageChangeListener{
	public ArrayList<ImageView> dots;
	public int[] dotResIds; 
	public ViewPager.OnPageChangeListener listener;
	
	public PageIndicatorListener(ArrayList<ImageView> dots, int[] dotResIds) {
		super();
		this.dots = dots;
		this.dotResIds = dotResIds;
	}

	@Override
	public void onPageSelected(int position) {
	    // Assumes position is below dots.size() and dotResIds has at least two entries. With 3
	    // dots and position 1, dot 1 shows dotResIds[1] and dots 0 and 2 show dotResIds[0].
	    for (int i = 0; i < dots.size(); i++) {  
            dots.get(position).setImageResource(dotResIds[1]);  
            if (position != i) {  
                dots.get(i).setImageResource(dotResIds[0]);  
            }  
        } 
	    if(listener!=null){
	    	listener.onPageSelected(position);
	    }
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
	    this.listener = listener;  
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		 if(listener!=null){
		    	listener.onPageScrollStateChanged(state);
		    }
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		 if(listener!=null){
		    	listener.onPageScrolled(position,positionOffset,positionOffsetPixels);
		    }
		
	}

}
