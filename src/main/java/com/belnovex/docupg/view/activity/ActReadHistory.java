/*
 * Shows a paged, pull-to-refresh list of articles loaded through the presenter, driven by one
 * shared GetArticleListBody that carries page, sort key, sort direction, title and category tags.
 * The sort tabs, the category popup and the search box each change that body and then trigger a
 * refresh, which resets the page to 0. Scrolling to the end loads the next page. The success
 * callback replaces or appends rows based on isRefresh. A failed load-more steps the page back so
 * the same page is asked for again. The state flag sent with each request is true until the first
 * success and again after a retry.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.presenter.ReadHistoryPresenter;
import com.belnovex.docupg.presenter.contract.ReadHistoryContract;
import com.belnovex.docupg.utils.ACache;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;
import com.belnovex.docupg.view.adapter.PopupWindowAdapter;
import com.belnovex.docupg.view.adapter.entity.PopupWindowItem;
import com.belnovex.docupg.view.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 浏览记录,支持排序、按大类筛选与搜索
 */
public class ActReadHistory extends RootActivity<ReadHistoryPresenter> implements ReadHistoryContract.View, CommonPopupWindow.ViewInterface {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvPopular)
    TextView tvPopular;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    private ArticleListAdapter mAdapter;
    /**
     * totalSize is the server's total for the current filters. currentSize is how many rows the
     * adapter holds after the last success; comparing the two decides whether more pages remain.
     */
    private int totalSize;
    private int currentSize;

    /**
     * One request body is reused for every query, so a filter set earlier, such as a search title,
     * stays in force for later refreshes and page loads.
     */
    private GetArticleListBody body;
    /**
     * Read by both result callbacks to choose between replacing and appending rows, so it must be
     * set before each request is sent.
     */
    private boolean isRefresh = true;
    /**
     * Reused as the single-element tag list for the chosen category. It is cleared before each new
     * pick so it never holds more than one code.
     */
    private List<String> cdList;
    /**
     * Created lazily on the first tap of the category tab and reused afterwards.
     */
    private CommonPopupWindow popupWindow;
    //首次加载或重试时为true,加载成功后置为false
    private boolean state = true;


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The body must exist before initRecylerView(), because that method ends by sending the
        // first request with it.
        cdList = new ArrayList<>();
        //getArticleList
        body = new GetArticleListBody(0,15,0,0,"",2);

        initRecylerView();
        initSearchEditText();
    }

    /**
     * 切换筛选条件
     */
    private void changeChoice(TextView textView) {
        // Resets all three sort tabs to the unselected colour and descending icon, then highlights
        // the tapped tab. Its arrow follows sortType: 0 gives ic_des, anything else gives ic_as.
        tvPopular.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);

        tvPopular.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));

        textView.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_selected));

        if (body.getSortType() == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_as), null);
        }

        // autoRefresh() fires the listener set in initRecylerView(), which runs refresh() with the
        // body already updated by the caller.
        refreshLayout.autoRefresh();
    }

    @Override
    public void btnRetryClick() {
        // Setting state back to true makes the retried request go out with the same flag as a
        // first load.
        state = true;
        refresh();
    }

    private void initRecylerView() {
        // Pull-to-refresh and every autoRefresh() call both arrive here, so all filter changes
        // reach the server through refresh().
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        mAdapter = new ArticleListAdapter(false, false);
        // Called when the list scrolls to its end; loadMore() advances the page by one.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Type 2 articles open the video detail screen and all other types open the plain
                // detail screen; both receive the article id as "baseId".
                if(mAdapter.getItem(position).getType() == 2){
                    intent = new Intent(ActReadHistory.this, ActArticleDetailVideo.class);
                }else {
                    intent = new Intent(ActReadHistory.this, ActArticleDetail.class);
                }
                intent.putExtra("baseId",mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        // First load, sent while state is still true.
        refresh();
    }

    private void initSearchEditText() {
        //去除语音搜索图标
        searchView.setVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.color_cursor_white);
        //设置搜索文本监听
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //当点击搜索按钮时触发该方法
                body.setTitle(query);
                searchView.hideKeyboard(searchView);
                refreshLayout.autoRefresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //当搜索内容改变时触发该方法
                return false;
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void getArticleListSuccess(ArticleListBean bean) {
        // From here on, requests carry false until btnRetryClick() sets it again.
        state = false;

        totalSize = bean.getTotalElements();
        if (isRefresh) {
            mAdapter.setNewData(bean.getArticlesList());
            refreshLayout.finishRefresh();//传入false表示刷新失败
        } else {
            mAdapter.addData(bean.getArticlesList());
        }
        // Counts every row loaded so far, not just this page. Example: total 20 with pages of 15:
        // the refresh gives 15 < 20, so loading stays open; the next page brings 20 >= 20, so
        // loading ends.
        currentSize = mAdapter.getData().size();

        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        if (currentSize >= totalSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(currentSize <= 5);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getArticleListFailure() {
        // A failed refresh leaves the page at 0. A failed load-more undoes the increment from
        // loadMore(), so if page 1 fails the page returns to 0 and the next attempt asks for page
        // 1 again.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);//传入false表示刷新失败
        } else {
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    /**
     * The page and isRefresh are both set before the call because the result callbacks read them
     * to merge rows.
     */
    private void refresh() {
        isRefresh = true;
        body.setPage(0);
        mPresenter.getArticleList(body,state);
    }

    private void loadMore() {
        isRefresh = false;
        body.setPage(body.getPage() + 1);
        mPresenter.getArticleList(body,state);
    }

    @OnClick({R.id.tvType, R.id.tvPopular, R.id.tvTime, R.id.tvPrice})
    public void onClick(View v) {
        // tvPopular, tvTime and tvPrice map to sort keys 0, 1 and 2. Tapping the active key flips
        // sortType between 0 and 1; tapping another key switches to it with sortType 0. Example:
        // key 1 with type 0, tap tvTime, type becomes 1 and the arrow shows ic_as.
        switch (v.getId()) {
            case R.id.tvType:
                //展开下拉框
                showDownPop(tvType);
                break;
            case R.id.tvPopular:
                //热销程度
                if (body.getSortkey() == 0) {
                    body.setSortType(body.getSortType()==0?1:0);
                } else {
                    body.setSortkey(0);
                    body.setSortType(0);
                }
                changeChoice(tvPopular);
                break;
            case R.id.tvTime:
                //上新时间
                if (body.getSortkey() == 1) {
                    body.setSortType(body.getSortType()==0?1:0);
                } else {
                    body.setSortkey(1);
                    body.setSortType(0);
                }
                changeChoice(tvTime);
                break;
            case R.id.tvPrice:
                //价格
                if (body.getSortkey() == 2) {
                    body.setSortType(body.getSortType()==0?1:0);
                } else {
                    body.setSortkey(2);
                    body.setSortType(0);
                }
                changeChoice(tvPrice);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The home arrow first closes an open search and only leaves the screen when no search
            // is showing.
            if (searchView.isSearchOpen()) {
                searchView.closeSearch();
            } else {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Handing the menu item to the search view lets the toolbar search action open it.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes an open search before the default back handling runs.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_read_history;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a popup that is still showing keeps it from staying attached to the window of
        // a destroyed activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 分类下拉列表
     */
    public void showDownPop(View view) {
        // The popup is half the screen tall and uses this activity as its ViewInterface, so
        // getChildView() fills its content. If it is already showing, the tap is ignored.
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    //设置PopupWindow布局
                    .setView(R.layout.view_lorecate_popupwindow)
                    //设置宽高
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight() / 2)
                    //设置动画
                    .setAnimationStyle(R.style.AnimDown)
                    //设置ViewInterface接口
                    .setViewOnclickListener(this)
                    //设置点击外部消失
                    .setOutsideTouchable(true)
                    //创建PopupWindow
                    .create();
        } else if (popupWindow.isShowing()) {
            return;
        }
        //在指定位置显示PopupWindow
        popupWindow.showAsDropDown(view);
        // The tab arrow switches to the selected icon while the popup is open. The dismiss
        // listener switches it back, however the popup closes.
        tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.drop_down_selected_icon), null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.drop_down_unselected_icon), null);
            }
        });
    }

    //ViewInterface接口方法
    @Override
    public void getChildView(View view, int layoutResId) {
        // Category data is read from the ACache entry "loreCateTagsBean". Without it, the layout
        // view is hidden and the popup list is not filled.
        LoreCateTagsBean bean = (LoreCateTagsBean) ACache.get(mContext).getAsObject("loreCateTagsBean");
        if (bean == null) {
            layout.setVisibility(View.GONE);
            return;
        }

        RecyclerView rvList = view.findViewById(R.id.rv);
        // cd holds the category codes in list order. The rows start with "全部", so row position p
        // maps to cd[p - 1]; example: row 3 selects cd[2].
        final String[] cd = new String[bean.getCategories().size()];
        for (int i = 0; i < bean.getCategories().size(); i++) {
            cd[i] = bean.getCategories().get(i).getCd();
        }

        final List<PopupWindowItem> datas = new ArrayList<>();
        datas.add(new PopupWindowItem("全部", true));
        for (int i = 0; i < cd.length; i++) {
            datas.add(new PopupWindowItem(bean.getCategories().get(i).getDsc(), false));
        }

        final PopupWindowAdapter adapter = new PopupWindowAdapter();
        adapter.setNewData(datas);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Row 0 clears the tag filter to show every category; any other row filters by
                // exactly one category code.
                if (position == 0) {
                    body.setTagcds(null);
                } else {
                    cdList.clear();
                    cdList.add(cd[position - 1]);
                    body.setTagcds(cdList);
                }
                // Unchecks every row, then checks the tapped one, so only one row is ever marked.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setCheck(false);
                }
                datas.get(position).setCheck(true);
                baseAdapter.notifyDataSetChanged();

                // The tab shows the chosen category's name, and the popup closes before the list
                // reloads.
                tvType.setText(datas.get(position).getName());
                popupWindow.dismiss();

                //默认按热度排序
                body.setSortkey(0);
                // A new category resets sorting to key 0 with sortType 0, and the tvPopular tab is
                // highlighted to match.
                body.setSortType(0);
                changeChoice(tvPopular);

                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 获取屏幕的高度
     */
    public int getScreenHeight() {
        // Uses the display size in pixels, for example 1920 high gives a 960-pixel popup in
        // showDownPop().
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        return outSize.y;
    }
}
