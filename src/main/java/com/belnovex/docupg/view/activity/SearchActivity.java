/*
 * Runs a search screen with two views. A default view shows hot search terms and a weekly
 * hot-article list, both loaded once when initData runs. A results view shows paged full-text
 * search results. Every search path (keyboard search action, search button, tapping a hot term)
 * writes the term, search type and page values into the shared mHomeSearchBody and then calls
 * getData, which posts that body as JSON and either replaces or extends the results list. Touches
 * outside the focused EditText hide the keyboard, and an authorization listener passes the
 * returned profile to bindWx, which opens a web page carrying the stored token.
 */
package com.belnovex.docupg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivitySearchBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.HomeSearchBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.HomeSearchBean;
import com.belnovex.docupg.model.responseBean.HotSearch;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.WxBind;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.rvmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BindingBaseActivity<ActivitySearchBinding> {
  /**
   * Request body shared by all search paths and paging listeners; each path changes its name,
   * type, page and page size in place before getData serializes it, so a load-more reuses the last
   * term and type.
   */
  private HomeSearchBody mHomeSearchBody;
  private MvvmCommonAdapter hotSearchAdapter;
  private MvvmCommonAdapter hotSearchAdapter2;
  private String openid;
  private MemberInfoResponse memberInfoResponse;
  private int searchType;

  /**
   * Backing list for the results adapter; getData may swap this reference, and the result click
   * listener reads the field, so clicks index the same list the adapter was last given.
   */
  private List<ArticleBean> list = new ArrayList<>();
  private List<HotSearch.DataBean> hotSearchList = new ArrayList<>();
  /**
   * Weekly hot articles, cleared and refilled in place on each load so the adapter and click
   * listener keep one list.
   */
  private List<ArticleBean> hotSearchList2 = new ArrayList<>();

  /**
   * Receives third-party authorization results; on success the profile map is copied into a JSON
   * body and handed to bindWx, while failure and cancel only show a toast.
   */
  private UMAuthListener authListener = new UMAuthListener() {
    /**
     * @desc 授权开始的回调
     * @param platform 平台名称
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    /**
     * @desc 授权成功的回调
     * @param platform 平台名称
     * @param action 行为序号
     * @param data 用户资料返回
     */
    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
      Logger.i(data.toString());
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("city", data.get("city"));
        jsonObject.put("country", data.get("country"));
        jsonObject.put("iconurl", data.get("iconurl"));
        jsonObject.put("openid", data.get("openid"));
        jsonObject.put("province", data.get("province"));
        // A gender value equal to "女" is sent as 2, any other value as 1.
        jsonObject.put("gender", data.get("gender").equals("女") ? 2 : 1);
        jsonObject.put("unionid", data.get("unionid"));
      } catch (JSONException e) {
        // On a JSONException the trace is printed and bindWx still runs with whatever fields were
        // put before the failure.
        e.printStackTrace();
      }

      bindWx(jsonObject);
    }

    /**
     * @desc 授权失败的回调
     * @param platform 平台名称
     * @param action 行为序号
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
      ToastUtil.show("授权失败");
    }

    /**
     * @desc 授权取消的回调
     * @param platform 平台名称
     * @param action 行为序号
     */
    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
      ToastUtil.show("取消授权");
    }
  };

  @Override public int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override public void initData() {
    // The caller's "content" extra becomes the hint, which is also used as the search term when
    // the user searches with an empty box.
    binding.search.setHint(getIntent().getStringExtra("content"));
    initSearchEditText();
    // The body starts with an empty name and the inherited first-page values; a real term is set
    // only when a search is triggered.
    mHomeSearchBody = new HomeSearchBody("", 0, getstart, getnumber);
    binding.cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    binding.commonList.recyclerView.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    adapter = new MvvmCommonAdapter(list, 9, this, R.layout.article_list_item);
    binding.commonList.recyclerView.setAdapter(adapter);
    // Pull-to-refresh is switched off, so new result sets come from the search triggers; the
    // refresh listener below only matters if refresh is enabled again.
    binding.commonList.refreshLayout.setEnableRefresh(false);
    binding.commonList.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        refreshNum(true);
        mHomeSearchBody.setPage(getstart);
        mHomeSearchBody.setPageSize(getnumber);
        getData();
        refreshLayout.finishRefresh(500);
      }
    });
    binding.commonList.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // refreshNum runs before getstart and getnumber are read, so the body receives the paging
        // values it leaves behind.
        refreshNum(false);
        mHomeSearchBody.setPage(getstart);
        mHomeSearchBody.setPageSize(getnumber);
        getData();
        refreshLayout.finishLoadMore(500);
      }
    });
    adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
      @Override public void onItemClick(View v, int position) {
        // Article type code "16" opens the live detail screen and returns early; otherwise type 2
        // picks ArticleDetail2Activity and any other type ArticleDetailActivity, each receiving
        // the article id as "baseId".
        if (list.get(position).getArticleTpCd().equals("16")) {
          Intent intent = new Intent(SearchActivity.this, ArticleDetailLiveActivity.class);
          intent.putExtra("baseId",
              ((ArticleBean) adapter.getmDatas().get(position)).getId());
          startActivity(intent);
          return;
        }
        Intent intent;
        if (list.get(position).getType() == 2) {
          intent = new Intent(SearchActivity.this, ArticleDetail2Activity.class);
        } else {
          intent = new Intent(SearchActivity.this, ArticleDetailActivity.class);
        }
        intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
        startActivity(intent);
      }
    });
    // The empty layout wraps the recycler view and starts in the success state, so the
    // search_list_empty view appears only after a search reports zero results.
    binding.commonList.emptyLayout.bindView(binding.commonList.recyclerView);
    View emptyView = View.inflate(SearchActivity.this, R.layout.search_list_empty, null);
    binding.commonList.emptyLayout.setmEmptyView(emptyView);
    binding.commonList.emptyLayout.showSuccess();
    binding.hotSearchRv.setLayoutManager(new FlowLayoutManager(this, true));
    hotSearchAdapter = new MvvmCommonAdapter(hotSearchList, 9, this, R.layout.hot_search_item);
    binding.hotSearchRv.setAdapter(hotSearchAdapter);
    hotSearchAdapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
      @Override public void onItemClick(View v, int position) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        binding.search.setText(hotSearchList.get(position).getSearchHeat());
        binding.defaultView.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
        refreshNum(true);
        mHomeSearchBody.setName(hotSearchList.get(position).getSearchHeat()); //搜索词
        // A tapped hot term is always searched with type 1, the same type used when the hint is
        // searched.
        mHomeSearchBody.setSearchType(1); //热门搜索
        mHomeSearchBody.setPage(getstart);
        mHomeSearchBody.setPageSize(getnumber);
        getData();
      }
    });
    binding.hotSearchRv2.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    hotSearchAdapter2 = new MvvmCommonAdapter(hotSearchList2, 9,
        this, R.layout.hot_search_item2);
    binding.hotSearchRv2.setAdapter(hotSearchAdapter2);
    hotSearchAdapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
      @Override public void onItemClick(View v, int position) {
        // Same three-way routing as the result list, applied to the weekly hot articles.
        if (hotSearchList2.get(position).getArticleTpCd().equals("16")) {
          Intent intent = new Intent(SearchActivity.this, ArticleDetailLiveActivity.class);
          intent.putExtra("baseId",
              ((ArticleBean) hotSearchAdapter2.getmDatas().get(position)).getId());
          startActivity(intent);
          return;
        }
        Intent intent;
        if (hotSearchList2.get(position).getType() == 2) {
          intent = new Intent(SearchActivity.this, ArticleDetail2Activity.class);
        } else {
          intent = new Intent(SearchActivity.this, ArticleDetailActivity.class);
        }
        intent.putExtra("baseId", ((ArticleBean) hotSearchAdapter2.getmDatas().get(position)).getId());
        startActivity(intent);
      }
    });

    binding.searchBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.search.getWindowToken(), 0);
        // A blank or spaces-only box falls back to the hint: it becomes the term, is written into
        // the box and type 1 is sent; typed text is sent untrimmed with type 0. For example, "  "
        // with hint "X" searches "X" as type 1, and because the box is then non-empty the text
        // watcher does not switch back to the default view.
        if (TextUtils.isEmpty(binding.search.getText().toString().trim())) {
          mHomeSearchBody.setName(binding.search.getHint().toString());
          binding.search.setText(binding.search.getHint().toString());
          mHomeSearchBody.setSearchType(1); //热门搜索
        } else {
          mHomeSearchBody.setName(binding.search.getText().toString()); //搜索词
          mHomeSearchBody.setSearchType(0); //搜索
        }
        refreshNum(true);
        mHomeSearchBody.setPage(getstart);
        mHomeSearchBody.setPageSize(getnumber);
        getData();
        binding.defaultView.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);

      }
    });
    // Hot terms and weekly articles load once here, independent of any search.
    getHotSearch();
  }

  private void getHotSearch() {
    OkGo.<BaseResponse<HotSearch>>post("https://app.example/lyjbapi/api/v1/cms/hotsearch").tag(this).execute(
        new JsonCallback<BaseResponse<HotSearch>>() {
          @Override
          public void onSuccess(Response<BaseResponse<HotSearch>> response) {
            // The field is replaced by the response list rather than copied into, so the hot-term
            // click listener, which reads the field, indexes the list the adapter now shows.
            hotSearchList = response.body().content.getData();
            hotSearchAdapter.setmDatas(hotSearchList);
          }
        });

    OkGo.<BaseResponse<ArticleListBean>>post("https://app.example/lyjbapi/api/v1/cms/hotArticleWeek").tag(this)
        .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
          @Override public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
            hotSearchList2.clear();
            // Each article gets a 1-based rank from its response order: the first item gets 1, the
            // third gets 3.
            for (int i = 0; i < response.body().content.getArticlesList().size(); i++) {
              ArticleBean articleBean = response.body().content.getArticlesList().get(i);
              articleBean.setPosition(i + 1);
              hotSearchList2.add(articleBean);
            }
            hotSearchAdapter2.setmDatas(hotSearchList2);
          }
        });
  }

  /**
   * Posts the current body as JSON; only onSuccess is overridden here, so a failed request leaves
   * the list and views as they were.
   */
  public void getData() {
    OkGo.<BaseResponse<HomeSearchBean>>post("https://app.example/lyjbapi/api/v1/cms/fullTextSearch").tag(this)
        .upJson(gson.toJson(mHomeSearchBody))
        .execute(new JsonCallback<BaseResponse<HomeSearchBean>>() {
          @Override public void onSuccess(Response<BaseResponse<HomeSearchBean>> response) {
            int count = response.body().content.getTotalElements();
            // A total of zero shows the empty view and blocks load-more; the early return leaves
            // list unchanged.
            if (count == 0) {
              binding.commonList.emptyLayout.showEmpty();
              binding.commonList.refreshLayout.setEnableLoadMore(false);
              return;
            } else {
              binding.commonList.emptyLayout.showSuccess();
            }
            // On a refresh the list reference is swapped for the response's list and load-more is
            // re-enabled; otherwise the new page is appended to the current list.
            if (isRefresh) {
              binding.commonList.refreshLayout.setEnableLoadMore(true);
              list = response.body().content.getArticlesList();
            } else {
              list.addAll(response.body().content.getArticlesList());
            }
            adapter.setmDatas(list);
            // Load-more stays on until the adapter holds at least the server's total: with a total
            // of 25 and 20 items shown it stays on, and once 25 are shown it turns off.
            if (adapter.getItemCount() >= count) {
              binding.commonList.refreshLayout.setEnableLoadMore(false);
            } else {
              binding.commonList.refreshLayout.setEnableLoadMore(true);
            }
            if (isRefresh) {
              // Only a refresh scrolls back to the top; appended pages keep the scroll position.
              binding.commonList.scrollView.smoothScrollTo(0, 0);
            }
          }
        });
  }

  private void initSearchEditText() {
    binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed by returning true; other actions return false so
        // default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
          if (TextUtils.isEmpty(v.getText().toString().trim())) {
            mHomeSearchBody.setName(v.getHint().toString());
            binding.search.setText(v.getHint().toString());
            mHomeSearchBody.setSearchType(1); //热门搜索
          } else {
            mHomeSearchBody.setName(v.getText().toString()); //搜索词
            mHomeSearchBody.setSearchType(0); //搜索
          }
          refreshNum(true);
          mHomeSearchBody.setPage(getstart);
          mHomeSearchBody.setPageSize(getnumber);
          getData();
          binding.defaultView.setVisibility(View.GONE);
          binding.listView.setVisibility(View.VISIBLE);
          return true;
        }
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
        // Clearing the box, including down to spaces only, switches back to the default view;
        // typing non-empty text does not show results, since only a search does.
        if (TextUtils.isEmpty(s.toString().trim())) {
          binding.defaultView.setVisibility(View.VISIBLE);
          binding.listView.setVisibility(View.GONE);
        }
      }
    });
    binding.search.setFilters(new InputFilter[]{new InputFilter() {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An inserted chunk equal to a single space is dropped by returning an empty string;
        // returning null keeps any other input as typed.
        if (source.equals(" ")) return "";
        return null;
      }
    }});
    // Focus is requested now and again after 200 ms, when the keyboard is also asked to show;
    // SHOW_IMPLICIT requests it without forcing it.
    binding.search.setFocusable(true);
    binding.search.setFocusableInTouchMode(true);
    binding.search.requestFocus();
    binding.search.postDelayed(new Runnable() {
      @Override
      public void run() {
        binding.search.setFocusable(true);
        binding.search.setFocusableInTouchMode(true);
        binding.search.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.search, InputMethodManager.SHOW_IMPLICIT);
      }
    }, 200);

  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is checked, and super is always called, so the touch still reaches its
    // target after the keyboard is hidden.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (isShouldHideKeyboard(v, ev)) {
        hideKeyboard(v.getWindowToken());
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * 根据点击的位置与EditText所在的位置进行比较，
   * 看是否隐藏键盘
   */
  private boolean isShouldHideKeyboard(View v, MotionEvent event) {
    // Returns true only when the focused view is an EditText and the touch falls outside the box
    // built from its window location and size; any other focused view, or none, keeps the
    // keyboard.
    if (v != null && (v instanceof EditText)) {
      int[] location = {0, 0};
      v.getLocationInWindow(location);
      int left = location[0];
      int top = location[1];
      int bottom = top + v.getHeight();
      int right = left + v.getWidth();
      // The comparisons are strict, so a touch exactly on an edge counts as outside the box.
      return !(event.getRawX() > left && event.getRawX() < right && event.getY() > top && event.getY() < bottom);
    }
    return false;
  }

  /**
   * 隐藏关闭键盘
   */
  private void hideKeyboard(IBinder token) {
    // A null token, from a view not attached to a window, skips the call; HIDE_NOT_ALWAYS leaves a
    // keyboard that was shown with SHOW_FORCED open.
    if (token != null) {
      InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  private void checkWxBind() {
    // Requests the member's binding details and stores the returned openid in the field.
    OkGo.<BaseResponse<WxBind>>post("https://app.example/lyjbapi/api/v1/member/getWxDetai").tag(this).execute(new JsonCallback<BaseResponse<WxBind>>() {
      @Override
      public void onSuccess(final Response<BaseResponse<WxBind>> response) {
        openid = response.body().content.getOpenid();
        if (!TextUtils.isEmpty(openid)) {
          openid.equals("0");
        }
      }

    });

  }

  private void bindWx(final JSONObject jsonObject) {
    HttpParams params = new HttpParams();
    // Posts the profile JSON with an empty params set. On success the openid field is taken from
    // the sent JSON, not from the response, and the survey page opens with the token from Hawk
    // appended as the "token" query parameter.
    OkGo.<BaseResponse<CommonBean>>post("https://app.example/lyjbapi/api/v1/member/thirdBindWx").tag(this).params(params).upJson(jsonObject).execute(new JsonCallback<BaseResponse<CommonBean>>() {
      @Override
      public void onSuccess(Response<BaseResponse<CommonBean>> response) {
        openid = jsonObject.optString("openid");
        Intent intent = new Intent(SearchActivity.this, ActWeb.class);
        intent.putExtra("url",
            "https://app.example/xwebsite/appquestion/surveyList.html" + "?token" + "=" + Hawk.get("token"));
        startActivity(intent);

      }
    });
  }

}
