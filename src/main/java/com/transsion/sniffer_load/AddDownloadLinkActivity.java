/*
 * Screen where the user enters a link to start a media download. onCreate sets up the title bar,
 * the obtain button and the URL field in that order, then reports a page show. The field caps
 * input at 1000 characters and enables the button only while it is non-empty. A click checks the
 * link's form, its file extension and then the network state, hands a DownloadRequest to
 * NewOkDownload and closes the screen. Each rejected link logs its own INVALID tag and shows the
 * same error toast.
 */
package com.transsion.sniffer_load;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.sniffer_load.okdownload.NewOkDownload;
import com.transsion.utils.BaseConstant;

import engine.DownloadRequest;

import mediaformat.MediaFormats;

import network.NetworkUtils;

import pagestats.PageReporter;

import res.R;

import toast.ToastUtil;

public class AddDownloadLinkActivity extends BaseActivity {
   public ViewGroup titleBar;

   public TextView titleView;

   public ImageView backView;

   public EditText urlInput;

   public Button obtainButton;

    /**
     * Static accessors the anonymous listeners use to reach the fields. They return null until the
     * matching setup method has run.
     */
    public static Button getObtainButton(AddDownloadLinkActivity activity) {
        return activity.obtainButton;
    }

    public static EditText getUrlInput(AddDownloadLinkActivity activity) {
        return activity.urlInput;
    }

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    /**
     * Needs the content view to be set first. The back arrow calls onBackPressed, the same path as
     * the system back key.
     */
    public void setupTitleBar() {
        this.titleBar = (ViewGroup)this.findViewById(R.id.title_bar);
        this.titleBar.setVisibility(View.VISIBLE);
        this.titleView = (TextView)this.findViewById(R.id.title_bar_title);
        this.titleView.setText(R.string.download_add_link);
        this.backView = (ImageView)this.findViewById(R.id.title_bar_back);
        this.backView.setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    public void onScreenTypeChanged(BaseConstant.SCREEN_TYPE screenType) {
        super.onScreenTypeChanged(screenType);
        // Reports under the same page key as the show event sent from onCreate.
        PageReporter.reportScreenType(screenType, "dl_manager_adddownload_show");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_add_download_link);
        this.setupTitleBar();
        this.setupObtainButton();
        this.setupUrlInput();
        // Uses currentScreenType as BaseActivity holds it when onCreate runs.
        PageReporter.reportShow(this.currentScreenType, null, "dl_manager_adddownload_show", 9324L);
    }

    public void setupObtainButton() {
        Button button = (Button)this.findViewById(R.id.dialog_obtain);
        this.obtainButton = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time, not when the listener is made, so it works even
                // though setupUrlInput runs after this method.
                Editable text = AddDownloadLinkActivity.getUrlInput(AddDownloadLinkActivity.this).getText();
                if (text != null) {
                    String url = text.toString();
                    // A link passes if either the Android WEB_URL pattern or URLUtil.isValidUrl
                    // accepts it. This check runs on the untrimmed text.
                    if (!Patterns.WEB_URL.matcher(url).matches() && !URLUtil.isValidUrl(url)) {
                        Log.d("AddDownloadLinkActivity", ":::::::INVALID3");
                        ToastUtil.showToast(R.string.video_url_error);
                    } else if (url.contains(".")) {
                        // Only links whose path ends with a supported media extension can be downloaded
                        String path = url.trim().split("[?#]", 2)[0];
                        String extension = path.substring(Math.max(path.lastIndexOf("."), 0));
                        if (MediaFormats.supportedSuffixes.contains(extension)) {
                            // A connectType of 0 counts as no connection: the toast is shown and
                            // the screen stays open.
                            if (MainApp.connectType == 0) {
                                ToastUtil.showToast(R.string.no_network);
                                return;
                            }
                            // The request gets the trimmed URL, while validation ran on the raw
                            // text.
                            String trimmedUrl = url.trim();
                            // On a mobile network the download starts either way. Only the notice
                            // and the boolean passed to startDownload follow allowMobileData.
                            if (NetworkUtils.isMobileNetwork(MainApp.connectType)) {
                                if (!MainApp.allowMobileData) {
                                    ToastUtil.showNotice(R.string.download_net_notice);
                                    NewOkDownload.startDownload(new DownloadRequest(trimmedUrl), false, false);
                                } else {
                                    ToastUtil.showNotice(R.string.download_by_mobile_net);
                                    NewOkDownload.startDownload(new DownloadRequest(trimmedUrl), true, false);
                                }
                            } else {
                                // Off mobile data the download starts with the first flag true and
                                // no notice is shown.
                                NewOkDownload.startDownload(new DownloadRequest(trimmedUrl), true, false);
                            }
                            // Closes only after a download has started; every rejection path
                            // leaves the screen open with the text still in the field.
                            AddDownloadLinkActivity.this.onBackPressed();
                        } else {
                            Log.d("AddDownloadLinkActivity", ":::::::INVALID1");
                            ToastUtil.showToast(R.string.video_url_error);
                        }
                    } else {
                        Log.d("AddDownloadLinkActivity", ":::::::INVALID2");
                        ToastUtil.showToast(R.string.video_url_error);
                    }
                }
            }
        });
    }

    public void setupUrlInput() {
        EditText editText = (EditText)this.findViewById(R.id.dialog_enter_url);
        this.urlInput = editText;
        // Input longer than 1000 characters is cut off by the filter, including when pasted.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        this.urlInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            // Enables the button exactly when the text is non-empty, so clearing the field
            // disables it again. Text made only of spaces still enables it.
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                int length = sequence.toString().length();
                boolean enabled;
                if (length != 0) {
                    enabled = true;
                } else {
                    enabled = false;
                }

                AddDownloadLinkActivity.getObtainButton(AddDownloadLinkActivity.this).setEnabled(enabled);
            }
        });
    }
}
