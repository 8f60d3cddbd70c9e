/*
 * Shows a web page whose URL and title come from the launching intent's extras "web_url" and
 * "title". onCreate builds a WebPageView for the URL, registers this activity as its callback and
 * attaches it in the content container. The pause, resume and destroy lifecycle calls are
 * forwarded to the page. Back steps through the page history before leaving, while the title bar's
 * back arrow finishes at once.
 */
package com.transsion.sniffer_load;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.transsion.playercommon.activities.BaseActivity;


import res.R;

import webpage.WebPageCallback;
import webpage.WebPageView;

public class TextWebActivity extends BaseActivity implements WebPageCallback {

    public WebPageView webFragment;

    public ViewGroup contentContainer;

    public TextView titleView;

    public ImageView backView;

    @Override
    public void onBackPressed() {
        // When there is no page, or it has no history left, the activity handles back normally.
        WebPageView page = this.webFragment;
        if (page != null && page.canGoBack()) {
            this.webFragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_text_web);
        // The status bar is refreshed here and again each time the page delivers a bitmap.
        this.refreshStatusBar();
        this.contentContainer = (ViewGroup) this.findViewById(R.id.fl_content_container);
        this.titleView = (TextView) this.findViewById(R.id.title_bar_title);
        this.backView = (ImageView) this.findViewById(R.id.title_bar_back);
        String webUrl = this.getWebUrlExtra();
        String title = this.getTitleExtra();
        this.titleView.setText(title);
        this.backView.setOnClickListener(view -> onBackClicked(view));
        this.webFragment = WebPageView.newInstance(webUrl);
        this.webFragment.setCallback(this);
        // The page fills the container, inserted at index 0.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.webFragment.attach(this, this.contentContainer, 0, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With a plain object, isNotEmpty acts as a null check; webFragment is set only in
        // onCreate.
        if (ObjectUtils.isNotEmpty(this.webFragment)) {
            this.webFragment.destroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (ObjectUtils.isNotEmpty(this.webFragment)) {
            this.webFragment.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (ObjectUtils.isNotEmpty(this.webFragment)) {
            this.webFragment.resume();
        }

    }

    private void onBackClicked(View view) {
        this.finish();
    }

    public final String getTitleExtra() {
        // getExtras() is used without a null check, so the intent must carry extras. A missing
        // "title" key yields null, which the TextView shows as empty.
        return this.getIntent().getExtras().getString("title");
    }

    public final String getWebUrlExtra() {
        return this.getIntent().getExtras().getString("web_url");
    }

    @Override
    public void onBitmapReceived(Bitmap bitmap) {
        // Only refreshes the status bar; the bitmap itself is not used.
        this.refreshStatusBar();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

}
