/*
 * Builds a WebView in code rather than from a layout, turns on JavaScript and DOM storage, and
 * loads the URL from its arguments; the title comes from the same arguments. A fresh WebView is
 * made on each onCreateView, so the page loads again whenever the view is recreated.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenberel.delivery.client.ui.BaseFragment;

import ph.speedy.express.delivery.client.R;

/**
 * Shows one web page under a title. Links open inside the page's own view. With blockCopy the page
 * ignores long presses, so its text cannot be selected and copied.
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreateView and getTitleText.
     */
    private static final String URL = "URL";
    private static final String TITLE = "TITLE";
    private static final String BLOCK_COPY = "BLOCK_COPY";

    public static WebViewFragment newInstance(String url, String title, boolean blockCopy) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(TITLE, title);
        args.putBoolean(BLOCK_COPY, blockCopy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (requireArguments().getBoolean(BLOCK_COPY)) {
            webView.setLongClickable(false);
            // Returning true consumes the long press, so no text selection starts.
            webView.setOnLongClickListener(v -> true);
        }
        String url = requireArguments().getString(URL);
        // With no URL the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public String getTitleText() {
        // Null when newInstance was given a null title.
        return requireArguments().getString(TITLE);
    }

    @Override
    public Integer getNavigationIconRes() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "web_view_screen";
    }
}
