/*
 * A loading dialog that switches one icon and one label between loading, success, failure and
 * no-network looks through responseState, and spins the icon only while loading. The finished
 * states close the dialog after a delay through the shared Timer. A new load cancels that Timer
 * first, so a dismiss left from an earlier result cannot close the new spinner.
 */
package com.belnovex.docupg.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.App;
import com.belnovex.docupg.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 进度条加载Dialog
 */
public class ProgressDialog extends Dialog {
    private ImageView iv;
    private Animation circle_anim;
    private TextView tv;
    /**
     * One Timer serves the auto-dismiss delays; each call with state 1, 2 or 3 adds one more
     * dismiss task to it, and state 0 replaces it so that no pending task survives.
     */
    private Timer timer = new Timer(); //TimerTask的调度器

    public ProgressDialog(Context context) {
        super(context, R.style.ProgressBarDialogStyle);
        setContentView(R.layout.view_progressdialog);
        iv = (ImageView) findViewById(R.id.iv);
        //旋转动画
        circle_anim = AnimationUtils.loadAnimation(App.getInstance(), R.anim.anim_rotate);
        tv = (TextView) findViewById(R.id.tv);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        circle_anim.setInterpolator(interpolator);
    }

    /**
     * 处理进度条状态
     *
     * @param state 状态：0：加载中， 1：加载成功， 2：加载失败， 3：没有网络， 4：不显示
     * @param msg   提示文字，为null时使用默认文字
     */
    public void responseState(int state, String msg) {
        switch (state) {
            case 0: //加载中
                // Cancelling drops any dismiss still waiting. A cancelled Timer accepts no new
                // tasks, so a fresh one must replace it before a later state schedules on it.
                timer.cancel();
                timer = new Timer();
                iv.setBackgroundResource(R.mipmap.ic_loading);
                if (msg == null) msg = "正在加载";
                tv.setText(msg);
                iv.startAnimation(circle_anim);
                this.show();
                break;

            case 1: //加载成功
                // Success does not call show(), so it only changes a dialog already on screen. The
                // timer task dismisses it 1000 ms later either way.
                iv.clearAnimation();
                iv.setBackgroundResource(R.mipmap.ic_success);
                if (msg == null) msg = "加载成功";
                tv.setText(msg);
                timer.schedule(new TimerTask() {//设置定时器，自动取消Dialog
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 1000);
                break;

            case 2: //加载失败
                iv.clearAnimation();
                iv.setBackgroundResource(R.mipmap.ic_failure);
                if (msg == null) msg = "加载失败";
                tv.setText(msg);
                timer.schedule(new TimerTask() {//设置定时器，自动取消Dialog
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 2000);
                break;

            case 3: //没有网络
                iv.clearAnimation();
                iv.setBackgroundResource(R.mipmap.ic_nonet);
                if (msg == null) msg = "网络无连接";
                tv.setText(msg);
                // Unlike success and failure, this state shows the dialog itself, so the notice
                // appears even with no load running. It then closes after 2000 ms.
                this.show();
                timer.schedule(new TimerTask() {//设置定时器，自动取消Dialog
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 2000);
                break;

            case 4://不显示Dialog
                iv.clearAnimation();
                iv.setBackgroundResource(R.mipmap.ic_success);
                // Closes at once but leaves the Timer alone, so a dismiss scheduled earlier still
                // runs. States outside 0 to 4 match no case and change nothing.
                dismiss();
                break;
        }
    }

}
