/*
 * Hosts the conversion fragment and keeps the view model's audio bucket list current. Changes to
 * playlists or playlist media, and to MediaStore audio while resumed, all go through
 * sendReloadMessage, which merges them into one delayed message 1. The handler then rebuilds the
 * buckets from the current playlists on an IO thread and sets the result on the main thread. It
 * also serves list operations that need write access: media-library URIs go through a system
 * consent request, while the app's own files wait in the activity until the result arrives and are
 * then handed on with fileOperateUtils.
 */
package com.transsion.tools.activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.transsion.dbdata.entity.PlayList;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.playercommon.fileutis.FileOperateUtils;

import cb.ListOperationHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import d8.MediaItemHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rb.FragmentHelper;

import vb.ConvertViewModel;

import vc.R;

import xc.ConvertFragment;

public class ConvertActivity extends BaseActivity implements ListOperationHost {

    /**
     * Built in the constructor on the constructing thread's looper; every reload passes through
     * it, so delayed messages can be dropped or merged.
     */
    public Handler handler;

    public ConvertViewModel viewModel;

    /**
     * Read from the launch intent's "video_convert_mp3_success" extra (false when absent or with
     * no intent) and passed to the fragment under the same key.
     */
    public boolean convertSuccess = false;

    /** The rename or delete of a converted file that waits for write access. */
    public FileOperateUtils fileOperateUtils;

    /** The app's own files of the request that waits for the user's answer. */
    private ArrayList<Uri> pendingOwnFiles = new ArrayList<>();

    /**
     * With no handler, onChange arrives on a binder thread; posting through handler moves the
     * reload onto the handler's looper. Registered only between onResume and onPause.
     */
    public final ContentObserver mediaObserver = new MediaObserver(null);

    class MediaObserver extends ContentObserver {
        MediaObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            ConvertActivity.this.sendReloadMessage(1);
        }
    }

    class PlayListObserver implements Observer<List<PlayList>> {
        PlayListObserver() {
        }

        @Override
        public void onChanged(List<PlayList> list) {
            ConvertActivity.this.sendReloadMessage(1);
        }
    }

    class PlayListMediaObserver implements Observer<List<PlayListMedia>> {
        PlayListMediaObserver() {
        }

        @Override
        public void onChanged(List<PlayListMedia> list) {
            ConvertActivity.this.sendReloadMessage(1);
        }
    }

    public ConvertActivity() {
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                return ConvertActivity.this.onReloadMessage(message);
            }
        });
    }

    private void setAudioBucketList(List list) throws Exception {
        Log.e("Convert_Activity", "loadAudioBucketList " + list);
        this.viewModel.getAudioBucketList().setValue(list);
    }

    private boolean onReloadMessage(Message message) {
        // Only what == 1 triggers a reload; any other message is still reported as handled.
        if (message.what == 1) {
            // Reads the playlists when the delayed message fires, so a reload merged from several
            // notifications sees the latest value.
            reloadAudioBucketList((ArrayList) this.viewModel.getPlayLists().getValue());
        }
        return true;
    }

    public static List mapToAudioBuckets(ArrayList playLists, ConvertActivity activity) throws Exception {
        return MediaItemHelper.buildAudioBucketList(playLists);
    }

    public final void reloadAudioBucketList(ArrayList<PlayList> playLists) {
        ConvertActivity activity = this;
        // Bucket building runs on the IO scheduler and setValue on the main thread; an error is
        // only logged and leaves the previous list in place.
        Observable.just(this).compose(bindToLifecycle())
                .map(emitted -> mapToAudioBuckets(playLists, emitted))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(audioBuckets -> activity.setAudioBucketList(audioBuckets), e -> onLoadError(e));
    }

    // Coalesces bursts of change notifications into a single delayed reload.
    public final void sendReloadMessage(int what) {
        // Example: three notifications 30 ms apart leave one message, which fires 100 ms after the
        // last one.
        this.handler.removeMessages(what);
        this.handler.sendEmptyMessageDelayed(what, 100L);
    }

    public void showConvertFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("video_convert_mp3_success", this.convertSuccess);
        Fragment fragment = new ConvertFragment().create(this);
        fragment.setArguments(bundle);
        FragmentHelper.showFragment(this, fragment, false);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_container);
        this.convertSuccess = getIntent() != null ? getIntent().getBooleanExtra("video_convert_mp3_success", false) : false;
        this.viewModel = getViewModel(ConvertViewModel.class);
        showConvertFragment();
        // A change to either LiveData schedules a reload through the handler rather than reloading
        // directly.
        this.viewModel.getPlayLists().observe(this, new PlayListObserver());
        this.viewModel.getPlayListMedias().observe(this, new PlayListMediaObserver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending reload so none runs after the activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        getContentResolver().unregisterContentObserver(this.mediaObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Watches both the external and internal audio collections with descendants included, so a
        // change to a single item URI also counts.
        getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, this.mediaObserver);
        getContentResolver().registerContentObserver(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, true, this.mediaObserver);
    }

    public static void postReload(ConvertActivity activity, int what) {
        activity.sendReloadMessage(what);
    }

    public static void onLoadError(Throwable e) throws Exception {
        Log.w("Convert_Activity", "loadPlayListList " + e);
    }

    /**
     * Converted files lie in the app's own folder and need no grant; media-library items ask the
     * user (1238 to rename, 1239 to delete) and go on in onActivityResult.
     */
    @Override
    public void requestMediaAccess(ArrayList<Uri> uris, int requestCode) {
        ArrayList<Uri> media = new ArrayList<>();
        ArrayList<Uri> own = new ArrayList<>();
        for (Uri uri : uris) {
            // Example: a content URI plus a file-path URI with code 1239 puts one URI in the
            // delete request and keeps one as an own file for later.
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                media.add(uri);
            } else {
                own.add(uri);
            }
        }
        if (media.isEmpty()) {
            // With no content URIs nothing needs consent, so the whole list goes straight on as
            // own files.
            onMediaAccessGranted(requestCode, uris);
            return;
        }
        // Replaces any earlier pending list; only one request is tracked at a time.
        pendingOwnFiles = own;
        try {
            // 1239 asks to delete; any other code asks for write access, which the rename path
            // uses.
            startIntentSenderForResult((requestCode == 1239 ? MediaStore.createDeleteRequest(getContentResolver(), media)
                    : MediaStore.createWriteRequest(getContentResolver(), media)).getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.w("Convert_Activity", "requestMediaAccess " + e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or refused request does nothing, and pendingOwnFiles stays as it was.
        if (resultCode == RESULT_OK && (requestCode == 1238 || requestCode == 1239)) {
            onMediaAccessGranted(requestCode, pendingOwnFiles);
        }
    }

    /** A granted delete request has removed the media files; the app's own files go here. */
    public void onMediaAccessGranted(int requestCode, ArrayList<Uri> ownFiles) {
        // Without a fileOperateUtils there is no operation to continue, so the grant is ignored.
        if (fileOperateUtils == null) {
            return;
        }
        if (requestCode == 1238) {
            fileOperateUtils.prepareRenameName();
        } else {
            for (Uri uri : ownFiles) {
                // Own files are removed by path directly, without checking the result of delete,
                // before startDelete runs.
                new File(uri.getPath()).delete();
            }
            fileOperateUtils.startDelete();
        }
    }
}
