/*
 * Lets the user pick a hospital in the city and province passed as the "ctCd" and "pvCd" intent
 * extras, with paged loading and a name search. Pull-to-refresh, load-more, the keyboard search
 * action and every text edit all update the shared request body and call refreshNum before
 * getData, which reads the inherited paging fields and isRefresh. On refresh the list is rebuilt
 * with an "其他" entry at the top. Tapping a real hospital posts a "DeptsByHospital" CommonEvent and
 * closes. Tapping the top entry opens HospitalEditActivity, and this screen closes when that
 * returns RESULT_OK.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivitySearchHospitalBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.GetHospitalByProvinceCityRequest;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchHospitalActivity extends BindingBaseActivity<ActivitySearchHospitalBinding> {

    /**
     * Data handed to the adapter. A refresh replaces it with a new list and a load-more appends to
     * it, and setmDatas is called with it after each accepted response.
     */
    List<GetHospitalByProvinceCityResponse.HospitalListBean> listBean =new ArrayList<>();
    private GetHospitalByProvinceCityRequest searchHospitalBody;
    /**
     * Counts refresh requests so that only the newest one can update the list. Load-more requests
     * reuse the current value.
     */
    private int searchSeq;

    @Override
    public void initData() {
        // One request body is built here and reused for every call. Later calls change only its
        // name and paging fields, so the city and province stay fixed for the life of the screen.
        searchHospitalBody=new GetHospitalByProvinceCityRequest(getIntent().getStringExtra("ctCd"),getIntent().getStringExtra("pvCd"),"",getstart,getnumber);
        binding.titleBarView.topBarView.config("所在医院", true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter=new MvvmCommonAdapter(listBean,9, this,R.layout.hospital_item);
        binding.recyclerView.setAdapter(adapter);

        binding.emptyLayout.bindView(binding.recyclerView);
        View view=View.inflate(this, R.layout.attention_list_empty,null);
        binding.emptyLayout.setmEmptyView(view);
        view.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView)view.findViewById(R.id.tv)).setText("暂无资料");
        ((ImageView)view.findViewById(R.id.img)).setVisibility(View.GONE);
        // The loading view stays until the first accepted response picks the success or empty
        // view.
        binding.emptyLayout.showLoading();

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // After a refresh, index 0 is always the "其他" placeholder (id -1), so only
                // positions above 0 are real hospitals that can be returned.
                if(position>0) {
                    EventBus.getDefault().post(new CommonEvent("DeptsByHospital",adapter.getmDatas().get(position)));
                    finish();
                }else {
                    Intent intent=new Intent(SearchHospitalActivity.this,HospitalEditActivity.class);
                    intent.putExtra("data",(GetHospitalByProvinceCityResponse.HospitalListBean)adapter.getmDatas().get(position));
                    // Request code 1 must match the check in onActivityResult, which closes this
                    // screen when the edit succeeds.
                    startActivityForResult(intent,1);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshNum(true);
                getData();
                // The header closes after a fixed 500 ms, whether or not the response has arrived
                // by then.
                binding.refreshLayout.finishRefresh(500);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshNum(false);
                getData();
                binding.refreshLayout.finishLoadMore(500);
            }
        });


        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Searching from the keyboard applies the typed name and restarts at the
                        // first page, the same as a text edit.
                        searchHospitalBody.setName(v.getText().toString());
                        refreshNum(true);
                        getData();
                        InputMethodManager inputMethodManager = (InputMethodManager) SearchHospitalActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                        break;
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, starts a new refresh request. Fast
                // typing therefore sends several requests, and the searchSeq check keeps only the
                // last one.
                searchHospitalBody.setName(s.toString());
                refreshNum(true);
                getData();
            }
        });
        // Initial load: the first page with an empty name filter.
        refreshNum(true);
        getData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1&&resultCode==RESULT_OK)
            finish();
    }

    private void getData(){
        searchHospitalBody.setPageSize(getnumber);
        searchHospitalBody.setPage(getstart);
        // The refresh flag is copied now, so the callback still acts on this request's mode even
        // if isRefresh changes before the response arrives.
        final boolean refresh=isRefresh;
        // Only refreshes advance the counter. For example, typing "a" sends seq 1 and then "ab"
        // sends seq 2. If the reply to seq 1 arrives last, 1 != 2 and it is dropped, so it cannot
        // overwrite the "ab" results.
        if (refresh) searchSeq++;
        final int seq=searchSeq;
        OkGo.<BaseResponse<GetHospitalByProvinceCityResponse>>post("https://www.service.example/lyjbapi/api/v1/memberinfo/getHospitalByProvinceCity").tag(this)
                .upJson(gson.toJson(searchHospitalBody))
                .execute(new JsonCallback<BaseResponse<GetHospitalByProvinceCityResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetHospitalByProvinceCityResponse>> response) {
                        // This drops replies to any request issued before the latest refresh,
                        // including a load-more that was still pending when a new search started.
                        if (seq!=searchSeq) return;
                        // A zero total on load-more shows the empty view and returns before
                        // setmDatas. A refresh always rebuilds the list with the placeholder.
                        if (response.body().content.getTotalElements()==0&&!refresh){
                            binding.emptyLayout.showEmpty();
                            return;
                        }
                        binding.emptyLayout.showSuccess();
                        if (refresh) {
                            //刷新时替换数据源，并在首位加入“其他”
                            listBean=new ArrayList<>();
                            // A null hospital list on refresh still produces a list that holds
                            // only the placeholder.
                            if (response.body().content.getHospitalList()!=null)
                                listBean.addAll(response.body().content.getHospitalList());
                            GetHospitalByProvinceCityResponse.HospitalListBean bean=new GetHospitalByProvinceCityResponse.HospitalListBean();
                            // The id -1 and the tips flag mark this row as the manual-entry
                            // option, not a server hospital.
                            bean.setId(-1);
                            bean.setName("其他");
                            bean.setTips(true);
                            listBean.add(0,bean);
                        }else {
                            listBean.addAll(response.body().content.getHospitalList());
                        }
                        // The adapter is given the list reference again, because a refresh
                        // replaced listBean with a new object.
                        adapter.setmDatas(listBean);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hospital;
    }

}
