/*
 * The screen opens the camera and rotates it in initUiAndListener, starts the preview once the
 * surface exists, and toggles recording with the controller button. startRecord hands the unlocked
 * camera to a MediaRecorder and starts a one-second tick that updates the timer and calls
 * stopRecord on its tenth run. stopRecord, reached by the button or the tick, releases recorder
 * and camera before the player opens. onDestroy releases them too, so the hardware is freed
 * whichever comes first.
 */
package com.velnerix.ziqiu.video;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Records a short video from the camera into the app's files (at most MAX_SECONDS), then opens
 * VideoPlayerActivity on it with the "path" extra and no "op", which is its publish mode.
 */
public class MediaRecorderActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    private static final int MAX_SECONDS = 10;

    private SurfaceHolder mHolder;
    private Camera mCamera;
    private MediaRecorder mRecorder;
    private File mFile;
    private TextView mTimeText;
    private TextView mController;
    /**
     * Elapsed whole seconds of the current recording, reset to 0 on each start.
     */
    private int mSeconds;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            // After the third tick the label reads "00:03"; Locale.US keeps the digits ASCII.
            mTimeText.setText(String.format(Locale.US, "00:%02d", mSeconds));
            if (mSeconds >= MAX_SECONDS) {
                stopRecord();
            } else {
                // The tick posts itself again each second until the limit; removeCallbacks in
                // stopRecord and onDestroy cancels a pending run.
                mTimeText.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_media_recorder;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUiAndListener() {
        setSwipeBackEnable(false);
        mTimeText = (TextView) findViewById(R.id.record_time);
        mController = (TextView) findViewById(R.id.record_controller);
        mController.setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        mHolder = ((SurfaceView) findViewById(R.id.record_preview)).getHolder();
        mHolder.addCallback(this);
        mCamera = Camera.open();
        // The 90-degree turn makes the preview upright in portrait; setOrientationHint(90) tags
        // the recorded file the same way.
        mCamera.setDisplayOrientation(90);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCamera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (mRecorder == null) {
            startRecord();
        } else {
            stopRecord();
        }
    }

    private void startRecord() {
        mFile = new File(getFilesDir(), "video" + System.currentTimeMillis() + ".mp4");
        // MediaRecorder can use the camera only after unlock; a failed prepare locks it again so
        // the preview keeps running under this activity.
        mCamera.unlock();
        mRecorder = new MediaRecorder();
        mRecorder.setCamera(mCamera);
        // MediaRecorder needs its sources set before the output format, and the encoders after it;
        // reordering these calls makes them throw.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mRecorder.setOrientationHint(90);
        mRecorder.setOutputFile(mFile.getPath());
        mRecorder.setPreviewDisplay(mHolder.getSurface());
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            mCamera.lock();
            return;
        }
        mRecorder.start();
        mController.setText("停止");
        mSeconds = 0;
        mTimeText.postDelayed(mTick, 1000);
    }

    private void stopRecord() {
        mTimeText.removeCallbacks(mTick);
        try {
            // stop throws a RuntimeException when no valid data was recorded, such as a stop right
            // after the start; the half-written file is then deleted and the screen closes without
            // opening the player.
            mRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            release();
            mFile.delete();
            finish();
            return;
        }
        // Recorder and camera are freed before the player starts.
        release();
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("path", mFile.getPath());
        startActivity(intent);
        finish();
    }

    /**
     * Each part is nulled after release, so a second call, such as onDestroy after stopRecord,
     * does nothing.
     */
    private void release() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending tick so it cannot call stopRecord after the activity is gone.
        mTimeText.removeCallbacks(mTick);
        release();
        super.onDestroy();
    }
}
