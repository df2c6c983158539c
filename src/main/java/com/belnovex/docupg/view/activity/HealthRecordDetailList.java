/*
 * Pages through a visitor's consultation records. It reads a start index and the visitor id from
 * the intent, fetches the same issue list the record screen showed, and builds one
 * HealthRecordFragment per issue carrying that issue's bean. It then opens the pager at the given
 * index. The pager stays empty until the response arrives.
 */
package com.belnovex.docupg.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.HealthRecordDetailListBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.HealthRecordBean;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.HealthRecordFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//健康档案 -- 咨询列表
public class HealthRecordDetailList extends BindingBaseActivity<HealthRecordDetailListBinding> {

    /**
     * Rebuilt on each successful response, one fragment per issue in list order.
     */
    private List<Fragment> fragments;
    private List<HealthRecordBean.IssuListBean> list = new ArrayList<>();
    private int position;
    private String visitorId;

    @Override
    public int getLayoutId() {
        return R.layout.health_record_detail_list;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("咨询记录", true);
        // Defaults to 0 when no index was passed, so the pager then opens on the first record.
        position = getIntent().getIntExtra("position", 0);
        visitorId = getIntent().getStringExtra("visitorId");
        getData();
    }

    private void getData() {
        list.clear();
        JsonObject object = new JsonObject();
        object.addProperty("visitorId", visitorId);

        PostRequest<BaseResponse<HealthRecordBean>> post = OkGo.<BaseResponse<HealthRecordBean>>post("https://api.service.example/lyjbapi/api/v1/ycstvisitorinfo/yCstVisitorIssus")
                .tag(this);
        post.upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<HealthRecordBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HealthRecordBean>> response) {
                        list = response.body().content.getIssuList();
                        fragments = new ArrayList<>();
                        // Page i gets issue i, so the index sent by the record screen lands on the
                        // same issue when the order matches.
                        for (int i = 0; i < list.size(); i++) {
                            Fragment fragment = new HealthRecordFragment();
                            Bundle bundle = new Bundle();
                            // The cast requires the issue bean to be Serializable, otherwise it
                            // throws ClassCastException; the fragment reads its bean under the key
                            // data.
                            bundle.putSerializable("data", (Serializable) list.get(i));
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                        // A new adapter is created over the fresh fragment list and attached to
                        // the pager.
                        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
                        binding.viewPager.setAdapter(adapter);
                        // Jumps to the page without the smooth-scroll animation; ViewPager clamps
                        // an index past the end to the last page.
                        binding.viewPager.setCurrentItem(position, false);
                    }
                });

    }
}
