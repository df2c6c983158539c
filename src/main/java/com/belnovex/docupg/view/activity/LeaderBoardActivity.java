/*
 * Shows a ranking list for one of four periods chosen on a tab bar. The list loads on first open,
 * on tab selection and on pull-to-refresh. The selected tab index is kept in type and sent as the
 * request's "type" value, so the first title is type 0. Each response is checked against the
 * current type before it is shown. An empty list switches the empty layout to a custom empty view.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityLeaderboardBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.Ranking;
import com.belnovex.docupg.utils.StatusBarUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardActivity extends BindingBaseActivity<ActivityLeaderboardBinding> {
    /**
     * Starting list for the adapter. Responses reach the adapter through setmDatas and are not
     * stored here.
     */
    List<Ranking.UserListBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_leaderboard;
    }

    /**
     * Tab titles; each title's index is the type value sent to the server.
     */
    private String[] mTitles = {"本月", "上月", "今年", "去年",};
    /**
     * Current tab index, shared by the tab listener, the refresh listener and the stale-response
     * check in getData.
     */
    int type = 0;

    @Override
    public void initData() {
        StatusBarUtil.StatusBarLightMode(this, true);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.ranking_item);
        binding.recyclerView.setAdapter(adapter);


        binding.tl1.setTabData(mTitles);
        binding.tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position is stored before the request so that onSuccess can drop a late
                // response for an earlier tab.
                type = position;
                getData(type);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(type);
                // The spinner closes after 500 ms whatever happens to the request, since it is not
                // tied to the callback.
                refreshlayout.finishRefresh(500);
            }
        });

        // The empty layout wraps the recycler view and starts in its loading state; onSuccess
        // later shows either the empty view or the list.
        binding.emptyLayout.bindView(binding.recyclerView);
        View view = View.inflate(this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(view);
        // The empty view's button is set to INVISIBLE, so it is hidden but keeps its space.
        view.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) view.findViewById(R.id.tv)).setText("暂时无人上榜，快去答题抢沙发吧");
        ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.empty15);


        binding.emptyLayout.showLoading();
        // The first load uses tab 0, which matches the starting value of type.
        getData(0);


    }

    private void getData(int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        PostRequest request = OkGo.post("https://www.clinic-api.example/lyjbapi/api/v1/dailyquestion/questionRanking").tag(this);
        request.upJson(jsonObject.toString());
        // The parameter hides the field, so the field is read as LeaderBoardActivity.this.type.
        // requestType is final so the callback can use it.
        final int requestType = type;
        request.execute(new JsonCallback<BaseResponse<Ranking>>() {
            @Override
            public void onSuccess(Response<BaseResponse<Ranking>> response) {
                // For example, tap tab 1 and then tab 2 quickly. If tab 1's response arrives last,
                // requestType 1 differs from type 2 and the response is ignored.
                if (requestType != LeaderBoardActivity.this.type) {
                    return;
                }

                if (response.body().content.getUserList().size() == 0) {
                    binding.emptyLayout.showEmpty();
                }else {
                    binding.emptyLayout.showSuccess();
                }
                // The adapter receives the list even when it is empty, which clears rows left from
                // an earlier tab.
                adapter.setmDatas(response.body().content.getUserList());

            }
        });
    }

}
