/*
 * Plays a short video in one of three modes chosen by the "op" extra. In "edit" and "info" a
 * remote video is played; it is first downloaded into the public Downloads folder when no file of
 * that name is there. Any other value plays a local recording from the "path" extra and offers to
 * publish it. The activity handles the SurfaceVideoView's prepared, state, info, completion and
 * error events. A background polling thread feeds the SeekBar and, through a main-thread Handler,
 * the time label. The submit button's text picks the action (re-record, report through the
 * injected presenter, or upload), and the presenter's callbacks updateVideoDone and
 * videoReportDone close the screen.
 */
package com.velnerix.ziqiu.video;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.camera.demo.ui.widget.SurfaceVideoView;
import com.yixia.camera.util.DeviceUtils;
import com.yixia.camera.util.Log;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.MifUserImg;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.download.network.DownloadAPI;
import com.velnerix.ziqiu.download.network.download.DownloadProgressListener;
import com.velnerix.ziqiu.download.utils.StringUtils;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.user.impl.VideoPlayerPresenterImpl;
import com.velnerix.ziqiu.utils.PermissionUtils;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.IVideoPlayerView;
import com.velnerix.ziqiu.widget.BrowsePicVideoDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class VideoPlayerActivity extends BaseActivity implements SurfaceVideoView.OnPlayStateListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, IVideoPlayerView, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * 操作类型  默认是拍摄发布    edit--重拍   info--查看资料时
     */
    private String op = "release";
    private Button btn_submit;
    private ImageView btnPlayer;
    private View mLoading;
    private View mPlayerTool;
    private SurfaceVideoView mVideoView;
    /**
     * Set by onPause only when playback was running, so onResume restarts playback only in that
     * case; it is cleared once used.
     */
    private boolean mNeedResume;
    /**
     * Local file being played. It is left unset when the video arrives through download(), which
     * is why player() checks it before choosing between downloading and toggling playback.
     */
    private String mPath;
    /**
     * Read from the extras with a default of 0 and passed unchanged to the report request.
     */
    private Integer uid;//被举报或被查看的用户ID
    private String videoUrl = "";
    private View record_controller;
    private RadioButton rb_yes;
    private RadioButton rb_no;
    private SeekBar seekBar;
    private TextView tv_time;
    /**
     * Built during activity construction on the main thread, so setPlayTime can be called from the
     * polling thread while the label is still updated on the UI thread.
     */
    private Handler handlerTime = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            tv_time.setText(msg.getData().getString("text"));
        }
    };
    /**
     * Optional image URLs from the extras; an empty string means that thumbnail is not shown.
     */
    private String firstPhoto10Url;
    private String firstPhoto11Url;
    private SimpleDraweeView image1;
    private SimpleDraweeView image2;

    @Inject
    VideoPlayerPresenterImpl videoPlayerPresenter;


    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        //设置窗口为全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //增加屏幕常亮的标记
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_videoplay_layout;
    }

    @Override
    public void initInjector() {
        // Missing keys fall back to "" and 0, which init treats as absent photos.
        firstPhoto10Url = getIntent().getExtras().getString("firstPhoto10Url", "");
        firstPhoto11Url = getIntent().getExtras().getString("firstPhoto11Url", "");
        uid = getIntent().getExtras().getInt("uid", 0);
        // Injection has to come first, because videoPlayerPresenter is null until the component
        // fills it and mIPresenter would otherwise be null too.
        mActivityComponent.inject(this);
        mIPresenter = videoPlayerPresenter;
    }

    @Override
    public void initUiAndListener() {
        // The view is attached before init runs, so presenter callbacks triggered by later clicks
        // have a target.
        videoPlayerPresenter.attachView(this);

        init();
    }

    public void init() {
        // Shared by both thumbnail click listeners; it holds at most two entries, the type 10 URL
        // first and then the type 11 URL.
        final List<UserImg> userImgList = new ArrayList<UserImg>();
        if (firstPhoto10Url != null && !"".equals(firstPhoto10Url)) {
            UserImg userImg = new UserImg();
            userImg.url = firstPhoto10Url;
            userImg.isSelected = false;
            userImg.type = 10;
            userImgList.add(userImg);
        }
        if (firstPhoto11Url != null && !"".equals(firstPhoto11Url)) {
            UserImg userImg = new UserImg();
            userImg.url = firstPhoto11Url;
            userImg.isSelected = false;
            userImg.type = 11;
            userImgList.add(userImg);
        }

        if (firstPhoto10Url != null && !"".equals(firstPhoto10Url)) {
            image1 = (SimpleDraweeView) findViewById(R.id.image1);
            SimpleDraweeUtils.setUrl(image1, "!w400Ah", firstPhoto10Url);
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Index 0 is always the type 10 image, because it is added first whenever this
                    // thumbnail exists.
                    BrowsePicVideoDialog dialog = new BrowsePicVideoDialog.Builder(getContext())
                            .setSelectedDefault(0)
                            .setUserImgList(userImgList).create();
                    dialog.show();
                }
            });
        }
        if (firstPhoto11Url != null && !"".equals(firstPhoto11Url)) {
            image2 = (SimpleDraweeView) findViewById(R.id.image2);
            SimpleDraweeUtils.setUrl(image2, "!w400Ah", firstPhoto11Url);
            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // size - 1 picks the last entry: with both photos present that is index 1, and
                    // with only the type 11 photo it is index 0.
                    BrowsePicVideoDialog dialog = new BrowsePicVideoDialog.Builder(getContext())
                            .setSelectedDefault(userImgList.size() - 1)
                            .setUserImgList(userImgList).create();
                    dialog.show();
                }
            });
        }

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btnPlayer = (ImageView) findViewById(R.id.btn_play);
        mPlayerTool = findViewById(R.id.rl_play);
        mLoading = findViewById(R.id.loading);
        mVideoView = (SurfaceVideoView) findViewById(R.id.mSurfaceVideoView);
        rb_yes = (RadioButton) findViewById(R.id.rb_yes);
        rb_no = (RadioButton) findViewById(R.id.rb_no);

        // Makes the container a square whose side is the screen width.
        RelativeLayout rl_voice = (RelativeLayout) findViewById(R.id.rl_voice);
        ViewGroup.LayoutParams layoutParams = rl_voice.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenW(mContext);
        layoutParams.width = ScreenUtils.getScreenW(mContext);
        rl_voice.setLayoutParams(layoutParams);

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        tv_time = (TextView) findViewById(R.id.tv_time);

        // Overwrites the "release" default; a missing extra gives null, which falls through to the
        // publish branch.
        op = getIntent().getStringExtra("op");
        if ("edit".equals(op)) {
            videoUrl = getIntent().getStringExtra("videoUrl");

            findViewById(R.id.ll_report).setVisibility(View.INVISIBLE);//重拍时隐藏举报功能
            btn_submit.setText("重拍");

            // The local name comes from the URL, so a video downloaded on an earlier visit is
            // found here and played without a new download.
            File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.
                    DIRECTORY_DOWNLOADS), StringUtils.getFileName(videoUrl));

            if (!outputFile.exists()) {
                // Playback for this path starts from download()'s onCompleted, not from here.
                mPlayerTool.setVisibility(View.GONE);//正在下载视频时隐藏底部控制条
                download(videoUrl);
            } else {
                mPath = outputFile.getPath();
                mVideoView.setVideoPath(mPath);
                mVideoView.start();
            }
        } else if ("info".equals(op)) {
            videoUrl = getIntent().getStringExtra("videoUrl");
            // The report section stays visible in this mode, and this text is what later routes
            // the button to the report action in onClick.
            btn_submit.setText("确定");

            File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.
                    DIRECTORY_DOWNLOADS), StringUtils.getFileName(videoUrl));

            if (!outputFile.exists()) {
                mPlayerTool.setVisibility(View.GONE);//正在下载视频时隐藏底部控制条
                download(videoUrl);
            } else {
                mPath = outputFile.getPath();
                mVideoView.setVideoPath(mPath);
                mVideoView.start();
            }
        } else {
            // Publish mode shows cancel and submit and hides the re-record, thumbnail and report
            // areas.
            findViewById(R.id.rl_release).setVisibility(View.VISIBLE);
            findViewById(R.id.cancel).setVisibility(View.VISIBLE);
            findViewById(R.id.submit).setVisibility(View.VISIBLE);
            findViewById(R.id.record_controller).setVisibility(View.INVISIBLE);
            findViewById(R.id.ll_images).setVisibility(View.GONE);//隐藏形象照
            findViewById(R.id.ll_report).setVisibility(View.GONE);//拍摄视频发布时隐藏举报功能
            btn_submit.setVisibility(View.GONE);//拍摄视频发布时隐藏重拍确定按钮功能
            // The text is still set even though the button is hidden, because a click on
            // R.id.submit reads btn_submit's text to choose the publish action.
            btn_submit.setText("发布");
            mPath = getIntent().getStringExtra("path");
            if (com.yixia.camera.util.StringUtils.isEmpty(mPath)) {
                // Without a path there is nothing to play; the return skips all the listener and
                // thread setup below.
                finish();
                return;
            }
            // No start() here; onPrepared starts playback once the player is ready.
            mVideoView.setVideoPath(mPath);
        }

        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnPlayStateListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnClickListener(this);
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnVideoSizeChangedListener(this);
        // Gives the video view a height equal to the screen width, matching the square container
        // above.
        mVideoView.getLayoutParams().height = DeviceUtils.getScreenWidth(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        mPlayerTool.setOnClickListener(this);
        findViewById(R.id.btn_play).setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);

        // Progress is in milliseconds, since onStateChanged sets the max to getDuration().
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Only user drags seek, so the polling thread's setProgress calls never feed back
                // into seekTo.
                if (b) {
                    mVideoView.seekTo(progress);
                    setPlayTime();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mVideoView.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Playback resumes when the drag ends, even if it was paused before the drag
                // began.
                mVideoView.start();
            }
        });

        // 轮询播放进度，视图释放后因异常退出
        Thread thread = new Thread() {
            // Samples the position every 200 ms while playing; the loop itself never ends, so the
            // thread stops only when an exception reaches the catch.
            public void run() {
                try {
                    while (true) {
                        if (mVideoView.isPlaying()) {
                            final int current = mVideoView.getCurrentPosition();
                            seekBar.setProgress(current);
                            // setPlayTime hands the text to handlerTime, so the label is not
                            // touched from this thread.
                            setPlayTime();
                        }
                        sleep(200);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();


    }

    /**
     * 设置播放时间
     */
    public void setPlayTime() {
        // Integer division truncates the milliseconds to whole seconds before the double is
        // formed, e.g. 7850 ms becomes 7.0.
        double totalTime = mVideoView.getDuration() / 1000;
        double curTime = mVideoView.getCurrentPosition() / 1000;
        DecimalFormat df = new DecimalFormat("00");
        // The minutes field is fixed at "00" and the seconds are padded to two digits, so 7850 ms
        // of 15000 ms gives "00:07/00:15"; past 59 seconds the seconds field simply grows, e.g.
        // "00:75".
        String text = "00:" + df.format(curTime) + "/" + "00:" + df.format(totalTime);
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("text", text);
        msg.setData(data);
        // The label update is posted to the main-thread handler because this method is also called
        // from the polling thread.
        handlerTime.sendMessage(msg);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null && mNeedResume) {
            mNeedResume = false;
            // If the view has released its player, reOpen loads the source again; otherwise a
            // plain start resumes from the paused position.
            if (mVideoView.isRelease()) {
                mVideoView.reOpen();
            } else {
                mVideoView.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mNeedResume = true;
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            mVideoView.release();
            // Nulling the field makes the polling thread's next isPlaying call throw, which ends
            // that thread.
            mVideoView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        //控制音量
        mVideoView.setVolume(SurfaceVideoView.getSystemVolumn(this));
        // Starting here means every path that calls setVideoPath begins playing once it is
        // prepared; the loading overlay is hidden at the same moment.
        mVideoView.start();
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys go to the video view and are then still passed to super, so the system also
        // handles them.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //控制音量
                mVideoView.dispatchKeyEvent(this, event);
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onStateChanged(boolean isPlaying) {
        // The play button's selected state mirrors whether the video is playing.
        btnPlayer.setSelected(isPlaying);
        Log.d("onStateChanged", "isPlaying:" + isPlaying
                + ",getDuration:" + mVideoView.getDuration()
                + ",getCurrentPosition:" + mVideoView.getCurrentPosition());
        if (isPlaying) {
            // The duration is read once playback has started, when it is known, so the seek bar
            // spans the whole clip.
            seekBar.setMax(mVideoView.getDuration());
        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (!isFinishing()) {
        }
        // Any playback error closes the screen.
        finish();
        return false;
    }

    /**
     * 播放或暂停视频
     */
    public void player() {
        // An empty path means the video has not been loaded from disk yet, so the cached download
        // is looked for first.
        if (com.yixia.camera.util.StringUtils.isEmpty(mPath)) {
            File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.
                    DIRECTORY_DOWNLOADS), StringUtils.getFileName(videoUrl));
            if (!outputFile.exists()) {
                download(videoUrl);
            } else {
                mPath = outputFile.getPath();
                mVideoView.setVideoPath(mPath);
                // Loads the file but leaves it paused; mPath is now set, so the next tap takes the
                // toggle branch below.
                mVideoView.pause();
            }
        } else {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.start();
            }
        }
    }

    /**
     * Tracks the bottom bar's visibility for the tap-on-video toggle.
     */
    private boolean isPalyToolShow = true;//是否显示播放底部操作栏

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the video alternates hiding and showing the bottom bar.
            case R.id.mSurfaceVideoView:
                if (isPalyToolShow) {
                    mPlayerTool.setVisibility(View.GONE);
                    isPalyToolShow = false;
                } else {
                    mPlayerTool.setVisibility(View.VISIBLE);
                    isPalyToolShow = true;
                }
                break;
            case R.id.record_controller:
                // 录制一个新视频
                if (PermissionUtils.isCameraCanUse()) {
                    // Opens the recorder with request code 7001 and closes this screen, but only
                    // when the camera can be opened.
                    Intent video = new Intent(this, MediaRecorderActivity.class);
                    startActivityForResult(video, 7001);
                    finish();
                } else {
                    showToast("摄像头启动失败，请尝试在手机应用权限管理中打开权限。");
                }
                break;
            case R.id.title_back://返回查看资料页面或个人信息编辑页面
            case R.id.cancel:
                // Returns result code 0 with mPath, which is null when the video was played from a
                // download.
                Intent data = new Intent();
                data.putExtra("mPath", mPath);
                setResult(0, data);
                finish();
                break;
            case R.id.btn_submit://提交举报、重拍或发布
            case R.id.submit:
                // The action is chosen by the button's text rather than by the view id, so the
                // text set in init decides whether this re-records, reports or publishes.
                switch (btn_submit.getText().toString()) {
                    case "重拍":
                        if (PermissionUtils.isCameraCanUse()) {
                            Intent intent = new Intent(this, MediaRecorderActivity.class);
                            startActivityForResult(intent, 7001);
                            finish();
                        } else {
                            showToast("摄像头启动失败，请尝试在手机应用权限管理中打开权限。");
                        }
                        break;
                    case "确定":
                        // Nothing is sent until one radio button is chosen.
                        if (!rb_yes.isChecked() && !rb_no.isChecked()) {
                            Toast.makeText(this, "请选择", Toast.LENGTH_SHORT).show();
                        } else {
                            if (rb_yes.isChecked()) {
                                // "Yes" is sent as 0 and "no" as 1, together with the uid from the
                                // extras.
                                videoPlayerPresenter.submitVideoReport(0, uid);
                            } else if (rb_no.isChecked()) {
                                videoPlayerPresenter.submitVideoReport(1, uid);
                            }
                        }
                        break;
                    case "发布":
                        // The upload runs only when the presenter reports a connection; otherwise
                        // the click does nothing here.
                        if (videoPlayerPresenter.checkInternet()) {
                            UploadVideoUtil.uploadVideo(VideoPlayerActivity.this, new File(mPath), new UploadVideoUtil.ProgressListener() {
                                @Override
                                public void onRequestProgress(long bytesWrite, long contentLength) {

                                }

                                @Override
                                public void onComplete(boolean isSuccess, String result, Map<String, Object> videoMap, Map<String, Object> imageMap) {
                                    // A failed upload or a missing map ends the callback silently,
                                    // and the screen stays open.
                                    if (!isSuccess || videoMap == null || imageMap == null) {
                                        return;
                                    }
                                    // Concatenating with "" turns a missing "url" entry into the
                                    // text "null" rather than a null reference.
                                    String videoUrl = videoMap.get("url") + "";
                                    String imageUrl = imageMap.get("url") + "";
                                    // The presenter's success path calls updateVideoDone, which
                                    // returns both URLs to the caller.
                                    videoPlayerPresenter.submitCheckVideo(imageUrl, videoUrl);
                                }
                            });
                        }
                        break;

                }

                break;
            case R.id.btn_play:
                player();
                break;

        }
    }

    /**
     * 下载视频，完成后播放
     */
    private void download(String apkUrl) {
        final ProgressDialog myDialog;
        // A cancelable horizontal dialog with a 0–100 scale, filled by the listener below.
        myDialog = new ProgressDialog(this);
        myDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        myDialog.setIndeterminate(false);
        myDialog.setCancelable(true);
        myDialog.setMessage("正在加载视频");
        myDialog.setMax(100);
        myDialog.setProgress(0);
        myDialog.show();

        // Anonymous classes cannot take constructor arguments, so the dialog is handed in through
        // set(...) right after construction.
        DownloadProgressListener listener = new DownloadProgressListener() {
            ProgressDialog dialog;

            public DownloadProgressListener set(ProgressDialog dialog) {
                this.dialog = dialog;
                return this;
            }

            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // Percent is computed in long before the cast, e.g. 512000 of 2048000 bytes gives
                // 25.
                int progress = (int) ((bytesRead * 100) / contentLength);
                dialog.setProgress(progress);
            }
        }.set(myDialog);

        // Uses the same naming rule as init and player(), so the file saved here is found by them
        // on later visits.
        final File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.
                DIRECTORY_DOWNLOADS), StringUtils.getFileName(apkUrl));

        // DownloadAPI is built against the URL's host, and the full URL is passed to the download
        // call.
        String baseUrl = StringUtils.getHostName(apkUrl);
        new DownloadAPI(baseUrl, listener).downloadAPK(apkUrl, outputFile,
                new Subscriber() {

                    ProgressDialog dialog;

                    public Subscriber set(ProgressDialog dialog) {
                        this.dialog = dialog;
                        return this;
                    }


                    @Override
                    public void onCompleted() {
                        // Playback starts only if the dialog is still showing; if the user
                        // cancelled it, the file is still saved but nothing plays.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            // mPath is not set here, so a later tap on play looks for the file on
                            // disk again.
                            mVideoView.setVideoPath(outputFile.getPath());
                            mVideoView.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The failure toast is shown whether or not the dialog was still open.
                        showToast("视频加载失败");
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                }.set(myDialog));


    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Reopening on completion replays the clip in a loop for as long as the screen is not
        // finishing.
        if (!isFinishing()) {
            mVideoView.reOpen();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            // Clears the view's background once the first frame renders, using setBackground on
            // Jelly Bean and later and setBackgroundDrawable before that.
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                if (DeviceUtils.hasJellyBean()) {
                    mVideoView.setBackground(null);
                } else {
                    mVideoView.setBackgroundDrawable(null);
                }
                break;
            // Playback is paused while the player buffers and resumed when buffering ends, unless
            // the activity is finishing.
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (!isFinishing()) {
                    mVideoView.pause();
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (!isFinishing()) {
                    mVideoView.start();
                }
                break;
        }
        // Returning false leaves every info event unconsumed.
        return false;
    }

    @Override
    public void updateVideoDone(String videoUrl, String imageUrl) {
        Intent data = new Intent();
        data.putExtra("videoUrl", videoUrl);
        data.putExtra("imageUrl", imageUrl);
        // -1 is Activity.RESULT_OK, returned with both uploaded URLs.
        setResult(-1, data);

        // Posts a MifUserImg event on the default RxBus before the screen closes.
        RxBus.getDefault().post(new MifUserImg(100));

        finish();
    }

    @Override
    public void videoReportDone() {
        // A successful report is confirmed with a toast and the screen closes.
        showToast("提交成功");
        finish();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the screen without calling setResult, so the caller receives the default
        // cancelled result with no data.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");

            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
