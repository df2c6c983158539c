/*
 * Shows three three-column grids of subjects filled from a single server call, and opens
 * ArticleSubjectListActivity with the tapped subject's name and id. initData gives each grid its
 * own layout manager, divider and adapter, and registers a tap handler per grid. It then posts the
 * request. The success callback replaces all three lists and hands each one to its adapter.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentSubjectlist1Binding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.SubjectListBean;
import com.belnovex.docupg.view.activity.ArticleSubjectListActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubjectList1Fragment extends BindingBaseFragment<FragmentSubjectlist1Binding> {
    private MvvmCommonAdapter adapter1;
    private MvvmCommonAdapter adapter2;
    private MvvmCommonAdapter adapter3;
    /**
     * Each list backs the adapter with the same number. onSuccess replaces these fields, and the
     * tap handlers read them at tap time, so a position indexes the list the adapter was last
     * given.
     */
    private List<SubjectListBean.CmsSubBean> list1 = new ArrayList<>();
    private List<SubjectListBean.CmsSubBean> list2 = new ArrayList<>();
    private List<SubjectListBean.CmsSubBean> list3 = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.fragment_subjectlist1;
    }

    @Override
    public void initData() {
        // Each RecyclerView needs its own GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time. Each one lays out three columns vertically.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        GridLayoutManager layoutManager3 = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView1.setLayoutManager(layoutManager1);
        binding.recyclerView2.setLayoutManager(layoutManager2);
        binding.recyclerView3.setLayoutManager(layoutManager3);

        // Each grid gets its own divider decoration, built with the same arguments.
        binding.recyclerView1.addItemDecoration(new GridDividerItemDecoration(2, Color.parseColor("#F2F2F2")));
        binding.recyclerView2.addItemDecoration(new GridDividerItemDecoration(2, Color.parseColor("#F2F2F2")));
        binding.recyclerView3.addItemDecoration(new GridDividerItemDecoration(2, Color.parseColor("#F2F2F2")));

        // The three adapters share one item layout and differ only in their list.
        adapter1 = new MvvmCommonAdapter(list1, 9, getActivity(), R.layout.subject_list_item);
        adapter2 = new MvvmCommonAdapter(list2, 9, getActivity(), R.layout.subject_list_item);
        adapter3 = new MvvmCommonAdapter(list3, 9, getActivity(), R.layout.subject_list_item);
        binding.recyclerView1.setAdapter(adapter1);
        binding.recyclerView2.setAdapter(adapter2);
        binding.recyclerView3.setAdapter(adapter3);

        adapter1.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The title extra carries the subject name and baseId carries its id, both from
                // list1 at the tapped position. The other two handlers do the same with list2 and
                // list3.
                Intent intent = new Intent(getActivity(), ArticleSubjectListActivity.class);
                intent.putExtra("title", list1.get(position).getName());
                intent.putExtra("baseId", list1.get(position).getId());
                startActivity(intent);
            }
        });

        adapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ArticleSubjectListActivity.class);
                intent.putExtra("title", list2.get(position).getName());
                intent.putExtra("baseId", list2.get(position).getId());
                startActivity(intent);
            }
        });

        adapter3.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ArticleSubjectListActivity.class);
                intent.putExtra("title", list3.get(position).getName());
                intent.putExtra("baseId", list3.get(position).getId());
                startActivity(intent);
            }
        });

        // The request sends no body. One response carries all three groups, which getCmsSubNk,
        // getCmsSubWk and getCmsSubLChl read into lists 1, 2 and 3 in that order.
        OkGo.<BaseResponse<SubjectListBean>>post("https://www.app-server.example/lyjbapi/api/v1/cate/getCmsSubEk").tag(this).
                execute(new JsonCallback<BaseResponse<SubjectListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<SubjectListBean>> response) {
                        list1 = response.body().content.getCmsSubNk();
                        list2 = response.body().content.getCmsSubWk();
                        list3 = response.body().content.getCmsSubLChl();
                        // Each adapter gets the new list object, so its items and the field read
                        // by its tap handler are the same list.
                        adapter1.setmDatas(list1);
                        adapter2.setmDatas(list2);
                        adapter3.setmDatas(list3);
                    }

                });
    }
}
