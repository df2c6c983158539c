/*
 * Shows a tabbed pager of column lists. It fetches the topic categories once and builds one
 * SectionListFragment per category, passing its topic type under "type", with the category name as
 * the tab title.
 */
package com.belnovex.docupg.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.SectionListBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.TopicSort;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.SectionListFragment;

import java.util.ArrayList;
import java.util.List;

public class SectionListActvity extends BindingBaseActivity<SectionListBinding> {
    private PagerAdapter adapter;
    private ArrayList<Fragment> list;
    private List<String> title=new ArrayList<>();

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("精品专栏", true);
        list=new ArrayList<>();
        getData();
    }

    public void getData(){
        OkGo.<BaseResponse<TopicSort>>post("https://www.service.example/lyjbapi/api/v1/cms/topicSort").tag(this)
                .execute(new JsonCallback<BaseResponse<TopicSort>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<TopicSort>> response) {
                        // Fragments and titles are added in the same loop, so tab i always labels
                        // fragment i.
                        for(TopicSort.CmsTopicTypeManagementBean bean:response.body().content.getCmsTopicTypeManagement()){
                            Bundle b = new Bundle();
                            b.putSerializable("type",bean.getTopicType());
                            list.add(SectionListFragment.newInstance(b));
                            title.add(bean.getTopicTypeName());
                        }
                        adapter = new PagerAdapter(getSupportFragmentManager(), list);
                        binding.viewPager.setAdapter(adapter);
                        // Keeps up to six pages on each side of the current one alive, so
                        // switching between nearby tabs does not recreate their fragments.
                        binding.viewPager.setOffscreenPageLimit(6);
                        binding.viewPager.setCurrentItem(0, false);
                        // The titles are converted to an array in pager order and bound together
                        // with the ViewPager, so the tab strip follows swipes.
                        binding.tabLayout.setViewPager(binding.viewPager, title.toArray(new String[title.size()]));
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.section_list;
    }
}
