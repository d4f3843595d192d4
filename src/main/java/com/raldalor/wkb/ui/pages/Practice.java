package com.raldalor.wkb.ui.pages;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldalor.wkb.R;
import com.raldalor.wkb.constant.Api;

/**
 * Describe: 练习（网页）
 */
public class Practice extends BaseMainPage {

    /**
     * Public because MainActivity sends the back key to this web view's history.
     */
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.bar)
    ProgressBar bar;
    @BindView(R.id.ref_btn)
    ImageView refBtn;
    @BindView(R.id.web_back)
    LinearLayout webBack;
    @BindView(R.id.practice_title)
    TextView titleView;

    public Practice(Activity mainActivity) {
        super(mainActivity);
        // Binding needs the root view, which the superclass constructor has just inflated.
        ButterKnife.bind(this, getRootView());
        // JavaScript is enabled for every page this web view loads, not only Api.URL.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this web view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100.
                bar.setProgress(newProgress);
                // The bar stays visible only while the page is below 100, and hides once loading
                // is complete.
                bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows the page now shown, including after going back.
                titleView.setText(title);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.practice_through;
    }

    /**
     * The page is loaded the first time the tab is shown.
     */
    @Override
    protected void initDataReally() {
        // The URL is loaded once. Later visits to the tab keep the page and its history.
        webView.loadUrl(Api.URL);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onpause() {
    }

    @Override
    public void onTabShow() {
    }

    @Override
    public void onTabHide() {
    }

    /**
     * 刷新
     */
    @OnClick(R.id.ref_btn)
    public void ref() {
        webView.reload();
    }

    /**
     * 网页后退
     */
    @OnClick(R.id.web_back)
    public void webBack() {
        // On the first page this does nothing, since there is no history to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }
}
