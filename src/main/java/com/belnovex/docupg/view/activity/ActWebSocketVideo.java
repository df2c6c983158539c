/*
 * Reads the URL from the intent, attaches playback controls and starts playing at once.
 */
package com.belnovex.docupg.view.activity;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.SimpleActivity;

import butterknife.BindView;

/**
 * Plays a chat video, given as the "url" extra.
 */
public class ActWebSocketVideo extends SimpleActivity {

    @BindView(R.id.videoView)
    VideoView mVideoView;

    @Override
    protected int getLayout() {
        return R.layout.act_web_socket_video;
    }

    @Override
    protected void initEventAndData() {
        String url = getIntent().getStringExtra("url");
        // With no "url" extra nothing is set up and the video view stays empty.
        if (url != null) {
            mVideoView.setMediaController(new MediaController(this));
            mVideoView.setVideoURI(Uri.parse(url));
            mVideoView.start();
        }
    }
}
