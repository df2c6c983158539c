/*
 * Lists past daily questions from one request of up to 100000 entries starting at getstart, with
 * refresh and load-more turned off. The title bar switch flips the request's choose flag (checked
 * sends 0, unchecked sends 1, and 1 is the initial value) and reloads. Each response replaces list
 * and the adapter's data and switches the empty layout between empty and content by totalElements.
 * Tapping an item opens QuestionDetailActivity with that item's id as baseId and showShare false.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.QuestionList;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionListActivity extends BindingBaseActivity<CommonListTopbarBinding> {
    List<QuestionList.DataBean> list = new ArrayList<>();
    /**
     * One request body shared by the first load, the switch and onResume, so the last switch
     * setting carries over to later reloads.
     */
    CommonListBody commonListBody ;
    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("往期题目", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.question_list_item);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(QuestionListActivity.this, QuestionDetailActivity.class);
                intent.putExtra("baseId", list.get(position).getId());
                intent.putExtra("showShare", false);
                startActivity(intent);
            }
        });
        //empty
        binding.emptyLayout.bindView(binding.recyclerView);
        View emptyView =View.inflate(this,R.layout.attention_list_empty,null);
        binding.emptyLayout.setmEmptyView(emptyView);
        emptyView.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView)emptyView.findViewById(R.id.tv)).setText("暂无答题记录");
        ((ImageView)emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.empty14);
        binding.emptyLayout.showLoading();
        // Created before getData runs, since getData serialises this body.
        commonListBody = new CommonListBody(getstart, 100000);
        commonListBody.setChoose(1);
        getData();
        binding.titleBarView.topBarView.configSwitch(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    commonListBody.setChoose(0);
                }else{
                    commonListBody.setChoose(1);
                }
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the detail screen appear on return.
        getData();
    }

    public void getData() {
        OkGo.<BaseResponse<QuestionList>>post("https://www.service-host.example/lyjbapi/api/v1/dailyquestion/dailyQuestionList")
                .upJson(gson.toJson(commonListBody))
                .tag(this)
                .execute(new JsonCallback<BaseResponse<QuestionList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<QuestionList>> response) {
                        // The empty state is decided by totalElements from the server, not by the
                        // size of the returned list.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                        }
                        // list is reassigned, so the click handler reads positions from the new
                        // data rather than the list first given to the adapter.
                        list = response.body().content.getData();
                        adapter.setmDatas(list);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
