/*
 * An activity base that binds to the ExoPlayer DownloadService in onCreate and unbinds in
 * onDestroy. While connected, the service is kept in downloadService, which is reset to null when
 * the connection drops.
 */
package com.transsion.playercommon.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.DownloadService;

public class BaseDownloadActivity extends BaseActivity {

  public DownloadService downloadService;

  public ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      // The cast relies on the returned binder being the DownloadService instance itself.
      downloadService = (DownloadService)service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      downloadService = null;
    }
  };

  public void bindDownloadService(Activity activity) {
    // BIND_AUTO_CREATE starts the service if it is not running, so the binding works before any
    // download exists.
    activity.bindService(new Intent(activity, DownloadService.class), serviceConnection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bindDownloadService(this);
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // This pairs with the bind made in onCreate on the same connection object.
    unbindService(serviceConnection);
  }


}
