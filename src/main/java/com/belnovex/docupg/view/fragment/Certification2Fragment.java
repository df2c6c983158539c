/*
 * Second step of a physician certification screen; it sets the title bar text to "医师认证(2/2)" and
 * supplies the layout to BindingBaseFragment, which inflates it and provides the binding.
 */
package com.belnovex.docupg.view.fragment;

import android.view.View;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.databinding.FragmentCertification2Binding;

public class Certification2Fragment extends BindingBaseFragment<FragmentCertification2Binding> {


    @Override
    public void initData() {
        // config sets the title and returns the bar, so configLeft can be chained on it to attach
        // the left-button click listener.
        binding.titleBarView.topBarView.config("医师认证(2/2)")
                .configLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_certification2;
    }
}
