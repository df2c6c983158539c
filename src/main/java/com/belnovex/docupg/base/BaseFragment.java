/*
 * Base fragment for screens that own a presenter. The context is kept from onAttach, the layout is
 * inflated and injection run in onCreateView, then onViewCreated binds ButterKnife views, attaches
 * the presenter and calls initEventAndData. View bindings are released with the view, while the
 * presenter is detached and tagged OkGo requests are cancelled only when the fragment itself is
 * destroyed.
 */
package com.belnovex.docupg.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnovex.docupg.App;
import com.belnovex.docupg.dragger.component.DaggerFragmentComponent;
import com.belnovex.docupg.dragger.component.FragmentComponent;
import com.belnovex.docupg.dragger.module.FragmentModule;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.LoginOrRegActivity;
import com.belnovex.docupg.view.widget.ProgressDialog;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * An MVP fragment: Dagger gives it its presenter, which is attached before the data is set up.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SupportFragment implements BaseView {

    @Inject
    protected T mPresenter;
    protected View mView;
    protected Context mContext;
    private Unbinder mUnBinder;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the progress dialog and the login intent, which need a context outside the
        // view.
        mContext = context;
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        // Injection runs here so mPresenter is set before onViewCreated attaches it.
        initInject();
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // Skipped when initInject left mPresenter null.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onViewCreated has not run.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only when the fragment is destroyed, not when its view is.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        OkGo.getInstance().cancelTag(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void responseState(int state, String msg) {
        if (progressDialog == null) {
            // Uses the context from onAttach, so this needs the fragment to be attached.
            progressDialog = new ProgressDialog(mContext);
        }
        progressDialog.responseState(state, msg);
    }

    @Override
    public void relogin() {
        Hawk.delete("token");
        ToastUtil.show("登录已过期，请重新登录");
        startActivity(new Intent(mContext, LoginOrRegActivity.class));
        // Closes every tracked activity, the host of this fragment among them; the login activity
        // started above is not yet in the set.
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

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
