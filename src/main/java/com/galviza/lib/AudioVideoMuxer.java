/*
 * Writes encoded audio and video samples into one MP4 file through MediaMuxer. setOutputPath
 * checks the path, prepares the file or its folder, creates the muxer and starts the pumps. It
 * always starts a video pump, and starts an audio pump only when an audio encoder exists. When
 * each encoder reports its output format, its callback adds a track and then meets the other
 * callback under the shared lock. The second one to arrive starts the muxer and wakes the first.
 * writeSampleData sends each sample to the audio or video track index, and stop releases the pumps
 * before stopping and releasing the muxer.
 */
package com.galviza.lib;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.util.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 音视频混合控制器
 *
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AudioVideoMuxer extends MuxerControllerBase {

    /**
     * 媒体混合器
     */
    public MediaMuxer muxer;
    /**
     * 已经开启 MediaMuxer
     */
    public int muxerState = -1;
    /**
     * 支持的媒体目标格式
     */
    public Pattern mp4Pattern = Pattern.compile("\\.mp4$", Pattern.CASE_INSENSITIVE);

    /**
     * 音频轨道
     */
    public int audioTrack = -1;

    /**
     * 视频轨道
     */
    public int videoTrack = -1;

    //==============================================================================================

    public AudioVideoMuxer(MuxerSettings.Options options) {
        super(options);

    }

    /**
     * Runs on the audio pump's thread, and muxer must already exist, so setOutputPath has to be
     * called first. The track is added before taking the lock because MediaMuxer only accepts
     * tracks before start. If video is already ready, this thread starts the muxer and wakes
     * video. Otherwise it blocks until video or stop signals.
     */
    @Override
    @WorkerThread
    public void onAudioFormatChanged() {
        MediaFormat audioFormat = audioEncoder.mediaCodec.getOutputFormat();
        audioTrack = muxer.addTrack(audioFormat);
        Logger.a(String.format(Locale.getDefault(), "添加AudioTrack[%d]-->%s", audioTrack, audioFormat.toString()));

        lock.lock();
        try {
            audioReady = true;
            if (videoReady) {
                Logger.f("audio try lock to active video ");
                startMuxerIfReady();
                Logger.f("audio 已添加，唤醒 video 线程 : ");
                audioAddedCondition.signal();
            } else {
                Logger.a("audio 已准备好,等待video --> try lock");
                // await gives up the lock while blocked, so the video callback can take it, start
                // the muxer and signal. stop's signalAll also ends this wait.
                videoAddedCondition.await();
                Logger.f("video 已添加，将开始 --> MediaMuxer ");
            }
        } catch (InterruptedException e) {
            Logger.j("audio 线程等待 video prepared过程中被中断");
            // Restores the interrupt flag so the pump loop can still see the interruption after
            // this callback returns.
            Thread.currentThread().interrupt();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void stop() {
        Logger.a("--------------MuxerController.stop--------------");
        super.stop();
        try {
            // MediaMuxer.stop throws on a muxer that was never started, so it is only called when
            // muxerState is 1. The finally block releases the muxer either way.
            if (null != muxer && muxerState == 1) {
                muxer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            if (null != muxer) {
                muxer.release();
                Logger.j("-----------------媒体混合器MediaMuxer释放----------------");
            }
            muxer = null;
            muxerState = -1;
        }
    }
    /**
     * Mirrors onAudioFormatChanged with the roles swapped. With no audio encoder, audioReady is
     * already true, so the first video format starts the muxer without waiting.
     */
    @Override
    @WorkerThread
    public void onVideoFormatChanged() {
        MediaFormat videoFormat = videoEncoder.mediaCodec.getOutputFormat();
        videoTrack = muxer.addTrack(videoFormat);
        Logger.a(String.format(Locale.getDefault(), "添加VideoTrack[%d]-->%s", videoTrack, videoFormat.toString()));
        lock.lock();
        try {
            videoReady = true;

            if (audioReady) {
                Logger.a("video try lock to active audio ");
                startMuxerIfReady();
                Logger.a("video 已添加，唤醒 audio 线程 : ");
                videoAddedCondition.signal();
            } else {
                Logger.a("video 已准备好,等待 audio --> try lock");
                // Blocks until the audio callback adds its track and signals, or until stop wakes
                // all waiters.
                audioAddedCondition.await();
                Logger.a("audio 已添加，将开始 --> MediaMuxer");
            }
        } catch (InterruptedException e) {
            Logger.j("video 线程等待 audio prepared过程中被中断");
            Thread.currentThread().interrupt();
        } finally {
            lock.unlock();
        }
    }

    /**
     * 开启
     */
    public void startMuxerIfReady() {
        // Does nothing until setOutputPath has created the muxer. muxerState goes from -1 to 1
        // exactly once, so a second call cannot start the muxer again.
        if (null == muxer || !outputSet) {
            return;
        }

        //开启
        if (muxerState == -1) {
            muxer.start();
            muxerState = 1;
        }
    }

    @Override
    public void setOutputPath(String path) {

        // find on "\.mp4$" ignores case, so "/sdcard/a.MP4" passes and "a.mp4.tmp" is rejected.
        if (!mp4Pattern.matcher(path).find()) {
            throw new IllegalArgumentException("文件输出路径不是一个标准mp4文件路径-->" + path);
        }

        Logger.b("muxer", "指定的导出路径-->" + path);
        // valid becomes true only if an existing file is deleted, or if the parent folder exists
        // or is created. A bare "out.mp4" that does not exist has no separator, so it stays
        // invalid.
        boolean valid = false;
        File outputFile = new File(path);
        if (outputFile.exists()) {
            valid = outputFile.delete();
        } else {
            int fIndex = path.lastIndexOf(File.separator);
            if (fIndex != -1) {
                String dir = path.substring(0, fIndex);
                File fDir = new File(dir);
                if (!fDir.exists()) {
                    valid = fDir.mkdirs();
                } else {
                    valid = true;
                }
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("无效的文件路径-->" + path);
        }
        outputPath = path;
        outputSet = true;
        // Clears the handshake state so a new output waits again for both track formats.
        audioReady = false;
        videoReady = false;
        pendingTimeUs = -1;
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            TrackPump videoTrackPump = new VideoTrackPump(this);
            videoPump = videoTrackPump;
            videoTrackPump.start();
            if (null != audioEncoder) {
                TrackPump audioTrackPump = new AudioTrackPump(this);
                audioPump = audioTrackPump;
                audioTrackPump.start();
            } else {
                // No audio encoder means no audio track will ever be added, so audio is marked
                // ready ahead of time.
                audioReady = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On failure, outputSet is cleared so startMuxerIfReady stays a no-op.
            outputSet = false;
            throw new IllegalArgumentException("无效的文件路径-->" + path, e);
        }

    }

    @Override
    public void writeSampleData(ByteBuffer buf, MediaCodec.BufferInfo bufferInfo, boolean isAudio) {
        try {
            // Zero-length buffers are skipped before they reach MediaMuxer.
            if (bufferInfo.size == 0) {
                Logger.j("writeSampleData-->bufferInfo.size = 0");
                return;
            }

            if (isAudio) {//分别写入音频／视频数据
                if (null != muxer)
                    muxer.writeSampleData(audioTrack, buf, bufferInfo);
            } else {
                if (null != muxer)
                    muxer.writeSampleData(videoTrack, buf, bufferInfo);
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }
}
