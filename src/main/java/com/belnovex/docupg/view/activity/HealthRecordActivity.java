/*
 * Shows a visitor's health record. The visitor id from the launching intent is posted once; the
 * whole response bean is bound to the layout, and its issue list fills a vertical list. Tapping an
 * item opens HealthRecordDetailList with the tapped index and the same visitor id, and that screen
 * fetches the list again itself.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityHealthRecordBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.HealthRecordBean;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

//健康档案
public class HealthRecordActivity extends BindingBaseActivity<ActivityHealthRecordBinding> {

    /**
     * Starts empty so the adapter has a list before the response arrives, then is replaced by the
     * response's issue list.
     */
    private List<HealthRecordBean.IssuListBean> list = new ArrayList<>();
    /**
     * Read from the intent; it is both posted to the server and forwarded to the detail screen.
     */
    private String visitorId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_record;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("健康档案", true);
        visitorId = getIntent().getStringExtra("visitorId");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 2, this, R.layout.health_record_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HealthRecordActivity.this, HealthRecordDetailList.class);
                // Only the index is passed, not the bean. The detail screen refetches and opens
                // its pager at this index, so the two screens line up only if the server returns
                // the issues in the same order both times.
                intent.putExtra("position", position);
                intent.putExtra("visitorId", visitorId);
                startActivity(intent);
            }
        });

        getData();
    }

    private void getData() {
        // Clears the current list; on success the field is replaced by the response list anyway.
        list.clear();
        JsonObject object = new JsonObject();
        object.addProperty("visitorId", visitorId);

        PostRequest<BaseResponse<HealthRecordBean>> post = OkGo.<BaseResponse<HealthRecordBean>>post("https://api.service.example/lyjbapi/api/v1/ycstvisitorinfo/yCstVisitorIssus")
                .tag(this);
        post.upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<HealthRecordBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HealthRecordBean>> response) {
                        // Binds the whole content bean to layout variable id 1, then shows its
                        // issue list through the adapter.
                        binding.setVariable(1, response.body().content);
                        list = response.body().content.getIssuList();
                        adapter.setmDatas(list);
                    }
                });

    }
}
