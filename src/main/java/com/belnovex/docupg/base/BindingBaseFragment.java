package com.belnovex.docupg.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

/**
 * A data-binding fragment: binds its layout, then sets up its data once the view exists. Lists
 * page through getstart (from 0) and getnumber; refreshNum moves them before each request.
 */
public abstract class BindingBaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;
    protected Gson gson = new Gson();
    protected int getstart = 0;
    protected int getnumber = 10;
    protected boolean isRefresh = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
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

    public abstract int initContentView();

    public abstract void initData();
}
