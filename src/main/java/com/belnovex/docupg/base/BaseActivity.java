/*
 * Base activity for screens that own a presenter. onCreate sets the layout, binds ButterKnife
 * views, lets the subclass inject, attaches the presenter, registers the activity with App and
 * then runs initEventAndData; onDestroy tears these down and cancels the OkGo requests tagged with
 * the activity. The BaseView callbacks show progress through a dialog made on first use, toast
 * error messages, or send the user back to login.
 */
package com.belnovex.docupg.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belnovex.docupg.App;
import com.belnovex.docupg.dragger.component.ActivityComponent;
import com.belnovex.docupg.dragger.component.DaggerActivityComponent;
import com.belnovex.docupg.dragger.module.ActivityModule;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.LoginOrRegActivity;
import com.belnovex.docupg.view.widget.ProgressDialog;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * An MVP activity: Dagger gives it its presenter, which is attached before the data is set up.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SupportActivity implements BaseView {

    /**
     * Filled by the Dagger injection that initInject triggers; stays null when a subclass injects
     * nothing.
     */
    @Inject
    protected T mPresenter;
    protected Context mContext;
    private Unbinder mUnBinder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which needs the views to exist.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Injection has to happen before the null check below, otherwise the presenter is never
        // attached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        App.getInstance().addActivity(this);
        initEventAndData();
    }

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        App.getInstance().removeActivity(this);
        // Drops OkGo requests tagged with this activity, so their callbacks do not reach a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
        mUnBinder.unbind();
    }

    @Override
    public void responseState(int state, String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.responseState(state, msg);
    }

    @Override
    public void relogin() {
        Hawk.delete("token");
        ToastUtil.show("登录已过期，请重新登录");
        startActivity(new Intent(this, LoginOrRegActivity.class));
        // Finishes every tracked activity; the login activity started just above is not created
        // yet, so it is not in the set.
        App.getInstance().removeAllActivity();
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateMain() {
    }

    @Override
    public void stateError(boolean noNetwork, String msg) {
        if (msg != null) {
            ToastUtil.show(msg);
        }
    }

    protected abstract void initInject();

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
