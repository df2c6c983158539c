/*
 * Sets up the first of two doctor-certification steps: it shows the fragment_certification layout
 * and sets the title bar to "physician certification (1/2)" with a true flag.
 */
package com.belnovex.docupg.view.fragment;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.databinding.FragmentCertificationBinding;

public class Certification1Fragment extends BindingBaseFragment<FragmentCertificationBinding> {
    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("医师认证(1/2)",true);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_certification;
    }
}
