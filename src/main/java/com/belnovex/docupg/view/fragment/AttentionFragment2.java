/*
 * Lists the authors the user follows as a vertical list, and opens an author's page when a row is
 * tapped. initData installs a custom empty view and the adapter, shows loading, then calls
 * getData. getData asks for up to 1000 entries in one request, starting at the inherited getstart
 * offset. The reply's total count decides between the empty view and the list.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.DocList;
import com.belnovex.docupg.view.activity.DocPageActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttentionFragment2 extends BindingBaseFragment<CommonListBinding> {


    List<DocList.ConcernAuthorsListBean> docList=new ArrayList<>();
    MvvmCommonAdapter adapter;
    @Override
    public void initData() {
        binding.emptyLayout.bindView(binding.recyclerView);
      // The custom empty view is installed before showLoading, so a later showEmpty displays this
      // image and text instead of a default.
      View emptyView=View.inflate(getActivity(), R.layout.search_list_empty,null);
        ImageView img=emptyView.findViewById(R.id.img);
        img.setImageResource(R.mipmap.empty5);
      TextView tv=emptyView.findViewById(R.id.tv);
      // The prompt asks the user to read articles and follow authors they like.
      tv.setText("还没关注作者，快去看文章\n关注感兴趣的作者吧~ ");
        binding.emptyLayout.setmEmptyView(emptyView);
        binding.emptyLayout.showLoading();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new MvvmCommonAdapter(docList,9,getActivity(),R.layout.doc_list_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DocList.ConcernAuthorsListBean data = (DocList.ConcernAuthorsListBean) adapter.getmDatas().get(position);
                Intent intent = new Intent(getActivity(), DocPageActivity.class);
                // The page receives the followed author's id as doctorId and their real name as
                // name.
                intent.putExtra("doctorId",data.getSubscribeDoctorId());
                intent.putExtra("name", data.getRealName());
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {

        // There are no refresh or load-more listeners, so this single request with a page size of
        // 1000 is the whole list.
        OkGo.<BaseResponse<DocList>>post("https://www.service.example/lyjbapi/api/v1/cms/getMyConcernAuthors")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(getstart,1000)))
                .execute(new JsonCallback<BaseResponse<DocList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DocList>> response) {
                        // The empty view depends on the server's totalElements, not on the size of
                        // the returned list.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();;

                        } else {
                            binding.emptyLayout.showSuccess();;
                            // The field is replaced by the returned list before it goes to the
                            // adapter, so the field and the displayed data match.
                            docList=response.body().content.getConcernAuthorsList();
                            adapter.setmDatas(docList);
                        }
                    }

                });
    }

    @Override
    public int initContentView() {
        return R.layout.common_list;
    }




}
