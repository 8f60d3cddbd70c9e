/*
 * A bottom-anchored logout sheet with a log-out and a cancel action. On log-out, onClick chooses
 * the sign-out path by login type, checked in this order: app account (server call), Google,
 * Facebook, then a local-only fallback. Each successful path clears the stored login state and
 * calls exitToLogin, which opens the login screen and finishes the host activity. Paths that
 * finish asynchronously check isAdded before touching the activity, since the dialog may be gone
 * by then.
 */
package com.transsion.magicmovie.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.activity.TRLoginActivity;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.manager.GoogleSignInHelper;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicshow.R;

public class TRLogOutDialog extends DialogFragment implements View.OnClickListener {

    public static TRLogOutDialog newInstance() {
        return new TRLogOutDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("TRLogOutDialog", "onStart: ");
        // Runs on every start, so the sheet is pinned to the bottom at full width with its popup
        // animation. A transparent window background lets the layout draw its own shape.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;   //设置重力
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.windowAnimations = R.style.tr_PopupWindow_anim_style;
        window.setAttributes(wl);
        window.getAttributes();
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (!isAdded()) {
            try {
                fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    fragmentManager.beginTransaction().remove(this).add(this, tag).commitAllowingStateLoss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i("TRLogOutDialog", "onCreateView: ");
        // The title feature is removed before the content view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.tr_login_out_dialog, container, false);
        TextView tv_login_out = (TextView) v.findViewById(R.id.tv_login_out);
        tv_login_out.setOnClickListener(this);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_login_out) {
            if(UserManager.isAccountLogin()){
                // An app-account logout needs the network. When offline the method returns here,
                // so the logout event at the end is not tracked.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show(getActivity(), getString(R.string.net_check));
                    return;
                }
                ApiClient.logout(getActivity(), logoutCallback);
            }else if (UserManager.isGoogleLogin()) {
                GoogleSignInHelper.getSignInClient(getActivity())
                        .signOut()
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                UserManager.clearLoginState();
                                if (isAdded()) {
                                    exitToLogin();
                                }
                            }
                        })
                        .addOnCanceledListener(new OnCanceledListener() {
                            @Override
                            public void onCanceled() {
                                if (isAdded()) {
                                    ToastUtils.show(getActivity(), getString(R.string.exit_failed));
                                }
                            }
                        });
            } else if (UserManager.isFacebookLogin()) {
                // The Facebook logout is synchronous, so state is cleared and the screen changes
                // at once, while the click is handled.
                LoginManager.getInstance().logOut();
                UserManager.clearLoginState();
                exitToLogin();
            } else{
                UserManager.clearLoginState();
                exitToLogin();
            }
            // Tracked once any non-account path starts, or once the server call is sent, before
            // its result is known.
            EventTracker.getInstance().trackLogout();
        }
    }

    /**
     * Result handler for the app-account server logout. Success clears state like the other paths.
     * Failure keeps the user logged in and shows a toast only if the dialog is still attached.
     */
    private ApiCallback logoutCallback = new ApiCallback() {
        @Override
        public void onSuccess(ApiResponse mApiResponse) {
            super.onSuccess(mApiResponse);
            UserManager.clearLoginState();
            if (isAdded()) {
                exitToLogin();
            }
        }

        @Override
        public void onFailure(ApiResponse mApiResponse) {
            super.onFailure(mApiResponse);
            if (!isAdded()) {
                return;
            }
            ToastUtils.show(getActivity(), getString(R.string.exit_failed));
        }
    };

    /**
     * Requires an attached activity. The "loginout" extra is set to true for the login screen, and
     * the host activity is finished before the dialog removes itself.
     */
    private void exitToLogin() {
        Intent intent = new Intent();
        intent.putExtra("loginout", true);
        intent.setClass(getActivity(), TRLoginActivity.class);
        startActivityForResult(intent, 1012);
        getActivity().finish();
        dismiss();
    }
}
