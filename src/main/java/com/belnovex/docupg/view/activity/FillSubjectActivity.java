/*
 * Lets the user pick subjects to follow before leaving the screen. Two tabs switch between one
 * grid, filled by a first request, and three grids, filled by a second request. Each tapped item
 * toggles its id in the shared set, and the set's size drives the confirm button's label and
 * background. The confirm click sends the collected ids only when the label shows the follow text.
 * Back key and swipe-back are both blocked, so the screen closes only through the skip action,
 * which stores a flag in Hawk, or through a successful subscribe, which posts an update event
 * first.
 */
package com.belnovex.docupg.view.activity;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityFillSubjectBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.SubscribeList;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.SubjectListBean;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

//完善学科
public class FillSubjectActivity extends BindingBaseActivity<ActivityFillSubjectBinding> {

    /**
     * Holds two titles, so the tab listener only ever sees positions 0 and 1.
     */
    private String[] mTitles = {"新生儿科", "儿科"};
    /**
     * list0 backs adapter0 and is replaced by the first response; list1 to list3 back adapter1 to
     * adapter3 and are replaced together by the second response.
     */
    private List<SubjectListBean.CmsSubBean> list0 = new ArrayList<>();
    private List<SubjectListBean.CmsSubBean> list1 = new ArrayList<>();
    private List<SubjectListBean.CmsSubBean> list2 = new ArrayList<>();
    private List<SubjectListBean.CmsSubBean> list3 = new ArrayList<>();
    private MvvmCommonAdapter adapter0;
    private MvvmCommonAdapter adapter1;
    private MvvmCommonAdapter adapter2;
    private MvvmCommonAdapter adapter3;
    /**
     * Holds the ids of selected subjects across all four lists; being a set, one id tapped in two
     * grids is stored once, and its size alone decides the button state.
     */
    Set<Integer> set = new HashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_subject;
    }

    @Override
    public void initData() {
        // Together with the back-key override below, this keeps the user on the screen until they
        // skip or subscribe.
        getSwipeBackLayout().setEnableGesture(false);
        binding.titleBarView.topBarView.configRightTxt("跳过", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores true under skipFillSubject and closes without sending any selection.
                Hawk.put("skipFillSubject", true);
                finish();
            }
        });
        binding.titleBarView.root.setStateListAnimator(null);
        binding.tl4.setTabData(mTitles);
        binding.tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows the first grid; the other tab hides it and shows the scroll view
                // instead.
                if (position == 0) {
                    binding.recyclerView0.setVisibility(View.VISIBLE);
                    binding.scrollview.setVisibility(View.GONE);
                } else {
                    binding.recyclerView0.setVisibility(View.GONE);
                    binding.scrollview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Three columns per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView0.setLayoutManager(manager);
        binding.recyclerView0.addItemDecoration(new GridDividerItemDecoration(2, Color.parseColor("#F2F2F2")));
        adapter0 = new MvvmCommonAdapter(list0, 9, this, R.layout.subject_list_item_checkbox);
        binding.recyclerView0.setAdapter(adapter0);
        adapter0.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click reads the list0 field at tap time, so after the response replaces the
                // field the position indexes the same list the adapter now shows.
                if (list0.get(position).isSelect()) {
                    list0.get(position).setSelect(false);
                    // Deselecting goes through removeSelList, which also clears this id in the
                    // other three lists.
                    removeSelList(list0.get(position).getId());
                } else {
                    list0.get(position).setSelect(true);
                    addSelList(list0.get(position).getId());
                }
                adapter0.notifyDataSetChanged();
            }
        });
        PostRequest<BaseResponse<SubjectListBean>> cmsSubXs = OkGo.<BaseResponse<SubjectListBean>>post("https://api.service.example/lyjbapi/api/v1/cate/getCmsSubXs")
                .tag(this);
        cmsSubXs.execute(new JsonCallback<BaseResponse<SubjectListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<SubjectListBean>> response) {
                // Replaces the field rather than filling the old list, then hands the new list to
                // the adapter so the click handler and the adapter share it.
                list0 = response.body().content.getCmsSubJectesponses();
                adapter0.setmDatas(list0);
            }
        });

        // Same three-column grid and divider setup, repeated for the three lists filled by the
        // second request.
        GridLayoutManager manager1 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        GridLayoutManager manager2 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        GridLayoutManager manager3 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView1.setLayoutManager(manager1);
        binding.recyclerView2.setLayoutManager(manager2);
        binding.recyclerView3.setLayoutManager(manager3);
        binding.recyclerView1.addItemDecoration(new GridDividerItemDecoration(2, Color.parseColor("#F2F2F2")));
        binding.recyclerView2.addItemDecoration(new GridDividerItemDecoration(2, Color.parseColor("#F2F2F2")));
        binding.recyclerView3.addItemDecoration(new GridDividerItemDecoration(2, Color.parseColor("#F2F2F2")));
        adapter1 = new MvvmCommonAdapter(list1, 9, this, R.layout.subject_list_item_checkbox);
        adapter2 = new MvvmCommonAdapter(list2, 9, this, R.layout.subject_list_item_checkbox);
        adapter3 = new MvvmCommonAdapter(list3, 9, this, R.layout.subject_list_item_checkbox);
        binding.recyclerView1.setAdapter(adapter1);
        binding.recyclerView2.setAdapter(adapter2);
        binding.recyclerView3.setAdapter(adapter3);

        // Same toggle as the first grid: flip the flag, update the shared set, redraw this grid.
        adapter1.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (list1.get(position).isSelect()) {
                    list1.get(position).setSelect(false);
                    removeSelList(list1.get(position).getId());
                } else {
                    list1.get(position).setSelect(true);
                    addSelList(list1.get(position).getId());
                }
                adapter1.notifyDataSetChanged();
            }
        });
        adapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (list2.get(position).isSelect()) {
                    list2.get(position).setSelect(false);
                    removeSelList(list2.get(position).getId());
                } else {
                    list2.get(position).setSelect(true);
                    addSelList(list2.get(position).getId());
                }
                adapter2.notifyDataSetChanged();
            }
        });
        adapter3.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (list3.get(position).isSelect()) {
                    list3.get(position).setSelect(false);
                    removeSelList(list3.get(position).getId());
                } else {
                    list3.get(position).setSelect(true);
                    addSelList(list3.get(position).getId());
                }
                adapter3.notifyDataSetChanged();
            }
        });
        PostRequest<BaseResponse<SubjectListBean>> cmsSubEk = OkGo.<BaseResponse<SubjectListBean>>post("https://api.service.example/lyjbapi/api/v1/cate/getCmsSubEk")
                .tag(this);
        cmsSubEk.execute(new JsonCallback<BaseResponse<SubjectListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<SubjectListBean>> response) {
                // One response fills all three lists at once, one per group in the response
                // content.
                list1 = response.body().content.getCmsSubNk();
                list2 = response.body().content.getCmsSubWk();
                list3 = response.body().content.getCmsSubLChl();
                adapter1.setmDatas(list1);
                adapter2.setmDatas(list2);
                adapter3.setmDatas(list3);
            }
        });

        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the gate: removeSelList and addSelList set the follow text only
                // while the set holds at least one id, and the other label otherwise.
                if (binding.ok.getText().toString().equals("关注并进入首页")) {
                    PostRequest<BaseResponse<CommonBean>> subscribeList = OkGo.<BaseResponse<CommonBean>>post("https://api.service.example/lyjbapi/api/v1/cms/subscribeList")
                            .tag(FillSubjectActivity.this);
                    SubscribeList subbody = new SubscribeList();
                    // Copies the ids out of the HashSet, so the order sent to the server follows
                    // the set's iteration order, not tap order.
                    subbody.setIds(new ArrayList<Integer>(set));
                    subscribeList.upJson(gson.toJson(subbody))
                            .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                @Override
                                public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                    // Broadcasts the updateAttention event before closing, so
                                    // listeners can refresh their followed subjects.
                                    EventBus.getDefault().post(new CommonEvent("updateAttention"));
                                    finish();
                                }
                            });
                }
                // Logs the current set on every click, whether or not the request was sent.
                Logger.i(set.toString());
            }
        });
    }

    //列表元素减少 触发方式
    private void removeSelList(int position) {
        // Takes a subject id, not a list index. It drops the id from the set, then clears the flag
        // on every bean carrying that id in all four lists. For example, if id 7 sits in list1 and
        // list3, untapping it in list1 also unchecks it in list3.
        set.remove(position);
        deselectId(list0, adapter0, position);
        deselectId(list1, adapter1, position);
        deselectId(list2, adapter2, position);
        deselectId(list3, adapter3, position);
        // Recomputes the button from what remains. From {3, 7}, removing 7 leaves size 1, which
        // keeps the follow label and first background; removing 3 as well leaves size 0 and
        // switches to the other label and background.
        if (set.size() > 0) {
            binding.ok.setText("关注并进入首页");
            binding.ok.setBackgroundResource(R.drawable.radius_12b3b3_90dp_bg);
        } else {
            binding.ok.setText("至少选择一个学科");
            binding.ok.setBackgroundResource(R.drawable.radius_333333_90dp_bg);
        }
    }

    private void deselectId(List<SubjectListBean.CmsSubBean> list, MvvmCommonAdapter adapter, int id) {
        // A group the server returned as null is skipped, including the notify for its adapter.
        if (list == null) return;
        for (SubjectListBean.CmsSubBean bean : list) {
            if (bean.getId() == id) {
                bean.setSelect(false);
            }
        }
        // Redraws the grid even when no bean matched the id.
        adapter.notifyDataSetChanged();
    }

    //列表元素增多
    private void addSelList(int position) {
        // Only the set changes here; beans with the same id in other lists keep their current
        // flag.
        set.add(position);
        // Right after an add the set is non-empty, so this takes the follow branch.
        if (set.size() > 0) {
            binding.ok.setText("关注并进入首页");
            binding.ok.setBackgroundResource(R.drawable.radius_12b3b3_90dp_bg);
        } else {
            binding.ok.setText("至少选择一个学科");
            binding.ok.setBackgroundResource(R.drawable.radius_333333_90dp_bg);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the press and the release of the back key so the base class never sees
        // them; every other key passes through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
