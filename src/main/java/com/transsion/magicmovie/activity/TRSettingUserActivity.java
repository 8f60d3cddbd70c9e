/*
 * Shows the settings screen: the app version, the cache size with a clear action, a privacy policy
 * link, an update row, and a logout button shown only to a logged-in user. onCreate wires each row
 * to onClick, which dispatches on the view id. Cache clearing runs on a worker thread and posts
 * back to cacheHandler on the main thread, which recomputes the size text through updateMemoryText
 * and formatSize. The update row depends on preference values read in onCreate and on
 * compareVersions, and opening it marks the update as viewed and hides the badge. logoutCallback
 * clears the stored user on success and replaces this screen with the login screen.
 */
package com.transsion.magicmovie.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.transsion.components.callback.RequestCallback;
import com.transsion.components.net.Response;
import com.transsion.components.utils.AppInfo;
import com.transsion.components.utils.CacheUtils;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.FileUtils;
import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.components.utils.TRSmallPoint;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.dialog.TRLogOutDialog;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicshow.R;

import java.io.File;
import java.math.BigInteger;
import java.text.DecimalFormat;

public class TRSettingUserActivity extends TRBaseActivity implements
        View.OnClickListener {

    /**
     * Badge on the version row; it is visible only while a newer version exists and PrefUtils says
     * the update has not been opened yet.
     */
    private TRSmallPoint point;
    /**
     * Download link of the newer version, read once in onCreate; both the visibility test and the
     * version-row click need it to be non-empty.
     */
    private String url;
    private TextView tvMemory;
    private Button exitBtn;

    /**
     * Created during field initialisation on the main thread, so it runs there. The clearing
     * thread posts what=1 after a successful clear to refresh the size text, while what=-1 after
     * an exception reaches the default branch and leaves the text as it was.
     */
    Handler cacheHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateMemoryText(tvMemory);
                    return true;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Logout result handler: success clears the saved user and moves to login; failure puts the
     * exit button back to its normal label, enabled state and full opacity, and shows a toast.
     */
    private RequestCallback logoutCallback = new RequestCallback() {
        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);
            UserManager.clearUser();
            navigateToLogin();
        }

        @Override
        public void onFailure(Response response) {
            super.onFailure(response);
            exitBtn.setText(getString(R.string.exit));
            exitBtn.setEnabled(true);
            exitBtn.setAlpha(1.0f);
            ToastUtils.show(TRSettingUserActivity.this, getString(R.string.exit_failed));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        setContentView(R.layout.tr_setting);
        RelativeLayout checkUpdate = (RelativeLayout) findViewById(R.id.layoutCheckUpdate);
        RelativeLayout clearCache = (RelativeLayout) findViewById(R.id.layoutClearCache);
        RelativeLayout version = (RelativeLayout) findViewById(R.id.layoutVersion);
        version.setOnClickListener(this);
        point = (TRSmallPoint) findViewById(R.id.point);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        String versionName = AppInfo.getVersionName(this);
        tvVersion.setText(versionName);
        tvMemory = (TextView) findViewById(R.id.tvMemory);
        exitBtn = (Button) findViewById(R.id.min_account_exit);
        updateMemoryText(tvMemory);
        // The logout button is only laid out when a user is logged in.
        exitBtn.setVisibility(UserManager.isLoggedIn() ? View.VISIBLE : View.GONE);
        checkUpdate.setOnClickListener(this);
        clearCache.setOnClickListener(this);
        exitBtn.setOnClickListener(this);
        View titleLayout = findViewById(R.id.layout_title);
        ImageView ivBack = (ImageView) titleLayout.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        ((TextView) titleLayout.findViewById(R.id.tv_title)).setText(R.string.label_setting);
        RelativeLayout ltlPrivacy = (RelativeLayout) findViewById(R.id.rtl_privacy_policy);
        ltlPrivacy.setOnClickListener(this);

        // The title bar height is the 72 dimension minus the status bar height; for example, 216
        // px minus 72 px gives a 144 px bar.
        int titleHeight = getResources().getDimensionPixelOffset(R.dimen.length_72);
        int statusBar = DimenUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = titleLayout.getLayoutParams();
        params.height = titleHeight - statusBar;
        titleLayout.setLayoutParams(params);
        url = PrefUtils.getUpdateUrl();
        String latestVersion = PrefUtils.getLatestVersion();
        // The version row is only shown when a newer version with a download url is known
        if (StringUtils2.isEmpty(url) || latestVersion == null || compareVersions(latestVersion, versionName) <= 0) {
            // For example, a latest version of 1.9.0 against an installed 1.10 compares as older,
            // so the row stays hidden.
            version.setVisibility(View.GONE);
        } else {
            version.setVisibility(View.VISIBLE);
            // The badge stays until the user opens the row once; onClick flips this through
            // PrefUtils.setUpdateViewed.
            if (!PrefUtils.isUpdateViewed()) {
                point.setVisibility(View.VISIBLE);
            } else {
                point.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.layoutCheckUpdate) {

        } else if (v.getId() == R.id.layoutClearCache) {
            clearCache();
        } else if (v.getId() == R.id.min_account_exit) {
            // The event is recorded when the confirmation dialog opens, before the user has chosen
            // anything in it.
            TRLogOutDialog.newInstance().show(getSupportFragmentManager(), "login-out");
            EventTracker.getInstance().trackLogout();
        } else if (v.getId() == R.id.rtl_privacy_policy) {
            // A preference URL wins, and the bundled string resource is the fallback when it is
            // empty. Any exception from parsing or starting the viewer, such as no app able to
            // open the link, is caught and the tap does nothing.
            try {
                // This local url shadows the field, so the update link stays untouched.
                String url = PrefUtils.getPrivacyUrl();
                if (StringUtils2.isEmpty(url)) {
                    url = getString(R.string.gdpr_privacy_url);
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.layoutVersion) {
            if (!StringUtils2.isEmpty(url)) {
                // Marking the update viewed before leaving keeps the badge hidden on later visits.
                PrefUtils.setUpdateViewed(true);
                point.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }

        }
    }

    /**
     * Sums the internal cache dir, the external cache dir and the app's own cache path through
     * CacheUtils.getSize, and shows the total through formatSize.
     */
    public void updateMemoryText(TextView tvMemory) {
        double size = CacheUtils.getSize(getCacheDir(),
                CacheUtils.getExternalCacheDir(this), new File(FileUtils.getCachePath()));
        tvMemory.setText(formatSize(size));
    }

    private void clearCache() {
        double size = CacheUtils.getSize(getCacheDir(), new File(FileUtils.getCachePath()),
                CacheUtils.getExternalCacheDir(this));
        // 10485 sits just under 1024*1024/100, the point where formatSize starts showing two
        // decimals in megabytes. Smaller totals only get the no-cache toast, and the clearing
        // toast below appears at once, before the worker finishes.
        if (size >= 10485) {
            // The clear runs off the main thread; its outcome reaches the UI only through
            // cacheHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    try {
                        CacheUtils.clearCache(getApplicationContext(), FileUtils.getCachePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        msg.what = -1;
                    }
                    cacheHandler.sendMessage(msg);
                }
            }).start();
            ToastUtils.show(TRSettingUserActivity.this, getString(R.string.clear_cache));
        } else {
            ToastUtils.show(TRSettingUserActivity.this, getString(R.string.no_cache));
        }
    }

    /**
     * Turns a byte count into a short label. DecimalFormat with '#' drops the leading zero below
     * one, so the lower branches prepend fnum.format(0), which is '0'. For example, 524288 bytes
     * gives 0.5, formatted '.50', so '0.50M'; 5120 bytes gives about 0.005, formatted '.0', so
     * '0.0M'; 2621440 gives '2.50M'; 1.5 GB gives '1.50G'.
     */
    public static String formatSize(double size) {
        DecimalFormat fnum1 = new DecimalFormat("#.00");
        DecimalFormat fnum2 = new DecimalFormat("#.0");
        DecimalFormat fnum = new DecimalFormat("#");
        String sizeFormat = "";
        final double DIVIDE = 1024;

        if (size >= DIVIDE * DIVIDE * DIVIDE) {
            sizeFormat = fnum1.format(size / DIVIDE / DIVIDE / DIVIDE) + "G";
        } else if (size >= DIVIDE * DIVIDE) {
            sizeFormat = fnum1.format(size / DIVIDE / DIVIDE) + "M";
        } else if (size >= DIVIDE * DIVIDE / 100) {
            sizeFormat = fnum.format(0) + fnum1.format(size / DIVIDE / DIVIDE) + "M";
        } else if (size < DIVIDE * DIVIDE / 100) {
            sizeFormat = fnum.format(0) + fnum2.format(size / DIVIDE / DIVIDE) + "M";
        }
        return sizeFormat;
    }

    /**
     * Compares dot-separated versions part by part, numerically when both parts are digits.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Missing parts count as '0', so '1.0' equals '1'. '1.10' beats '1.9' because 10 > 9
        // numerically, while mixed parts such as '1a' against '1b' fall back to String.compareTo.
        // BigInteger keeps long digit runs from overflowing.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            if (sa.matches("\\d+") && sb.matches("\\d+")) {
                c = new BigInteger(sa).compareTo(new BigInteger(sb));
            } else {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Starts the login screen with the loginout extra set and request code 1012, then finishes
     * this activity.
     */
    private void navigateToLogin() {
        Intent intent = new Intent();
        intent.putExtra("loginout", true);
        intent.setClass(this, TRLoginActivity.class);
        startActivityForResult(intent, 1012);
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the 1012 login request hides the badge; point is null-checked
        // because it is assigned in onCreate.
        if (requestCode == 1012 && resultCode == RESULT_OK){
            if (point != null){
                point.setVisibility(View.GONE);
            }
        }
    }
}
