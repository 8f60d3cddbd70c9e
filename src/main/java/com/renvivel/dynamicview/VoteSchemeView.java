/*
 * Shows a vote ad inside a given parent as a vertical option list with an optional title, banner
 * and round logo. bindData checks the first item's content and options, attaches the view if it is
 * not showing, builds the adapter and reports the show through AdTracker. A pick marks the content
 * voted, computes percentages, switches the list to results and reports the vote. A banner tap
 * hides the view, reports a click and notifies the listener. hide removes the view at once, or
 * after the exit animation, and only the animated path also reports a close.
 */
package com.renvivel.dynamicview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.Imagework.ImageOptions;

import java.util.List;

import image.ImageLoader;

import res.AdResIds;

import track.AdTracker;

import util.ViewUtils;

import model.AdData;
import model.AdItem;
import model.AdContent;
import model.AdOption;

public class VoteSchemeView extends RelativeLayout implements AdContainer<AdData> {
    public AutoplayerAnimator.PlayStateListener eventListener;
    public AdData data;
    public RecyclerView listView;
    public OptionAdapter adapter;
    public Animation enterAnimation;
    public Animation exitAnimation;
    /**
     * Set by show and cleared at the start of hide, before any exit animation finishes.
     */
    public boolean visible =false;
    /**
     * Created in every constructor; bindData, applyPick, finishClose and the animated hide all
     * report through it.
     */
    public AdTracker helper;
    public ViewGroup parent;
    public FrameLayout.LayoutParams layoutParams;

    public VoteSchemeView(Context context) {
        super(context);
        helper = new AdTracker(getContext());
      }

    public VoteSchemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new AdTracker(getContext());
      }

    public VoteSchemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new AdTracker(getContext());
      }
    
    @Override
    public boolean isShowing(){
        return visible;
    }

    @Override
    public AutoplayerAnimator setAnimations(Animation enterAnimation, Animation exitAnimation) {
        this.enterAnimation=enterAnimation;
        this.exitAnimation=exitAnimation;
        return this;
    }

    public <V extends View> V getSchemeView() {
        return null;
    }

    @Override
    public AdContainer attach(ViewGroup parent, FrameLayout.LayoutParams params) {
        this.parent = parent;
        this.layoutParams = params;
        return this;
    }
    @SuppressLint("WrongConstant")
    @NonNull
    @Override
    public void bindData(AdData data) {
        // Only the first item is used. If that item, its content or its option list is missing,
        // nothing is shown or reported.
        if(data==null||data.getItems()==null||data.getItems().size()<=0
           ||data.getItems().get(0)==null||
           ((AdItem) data.getItems().get(0)).getContent()==null||
           ((AdItem) data.getItems().get(0)).getContent().getOptions()==null)
            return;;

        this.data=data;
        final AdContent content = ((AdItem) data.getItems().get(0)).getContent();
        // show(false) adds the view without the enter animation, which starts further down once
        // the list is filled.
        if(!isShowing()){
            show(false);
        }
        initAdapter(content);
        listView=findViewById(AdResIds.listview);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(adapter);

        // Title, banner and logo are each optional: each is skipped when the layout lacks its view
        // or its text or URL is empty.
        if(findViewById(AdResIds.headview)!=null&&!TextUtils.isEmpty(content.getTitle())){
            TextView headView = findViewById(AdResIds.headview);
            headView.setText(content.getTitle());
        }
        
        if(findViewById(AdResIds.adbanner)!=null&&!TextUtils.isEmpty(content.getImageUrl())){
            ImageView bannerView = findViewById(AdResIds.adbanner);
            ImageLoader.load(bannerView, Uri.parse(content.getImageUrl()),
                    ImageOptions.create(content.getImageUrl(),ImageOptions.DEFAULT).setPlaceholder(0).build(),null);
        }

        findViewById(AdResIds.adbanner).setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            finishClose();
          }
        });
    
        if(findViewById(AdResIds.logPic)!=null&&!TextUtils.isEmpty(content.getLogoUrl())){
            ImageView logView = findViewById(AdResIds.logPic);
            ImageLoader.load(logView, Uri.parse(content.getLogoUrl()),
                    ImageOptions.create(content.getLogoUrl(),ImageOptions.DEFAULT).setPlaceholder(0).setCircle(true).build(),null);
        }

        if(enterAnimation!=null){
            startAnimation(enterAnimation);
        }
        // The show report is sent on every bind that passes the checks, rebinds included.
        helper.reportShow((AdItem) data.getItems().get(0));
    }
    
    /**
     * Voted content gets mode 2. Unvoted content gets mode 1 when the first option has an icon
     * URL, and mode 0 otherwise, which includes an empty list. Every adapter built here gets the
     * pick listener, the voted one too.
     */
    public final void initAdapter(final AdContent content){
        final List<AdOption> options = content.getOptions();
        if(content.isVoted()){
            adapter=new OptionAdapter(options,getContext(),2);
        }else{
            if(options.isEmpty()||TextUtils.isEmpty(options.get(0).getIconUrl()))
                adapter=new OptionAdapter(options,getContext(),0);
            else
                adapter=new OptionAdapter(options,getContext(),1);
        }
        adapter.setOnPickListener(new OptionAdapter.OnPickListener() {
            @Override
            public void onPick(AdOption option) {
                applyPick(content,option,options);
            }
        });
    }
    
    /**
     * Percentages are computed and the pick is marked before the mode-2 adapter is built, so the
     * results show the chosen option. This new adapter gets no pick listener.
     */
    public final void applyPick(AdContent content, AdOption option, List<AdOption> options) {
        content.setVoted(true);
        AdOption.calcPercents(options);
        option.setSelected(true);
        adapter = new OptionAdapter(options, getContext(), 2);
        listView.setAdapter(adapter);
        helper.reportVote(option);
    }
    
    /**
     * Relies on data set by a successful bindData. The hide here is the non-animated one, so no
     * close is reported, only a click, followed by onAdClick with index 0.
     */
    public final void finishClose(){
          hide(false);
          helper.reportClick((AdItem) data.getItems().get(0));
          if(eventListener!=null){
              eventListener.onAdClick(0);
          }
      }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener listener) {
        this.eventListener=listener;
    }

    @Override
    public void show(boolean shouldAnimate) {
        // Unlike hide, show does not remove the view first, and attach must already have supplied
        // parent and params.
        ViewUtils.addView(parent,this,layoutParams);
        visible=true;
        if(shouldAnimate&&enterAnimation!=null) {
            startAnimation(enterAnimation);
        }
    }

    @Override
    public void hide(boolean animate) {
        // visible turns false at once, so isShowing is already false while the exit animation
        // runs.
        visible=false;
        if(animate&&exitAnimation!=null) {
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The nested call takes the non-animated branch and removes the view; a close
                    // is then reported and onClose is called.
                    hide(false);
                    helper.reportClose((AdItem) data.getItems().get(0));
                    if(eventListener!=null)
                        eventListener.onClose();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(exitAnimation);
        }else{
            ViewUtils.removeView(parent,this);
        }
    }
}
