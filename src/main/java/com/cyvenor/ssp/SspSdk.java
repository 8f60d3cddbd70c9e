/*
 * Public entry point of the SDK. Setters forward debug mode, keys, account and loading flag to
 * AppConfig. init stores the context and optional callback, then starts authorization. Loading
 * visibility and title come from the SspSdkConfig held by AuthManager. Jumping takes two steps:
 * the four-argument jump requests data, and the two-argument jump performs it.
 */
package com.cyvenor.ssp;

import android.content.Context;

import com.cyvenor.ssp.auth.AuthManager;
import com.cyvenor.ssp.auth.SdkAuthorizer;
import com.cyvenor.ssp.authbase.AccountInfo;
import com.cyvenor.ssp.bean.config.SdkConfig;
import com.cyvenor.ssp.bean.config.SspSdkConfig;

import app.context.AppContextHolder;
import xa.SdkCallback;
import xa.SdkCallbackHolder;
import app.util4.AppConfig;

/**
 * SDK 对外接口
 *
 */
public class SspSdk {

  private static SspSdk instance;

  public static SspSdk getInstance() {
    if (instance == null) {
      synchronized (SspSdk.class) {
        if (instance == null) {
          instance = new SspSdk();
        }
      }
    }
    return instance;
  }


  /**
   * 设置在开发模式还是发布模式： true 开发模式； false 发布模式
   *
   * @param debugMode
   */
  public void setDebugMode(boolean debugMode) {
    AppConfig.setDebugMode(debugMode);
  }

  /**
   * 设置appkey
   *
   * @param appkey
   */
  public void setAppKey(String appkey) {
    AppConfig.setAppKey(appkey);
  }

  /**
   * 设置播放器Key
   * @param playerKey
   */
  public void setPlayerKey(String playerKey) {
    AppConfig.setPlayerKey(playerKey);
  }

  /**
   * 设置用户信息
   *
   * @param accountInfo
   */
  public void setAccount(AccountInfo accountInfo) {
    // A null account means logout: token, open id and user id are cleared to empty strings and
    // user state is reset to 0. A non-null account updates only token and open id.
    if (accountInfo != null) {
      AppConfig.setToken(accountInfo.getToken());
      AppConfig.setOpenId(accountInfo.getOpenId());
    } else {
      // 退出登录的时候
      AppConfig.setToken("");
      AppConfig.setOpenId("");
      AppConfig.setUserId("");
      AppConfig.setUserState(0);
    }
  }

  /**
   * 设置sdk加载弹窗是否显示
   *
   * @param visible
   */
  public void setLoadingVisible(boolean visible) {
      AppConfig.setLoadingVisible(visible);
  }


  public boolean isLoadingVisible() {
    SspSdkConfig config = AuthManager.getInstance().getSspSdkConfig();
    // Both loading getters need a config whose showLoading is 1; otherwise they return false or an
    // empty title.
    if (config != null && config.getShowLoading() == 1) {
        return true;
    }
    return false;
  }

  public String getLoadingTitle() {
    SspSdkConfig config = AuthManager.getInstance().getSspSdkConfig();
    if (config != null && config.getShowLoading() == 1) {
        return config.getLoadingTitle();
    }
    return "";
  }

  /**
   * 初始化SDK
   *
   * @param context
   * @param appKey
   * @param playerKey
   * @param initCallback
   *
   */
  public void init(Context context, String appKey, String playerKey, MgSspInitCallback initCallback) {
    // Delegates with a null SdkCallback.
    init(context, appKey, playerKey, initCallback, null);
  }

  /**
   * 初始化SDK
   *
   * @param context
   * @param appKey
   * @param playerKey
   * @param mgSspInitCallback
   * @param callback
   */
  public void init(Context context, String appKey, String playerKey, MgSspInitCallback mgSspInitCallback, SdkCallback callback) {
    // Does nothing, and never calls the init callback, when the context or its application context
    // is null.
    if (context == null || context.getApplicationContext() == null) return;

    // 初始化
    AppConfig.setInitParam("");
    AppContextHolder.setAppContext(context);

    SdkCallbackHolder.getInstance().setCallback(callback);

    SdkAuthorizer sdkAuth = new SdkAuthorizer();
    SdkConfig config = new SdkConfig(appKey, playerKey);
    // Authorization receives an empty string as its second argument, the keys wrapped in
    // SdkConfig, and the init callback.
    sdkAuth.authorize(context, "", config, mgSspInitCallback);
  }


    /**
     * 视频跳转
     *
     * @param context
     * @param mid
     * @param vcode
     */
    public void jump(Context context, String mid, String vcode, MgtvJumpDataCallback callback) {
        JumpManager.getInstance().requestJumpData(context, mid, vcode, callback);
    }

    public void jump(Context context, String vcode) {
        // Always passes "vod" as mid; the jump runs only if this vcode matches the one confirmed
        // after an earlier four-argument jump.
        JumpManager.getInstance().jump(context, vcode, "vod");
    }

    /**
     * 获取版本号
     *
     * @return
     */
    public String getVersion() {
        return "2.0.6";
    }

}
