/*
 * Shows a boot (startup) ad by joining a player with a BootAdView overlay. play() calls prepare(),
 * which clamps the duration, inflates the play layout, creates the player inside that layout's
 * container, and builds and displays the overlay through show() and bindAd(). It then attaches the
 * inflated layout to rootLayout and may resize the container for a large logo. If no player was
 * made, play() reports error -110; otherwise it sets the URL and hands over to the base play.
 * release() detaches both views and releases the player factory, and resume() resets the overlay's
 * skip controls.
 */
package com.cyvenor.ad.boot;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltenix.net.bean.BootAdBean;
import com.cyvenor.ad.player.AdLayoutAware;
import com.cyvenor.ad.player.AdModeAware;
import com.cyvenor.ad.player.BootAdPlayer;
import com.cyvenor.ad.render.base.AdRenderBase;
import com.cyvenor.ad.boot.view.BootAdView;

import app.util.DeviceUtils;
import util.ViewUtils;

import res.IdRes2;
import res.LayoutRes;

/**
 *
 * 开机广告渲染
 *<p>
 *
 *实现广告的展示逻辑，与player的交互
 *
 *</p>
 */

public class BootAdRender extends AdRenderBase<BootAdBean> {
    /**
     *  渲染层的容器
     */
    private ViewGroup container;

    /**
     * Receives largeLogView in prepare(), but only when the player is AdLayoutAware.
     */
    private ViewGroup largeLogContainer;
    /**
     * 点击区域的view，展示时交给渲染层
     */
    public View adView;

    @Override
    public void createRenderer() {
        render = new BootAdView();
        if (eventListener != null) {
            render.setEventListener(eventListener);
        }
    }


    private View inflatedView;

    /**
     * Must run before createPlayer(), because container is only assigned here and createPlayer()
     * does nothing while it is null.
     */
    private void inflateLayout(Context context) {
        inflatedView = LayoutInflater.from(context).inflate(LayoutRes.layout_boot_playview, null);

        container = (ViewGroup) inflatedView.findViewById(IdRes2.playview_container);
        largeLogContainer = (ViewGroup) inflatedView.findViewById(IdRes2.largeLog);
    }

    private View largeLogView;

    public void setLargeLogView(View t) {
        this.largeLogView = t;
    }


    /**
     * Picks the container size from the screen's height-to-width ratio and writes it into params
     * in place. At 1080x2400 (ratio 2.22) the height is 80% of the screen, 1920. At 1080x1600
     * (ratio 1.48) it is 90%, 1440. At 1080x1920 (ratio 1.78) it is width * 1632 / 1080, 1632. The
     * width is always the screen width, and nothing changes if the screen size is null.
     */
    private void adjustSize(Context context, ViewGroup.LayoutParams params) {
        Point screen = DeviceUtils.getScreenSize(context);
        if (screen == null) {
            return;
        }
        int height = (int) screen.y;
        int width = (int) screen.x;
        float ration = (float) height / width;
        if ((double) ration > 1.88) {
            params.height = (int) (height * 0.8);
            params.width = width;
        } else if ((double) ration < 1.67) {
            params.height = (int) (height * 0.9);
            params.width = width;
        } else {
            params.width = width;
            params.height = (int) (width * 1632 / 1080.0);
        }
    }

    @Override
    public void createPlayer(Context context) {
        // Both sourceType and container must be set; otherwise player stays as it was, which after
        // release() is null, so prepare() fails.
        if (sourceType != null && container != null) {
            player = playerFactory.createPlayer(context, container, sourceType.data);
            if (player != null) {
                // Boot ads put a mode-aware player into mode 1 before it gets its listener and the
                // ad duration.
                if (player instanceof AdModeAware) {
                    ((AdModeAware) player).setMode(1);
                }
                player.setListener(playerListener);
                ((BootAdPlayer) player).setDuration(sourceType.data.duration);
            }
        }
    }

    @Override
    public boolean prepare(Context context) {
        // 时长不在(3,10)范围内时改为3
        if (sourceType.data.duration <= 3 || sourceType.data.duration >= 10) {
            // For example 2 and 10 both become 3, while 5 is kept.
            sourceType.data.duration = 3;
        }
        // The order matters: layout first so the player has a container, then the player, then the
        // overlay.
        inflateLayout(context);
        createPlayer(context);
        show(context);
        // Removing before adding keeps the layout from being added to rootLayout twice when
        // prepare() runs again.
        ViewUtils.removeView(rootLayout,  inflatedView);
        ViewUtils.addView(rootLayout,  inflatedView);


        setAdDuration(sourceType.data.duration);
        if (largeLogView != null && container != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            if (params != null && player instanceof AdLayoutAware) {
                adjustSize(context, params);
                ViewUtils.addView(largeLogContainer, largeLogView);
            }
        }
        // The player is checked only at the end, so the layout and overlay are attached even when
        // preparation fails.
        if (player == null) {
            return false;
        }
        return true;
    }

    @Override
    public void play() {
        if (context == null || sourceType == null) {
            return;
        }
        if (!prepare(context)) {
            if (errorListener != null) {
                errorListener.onError("",-110,"渲染失败");
            }
            return;
        }

        // An empty URL leaves the player's existing URL in place.
        if (!TextUtils.isEmpty(sourceType.data.url)) {
            player.setUrl(sourceType.data.url);
        }
        super.play();
    }

    /**
     * 更新渲染相关的布局
     */
    @Override
    public void updateLayout() {
        if (render != null) {
            // Passes the overlay's current skip view, which BootAdView chooses in updateExpand().
            render.refreshLayout(skipView());
        }
    }



    @Override
    public void resume() {
        super.resume();
        if(render instanceof BootAdView) {
            BootAdView bootAdView = (BootAdView) render;
            bootAdView.resetSkip();
        }
    }

    @Override
    public void release() {
        // Clears views in the reverse order they were attached. Nulling playerFactory makes a
        // second release() skip the factory call.
        System.out.println("BaseRender release  ");
        active = false;
        if (render != null) {
            ViewUtils.removeView(container, render.getView());
        }
        if (inflatedView != null) {
            ViewUtils.removeView(rootLayout, inflatedView);
        }
        if (playerFactory != null) {
            playerFactory.release();
            playerFactory = null;
        }
        render = null;
        player = null;
    }

    /**
     * Builds a fresh renderer for each call, attaches the ad data, and re-parents its view into
     * the play container.
     */
    private void bindAd(Context context) {
        if (sourceType == null || context == null) {
            return;
        }

        createRenderer();
        if (render != null) {
            render.attach(context,sourceType);
            ViewUtils.removeView(container, render.getView());
            ViewUtils.addView(container, render.getView());
        }
    }

    public BootAdRender(Context context, ViewGroup container) {
        super(context, container);
    }
    public void setAdView(View view) {
        this.adView = view;
    }

    @Override
    public void show(Context context) {
        // Detaches the previous renderer's view, because bindAd() replaces render with a new
        // instance.
        if (render != null) {
            ViewUtils.removeView(container, render.getView());
        }
        bindAd(context);

        if (render != null) {
            // The click view is handed over before display(), so the overlay has it when it
            // renders.
            if (adView != null && render instanceof BootAdView) {
                BootAdView bootAdView = (BootAdView) render;
                bootAdView.setClickView(adView);
            }
            render.display(sourceType);
        }
    }
}
