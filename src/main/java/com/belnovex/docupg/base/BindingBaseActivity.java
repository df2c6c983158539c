package com.belnovex.docupg.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.belnovex.docupg.App;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * A data-binding activity: binds its layout, then sets up its data. Lists page through
 * getstart (from 0) and getnumber; refreshNum moves them before each request.
 */
public abstract class BindingBaseActivity<T extends ViewDataBinding> extends SwipeBackActivity implements View.OnClickListener {

    protected T binding;
    protected Gson gson = new Gson();
    protected int getstart = 0;
    protected int getnumber = 10;
    protected boolean isRefresh = true;
    protected MvvmCommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        App.getInstance().addActivity(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        OkGo.getInstance().cancelTag(this);
    }

    public T getBinding() {
        return binding;
    }

    /**
     * @param refresh true starts again from the first page, false goes on to the next one
     */
    protected void refreshNum(boolean refresh) {
        isRefresh = refresh;
        if (refresh) {
            getstart = 0;
        } else {
            getstart++;
        }
    }

    @Override
    public void onClick(View v) {
    }

    public abstract int getLayoutId();

    public abstract void initData();
}
