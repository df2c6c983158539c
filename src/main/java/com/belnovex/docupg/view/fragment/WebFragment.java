/*
 * Shows one web page given as the "url" argument and keeps a loading view until a page finishes.
 * Any link the page follows opens in a new WebActivity instead of loading in this view.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.databinding.FragmentWebBinding;
import com.belnovex.docupg.view.activity.WebActivity;

public class WebFragment extends BindingBaseFragment<FragmentWebBinding> {

    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A non-null url goes to a new WebActivity along with the current page title.
            // Returning true stops this WebView from loading it, so the fragment stays on its
            // first page.
            if (url != null) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", webView.getTitle());
                startActivity(intent);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // Any finished page load switches the state layout from loading to content.
            binding.emptyLayout.showSuccess();
            super.onPageFinished(webView, s);
        }
    };

    public static WebFragment newInstance(Bundle bundle) {
        // A null bundle becomes an empty one, so getArguments() in initData is never null and a
        // missing url is just an absent key.
        if (bundle == null) {
            bundle = new Bundle();
        }
        WebFragment f = new WebFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initData() {
        // With no url nothing loads, so onPageFinished never fires and the loading view stays up.
        if (getArguments().getString("url") != null) {
            binding.webView.loadUrl(getArguments().getString("url"));
        }
        binding.webView.setWebViewClient(client);
        binding.emptyLayout.showLoading();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_web;
    }
}
