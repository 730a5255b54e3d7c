// Stand-in for the yixia VCamera video view (plain stand-in written from this app's callers): a plain View that keeps a player's state and clock (prepare, play, pause, seek, completion, volume) without decoding frames.
package com.yixia.camera.demo.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

public class SurfaceVideoView extends View {
    public interface OnPlayStateListener {
        void onStateChanged(boolean isPlaying);
    }

    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private OnPlayStateListener playStateListener;
    private String path;
    private int duration;
    private int position;
    private long startedAt;
    private boolean playing;
    private boolean released;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = duration;
            setPlaying(false);
            if (completionListener != null) {
                // Both this listener and the prepared listener receive null. A real MediaPlayer
                // passes itself to these callbacks, so callers must not use the player argument.
                completionListener.onCompletion(null);
            }
        }
    };

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        this.path = path;
        reOpen();
    }

    /**
     * Prepares the current file again from its start; the duration is read from the file's metadata.
     */
    public void reOpen() {
        removeCallbacks(completion);
        released = false;
        playing = false;
        position = 0;
        duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.release();
        } catch (Exception e) {
            // An unreadable file leaves duration at 0, and onPrepared is still posted. No error is
            // reported, whereas a MediaPlayer would call its error listener. With duration 0,
            // start() never schedules completion.
            e.printStackTrace();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (preparedListener != null) {
                    preparedListener.onPrepared(null);
                }
            }
        });
    }

    public void start() {
        if (!playing && !released) {
            startedAt = SystemClock.uptimeMillis();
            setPlaying(true);
            if (duration > 0) {
                postDelayed(completion, duration - position);
            }
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            removeCallbacks(completion);
            setPlaying(false);
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        if (playStateListener != null) {
            playStateListener.onStateChanged(playing);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return playing ? (int) Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position;
    }

    public int getDuration() {
        return duration;
    }

    public void seekTo(int msec) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(msec, duration));
        if (wasPlaying) {
            start();
        }
    }

    public boolean isRelease() {
        return released;
    }

    public void release() {
        removeCallbacks(completion);
        playing = false;
        released = true;
    }

    public void setVolume(int volume) {
    }

    public static int getSystemVolumn(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void dispatchKeyEvent(Context context, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        playStateListener = listener;
    }

    /**
     * The error, info and video-size listeners are dropped here, so they are never called. A
     * MediaPlayer-backed view reports errors and size changes through them.
     */
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
    }

    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
    }
}
