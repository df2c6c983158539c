/*
 * Shows two three-column grids of category tags that come from one server call, and lets the user
 * toggle a subscription on a tag by tapping it. initData builds both grids over their own lists,
 * shows a loading state and calls getData. On success, getData hands the categories list to the
 * first adapter and categories1 to the second. A tap in either grid goes to subscribe or
 * subscribe2, which post the tag's cd as an integer id. On success they flip the local subscribed
 * flag and post an "updateAttention" event on the default EventBus.
 */
package com.belnovex.docupg.view.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.AttentionFm1Binding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttentionFragment1 extends BindingBaseFragment<AttentionFm1Binding> {


    /**
     * Starts empty; getData replaces this reference with the server's categories list and passes
     * the new list to the adapter.
     */
    List<LoreCateTagsBean.CategoriesBean> list=new ArrayList<>();
    MvvmCommonAdapter adapter;
    List<LoreCateTagsBean.CategoriesBean> list2=new ArrayList<>();
    MvvmCommonAdapter adapter2;
    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // The adapter starts over the empty list and shows nothing until getData succeeds and
        // calls setmDatas.
        adapter = new MvvmCommonAdapter(list,9,getActivity(),R.layout.attention_tag_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                LoreCateTagsBean.CategoriesBean item = (LoreCateTagsBean.CategoriesBean) adapter.getmDatas().get(position);
                String  cd=item.getCd();
                // Only the position is passed on; subscribe reads the item again from the adapter
                // data at that index.
                subscribe(position);
            }
        });

        binding.recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter2 = new MvvmCommonAdapter(list2,9,getActivity(),R.layout.attention_tag_item);
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                LoreCateTagsBean.CategoriesBean item = (LoreCateTagsBean.CategoriesBean) adapter2.getmDatas().get(position);
                String  cd=item.getCd();
                subscribe2(position);
            }
        });



        // The loading view covers the scroll view until a successful response calls showSuccess.
        binding.emptyLayout.bindView(binding.scrollView);
        binding.emptyLayout.showLoading();
        getData();
    }

    private void getData() {

        // No body is sent; one response carries the lists for both grids.
        OkGo.<BaseResponse<LoreCateTagsBean>>post("https://www.service.example/lyjbapi/api/v1/cate/listTags")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<LoreCateTagsBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoreCateTagsBean>> response) {
                        binding.emptyLayout.showSuccess();;
                        list=response.body().content.getCategories();
                        adapter.setmDatas(list);
                        list2=response.body().content.getCategories1();
                        adapter2.setmDatas(list2);
                    }

                });
    }
    private void subscribe(final int pos){
        final LoreCateTagsBean.CategoriesBean item = (LoreCateTagsBean.CategoriesBean) adapter.getmDatas().get(pos);
        // getCd must hold a decimal integer string, or Integer.parseInt throws
        // NumberFormatException before the request is built.
        OkGo.<BaseResponse<CommonBean>>post("https://www.service.example/lyjbapi/api/v1/cms/subscribe")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(Integer.parseInt(((LoreCateTagsBean.CategoriesBean) adapter.getmDatas().get(pos)).getCd()))))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // The same call is used to subscribe and to unsubscribe. The local flag is
                        // flipped only after the server reports success, on the item the request
                        // was sent for.
                        if(item.isSubscribe())
                            item.setSubscribe(false);
                        else
                            item.setSubscribe(true);
                        // Any other component that listens for "updateAttention" learns that a
                        // subscription changed.
                        EventBus.getDefault().post(new CommonEvent("updateAttention"));
                    }

                });
    }
    /**
     * Same request as subscribe, but for the second grid; the success callback looks the item up
     * by position in adapter2's data each time it reads or writes it.
     */
    private void subscribe2(final int pos){

        OkGo.<BaseResponse<CommonBean>>post("https://www.service.example/lyjbapi/api/v1/cms/subscribe")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(Integer.parseInt(((LoreCateTagsBean.CategoriesBean) adapter2.getmDatas().get(pos)).getCd()))))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Toggles the flag: an item at pos that was subscribed becomes
                        // unsubscribed, and the reverse.
                        if(((LoreCateTagsBean.CategoriesBean) adapter2.getmDatas().get(pos)).isSubscribe())
                            ((LoreCateTagsBean.CategoriesBean) adapter2.getmDatas().get(pos)).setSubscribe(false);
                        else
                            ((LoreCateTagsBean.CategoriesBean) adapter2.getmDatas().get(pos)).setSubscribe(true);
                        EventBus.getDefault().post(new CommonEvent("updateAttention"));
                    }

                });
    }

    @Override
    public int initContentView() {
        return R.layout.attention_fm1;
    }




}
