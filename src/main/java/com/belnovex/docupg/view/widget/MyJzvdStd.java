/*
 * Extends the JzvdStd video player with a loading overlay, a playback speed button and forwarding
 * of UI state changes to an optional PlayerUIchangeListener. The speed button cycles through five
 * rates and stores the current index in jzDataSource.objects[0], which setScreenNormal reads back
 * to restore the label. The state overrides toggle the loading layout and notify the listener only
 * in normal screen mode, while progress is forwarded in any mode. The nested sensor listener turns
 * accelerometer readings into a rotation angle and enters or leaves fullscreen, at most once per
 * two seconds.
 */
package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.belnovex.docupg.R;
import com.belnovex.docupg.logger.Logger;

/**
 * 播放器界面
 */

public class MyJzvdStd extends JzvdStd {
    /**
     * Static so the nested static sensor listener can reach a ContentResolver; each constructor
     * overwrites it with the newest player's context.
     */
    private static Context mContext;
    private LinearLayout loadingLy;
    public PlayerUIchangeListener listener;
    /**
     * Looked up in init, which also registers this view as its click listener.
     */
    TextView tvSpeed;//播放速度

    public MyJzvdStd(Context context) {
        super(context);
        this.mContext = context;
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }
    /**
     * Index into getSpeedFromIndex, from 0 to 4, where 1 is normal speed.
     */
    int index = 1;
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if(!isSpeed){
            tvSpeed.setVisibility(View.GONE);
        }else {
            tvSpeed.setVisibility(View.VISIBLE);
        }


        // The first time, the current index (initially 1) is stored in the data source; later
        // calls restore it from there so the label matches the rate last chosen for this source.
        if (jzDataSource.objects == null) {//第一次点击，没有记录播放速度
            jzDataSource.objects = new Object[]{index};
            jzDataSource.objects[0] = index;
        } else {
            index = (int) jzDataSource.objects[0];
        }
        if (index == 1) {
            tvSpeed.setText("1.0倍");
        } else {
            tvSpeed.setText(getSpeedFromIndex(index) + "倍");
        }

    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
    }

    /**
     * When false, the speed button is hidden in normal mode and its taps are ignored.
     */
    private boolean isSpeed = true;


    public boolean isSpeed() {
        return isSpeed;
    }

    public void setSpeed(boolean speed) {
        isSpeed = speed;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_speed) {
            if (!isSpeed) {
                return;
            }
            // Cycles 0, 1, 2, 3, 4 and back to 0; a tap at 2.0 times (index 4) goes to 0.75 times
            // (index 0).
            if (index == 4) {
                index = 0;
            } else {
                index++;
            }
            mediaInterface.setSpeed(getSpeedFromIndex(index));
            tvSpeed.setText(getSpeedFromIndex(index) + "倍");
            // Writes the index back into the array that setScreenNormal created, so the choice
            // survives the next call to it.
            jzDataSource.objects[0] = index;
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        loadingLy = findViewById(R.id.loadingLy);
        tvSpeed = (TextView) findViewById(R.id.tv_speed);
        tvSpeed.setOnClickListener(this);
    }

    public static class JZAutoFullscreenListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            int degree = -1;
            float magnitude = x * x + y * y;//xy矢量
            // An angle is computed only when x² + y² ≥ z²/4, that is, the horizontal part is at
            // least half the vertical one; a device lying nearly flat leaves degree at -1 and
            // triggers nothing.
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;
                // Radians are scaled to degrees and degree is normalized into 0 to 359. For
                // values[0] = 9.8, x = -9.8 and y = 0, the angle is 180, so degree = 90 - 180 =
                // -90, normalized to 270.
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                degree = 90 - Math.round(angle);
                while (degree >= 360) {
                    degree -= 360;
                }
                while (degree < 0) {
                    degree += 360;
                }
            }
            //android是查询用户设置里是否开启了重力感应。
            try {
                // Nothing happens while auto-rotate is off in system settings; a missing setting
                // only prints the stack trace and carries on.
                if (Settings.System.getInt(MyJzvdStd.mContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 0) {
                    return;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            // Degrees strictly between 225 and 315 enter fullscreen, and those above 315 or
            // strictly between 0 and 45 leave it; both share Jzvd.lastAutoFullscreenTime, so
            // another switch is ignored for 2000 ms after the last.
            if (degree > 225 && degree < 315) {
                if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                    if (Jzvd.CURRENT_JZVD != null) {
                        Jzvd.CURRENT_JZVD.autoFullscreen(1.0f);
                    }
                    Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
                }

            } else if ((degree > 315 && degree < 360) || (degree > 0 && degree < 45)) {
                if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                    if (Jzvd.CURRENT_JZVD != null) {
                        Jzvd.CURRENT_JZVD.autoQuitFullscreen();
                    }
                    Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    }


    public void setListener(PlayerUIchangeListener listener) {
        this.listener = listener;
    }


    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // The loading overlay is visible only in the three preparing states and hidden in every
        // other state overridden here.
        loadingLy.setVisibility(INVISIBLE);
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        loadingLy.setVisibility(VISIBLE);
        // Listener callbacks fire only in SCREEN_NORMAL, so state changes in fullscreen are not
        // reported.
        if (listener != null && screen == SCREEN_NORMAL) {
            listener.changeUiToPreparing();
        }

    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        loadingLy.setVisibility(VISIBLE);
    }

    @Override
    public void changeUIToPreparingChangeUrl() {
        super.changeUIToPreparingChangeUrl();
        loadingLy.setVisibility(VISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        loadingLy.setVisibility(INVISIBLE);
        Logger.i("====changeUiToPlayingShow");
        if (listener != null && screen == SCREEN_NORMAL) {
            listener.changeUiToPlayingShow();
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        loadingLy.setVisibility(INVISIBLE);
        if (listener != null && screen == SCREEN_NORMAL) {
            listener.changeUiToPlayingClear();
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        loadingLy.setVisibility(INVISIBLE);
        if (listener != null && screen == SCREEN_NORMAL) {
            listener.changeUiToPauseShow();
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        loadingLy.setVisibility(INVISIBLE);
        if (listener != null && screen == SCREEN_NORMAL) {
            listener.changeUiToPauseClear();
        }
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        loadingLy.setVisibility(INVISIBLE);
        if (listener != null && screen == SCREEN_NORMAL) {
            listener.changeUiToComplete();
        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        loadingLy.setVisibility(INVISIBLE);
        if (listener != null && screen == SCREEN_NORMAL) {
            listener.changeUiToError();
        }
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        Logger.i("====dissmissControlView");
        if (listener != null && screen == SCREEN_NORMAL) {
            listener.dissmissControlView();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        //播放中

    }

    @Override
    public void onStateError() {
        super.onStateError();
        //异常
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Unlike the state callbacks, progress is forwarded in any screen mode.
        if (listener != null) {
            listener.onProgress(progress, position, duration);
        }
    }

    /**
     * Receives UI state changes and progress from the overrides above, each after the superclass
     * has updated its own views.
     */
    public interface PlayerUIchangeListener {
        void changeUiToProgress(long currentPosition);

        void changeUiToPreparing();

        void changeUiToPlayingShow();

        void changeUiToPlayingClear();

        void changeUiToPauseShow();

        void changeUiToPauseClear();

        void changeUiToComplete();

        void changeUiToError();

        void dissmissControlView();

        void onProgress(int progress, long position, long duration);
    }



    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        if(textureView!=null){
            // The texture is sized to its container's current width and height rather than to the
            // reported video size.
            textureView.setVideoSize(textureViewContainer.getWidth(), textureViewContainer.getHeight());
        }
    }



    @Override
    public void clickRetryBtn() {
        super.clickRetryBtn();
    }

    /**
     * Maps indices 0 to 4 onto 0.75, 1.0, 1.25, 1.5 and 2.0; any other index returns 0.
     */
    private float getSpeedFromIndex(int index) {
        if (index == 0) {
            return 0.75f;
        } else if (index == 1) {
            return 1.0f;
        } else if (index == 2) {
            return 1.25f;
        } else if (index == 3) {
            return 1.5f;
        } else if (index == 4) {
            return 2.0f;
        }
        return 0;
    }

}
