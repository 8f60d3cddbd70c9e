/*
 * Stand-in for the vendor media engine (com.transsion.tranplayer.TranMediaPlayer), which no
 * registry serves. It hands playback on to android.media.MediaPlayer: subtitles are the platform's
 * timed-text tracks (ids are MediaPlayer track indexes, -1 is "off"), speed is PlaybackParams, and
 * codec facts come from MediaExtractor. The engine's info codes that the app reads are sent: 100001
 * first frame, 100002 tracks ready, 100004 timed text ready (posted, as the engine reports a loaded
 * subtitle file after the call returns), 100013 audio present (extra 1) or not (0).
 */
package com.transsion.tranplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TranMediaPlayer implements IMediaPlayer {
    public static final int INFO_FIRST_FRAME = 100001;
    public static final int INFO_TRACKS_READY = 100002;
    public static final int INFO_TIMED_TEXT_READY = 100004;
    public static final int INFO_AUDIO_STATUS = 100013;

    private final Context context;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private OnPreparedListener onPrepared;
    private OnInfoListener onInfo;
    private OnTimedTextListener onTimedText;
    private OnSubTitleTypeListener onSubTitleType;
    private SurfaceHolder display;
    private SurfaceView timedTextView;
    private boolean listenVideoMode;
    private boolean muted;
    private boolean pictureInPicture;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private long timedTextDelayUs;
    private Uri uri;
    private String path;
    private Map<String, String> headers;
    private MediaFormat videoFormat;

    public TranMediaPlayer(Context context) {
        this.context = context;
        player.setOnPreparedListener(mp -> {
            IMediaPlayer.OnSubTitleTypeListener l = onSubTitleType;
            int[] timedText = trackIndexes(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
            if (l != null) {
                for (int index : timedText) {
                    l.onSubTitleType(this, index, 1);
                }
            }
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
            sendInfo(INFO_TRACKS_READY, 0);
            sendInfo(INFO_AUDIO_STATUS,
                    trackIndexes(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO).length > 0 ? 1 : 0);
        });
        player.setOnInfoListener((mp, what, extra) -> sendInfo(
                what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START ? INFO_FIRST_FRAME : what, extra));
        player.setOnTimedTextListener((mp, text) -> {
            String line = text != null ? text.getText() : "";
            drawTimedText(line);
            if (onTimedText != null) {
                onTimedText.onTimedText(this, () -> line);
            }
        });
    }

    private boolean sendInfo(int what, int extra) {
        return onInfo != null && onInfo.onInfo(this, what, extra);
    }

    private int[] trackIndexes(int type) {
        try {
            android.media.MediaPlayer.TrackInfo[] infos = player.getTrackInfo();
            List<Integer> out = new ArrayList<>();
            for (int i = 0; infos != null && i < infos.length; i++) {
                if (infos[i].getTrackType() == type) {
                    out.add(i);
                }
            }
            int[] result = new int[out.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = out.get(i);
            }
            return result;
        } catch (RuntimeException e) {
            return new int[0];
        }
    }

    private MediaPlayer.TrackDescription[] describe(int type, boolean withOff) {
        int[] indexes = trackIndexes(type);
        if (indexes.length == 0) {
            return null;
        }
        List<MediaPlayer.TrackDescription> out = new ArrayList<>();
        if (withOff) {
            out.add(new MediaPlayer.TrackDescription(-1, "Disable"));
        }
        android.media.MediaPlayer.TrackInfo[] infos = player.getTrackInfo();
        for (int n = 0; n < indexes.length; n++) {
            String language = infos[indexes[n]].getLanguage();
            out.add(new MediaPlayer.TrackDescription(indexes[n],
                    "Track " + (n + 1) + (language == null || "und".equals(language) ? "" : " - " + language)));
        }
        return out.toArray(new MediaPlayer.TrackDescription[0]);
    }

    private void drawTimedText(String line) {
        SurfaceView view = timedTextView;
        if (view == null || !view.getHolder().getSurface().isValid()) {
            return;
        }
        Canvas canvas = view.getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(canvas.getHeight() / 16f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(line == null ? "" : line, canvas.getWidth() / 2f, canvas.getHeight() * 0.9f, paint);
        view.getHolder().unlockCanvasAndPost(canvas);
    }

    private MediaFormat videoFormat() {
        if (videoFormat != null) {
            return videoFormat;
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            if (uri != null) {
                extractor.setDataSource(context, uri, headers);
            } else if (path != null) {
                extractor.setDataSource(path, headers);
            }
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    videoFormat = format;
                }
            }
        } catch (IOException | RuntimeException e) {
            // unknown format: no facts
        } finally {
            extractor.release();
        }
        return videoFormat;
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        this.uri = uri;
        this.headers = headers;
        player.setDataSource(context, uri, headers);
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        this.path = path;
        this.headers = headers;
        player.setDataSource(path, headers);
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        videoFormat = null;
        player.reset();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** accurate and fast only tell the vendor engine how to seek; MediaPlayer seeks to msec. */
    public void seekTo(long msec, boolean accurate, boolean fast) {
        player.seekTo((int) msec);
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        player.setDisplay(listenVideoMode ? null : holder);
    }

    /** Listen mode plays the sound of a video without its picture. */
    public void setListenVideoMode(boolean listen) {
        listenVideoMode = listen;
        player.setDisplay(listen ? null : display);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    public void setAudioAttributes(AudioAttributes attributes) {
        player.setAudioAttributes(attributes);
    }

    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (!muted) {
            player.setVolume(left, right);
        }
    }

    public void setMute(boolean mute) {
        muted = mute;
        player.setVolume(mute ? 0f : leftVolume, mute ? 0f : rightVolume);
    }

    public float getSpeed() {
        try {
            return player.getPlaybackParams().getSpeed();
        } catch (RuntimeException e) {
            return 1f;
        }
    }

    public void setSpeed(float speed) {
        PlaybackParams params = new PlaybackParams().setSpeed(speed);
        boolean wasPlaying = player.isPlaying();
        player.setPlaybackParams(params);
        // setting a speed starts a paused MediaPlayer
        if (!wasPlaying && player.isPlaying()) {
            player.pause();
        }
    }

    /** The vendor engine's picture-in-picture hint; MediaPlayer draws the same either way. */
    public void setPictureInPictureMode(boolean mode) {
        pictureInPicture = mode;
    }

    public boolean isPictureInPictureMode() {
        return pictureInPicture;
    }

    public MediaPlayer.TrackDescription[] getSpuTracks() {
        return describe(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, true);
    }

    public int getSpuTrack() {
        try {
            return player.getSelectedTrack(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public void setSpuTrack(int track) {
        int selected = getSpuTrack();
        if (track < 0) {
            if (selected >= 0) {
                player.deselectTrack(selected);
            }
            drawTimedText("");
            return;
        }
        player.selectTrack(track);
    }

    /** An external subtitle file (SubRip): it becomes a timed-text track and is selected. */
    public void addTimedTextSource(String path, String mimeType) {
        int extra = 0;
        try {
            player.addTimedTextSource(path, android.media.MediaPlayer.MEDIA_MIMETYPE_TEXT_SUBRIP);
            int[] tracks = trackIndexes(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
            if (tracks.length > 0) {
                player.selectTrack(tracks[tracks.length - 1]);
            }
        } catch (IOException | RuntimeException e) {
            extra = -1;
        }
        int ready = extra;
        new Handler(Looper.getMainLooper()).post(() -> sendInfo(INFO_TIMED_TEXT_READY, ready));
    }

    /** Kept for the vendor engine's subtitle timing; MediaPlayer shows timed text as it comes. */
    public void setTimedTextDelay(long delayUs) {
        timedTextDelayUs = delayUs;
    }

    public long getTimedTextDelay() {
        return timedTextDelayUs;
    }

    public void setTimedTextView(SurfaceView view) {
        timedTextView = view;
    }

    public MediaPlayer.TrackDescription[] getAudioTracks() {
        return describe(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, false);
    }

    public int getAudioTrack() {
        try {
            return player.getSelectedTrack(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public boolean setAudioTrack(int index) {
        try {
            player.selectTrack(index);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public float getVideoFPS() {
        MediaFormat format = videoFormat();
        return format != null && format.containsKey(MediaFormat.KEY_FRAME_RATE)
                ? format.getInteger(MediaFormat.KEY_FRAME_RATE) : 0f;
    }

    public String getVideoCodecName() {
        MediaFormat format = videoFormat();
        return format != null ? format.getString(MediaFormat.KEY_MIME) : "";
    }

    /** MediaPlayer decodes video with MediaCodec whenever the file has a video track. */
    public boolean getIsVideoMediaCodec() {
        return trackIndexes(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO).length > 0;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        player.setOnCompletionListener(l == null ? null : mp -> l.onCompletion(this));
    }

    public void setOnErrorListener(OnErrorListener l) {
        player.setOnErrorListener(l == null ? null : (mp, what, extra) -> l.onError(this, what, extra));
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        player.setOnSeekCompleteListener(l == null ? null : mp -> l.onSeekComplete(this));
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        player.setOnVideoSizeChangedListener(l == null ? null
                : (mp, width, height) -> l.onVideoSizeChanged(this, width, height, 1, 1));
    }

    public void setOnTimedTextListener(OnTimedTextListener l) {
        onTimedText = l;
    }

    public void setOnSubTitleTypeListener(OnSubTitleTypeListener l) {
        onSubTitleType = l;
    }
}
