/*
 * Shows points detail records from the myScoreDetail endpoint in one non-paged list.
 * Pull-to-refresh and load-more are both turned off, so the single request sent from initData is
 * the only fetch. Its body is built from the inherited getstart value and a fixed count of 100000.
 * On success the adapter gets the response's score detail list.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.IntegralDetailBean;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailActivity extends BindingBaseActivity<CommonListTopbarBinding> {
    List<IntegralDetailBean> list = new ArrayList<>();

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("积分明细", true);
        // Both gestures are off because the screen loads its data only once.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(
                list, 9, this, R.layout.integral_detail_item
        );
        binding.recyclerView.setAdapter(adapter);
        OkGo.<BaseResponse<IntegralDetailBean>>post("https://api.service.example/lyjbapi/api/v1/score/myScoreDetail")
                .upJson(gson.toJson(new CommonListBody(getstart, 100000)))
                .tag(this)
                .execute(new JsonCallback<BaseResponse<IntegralDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<IntegralDetailBean>> response) {
                        response.body().content.getTotalElements();
                        // The adapter gets the response's list directly, so the list field above
                        // stays the initial empty one.
                        adapter.setmDatas(response.body().content.getScoreDetail());
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
