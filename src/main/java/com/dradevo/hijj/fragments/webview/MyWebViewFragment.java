/*
 * Shows a web page inside the app. onCreateView enables JavaScript in the WebView, loads myUrl (a
 * fixed address when none is set yet) and drives the progress bar from the WebChromeClient
 * callbacks. The inner MyWebViewClient keeps link navigation in this same WebView and writes each
 * followed address back into myUrl, a field it shares with the fragment.
 */
package com.dradevo.hijj.fragments.webview;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dradevo.hijj.R;
import com.dradevo.hijj.activities.MainActivity;
import com.dradevo.hijj.fragments.base.BaseFragment;

public class MyWebViewFragment extends BaseFragment {

    private WebView myWebView;

    private Toolbar toolbar;

    private ProgressBar progressBarDeterminate;
    /**
     * Null until a link is followed; if this fragment instance builds its view again, it reloads
     * the last followed address instead of the default.
     */
    private String myUrl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.webview_view, container, false);

        myWebView = (WebView) view.findViewById(R.id.web_view);
        progressBarDeterminate = (ProgressBar) view.findViewById(R.id.progress);

        myWebView.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl so the first load and every later link pass through MyWebViewClient.
        myWebView.setWebViewClient(new MyWebViewClient());
        if (myUrl == null)
            myUrl = "http://www.app-maker.example";
        myWebView.loadUrl(myUrl);


        myWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Progress runs from 0 to 100; the bar shows while a page loads and is hidden at 100.
                progressBarDeterminate.setProgress(progress);
                progressBarDeterminate.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
            }

        });

        configureCurrentToolbar();

        return view;
    }

    @Override
    public void configureCurrentToolbar() {
        super.configureCurrentToolbar();
        Toolbar toolbar = ((MainActivity) getActivity()).toolbar;
        toolbar.getMenu().clear();
        toolbar.setTitle(getResources().getString(R.string.app_slider_title_6));

    }

    private class MyWebViewClient extends WebViewClient {
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Saved so a rebuilt view on this instance returns to the current page.
            myUrl = url;
            view.loadUrl(url);
            // Returning true tells the WebView the app handled the URL itself, and the explicit
            // loadUrl above keeps the page in this view.
            return true;

        }

    }


}
