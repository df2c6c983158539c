/*
 * Shows a visitor's tags as a multi-select flow of labels and saves the chosen set.
 * initEventAndData reads the visitor id, builds the list and submit requests from it and asks the
 * presenter for the tag list. The presenter answers through getTagListSuccess, which builds the
 * flow layout, or through btnRetryClick, which loads the list again. Selected tag ids live in
 * tagIds, which is seeded from the server's preselection and rebuilt by the select listener; the
 * submit button sends them, and submitTagSuccess shows a toast and closes the screen.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.SubmitTagRequest;
import com.belnovex.docupg.model.requestBody.TagListRequest;
import com.belnovex.docupg.model.responseBean.TagListResponse;
import com.belnovex.docupg.presenter.EdtTagPresenter;
import com.belnovex.docupg.presenter.contract.EdtTagContract;
import com.belnovex.docupg.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActEditTag extends RootActivity<EdtTagPresenter> implements EdtTagContract.View {


    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;


    private String visitorId;
    private SubmitTagRequest submitTagRequest;
    private TagListRequest tagListRequest;
    /**
     * Passed with every tag-list request: true for the first load and for a retry, false once a
     * list has arrived; what it changes is decided by the presenter.
     */
    private boolean state = true;


    /**
     * tagIds作为一个存储的临时变量，只用来存储选中的标签id
     */
    private List<Integer> tagIds = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.act_edit_tag;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Both requests are built once from this extra and reused for every load, retry and
        // submit.
        visitorId = getIntent().getStringExtra("visitorId");
        tagListRequest = new TagListRequest(visitorId);
        submitTagRequest = new SubmitTagRequest(visitorId);
        mPresenter.getTagList(tagListRequest,state);
    }


    /**
     * 初始化标签流式布局
     */
    private void initFlowLayout(final TagListResponse rep) {
        // A cap of -1 lets any number of labels be selected at once.
        flowlayout.setMaxSelectCount(-1);
        flowlayout.setAdapter(new TagAdapter<TagListResponse.XsectionTagInfoExpListBean>(rep.getXsectionTagInfoExpList()) {
            @Override
            public View getView(FlowLayout parent, int position, TagListResponse.XsectionTagInfoExpListBean s) {
                TextView tv = (TextView) LayoutInflater.from(ActEditTag.this).inflate(R.layout.view_edittag_tv,flowlayout, false);
                tv.setText(s.getTagNm());
                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each callback carries the whole current selection, so tagIds is cleared and
                // refilled rather than patched. Positions index the same list the adapter shows;
                // for example, selecting positions {0, 2} leaves the tag ids of items 0 and 2.
                tagIds.clear();
                for (Integer selectPos : selectPosSet) {
                    tagIds.add(rep.getXsectionTagInfoExpList().get(selectPos).getTagId());
                }
            }
        });

        //初始化默认配置
        Set<Integer> selectedPositions = new HashSet<>();
        // Items the visitor already has (visitorHas == 1) go into two places. tagIds gets them so
        // that a submit without touching any label still sends them, and selectedPositions gets
        // them so that setSelectedList below shows them checked.
        for(int x = 0;x < rep.getXsectionTagInfoExpList().size();x++){
            if(rep.getXsectionTagInfoExpList().get(x).getVisitorHas() == 1){
                tagIds.add(rep.getXsectionTagInfoExpList().get(x).getTagId());
                selectedPositions.add(x);
            }
        }
        flowlayout.getAdapter().setSelectedList(selectedPositions);
    }


    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Sends whatever tagIds holds at this moment; with nothing selected that is an empty list.
        submitTagRequest.setTagIds(tagIds);
        mPresenter.submitTag(submitTagRequest);
    }

    @Override
    public void submitTagSuccess() {
        ToastUtil.show("保存成功");
        finish();
    }

    @Override
    public void getTagListSuccess(TagListResponse response) {
        state = false;
        initFlowLayout(response);
    }

    @Override
    public void btnRetryClick() {
        state = true;
        mPresenter.getTagList(tagListRequest,state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
