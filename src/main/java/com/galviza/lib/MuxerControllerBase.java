/*
 * Holds what every muxer controller shares: the encoders built from the options, the audio and
 * video pumps, the output state, and a lock with two conditions. The audio and video format
 * callbacks use the lock and conditions to meet. The constructor builds the encoders once. stop
 * clears the readiness flags, wakes any callback blocked on a condition, and then releases the
 * pumps. Subclasses supply the format callbacks, sample writing and output-path handling.
 */
package com.galviza.lib;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 媒体混合控制器
 *
 */
public abstract class MuxerControllerBase {
    /**
     * 音频编码器
     */
    public AudioEncoder audioEncoder;
    /**
     * 视频编码器
     */
    public VideoEncoder videoEncoder;

    public long lastPresentationTime;
    /**
     * -1 is the value that stop and setOutputPath restore.
     */
    public long pendingTimeUs = -1;

    /**
     * 视频数据抽取器
     */
    public DataPump videoPump;
    /**
     * 音频数据抽取器
     */
    public DataPump audioPump;
    /**
     * 输出文件路径
     */
    public String outputPath;
    /**
     * 导出文件路径已设置
     */
    public boolean outputSet = false;

    /**
     * 锁对象
     */
    public ReentrantLock lock = new ReentrantLock();
    /**
     * 音频，视频 已准备好,等待audio,video添加完成
     */
    public Condition videoAddedCondition = lock.newCondition();
    /**
     * videoAddedCondition is signalled by the video callback and awaited by audio.
     * audioAddedCondition is the reverse.
     */
    public Condition audioAddedCondition = lock.newCondition();
    /**
     * 已经添加了视频／音频轨道
     */
    public boolean videoReady;
    /**
     * Read and written by the format callbacks while holding lock.
     */
    public boolean audioReady;


    public MuxerControllerBase(MuxerSettings.Options options) {
        // configure is final, so a subclass cannot override it and run code on a half-built object
        // from this constructor.
        configure(options);
    }

    /**
     * 配置混合参数,包括音频，视频配置
     */
    public final void configure(MuxerSettings.Options options) {
        //配置音频参数-->AACProfile,channel,Hz--------------------------
        EncoderConfig.Audio audioOptions = options.audio;
        //配置视频编码参数
        EncoderConfig.Video videoOptions = options.video;

        //视频配置
        if ((options.flags & 1) != 0) {
            // Bit 1 of flags builds this encoder, bit 4 builds a SurfaceEncoder, and bit 2 builds
            // the audio encoder.
            VideoEncoder encoder = new VideoEncoder();
            encoder.colorFormat = 21;
            encoder.bitRate = videoOptions.bitRate;
            //关键帧间隔
            encoder.iFrameInterval = 1;
            encoder.frameRate = 24;

            int c_width;
            int c_height;
            int orientation = options.rotation.orientation;
            // A quarter-turn rotation swaps the size. For example, a 1280x720 output with
            // orientation 90 configures a 720x1280 encoder.
            if (orientation == 90 || orientation == 270) { //90,270
                c_width = videoOptions.outputHeight;
                c_height = videoOptions.outputWidth;
            } else {
                c_width = videoOptions.outputWidth;
                c_height = videoOptions.outputHeight;
            }
            encoder.width = c_width;
            encoder.height = c_height;
            encoder.configure();
            videoEncoder = encoder;
        }
        if ((options.flags & 4) != 0) {
            // This branch uses the unswapped size. If bits 1 and 4 are both set, this encoder
            // replaces the one built above.
            SurfaceEncoder encoder = new SurfaceEncoder();
            encoder.frameRate = 24;
            encoder.bitRate = videoOptions.bitRate;
            encoder.iFrameInterval = 1;
            encoder.width = videoOptions.outputWidth;
            encoder.height = videoOptions.outputHeight;
            encoder.configure();
            videoEncoder = encoder;
        }
        //音频配置
        if ((options.flags & 2) != 0) {
            AudioEncoder encoder = new AudioEncoder();
            int channelCount = encoder.channelCount = audioOptions.channelCount;
            encoder.profile = audioOptions.profile;
            encoder.sampleRate = (int) audioOptions.sampleRate;
            // The rate actually configured is the one computeSampleRate returns for the channel
            // count.
            encoder.sampleRate = AudioEncoder.computeSampleRate(channelCount);
            encoder.configure();
            audioEncoder = encoder;
        }
    }

    public void stop() {
        // Flags are cleared before the wakeup, so a waiting callback sees the stopped state once
        // it returns.
        audioReady = videoReady = false;
        outputSet = false;
        pendingTimeUs = -1;
        // signalAll under the lock releases any format callback blocked in await, so a pump thread
        // stuck in the handshake can finish before its pump is released below.
        lock.lock();
        try {
            videoAddedCondition.signalAll();
            audioAddedCondition.signalAll();
        } finally {
            lock.unlock();
        }
        //--------视频数据泵---------
        if (null != videoPump) {
            videoPump.release();
            videoPump = null;
        }
        //--------音频数据泵----------
        if (null != audioPump) {
            audioPump.release();
            audioPump = null;
        }
    }

    /**
     * 成功获取的音频/视频数据，需要写入媒体muxer
     *
     * @param buf        buffer
     * @param bufferInfo bufferInfo
     * @param isAudio    音频数据?
     */
    public abstract void writeSampleData(ByteBuffer buf, MediaCodec.BufferInfo bufferInfo, boolean isAudio);

    /**
     * 音频已输出媒体格式
     */
    public abstract void onAudioFormatChanged();

    /**
     * 视频编码器输出媒体格式变化
     */
    public abstract void onVideoFormatChanged();

    /**
     * 设置音视频混合导出路径
     *
     * @param path 指定的文件路径
     */
    public abstract void setOutputPath(String path);

}
