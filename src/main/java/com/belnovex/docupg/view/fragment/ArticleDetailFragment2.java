/*
 * Renders the HTML string passed in its arguments in a WebView that sits in a scroll view, with
 * zoom controls off and the up button handed to that scroll view.
 */
package com.belnovex.docupg.view.fragment;

import android.os.Bundle;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.databinding.FragmentArticle2Binding;

public class ArticleDetailFragment2 extends BindingBaseFragment<FragmentArticle2Binding> {
  
  private String material;
  
  /**
   * A null Bundle is replaced by an empty one, so initData then reads a null material instead of
   * failing on getArguments().
   */
  public static ArticleDetailFragment2 newInstance(Bundle args) {
    
    if (args == null)
      args = new Bundle();
    
    ArticleDetailFragment2 fragment = new ArticleDetailFragment2();
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public void initData() {
    // Reads the HTML body passed under "material"; loadDataWithBaseURL below renders it as UTF-8 text/html
    // with no base URL.
    material = getArguments().getString("material");
    binding.webView.loadDataWithBaseURL(null, material, "text/html", "UTF-8", null);
    binding.webView.getSettings().setBuiltInZoomControls(false);
    binding.scrollView.setHeight(400);
    binding.scrollView.setImgeViewOnClickListener(binding.upBtn);
  }
  
  @Override
  public int initContentView() {
    return R.layout.fragment_article2;
  }
}
