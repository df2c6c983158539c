/*
 * Base activity without a presenter: onCreate sets the layout, binds ButterKnife views, registers
 * the activity with App, then calls initEventAndData; onDestroy unregisters it and unbinds the
 * views.
 */
package com.belnovex.docupg.base;

import android.content.Context;
import android.os.Bundle;

import com.belnovex.docupg.App;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * An activity without a presenter: its layout, its ButterKnife views, then its data.
 */
public abstract class SimpleActivity extends SupportActivity {

    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        App.getInstance().addActivity(this);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        // Unbinding clears the ButterKnife view fields of the destroyed activity.
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
