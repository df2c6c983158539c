/*
 * Splash screen that routes the user after a 1500 ms delay. onCreate starts the delayed doMain
 * and, in parallel, a launch-page request whose first banner is kept if it arrives in time. doMain
 * sends a first-time user to the guide. A user with a stored token, accId and member info goes to
 * MainActivity, or to AdActivity when a banner was received, and anyone else goes to
 * LoginOrRegActivity. onDestroy cancels the pending call and clears the launching flag set in
 * onCreate.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.DemoCache;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.WelcomePresenter;
import com.belnovex.docupg.presenter.contract.WelcomeContract;

public class ActWeclome extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    private boolean isFirstIn;
    private BannerBean.BannerListBean data;
    private final Handler handler = new Handler();

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果Activity已经启动,无需在重头开启
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 延迟加载
        DemoCache.setMainTaskLaunching(true);
        // Defaults to true when nothing is stored, so a fresh install goes to the guide.
        isFirstIn = Hawk.get("isFirstIn", true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doMain();
            }
        }, 1500);
        OkGo.<BaseResponse<BannerBean>>post("https://app.example/api/v1/cms/launchPage").
                tag(this).execute(new JsonCallback<BaseResponse<BannerBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<BannerBean>> response) {
                if (response.body() != null) {
                    if (response.body().content.getBannerList().size() > 0) {
                        // Only the first banner is kept; an empty list leaves data null, and the
                        // main screen opens instead of the ad.
                        data = response.body().content.getBannerList().get(0);
                    }
                }
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.act_welcome;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void doMain() {
        if (!isFirstIn) {
            // 如果已经登录成功，则不在登录
            if (Hawk.get("token", null) != null && Hawk.get("accId", null) != null && Hawk.get("MemberInfoResponse", null) != null) {
                Logger.i(Hawk.get("token", ""));
                if (data == null) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    Intent intent = new Intent(this,AdActivity.class);
                    intent.putExtra("data",data);
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(this, LoginOrRegActivity.class));
            }
            finish();
        } else {
            // Written before leaving, so the guide shows only on the first launch.
            Hawk.put("isFirstIn", false);
            // 跳转到引导页
            startActivity(new Intent(this, ActGuide.class));
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so doMain cannot run after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        DemoCache.setMainTaskLaunching(false);
    }

    @Override
    public void getMemberDetailSuccess(MemberInfoResponse response) {

    }

    @Override
    public void getMemberDetailFailure() {

    }
}
