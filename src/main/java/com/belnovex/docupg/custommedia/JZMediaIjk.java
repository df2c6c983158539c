/*
 * Plays video for a jzvd player through an IjkMediaPlayer that lives on its own HandlerThread.
 * prepare starts that thread and posts the creation of the player; start, pause, seekTo and
 * setVolume are posted to it, while the player's listener callbacks are reposted through handler
 * to the thread that called prepare before they reach jzvd. The first available SurfaceTexture is
 * saved and triggers prepare; release hands the old player and thread to a posted task that frees
 * the player and quits the thread.
 */
package com.belnovex.docupg.custommedia;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 基于 ijkplayer 的 JZVD 播放内核：播放器的调用在自己的线程上执行，回调转回主线程交给 jzvd
 */
public class JZMediaIjk extends JZMediaInterface implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener {

    /**
     * Created on the media thread by prepare and set to null by release; posted tasks read it when
     * they run.
     */
    private IjkMediaPlayer ijkMediaPlayer;

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        // Before the first prepare there is no handler, so the call is dropped.
        if (mMediaHandler == null) return;
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ijkMediaPlayer != null) ijkMediaPlayer.start();
            }
        });
    }

    @Override
    public void prepare() {
        // Shuts down any earlier player and thread before new ones are made.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Bound to the looper of the calling thread, which then receives every listener callback.
        handler = new Handler();
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                // If release or another prepare replaced mMediaHandlerThread before this task ran,
                // no player is created on this stale thread.
                if (mMediaHandlerThread != Thread.currentThread()) return;
                ijkMediaPlayer = new IjkMediaPlayer();
                ijkMediaPlayer.setOnPreparedListener(JZMediaIjk.this);
                ijkMediaPlayer.setOnVideoSizeChangedListener(JZMediaIjk.this);
                ijkMediaPlayer.setOnCompletionListener(JZMediaIjk.this);
                ijkMediaPlayer.setOnErrorListener(JZMediaIjk.this);
                ijkMediaPlayer.setOnInfoListener(JZMediaIjk.this);
                ijkMediaPlayer.setOnBufferingUpdateListener(JZMediaIjk.this);
                ijkMediaPlayer.setOnSeekCompleteListener(JZMediaIjk.this);
                try {
                    ijkMediaPlayer.setDataSource(jzvd.jzDataSource.getCurrentUrl().toString(), jzvd.jzDataSource.headerMap);
                    ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    ijkMediaPlayer.setScreenOnWhilePlaying(true);
                    // prepareAsync returns at once; onPrepared reports readiness later.
                    ijkMediaPlayer.prepareAsync();
                    // A texture saved before preparation is attached right away; otherwise no
                    // surface is set here.
                    if (SAVED_SURFACE != null) {
                        ijkMediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure reaches jzvd on the handler's thread, like the listener
                    // callbacks.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            jzvd.onError(1000, 1000);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void pause() {
        if (mMediaHandler == null) return;
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ijkMediaPlayer != null) ijkMediaPlayer.pause();
            }
        });
    }

    @Override
    public boolean isPlaying() {
        // Read directly on the caller's thread, not posted, as are getCurrentPosition and
        // getDuration.
        return ijkMediaPlayer != null && ijkMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(final long time) {
        if (mMediaHandler == null) return;
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ijkMediaPlayer != null) ijkMediaPlayer.seekTo(time);
            }
        });
    }

    @Override
    public void release() {
        // Does nothing when no media thread exists, so a second release in a row is a no-op.
        if (mMediaHandler != null && mMediaHandlerThread != null) {
            final HandlerThread thread = mMediaHandlerThread;
            final IjkMediaPlayer player = ijkMediaPlayer;
            // Clearing the saved texture makes the next onSurfaceTextureAvailable call prepare
            // again.
            if (player != null) SAVED_SURFACE = null;
            // Cleared before the task runs, so a creation task still queued on the old thread sees
            // the mismatch and skips.
            mMediaHandlerThread = null;
            // The old player and thread were captured above, so freeing them does not depend on
            // the fields, which are reset at once.
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (player != null) {
                        player.setSurface(null);
                        player.release();
                    }
                    thread.quit();
                }
            });
            // Tasks that run after this point find null and leave the old player alone.
            ijkMediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getDuration();
    }

    @Override
    public void setVolume(final float leftVolume, final float rightVolume) {
        if (mMediaHandler == null) return;
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ijkMediaPlayer != null) ijkMediaPlayer.setVolume(leftVolume, rightVolume);
            }
        });
    }

    @Override
    public void setSpeed(float speed) {
        // Unlike start or pause, this calls the player directly on the caller's thread.
        if (ijkMediaPlayer != null) ijkMediaPlayer.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        if (ijkMediaPlayer != null) ijkMediaPlayer.setSurface(surface);
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Each listener callback is reposted through handler before jzvd sees it; the other
        // listeners below do the same.
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, final int width, final int height, int sarNum, int sarDen) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onCompletion();
            }
        });
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        // Returning true marks the error as handled by this listener.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });
        // Returning false leaves the info event marked as not handled.
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is kept and starts preparation; when one is already saved, the texture
        // view is given the saved texture instead, so the player keeps drawing to the same
        // surface.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture, so
        // SAVED_SURFACE stays usable for reuse.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
