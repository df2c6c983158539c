/*
 * Shows one three-column grid of subjects fetched from a server and opens
 * ArticleSubjectListActivity with the tapped subject's name and id. initData sets up the grid,
 * adapter and tap handler before posting the request. The success callback replaces the list and
 * passes it to the adapter.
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
import com.belnovex.docupg.databinding.FragmentSubjectlist2Binding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.SubjectListBean;
import com.belnovex.docupg.view.activity.ArticleSubjectListActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubjectList2Fragment extends BindingBaseFragment<FragmentSubjectlist2Binding> {
    private MvvmCommonAdapter adapter1;
    /**
     * Starts empty, so the grid shows no items until the response arrives. onSuccess replaces the
     * field, and the tap handler reads it at tap time, so positions match what the adapter shows.
     */
    private List<SubjectListBean.CmsSubBean> list1 = new ArrayList<>();
    @Override
    public int initContentView() {
        return R.layout.fragment_subjectlist2;
    }

    @Override
    public void initData() {
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(),3, GridLayoutManager.VERTICAL,false);

        binding.recyclerView1.setLayoutManager(layoutManager1);
        binding.recyclerView1.addItemDecoration(new GridDividerItemDecoration(2, Color.parseColor("#F2F2F2")));
        adapter1 = new MvvmCommonAdapter(list1, 9, getActivity(), R.layout.subject_list_item);
        binding.recyclerView1.setAdapter(adapter1);

        adapter1.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ArticleSubjectListActivity.class);
                // The title extra carries the subject name and baseId carries its id, so the next
                // screen receives both.
                intent.putExtra("title",list1.get(position).getName());
                intent.putExtra("baseId", list1.get(position).getId());
                startActivity(intent);
            }
        });


        // Posts with no body and tags the request with this fragment so OkGo can cancel it by tag.
        OkGo.<BaseResponse<SubjectListBean>>post("https://www.app-server.example/lyjbapi/api/v1/cate/getCmsSubXs").tag(this).
                execute(new JsonCallback<BaseResponse<SubjectListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<SubjectListBean>> response) {
                        list1 = response.body().content.getCmsSubJectesponses();

                        adapter1.setmDatas(list1);
                    }

                });
    }
}
