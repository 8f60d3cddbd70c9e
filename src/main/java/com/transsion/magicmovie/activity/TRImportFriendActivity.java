/*
 * Lists the user's friends from either a Facebook login (importType 0) or the phone's contacts
 * (importType 1, the default) and matches them against accounts on the server. For matched friends
 * the user can toggle follow or open the profile; unmatched contacts can be invited by SMS. The
 * Facebook path (login if needed, a graph request, then facebookRequestCallback) and the contacts
 * path (ContactsLoaderThread) both fill the shared friends list. Both then call matchFriends,
 * whose callback merges the matches through updateFriends and hands the list to the adapter.
 * hideLoading, showMessageRes and showError switch between the progress bar and the error text.
 */
package com.transsion.magicmovie.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.FriendEntry;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.adapter.FriendAdapter;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TRImportFriendActivity extends TRBaseActivity implements View.OnClickListener {
    /**
     * The application context, used for requests, the adapter, the layout manager and the contacts
     * query.
     */
    private Context context;

    /**
     * Main-thread handler that the contacts thread posts back through; onDestroy clears and nulls
     * it so late results are dropped.
     */
    private Handler handler = new Handler();

    private ProgressBar loadingBar;
    private TextView errorView;

    private RecyclerView recyclerView;
    private FriendAdapter friendAdapter;

    /**
     * The single working list: filled by the Facebook callback or the contacts thread, rewritten
     * by updateFriends and passed to the adapter.
     */
    private List<FriendEntry> friends = new ArrayList<>();

    /**
     * Created only when a Facebook login has to be started; onActivityResult forwards login
     * results into it.
     */
    private CallbackManager callbackManager;

    /**
     * 0 selects the Facebook path and 1 the contacts path; 1 is kept when the extra is missing.
     */
    private int importType = 1;

    /**
     * For both item types, a tap on the follow button toggles follow and a tap elsewhere opens the
     * profile, but only when the entry has a profile. A type 1 entry without a profile sends an
     * SMS invite; a type 0 entry without one ignores the tap.
     */
    private FriendAdapter.OnItemClickListener itemClickListener = new FriendAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int itemType, int position, View view, FriendEntry friend) {
            if (itemType == 0) {
                if (friend.getProfile() != null) {
                    if (view.getId() == R.id.tvFollow) {
                        toggleFollow(position, (TextView) view, friend.getProfile());
                    } else {
                        openProfile(friend.getProfile().sn);
                    }
                }
            } else if (itemType == 1) {
                if (friend.getProfile() != null) {
                    if (view.getId() == R.id.tvFollow) {
                        toggleFollow(position, (TextView) view, friend.getProfile());
                    } else {
                        openProfile(friend.getProfile().sn);
                    }
                } else {
                    sendSms(friend);
                }
            }
        }
    };

    private ApiCallback facebookRequestCallback = new ApiCallback() {
        @Override
        public void onRawSuccess(ApiResponse response, int what, int extra) {
            try {
                // The raw bytes are parsed here rather than through getJson; each "data" item
                // becomes an entry with its id, its name and an avatar URL built from the id.
                JSONObject jo = new JSONObject(new String(response.getBytes()));
                JSONArray datas = jo.optJSONArray("data");
                List<FriendEntry> friendLists = new ArrayList<>();
                FriendEntry friend;
                JSONObject item;
                // If "data" is missing, datas is null and the call ends in the catch below, which
                // shows the empty-data message.
                for (int j = 0; j < datas.length(); j++) {
                    item = datas.optJSONObject(j);
                    String id = item.optString("id");
                    friend = new FriendEntry(id
                            , item.optString("name")
                            , "http://graph.facebook.com/" + id + "/picture?type=large");
                    friendLists.add(friend);
                }
                if (friendLists.size() <= 0) {
                    showMessageRes(R.string.data_empty);
                } else {
                    friends.clear();
                    friends.addAll(friendLists);
                    // Facebook matching sends the comma-joined ids and null in the phone-numbers
                    // slot; the contacts path does the opposite.
                    ApiClient.matchFriends(context, UserManager.getUserSn(), UserManager.getToken()
                            , null
                            , joinIds(friendLists), inviteRequestCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showMessageRes(R.string.data_empty);
            }
        }

        @Override
        public void onRawFailure(ApiResponse response, int what, int extra) {
            showMessageRes(R.string.net_check);
        }
    };

    /**
     * onParse merges the server's matches into friends, and onComplete pushes the list to the
     * adapter or shows an error.
     */
    private ApiCallback inviteRequestCallback = new ApiCallback() {
        @Override
        public void onParse(ApiResponse response) {
            if (response != null && response.getJson() != null) {
                if (response.getCode() == 1000) {
                    JSONArray datas = response.getJson().optJSONArray("data");
                    updateFriends(datas);
                } else if (response.getCode() == 1008) {
                    updateFriends(null);
                }
            }
        }

        @Override
        public void onComplete(ApiResponse response) {
            hideLoading();
            if (response != null) {
                // Codes 1000 and 1008 both show the list; any other code shows the text that
                // ErrorMessages maps to it.
                if (response.getCode() == 1000
                        || response.getCode() == 1008) {
                    if (friendAdapter != null) {
                        friendAdapter.setData(friends);
                        friendAdapter.notifyDataSetChanged();
                    }
                    if (friends.size() <= 0) {
                        showMessageRes(R.string.data_empty);
                    }
                } else {
                    showError(ErrorMessages.getMessage(response.getCode()));
                }
            }
        }

        @Override
        public void onFailure(ApiResponse response) {
            showMessageRes(R.string.net_check);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        setContentView(R.layout.tr_import_activity);
        // Must run before the adapter is built, because the adapter takes importType.
        readImportType();
        TextView title = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        errorView = (TextView) findViewById(R.id.tvError);
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        friendAdapter = new FriendAdapter(context, importType);
        friendAdapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(friendAdapter);
        if (importType == 0) {
            title.setText(R.string.facebook);
            loadFacebookFriends();
        } else if (importType == 1) {
            title.setText(R.string.contacts);
            loadContacts();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login results reach the registered FacebookCallback only through this forward.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean permissionDenied;
    private FriendEntry pendingContact;

    /**
     * Records whether every requested permission was granted; if so and a contact is pending,
     * opens TRSendSMSActivity with its name, or with its phone number when the name is empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionDenied = !DimenUtils.allGranted(grantResults);
        if (!permissionDenied && pendingContact != null) {
            String name = StringUtils2.isEmpty(pendingContact.getName())
                    ? pendingContact.getPhone() : pendingContact.getName();
            Intent intent = new Intent(this, TRSendSMSActivity.class);
            intent.putExtra("toUserName", name);
            intent.putExtra("toPhone", pendingContact.getPhone());
            startActivity(intent);
        }
    }


    /**
     * Opens an smsto: intent with the invite text as the body; any exception from building or
     * starting it is printed and swallowed.
     */
    private void sendSms(FriendEntry friend) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO
                    , Uri.parse("smsto:" + friend.getPhone()));
            String content = getString(R.string.sms_content);
            String link = "";
            if (!StringUtils2.isEmpty(UserManager.getUserSn())) {
                // The inner parameters are percent-encoded (%3d for =, %26 for &) so they all stay
                // inside the single referrer value; the link is added only when a user sn exists.
                link = "&referrer=utm_source%3dsms%26utm_medium%3dreferral%26utm_content%3d"
                        + UserManager.getUserSn() + "%26utm_campaign%3dvirusshare";
            }
            intent.putExtra("sms_body", content + link + " ");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void readImportType() {
        if (getIntent() != null) {
            importType = getIntent().getIntExtra("importType", 1);
        }
    }

    /**
     * Without a connection only a message shows. With a stored non-empty token the friends request
     * goes out at once. Otherwise a login callback is registered and a login asking for
     * public_profile and user_friends is started, and its onSuccess sends the same request.
     */
    private void loadFacebookFriends() {
        if (!NetworkUtils.isConnected(context)) {
            showMessageRes(R.string.net_failed);
        } else {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            boolean existToken = accessToken != null && !StringUtils2.isEmpty(accessToken.getToken());
            if (existToken) {
                hideLoading();
                if (StringUtils2.isEmpty(accessToken.getToken())) {
                    showMessageRes(R.string.data_empty);
                } else {
                    loadingBar.setVisibility(View.VISIBLE);
                    ApiClient.requestFacebookFriends(context,
                            accessToken.getToken(), facebookRequestCallback);
                }
            } else {
                // The manager is reused across calls, so repeated loads register on the same
                // instance.
                if (callbackManager == null) {
                    callbackManager = CallbackManager.Factory.create();
                }
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.e("TRImportFriend", Arrays.toString(loginResult.getRecentlyGrantedPermissions().toArray())
                        );
                        loadingBar.setVisibility(View.VISIBLE);
                        // After a successful login, the request uses the token that is now
                        // current.
                        ApiClient.requestFacebookFriends(context,
                                AccessToken.getCurrentAccessToken().getToken(), facebookRequestCallback);
                    }

                    @Override
                    public void onCancel() {
                        showMessageRes(R.string.data_empty);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        error.printStackTrace();
                        showMessageRes(R.string.data_empty);
                    }
                });
                LoginManager.getInstance().logInWithReadPermissions(this,
                        Arrays.asList("public_profile", "user_friends"));
            }
        }
    }

    /**
     * The contacts query runs on ContactsLoaderThread so the provider is not read on the UI
     * thread.
     */
    private void loadContacts() {
        if (!NetworkUtils.isConnected(context)) {
            showMessageRes(R.string.net_failed);
        } else {
            hideLoading();
            loadingBar.setVisibility(View.VISIBLE);
            new ContactsLoaderThread().start();
        }
    }

    // Merges the server's matches into the list; for contacts, the first matched entry
    // with selfFlag == 1 is dropped and an extra item is appended when some contacts are unmatched.
    private void updateFriends(JSONArray datas) {
        // Holds at most one entry to drop: the first contact match whose profile has selfFlag 1.
        FriendEntry remove = null;
        if (datas != null) {
            JSONObject item;
            for (int i = 0; i < datas.length(); i++) {
                item = datas.optJSONObject(i);
                FriendEntry target;
                for (int j = 0; j < friends.size(); j++) {
                    target = friends.get(j);
                    // Every server item is compared with every entry. For Facebook, or once remove
                    // is set, the first match ends the inner scan. A contacts match with selfFlag
                    // other than 1 ends it too. A first contacts match with selfFlag 1 is recorded
                    // and the scan goes on, so later entries with the same key also get the
                    // profile.
                    if (item != null && target.matches(importType, item)) {
                        target.updateProfile(item);
                        if (importType != 1
                                || remove != null || target.getProfile().selfFlag != 1) {
                            break;
                        }
                        remove = target;
                    }
                }
            }
        }

        if (remove != null) {
            friends.remove(remove);
        }
        // items collects just the entries that gained a profile.
        List<FriendEntry> items = new ArrayList<>();
        FriendEntry entry;
        for (int i = 0; i < friends.size(); i++) {
            entry = friends.get(i);
            if (entry.getProfile() != null) {
                items.add(entry);
            }
        }

        // Facebook keeps only matched entries. Contacts keep all of them and append a
        // FriendEntry(1) item when some lack a profile: for example 10 contacts with 3 matched
        // become 11 entries.
        if (importType == 0) {
            friends.clear();
            friends.addAll(items);
        } else if (items.size() >= 0 && items.size() != friends.size()) {
            friends.add(new FriendEntry(1));
        }
        // The final order comes from FriendEntry's natural ordering, including the appended item.
        Collections.sort(friends);
    }

    class ContactsLoaderThread extends Thread {
        @Override
        public void run() {
            List<FriendEntry> friendLists = new ArrayList<>();
            // Queries every phone-number row, so a contact with two numbers yields two entries.
            Cursor cursor = context.getContentResolver().query(ContactsContract
                            .CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null);
            if (cursor != null) {
                String displayName, number;
                while (cursor.moveToNext()) {
                    displayName = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                    number = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Spaces are stripped from the number, so "555 0100" becomes "5550100"; a row
                    // is kept if it has either a name or a number.
                    number = number == null ? null : number.replace(" ", "");
                    if (!StringUtils2.isEmpty(displayName)
                            || !StringUtils2.isEmpty(number)) {
                        friendLists.add(new FriendEntry(displayName, number));
                    }
                }
                cursor.close();
            }

            // Replaces the shared list from this background thread, then hands the matching
            // request to the main thread.
            friends.clear();
            friends.addAll(friendLists);

            // Reads the field once, so the null check and the post use the same reference even if
            // onDestroy nulls the field in between.
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (friends.size() <= 0) {
                            showMessageRes(R.string.data_empty);
                        } else {
                            ApiClient.matchFriends(context, UserManager.getUserSn(), UserManager.getToken()
                                    , joinPhoneNumbers(friends), null, inviteRequestCallback);
                        }
                    }
                });
            }
        }
    }

    /**
     * Comma-separated with no trailing comma, for example "a,b,c"; an empty list gives an empty
     * string. joinIds works the same way on ids.
     */
    private String joinPhoneNumbers(List<FriendEntry> friends) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < friends.size(); i++) {
            builder.append(friends.get(i).getPhone());
            if (friends.size() - 1 > i) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private String joinIds(List<FriendEntry> friends) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < friends.size(); i++) {
            builder.append(friends.get(i).getId());
            if (friends.size() - 1 > i) {
                builder.append(",");
            }
        }
        return builder.toString();
    }


    /**
     * Dims and disables the button and changes its text before the request, then updates
     * followState and rebinds the row from the response.
     */
    private void toggleFollow(final int position, TextView view, final FriendEntry.ProfileInfo friend) {
        if (checkNetwork()) {
            view.setAlpha(0.5F);
            view.setEnabled(false);
            view.setText((friend.followState == 2)
                    ? R.string.following : R.string.unfollowing);
            // followState 1 sends sub 1 (follow); any other state sends 0 (unfollow).
            final int sub = (friend.followState == 1 ? 1 : 0);
            final String userSn = friend.sn;
            ApiClient.updateFollow(this, UserManager.getUserSn(), UserManager.getToken(),
                    "follow", userSn, sub, new ApiCallback() {
                        @Override
                        public void onComplete(ApiResponse response) {
                            super.onComplete(response);
                            if (response != null && response.getJson() != null) {
                                if (response.getCode() == 1000) {
                                    JSONObject jo = response.getJson();
                                    if ("success".equals(jo.optString("data"))) {
                                        // The new followState is 2 after a follow and 1 after an
                                        // unfollow. sub + 1 in the bus event carries that
                                        // same value.
                                        if (sub != 0) {
                                            friend.followState = 2;
                                        } else {
                                            friend.followState = 1;
                                        }
                                        if (friendAdapter != null) {
                                            friendAdapter.notifyItemChanged(position);
                                        }
                                        BusEvent busEvent = new BusEvent(112);
                                        // The first argument is the target user's sn, and the
                                        // second is the new followState (sub + 1).
                                        busEvent.setArgs(new Object[]{userSn, sub + 1, 4});
                                        EventBus.getInstance().post(busEvent);
                                    }
                                } else if (response.getCode() == 1003) {
                                    UserManager.clearLogin();
                                    ToastUtils.show(TRApplication.getInstance(), ErrorMessages.getMessage(response.getCode()));
                                } else {
                                    ToastUtils.show(TRApplication.getInstance(), ErrorMessages.getMessage(response.getCode()));
                                }
                                // Every response carrying JSON rebinds the row, so the button is
                                // redrawn from followState whether or not the state changed.
                                if (friendAdapter != null) {
                                    friendAdapter.notifyItemChanged(position);
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiResponse response) {
                            super.onFailure(response);
                            // Shows the response's own message when there is one, otherwise a
                            // generic follow-failed text.
                            ToastUtils.show(TRApplication.getInstance(),
                                    response != null ? response.getMessage() : getString(R.string.follow_failed));
                            if (friendAdapter != null) {
                                friendAdapter.notifyItemChanged(position);
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    private void showMessageRes(int resId) {
        showError(getString(resId));
    }

    private void showError(String error) {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(error);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending post from the contacts thread; nulling the field makes a thread that
        // finishes later skip its post.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        facebookRequestCallback = null;
        super.onDestroy();
        // The Facebook session is logged out whenever the app user is not logged in.
        if (!UserManager.isLoggedIn()) {
            LoginManager.getInstance().logOut();
        }
    }

    private void openProfile(String otherSn) {
        Intent intent = new Intent();
        intent.setClass(this, TRPersonalPageActivity.class);
        intent.putExtra("otherSn", otherSn);
        startActivity(intent);
    }
}
