/*
 * Shows a vote ad as a floating overlay. bindData places the view in the parent given to attach
 * and fills a horizontal option list, a close icon, a coloured title bar and two images, then
 * plays a scale animation and calls onShown. Picking an option in a not-yet-voted list marks the
 * content voted, recomputes percentages, swaps in a results adapter and may send a report. Touch
 * events feed a gesture detector, so when setDismissible enables scrolling a rightward fling calls
 * the dismiss listener; otherwise a plain click does. The loaded flag is set by show and bindData,
 * cleared by hide, and is what isShowing reports.
 */
package com.renvivel.dynamicview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.Imagework.ImageOptions;
import com.renvivel.animation.AnimType;

import java.util.List;

import anim.AnimatorBuilder;

import image.ImageLoader;

import report.ReportSender;

import reportdata.ReportRequest;

import res.AdResIds;

import util.ColorUtils;
import util.ViewUtils;

import model.AdModel;
import model.AdContent;
import model.AdOption;

public class VoteFloatView extends RelativeLayout implements GestureDetector.OnGestureListener,View.OnTouchListener,AdContainer<AdModel>,Dismissible {
    public RecyclerView listView;
    public OptionAdapter adapter;
    public AutoplayerAnimator.PlayStateListener eventListener;
    public ImageView closeIcon;
    public TextView logBar;
    public ImageView mainBg;
    public boolean loaded=false;

    /**
     * Chosen by setDismissible: true means the view is dismissed by a rightward fling, false means
     * by a click on the view.
     */
    public boolean scrollable;

    public GestureDetector gestureDetector;
    
    /**
     * Read only when an adapter is built, so setFullSreen must be called before bindData to change
     * the option layout.
     */
    public boolean fullScreen =false;

    public DismissListener dismissListener;
    public ViewGroup parent;
    public FrameLayout.LayoutParams layoutParams;
    
    public VoteFloatView(@NonNull Context context) {
        super(context);
        // The detector is created before any touch can arrive, because dispatchTouchEvent uses it
        // on every event.
        gestureDetector = new GestureDetector(this);
        setOnTouchListener(this);
        initView(context);
    }

    public VoteFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(this);
        setOnTouchListener(this);
        initView(context);
    }

    public VoteFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(this);
        setOnTouchListener(this);
        initView(context);
    }

    public final void initView(Context context){

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The view is clickable only in click-to-dismiss mode, so the listener set by
        // setDismissible can fire. Returning true lets onTouch report the down as handled in
        // scrollable mode, so the rest of the gesture keeps reaching this view.
        if (scrollable) {
            setClickable(false);
        } else {
            setClickable(true);
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // In scrollable mode, a dismiss needs a rightward move of more than 20 px and a horizontal
        // speed above 200 px/s. A move from x=100 to x=150 at 300 px/s dismisses. Any leftward
        // fling never does.
        if (scrollable && (e2.getX() - e1.getX() > 20) && (Math.abs(velocityX) > 200)) {
            // From left to right.
           if(dismissListener!=null)
               dismissListener.onDismiss();
        }
        return false;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In scrollable mode the detector decides whether the event is consumed; otherwise the
        // view's own click handling runs.
        if (scrollable) {
            return gestureDetector.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees every event before it goes to children such as the option list, so a
        // fling across the list can still dismiss. Returning true whatever the result claims the
        // whole gesture for this view.
        gestureDetector.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public AutoplayerAnimator setAnimations(Animation enterAniation, Animation exitAnimation) {
        return null;
    }

    @Override
    public AdContainer attach(ViewGroup parent, FrameLayout.LayoutParams params) {
        // Only stores the target. Nothing is added until show or bindData, and both depend on
        // these two fields.
        this.parent = parent;
        this.layoutParams = params;
        return this;
    }

    public View getSchemeView() {
        return getSelf();
    }

    @Override
    public boolean isShowing() {
        return loaded;
    }

    @Override
    public void show(boolean shouldAnimate) {
        // Removes and then re-adds the view with the stored params, so attach must have run first.
        ViewUtils.removeView(parent,this);
        ViewUtils.addView(parent,this,layoutParams);
        loaded=true;
        // Without animation the view appears at once; with it, prepareShow runs before the scale
        // animation starts.
        if(shouldAnimate){
            prepareShow();
            playScaleAnimation(this);
        }
    }

    @Override
    public void hide(boolean animate) {
        // Removal happens at once and clears loaded, so isShowing turns false.
        ViewUtils.removeView(parent,this);
        loaded=false;
    }


    @Override
    public void bindData(AdModel adModel) {
        ViewUtils.removeView(parent,this);
        ViewUtils.addView(parent,this,layoutParams);
        // The adapter is built before the list is looked up. listView must be assigned here
        // because refreshAdapter later replaces its adapter.
        initAdapter(adModel.getContent());
        listView=findViewById(AdResIds.listview);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(adapter);
        loaded=true;
        closeIcon = findViewById(AdResIds.closeAdIcon);
        closeIcon.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            if(eventListener !=null)
                eventListener.onClose();
          }
        });
        
        // Only a value of exactly 1 shows the close icon; any other value, 0 included, hides it.
        if(adModel.getShowClose()==1){
            closeIcon.setVisibility(VISIBLE);
        }else{
            closeIcon.setVisibility(GONE);
        }
        
        final AdContent content = adModel.getContent();
        // The title bar is filled only when a title exists, and its background is expected to be a
        // GradientDrawable for the cast.
        if(!TextUtils.isEmpty(content.getTitle())){
            logBar = findViewById(AdResIds.logbar);
            logBar.setText(content.getTitle());
            GradientDrawable drawable = (GradientDrawable) logBar.getBackground();
            if(drawable!=null) {
                drawable.setColor(ColorUtils.parseColor(content.getBarColor()));
                // Alpha 204 of 255 leaves the bar colour about 80% opaque.
                drawable.setAlpha(204);
            }
        }
    
    
        mainBg = findViewById(AdResIds.mainBg);
        ImageLoader.load(mainBg, Uri.parse(content.getImageUrl()),
                ImageOptions.create(content.getImageUrl(),ImageOptions.DEFAULT).build(),null);
        ImageView logIcon = findViewById(AdResIds.logIcon);
        ImageLoader.load(logIcon, Uri.parse(content.getLogoUrl()),
                ImageOptions.create(content.getLogoUrl(),ImageOptions.DEFAULT).setPlaceholder(0).build(),null);
        // The scale animation runs on every bind, apart from any show call, and onShown follows as
        // soon as it starts.
        playScaleAnimation(this);
        if(eventListener!=null){
            eventListener.onShown();
        }
    }
    
    /**
     * Builds the adapter only once: if one already exists, later binds keep it and its options.
     * Voted content gets mode 4 in full screen or 6 otherwise; unvoted content gets 3 or 5 plus a
     * pick listener, so only an unvoted list reacts to picks.
     */
    public final void initAdapter(final AdContent content){
        final List<AdOption> options = content.getOptions();
        if(adapter==null){
            if(content.isVoted()){
                if (fullScreen) {
                  adapter = new OptionAdapter(options, getContext(), 4);
                  
                } else {
                  adapter = new OptionAdapter(options, getContext(), 6);
                }
            }else{
                if (fullScreen) {
                  adapter = new OptionAdapter(options, getContext(), 3);
                  
                } else {
                  adapter = new OptionAdapter(options, getContext(), 5);
                }
    
                adapter.setOnPickListener(new OptionAdapter.OnPickListener() {
                    @Override
                    public void onPick(AdOption option) {
                        refreshAdapter(content, option, options);
                    }
                });
            }
        }
    }
    
    /**
     * Called from a pick. It marks the content voted, has calcPercents fill in each option's share
     * and swaps to mode 4 or 6, the same mode initAdapter picks for voted content. The new adapter
     * gets no pick listener, so a later pick is not handled here.
     */
    public final void refreshAdapter(AdContent content, AdOption option, List<AdOption> options) {
      if (null != content) {
        content.setVoted(true);
      }
  
      AdOption.calcPercents(options);
  
      if (fullScreen) {
        adapter = new OptionAdapter(options, getContext(), 4);
    
      } else {
        adapter = new OptionAdapter(options, getContext(), 6);
      }
  
      // listView was set in bindData, which has to run before any pick can happen.
      listView.setAdapter(adapter);
      // A report goes out only when the picked option carries a non-empty report URL.
      if (!TextUtils.isEmpty(option.getReportUrl())) {
        ReportSender.send(new ReportRequest()
                      .setType(1)
                      .setUrl(option.getReportUrl()), null);
      }
    }

    @Override
    public void setDismissible(boolean scrollable, DismissListener listener) {
        this.dismissListener=listener;
        this.scrollable=scrollable;
        // In click mode any tap on the view dismisses. In scrollable mode no click listener is set
        // and onFling handles dismissal instead.
        if(!scrollable) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onDismiss();
                }
            });
        }
    }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener listener) {
        this.eventListener=listener;
    }
    
    public void setFullSreen(boolean b) {
        fullScreen = b;
    }
    
    /**
     * Runs a 500 ms SCALEMIDDLE animation on the given view and calls resetState when it ends.
     */
    public final void playScaleAnimation(View view) {
        AnimatorBuilder scaleAnimation = new AnimatorBuilder();
        scaleAnimation.target(view)
                     .type(AnimType.SCALEMIDDLE)
                     .duration(500)
                     .listener(new Animator.AnimatorListener() {
                         public void onAnimationStart(Animator arg0) {
                        
                         }
                    
                         public void onAnimationRepeat(Animator arg0) {
                        
                         }
                    
                         public void onAnimationEnd(Animator arg0) {
                             resetState();
                         }
                    
                         public void onAnimationCancel(Animator arg0) {
                        
                         }
                     })
                     .build()
                     .start();
    }
    
    public final void resetState() {

    }
    
    public final void prepareShow() {
  
    }
    
    public VoteFloatView getSelf() {
        return this;
    }
}
