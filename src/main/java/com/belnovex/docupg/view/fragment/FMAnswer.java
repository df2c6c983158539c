/*
 * Fragment with a status-bar spacer view. On API 21 and above, the spacer is resized to the
 * device's status bar height. Its presenter is supplied by the fragment component during
 * initInject.
 */
package com.belnovex.docupg.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseFragment;
import com.belnovex.docupg.presenter.FMAnswerPresenter;
import com.belnovex.docupg.presenter.contract.FMAnswerContract;
import com.belnovex.docupg.utils.SystemUtil;

public class FMAnswer extends BaseFragment<FMAnswerPresenter> implements FMAnswerContract.View{

    @BindView(R.id.statebarView)
    View statebarView;

    public static FMAnswer newInstance() {
        // An empty Bundle is attached so that getArguments() returns a non-null Bundle.
        Bundle args = new Bundle();
        FMAnswer fragment = new FMAnswer();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initEventAndData() {
        if (Build.VERSION.SDK_INT >= 21) {
            // The height comes from SystemUtil.getStatusBarHeight at runtime. Below API 21 the
            // layout's own height is kept.
            statebarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(getActivity())));
        }
    }



    @Override
    protected void initInject() {
        // Injection fills in the presenter declared by BaseFragment's type parameter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_answer;
    }
}
