/*
 * Shows a paged list of income records from the gainRecord endpoint. The list can be filtered by a
 * date range picked in a time picker and by a category picked from a popup under the title. Filter
 * state lives in startTime, endTime and cd. refresh copies these three into the shared request and
 * resets its page, while loadMore only advances the page. getData sends that request and either
 * replaces or appends rows, turning load-more off once the listed count reaches the server's
 * total. The category list is fetched once in initData, and a "全部" entry with an empty code is
 * placed first. Until that fetch succeeds, tapping the title does nothing.
 */
package com.belnovex.docupg.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.IncomeInfoBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.GetWsTypeRequest;
import com.belnovex.docupg.model.requestBody.InComeRequest;
import com.belnovex.docupg.model.responseBean.GetWsTypeResponse;
import com.belnovex.docupg.model.responseBean.InComeResponse;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.CommonPopupWindow;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeInfoActivity extends BindingBaseActivity {
    /**
     * Kept as a typed copy because the raw base class gives getBinding only as an untyped value.
     */
    private IncomeInfoBinding binding;
    private TimePickerView pvTime;
    private InComeRequest request;
    private String startTime = "";
    private String endTime = "";
    private String cd = "";
    /**
     * Set by refresh and loadMore just before getData, and read by both callbacks to decide
     * between replace and append.
     */
    private boolean isRefresh = true;
    List<InComeResponse.XacChgDetailListBean> listBean;
    private GetWsTypeResponse getWsTypeResponse;
    private PopupWindow popupWindow;
    private int what;//0代表开始时间，1代表结束时间。
    /**
     * Index of the selected popup entry. It starts at 0 to match the "全部" entry that the category
     * fetch inserts and marks selected.
     */
    private int lastPos = 0;

    @Override
    public void initData() {
        binding = (IncomeInfoBinding) getBinding();
        binding.titleBarView.topBarView.config("收益明细", true);
        initTimePicker();
        listBean = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The rows are bound through the inherited adapter field, and getData later reads its item
        // count.
        adapter = new MvvmCommonAdapter(listBean, 4, this, R.layout.income_item);
        binding.recyclerView.setAdapter(adapter);
        binding.emptyLayout.bindView(binding.recyclerView);
        // Tapping the title toggles the category popup. It is null until the category list has
        // loaded.
        binding.titleBarView.topBarView.getTxtTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow == null) {
                    return;
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(binding.titleBarView.topBarView);
                }
            }
        });

        binding.startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                what = 0;
                pvTime.show();
            }
        });
        binding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                what = 1;
                pvTime.show();
            }
        });
        // This one request object is reused and changed by refresh and loadMore instead of being
        // rebuilt per call.
        request = new InComeRequest(0, 30, startTime, endTime, cd);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });

        OkGo.<BaseResponse<GetWsTypeResponse>>post("https://api.service.example/lyjbapi/api/v1/totalMoney/wxssCdList")
                .tag(this)
                .upJson(gson.toJson(new GetWsTypeRequest("60")))
                .execute(new JsonCallback<BaseResponse<GetWsTypeResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetWsTypeResponse>> response) {
                        GetWsTypeResponse.WxssCdBean wxssCdBean = new GetWsTypeResponse.WxssCdBean("全部", "", "");
                        wxssCdBean.setSelected(true);
                        // The extra entry at index 0 carries an empty code, so choosing it sets cd
                        // to "" and clears the category filter.
                        response.body().content.getWxssCd().add(0, wxssCdBean);
                        getWsTypeResponse = response.body().content;
                        showSubjectPopupWindow();
                    }
                });

    }

    /**
     * Filters are copied into the request only here, so a date or category change takes effect
     * through this path.
     */
    private void refresh() {
        isRefresh = true;
        request.setPage(0);
        request.setStartDate(startTime);
        request.setEndDate(endTime);
        request.setAcChgTpCd(cd);
        getData();
    }

    /**
     * Only the page moves, so further pages keep the filters of the last refresh.
     */
    private void loadMore() {
        isRefresh = false;
        request.setPage(request.getPage() + 1);
        getData();
    }

    private void getData() {
        // The refresh header is closed 1000 ms after the request is sent, whether the request
        // succeeds or fails.
        binding.refreshLayout.finishRefresh(1000);
        OkGo.<BaseResponse<InComeResponse>>post("https://api.service.example/lyjbapi/api/v1/totalMoney/gainRecord")
                .tag(this)
                .upJson(gson.toJson(request))
                .execute(new JsonCallback<BaseResponse<InComeResponse>>() {
                    @Override
                    public void onError(Response<BaseResponse<InComeResponse>> response) {
                        super.onError(response);
                        // A failed load-more asks for the same page next time.
                        if (!isRefresh) {
                            request.setPage(request.getPage() - 1);
                        }
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<InComeResponse>> response) {
                        // The footer is closed on success and on error.
                        binding.refreshLayout.finishLoadMore();
                        // For example, if the server reports 45 and 30 rows are listed, load-more
                        // stays on. Once 45 or more are listed it is turned off.
                        int totalPages = response.body().content.getTotalElements();
                        if (totalPages == 0) {
                            binding.emptyLayout.showEmpty();
                            return;
                        }
                        binding.emptyLayout.showSuccess();
                        if (isRefresh) {
                            listBean.clear();
                            // Load-more is turned on again here because an earlier last page may
                            // have turned it off.
                            binding.refreshLayout.setEnableLoadMore(true);
                            listBean.addAll(response.body().content.getXacChgDetailList());
                            adapter.notifyDataSetChanged();
                        } else {
                            listBean.addAll(response.body().content.getXacChgDetailList());
                            adapter.notifyDataSetChanged();
                        }

                        if (adapter.getItemCount() >= totalPages) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                    }
                });
    }

    /**
     * Popup row adapter: each category shows its description, with a tick only when the category
     * is marked selected.
     */
    public class TypeAdapter extends BaseQuickAdapter<GetWsTypeResponse.WxssCdBean, BaseViewHolder> {

        public TypeAdapter() {
            super(R.layout.income_type_item);
        }

        @Override
        protected void convert(final BaseViewHolder helper, GetWsTypeResponse.WxssCdBean item) {
            helper.setText(R.id.tv, item.getDsc());
            if (item.isSelected()) {
                helper.getView(R.id.tick).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tick).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the category popup once from getWsTypeResponse. Each later change of selection
     * updates the flags in that same list.
     */
    private void showSubjectPopupWindow() {
        View contentView = View.inflate(this, R.layout.incometype_view, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This local adapter belongs only to the popup. Inside the click listener the parameter
        // with the same name hides it.
        final TypeAdapter adapter = new TypeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(getWsTypeResponse.getWxssCd());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.i(position + "");
                // Picking a new entry moves the selected flag from lastPos to it, stores its code
                // in cd and refreshes from page 0. For example, going from 0 to 2 clears the tick
                // on "全部" and sets one on entry 2.
                if (lastPos != position) {
                    getWsTypeResponse.getWxssCd().get(position).setSelected(true);
                    getWsTypeResponse.getWxssCd().get(lastPos).setSelected(false);
                    cd = getWsTypeResponse.getWxssCd().get(position).getCd();
                    adapter.setNewData(getWsTypeResponse.getWxssCd());
                    adapter.notifyDataSetChanged();
                    lastPos = position;
                    popupWindow.dismiss();
                    refresh();
                } else {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(null)
                .setOutsideTouchable(true)
                .create();
        // A focusable popup takes key and touch focus, so the back key and outside taps dismiss
        // it.
        popupWindow.setFocusable(true);
    }

    /**
     * Builds one shared date picker. The what field, set by the start and end date views, decides
     * which bound it fills.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The Calendar month is zero-based, so 0 is January. The picker's range runs from this
        // date up to the moment it is built.
        startDate.set(2016, 0, 31);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                if (what == 0) {
                    binding.startDate.setText(DateUtil.getTime(date));
                    // Start gets midnight and end gets 23:59:59. Picking the same day for both
                    // gives a start before the end, so that range is accepted.
                    startTime = DateUtil.getTime(date) + " 00:00:00";
                } else {
                    binding.endDate.setText(DateUtil.getTime(date));
                    endTime = DateUtil.getTime(date) + " 23:59:59";
                }

                try {
                    // Start must fall strictly before end. Otherwise the other field's text is
                    // blanked, and its time string is cleared. If parsing throws, nothing refreshes.
                    if (DateUtil.dateToStamp(startTime) >= DateUtil.dateToStamp(endTime)) {
                        // The field just picked is kept and the other one is cleared. For example,
                        // choosing an end before the current start blanks the start.
                        if (what == 0) {
                            binding.endDate.setText("");
                            endTime = "";
                        } else {
                            binding.startDate.setText("");
                            startTime = "";
                        }
                    } else {
                        refresh();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCyclic(true)//是否循环滚动
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.income_info;
    }
}
