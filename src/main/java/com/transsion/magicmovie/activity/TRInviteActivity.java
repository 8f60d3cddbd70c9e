/*
 * Shows the friend list fetched from the server for the user held by UserManager, with a follow
 * toggle on each row and entry points for importing friends from contacts or Facebook. onCreate
 * wires the views and calls loadFriends, whose friendsCallback either fills the InviteAdapter or
 * shows a message in errorText; tapping errorText runs the same load again. Row clicks go through
 * itemClickListener, either to toggleFollow, which sends the follow request and updates the row in
 * place, or to the tapped user's personal page. The contacts entry needs READ_CONTACTS, so it
 * either requests the permission, leaving onRequestPermissionsResult to open the import screen, or
 * opens TRImportFriendActivity directly.
 */
package com.transsion.magicmovie.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.FriendItem;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.adapter.InviteAdapter;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TRInviteActivity extends TRBaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private InviteAdapter adapter;
    private ProgressBar progressBar;
    private TextView errorText;
    /**
     * Set by each permission result; once true, every later contacts tap asks for the permission
     * again instead of opening the import screen, until a result grants it.
     */
    private boolean permissionDenied;
    private DebouncedClickListener actionClickListener = new DebouncedClickListener(1000) {
        @Override
        public void onDebouncedClick(View view) {
            switch (view.getId()) {
                case R.id.layoutContact: {
                    // The contacts import opens directly only when no earlier result was denied,
                    // no rationale is due and READ_CONTACTS is held; otherwise the permission is
                    // requested with code 0, and onRequestPermissionsResult opens the same screen
                    // with importType 1 if it is granted.
                    if (permissionDenied || ActivityCompat.shouldShowRequestPermissionRationale(TRInviteActivity.this, Manifest.permission.READ_CONTACTS) ||
                            ContextCompat.checkSelfPermission(TRInviteActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(TRInviteActivity.this, new String[] {Manifest.permission.READ_CONTACTS}, 0);
                    } else {
                        Intent i = new Intent(TRInviteActivity.this, TRImportFriendActivity.class);
                        i.putExtra("importType", 1);
                        startActivity(i);
                    }
                    break;
                }
                // The Facebook entry asks for no permission and passes importType 0; its view is
                // hidden in onCreate.
                case R.id.layoutFacebook:
                    Intent i = new Intent(TRInviteActivity.this, TRImportFriendActivity.class);
                    i.putExtra("importType", 0);
                    startActivity(i);
                    break;
            }
        }
    };

    private InviteAdapter.ItemClickListener itemClickListener = new InviteAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position, View view, FriendItem item) {
            // Only the follow label toggles the follow state; a click on any other part of the row
            // opens that user's page.
            if (view.getId() == R.id.tvFollow) {
                toggleFollow(position, (TextView) view, item);
            } else {
                openPersonalPage(item.userSn);
            }
        }
    };

    /**
     * Passes the serial under the "otherSn" extra, the same key TRLikedActivity uses for its rows
     * and reads in its own onCreate.
     */
    private void openPersonalPage(String userId) {
        Intent i = new Intent();
        i.setClass(TRInviteActivity.this, TRPersonalPageActivity.class);
        i.putExtra("otherSn", userId);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(true, ContextCompat.getColor(this,R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_invite_activity);

        TextView titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.invite_friends);
        ImageView backIcon = (ImageView) findViewById(R.id.iv_back);
        backIcon.setOnClickListener(this);


        // Both import entries share one debounced listener, which dispatches on the view id.
        findViewById(R.id.layoutContact).setOnClickListener(actionClickListener);
        View facebookView = findViewById(R.id.layoutFacebook);
        facebookView.setOnClickListener(actionClickListener);
        // Hidden but still wired, so only the contacts entry can be tapped.
        facebookView.setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        progressBar = (ProgressBar) findViewById(R.id.loading);
        errorText = (TextView) findViewById(R.id.tvError);
        // Tapping the error message retries the load through onClick.
        errorText.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new InviteAdapter(getApplicationContext());
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        loadFriends();
    }

    /**
     * Result handler for loadFriends; the progress bar is hidden first in both paths. A null
     * response, or one without data, shows nothing more. Code 1000 with a "data" array fills the
     * adapter: an array of 3 objects gives 3 FriendItem rows and leaves errorText hidden, while an
     * empty array shows the data_empty text. Any other code, or 1000 without the array, shows the
     * message ErrorMessages gives for that code.
     */
    private ApiCallback friendsCallback = new ApiCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (response != null && response.getData() != null) {
                JSONArray array = response.getData().optJSONArray("data");
                if (response.getCode() == 1000 && array != null) {
                    List<FriendItem> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        FriendItem item = new FriendItem(object);
                        list.add(item);
                    }
                    if (adapter != null) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size() <= 0 && errorText != null) {
                        errorText.setText(R.string.data_empty);
                        errorText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (errorText != null) {
                        errorText.setText(ErrorMessages.getErrorMessage(response.getCode()));
                        errorText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onFailure(ApiResponse response) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (errorText != null) {
                errorText.setText(R.string.net_failed);
                errorText.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Both indicators are hidden first, so a retry from errorText starts from a clean state; then
     * either the progress bar shows while the request runs, or the net_failed text shows at once
     * and no request is sent.
     */
    private void loadFriends() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (errorText != null) {
            errorText.setVisibility(View.GONE);
        }
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            ApiClient.fetchFriends(getApplicationContext(), UserManager.getUserId(), UserManager.getToken(), friendsCallback);
        } else {
            if (errorText != null) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(R.string.net_failed);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, so any permission result is handled as the contacts
        // request; when all results are granted the import screen opens with importType 1, the
        // same as a direct tap.
        permissionDenied = !DimenUtils.allGranted(grantResults);
        if (!permissionDenied) {
            Intent i = new Intent(TRInviteActivity.this, TRImportFriendActivity.class);
            i.putExtra("importType", 1);
            startActivity(i);
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen; the error text reloads the list.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvError:
                loadFriends();
                break;
        }
    }

    /**
     * Sends the opposite of the row's current follow state and disables the label until the reply.
     * A row with followStatus 1 sends followState 1 and becomes 2 on success; any other status
     * sends 0 and becomes 1. The original label is kept so both callbacks can put it back.
     */
    private void toggleFollow(final int position,final TextView followView, final FriendItem item) {
        if (checkNetwork()) {
            final CharSequence label = followView.getText();
            followView.setAlpha(0.5f);
            followView.setEnabled(false);
            // While the request runs, the label shows the following text for status 2 and the
            // unfollowing text otherwise.
            followView.setText(item.followStatus == 2 ? R.string.following : R.string.unfollowing);
            final int followState = item.followStatus == 1 ? 1 : 0;
            ApiClient.followUser(this, UserManager.getUserId(), UserManager.getToken(), "follow",
                    item.userSn, followState, new ApiCallback() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            super.onSuccess(response);
                            // The label is restored first; notifyItemChanged below then rebinds
                            // the row with its new status.
                            restoreFollowView(followView, label);
                            if (response != null && response.getData() != null) {
                                if (response.getCode() == 1000) {
                                    // The state changes only when the body's "data" field is the
                                    // string "success"; any other value leaves the row as it was.
                                    if ("success".equals(response.getData().optString("data"))) {
                                        if (followState != 0) {
                                            item.followStatus = 2;
                                        } else {
                                            item.followStatus = 1;
                                        }
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(position);
                                        }
                                        BusEvent event = new BusEvent(112);
                                        // Event 112 carries the user id, followState plus one,
                                        // which equals the row's new followStatus (2 after sending
                                        // 1, 1 after sending 0), and the value 3.
                                        event.setData(new Object[] {UserManager.getUserId(), followState + 1,3});
                                        EventBus.getDefault().post(event);
                                    }
                                } else {
                                    // Code 1003 also clears the stored session before the error
                                    // toast is shown.
                                    if (response.getCode() == 1003) {
                                        UserManager.clearSession();
                                    }
                                    ToastUtils.show(TRApplication.getInstance(), ErrorMessages.getErrorMessage(response.getCode()));
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiResponse response) {
                            super.onFailure(response);
                            restoreFollowView(followView, label);
                            // Falls back to the follow_failed text when there is no response to
                            // take a message from.
                            ToastUtils.show(TRApplication.getInstance(), response != null ? response.getMessage() : getString(R.string.follow_failed));
                        }
                    });
        }
    }

    /**
     * Called from both callbacks, so the label is never left dimmed and disabled after a reply.
     */
    private void restoreFollowView(TextView followView, CharSequence label) {
        followView.setAlpha(1f);
        followView.setEnabled(true);
        followView.setText(label);
    }

}
