/*
 * Lets the user pick a cover frame from the video named by the "videoPath" extra. Once the frame
 * strip is laid out it is split into ten equal slots, and a background task decodes ten frames
 * spread evenly over the video. Each slot fills as its frame arrives, and the first frame is also
 * shown in both previews. Selecting or seeking in the FrameViewLayout stores the index and starts
 * a task that decodes that one frame into the previews. Tapping next returns the stored index
 * under "coverIndex" with result code 10, and onDestroy releases the media file after any decoding
 * already queued.
 */
package com.transsion.magicmovie.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.transsion.magicmovie.view.FrameViewLayout;
import com.transsion.magicshow.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义视频帧选择的Activity。
 */
public class TRVideoCoverActivity extends TRBaseActivity implements View.OnClickListener, FrameViewLayout.OnItemViewChangeListener {

    /**
     * Opened from the "videoPath" extra and released in onDestroy; it stays null, and the screen
     * finishes, when the extra is empty.
     */
    private PLMediaFile videoFile;

    private LinearLayout frameListLayout;

    private ImageView largePreview;
    private ImageView itemPreview;
    /**
     * Width of one slot, a tenth of the strip's width, set in the layout callback; thumbnails
     * after the first are decoded at this width.
     */
    private int frameWidth;
    /**
     * Ten image views in time order, indexed by FrameInfo.index.
     */
    private List<ImageView> frameViews = new ArrayList<>();
    /**
     * Same object as this, used inside the layout listener where this refers to the listener.
     */
    private TRVideoCoverActivity self;
    /**
     * Stays 0 if the user never moves the selector, so next returns index 0.
     */
    private int selectedIndex = 0; // 当前选择的封面对应的index


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.tr_video_cover_activity);
        self = this;
        String videoPath = getIntent().getStringExtra("videoPath");
        if (!TextUtils.isEmpty(videoPath)) {
            videoFile = new PLMediaFile(videoPath);
        } else {
            // No video to pick a cover from.
            finish();
            return;
        }

        // Only reached with videoFile set, which initViews needs for the duration.
        initViews();

    }

    private void initViews(){
        frameListLayout = (LinearLayout)findViewById(R.id.video_frame_list);
        largePreview = (ImageView) findViewById(R.id.iv_large_preview);
        itemPreview = (ImageView)findViewById(R.id.iv_item_preview);
        ((TextView)findViewById(R.id.tv_back)).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_next)).setOnClickListener(this);

        FrameViewLayout frameViewLayout = (FrameViewLayout)findViewById(R.id.fvl_frame_view);
        frameViewLayout.setOnItemViewChangeListener(this);

        long duration = videoFile.getDurationMs();
        frameViewLayout.init(duration, itemPreview);

        setupFrameList();
    }

    public ImageView getItemPreview() {
        return itemPreview;
    }

    public ImageView getLargePreview() {
        return largePreview;
    }

    public PLMediaFile getVideoFile() {
        return videoFile;
    }

    public LinearLayout getFrameListLayout() {
        return frameListLayout;
    }

    public List<ImageView> getFrameViews() {
        return frameViews;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoFile != null) {
            // Released on the executor the frame tasks run on, so after the one decoding now.
            final PLMediaFile file = videoFile;
            AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    file.release();
                }
            });
        }
    }

    /**
     * Pairs a decoded frame with its slot, so the progress handler on the UI thread knows which
     * view to fill; that handler copes with a null frame.
     */
    public static class FrameInfo {
        PLVideoFrame frame;
        int index;

        public PLVideoFrame getFrame() {
            return frame;
        }

        public void setFrame(PLVideoFrame frame) {
            this.frame = frame;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * The strip's width is zero until layout, so slot sizes are computed in a one-shot global
     * layout listener that removes itself at once; for a 1080-pixel strip each slot and the item
     * preview become 108 pixels wide. The strip task starts only after the ten views exist,
     * because progress updates index into frameViews.
     */
    private void setupFrameList(){
        frameListLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                frameListLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                frameWidth = frameListLayout.getWidth() / 10;

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)itemPreview.getLayoutParams();
                params.width = frameWidth;
                itemPreview.setLayoutParams(params);

                LinearLayout frameLayout = self.getFrameListLayout();
                for (int i = 0; i < 10; i++) {
                    ImageView imageView = (ImageView) LayoutInflater.from(self).inflate(R.layout.tr_video_frame_item, null);
                    imageView.setImageResource(R.drawable.tr_btn_bg);
                    // -1 is MATCH_PARENT, so each slot fills the strip's height.
                    frameLayout.addView(imageView, new LinearLayout.LayoutParams(frameWidth, -1));
                    frameViews.add(imageView);
                }

                new FrameLoaderTask(TRVideoCoverActivity.this,false).execute();
            }
        });

    }

    /**
     * Each call starts its own single-frame task. With default serial execution these run one
     * after another, so the previews end on the frame of the last request.
     */
    @Override
    public void onFrameSelected(int index) {
        selectedIndex = index;
        new FrameLoaderTask(this, true).execute(index);
    }

    @Override
    public void onFrameSeeking(int index) {
        selectedIndex = index;
        new FrameLoaderTask(this, true).execute(index);
    }

    /**
     * Works in one of two modes. singleFrame decodes the frame at the given index times 1000 ms
     * (index 5 asks for 5000 ms) and delivers it in onPostExecute. Otherwise it decodes ten
     * frames, publishes each as progress and returns null, so onPostExecute adds nothing. The
     * activity is held weakly and checked for destruction before decoding and between strip
     * frames.
     */
    static public class FrameLoaderTask extends AsyncTask<Integer, FrameInfo, PLVideoFrame> {
        private WeakReference<TRVideoCoverActivity> activityRef;
        private boolean singleFrame;
        /**
         * Set on the worker thread when frame 0 starts and cleared on the UI thread once a
         * non-null bitmap reaches the previews, so if frame 0 yields nothing the next decoded
         * frame fills them.
         */
        private boolean firstPending;

        FrameLoaderTask(TRVideoCoverActivity activity, boolean singleFrame) {
            activityRef = new WeakReference<TRVideoCoverActivity>(activity);
            this.singleFrame = singleFrame;
        }

        @Override
        protected PLVideoFrame doInBackground(Integer... params) {
            TRVideoCoverActivity activity = activityRef.get();
            PLVideoFrame frame = null;

            if (activity == null || activity.isDestroyed()) {
                return frame;
            }

            PLMediaFile mediaFile = activity.getVideoFile();

            if (singleFrame) {
                frame = mediaFile.getVideoFrameByTime(params[0] * 1000, false);
            } else {

                long duration = mediaFile.getDurationMs();
                long startTime = System.currentTimeMillis();

                for (int i = 0; i < 10; i++) {

                    if (activity.isDestroyed()) {
                        break;
                    }

                    if (i == 0) {
                        firstPending = true;
                    }

                    // Frames are spaced at tenths of the duration starting from 0: for 20000 ms,
                    // slot 3 is taken at 6000 ms and the last at 18000 ms.
                    float ratio = (1.0f * i / 10);
                    long timeMs = (long) (duration * ratio);

                    Log.d("TRVideoCoverActivity", "timeIndex-> " + timeMs);

                    // The first frame is decoded at full size for the large preview; the rest are
                    // scaled to one slot's width.
                    PLVideoFrame videoFrame = i == 0 ? mediaFile
                            .getVideoFrameByTime(timeMs, true)
                            : mediaFile.getVideoFrameByTime(timeMs, true,
                            activity.frameWidth, 165);

                    FrameInfo info = new FrameInfo();
                    info.setIndex(i);
                    info.setFrame(videoFrame);

                    publishProgress(info);
                }
                com.transsion.components.log.LogUtils.log("TRVideoCoverActivity", "Get PLVideoFrame Time: " + (System.currentTimeMillis() - startTime));
            }

            return frame;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(FrameInfo... params) {
            onFrameProgress(params);
        }

        @Override
        protected void onPostExecute(PLVideoFrame frame) {
            showFrame(frame);
        }

        protected void onFrameProgress(FrameInfo... frames){
            super.onProgressUpdate(frames);

            TRVideoCoverActivity activity = activityRef.get();

            PLVideoFrame frame = frames[0].getFrame();
            int index = frames[0].getIndex();

            Bitmap bitmap = null;

            if (frame != null) {
                bitmap = frame.toBitmap();
            }

            // The first usable bitmap also becomes both previews; each decoded frame then goes
            // into its own slot, rotated by the rotation the frame reports.
            if (firstPending && bitmap != null && activity != null) {
                activity.getLargePreview().setImageBitmap(bitmap);
                activity.getItemPreview().setImageBitmap(bitmap);
                firstPending = false;
            }

            if (null != frame && activity != null) {

                List<ImageView> frameViews = activity.getFrameViews();
                int rotation = frame.getRotation();
                ImageView imageView = frameViews.get(index);
                imageView.setImageBitmap(bitmap);
                imageView.setRotation(rotation);
            }
        }


        protected void showFrame(PLVideoFrame frame) {
            super.onPostExecute(frame);

            TRVideoCoverActivity activity = activityRef.get();
            // A null result, which strip mode always returns, leaves the previews untouched.
            if (frame == null || activity == null) {
                return;
            }

            Bitmap bitmap = frame.toBitmap();
            activity.getLargePreview().setImageBitmap(bitmap);
            activity.getItemPreview().setImageBitmap(bitmap);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            // The caller receives result code 10 with the chosen index; back finishes without
            // setting a result.
            case R.id.tv_next:
                Intent intent = new Intent();
                intent.putExtra("coverIndex",selectedIndex);
                setResult(10,intent);
                finish();
                break;
        }
    }

}
