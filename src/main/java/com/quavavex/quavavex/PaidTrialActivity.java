/*
 * Shows the paid-trial prompt page for the current session in a full-width, content-height window.
 * A loading view stays up until the page finishes, and the activity closes itself once navigation
 * reaches a URL whose last path segment is "student".
 */
package com.quavavex.quavavex;

import android.app.ActionBar;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.quavavex.quavavex.model.Session;
import com.quavavex.quavavex.view.QuavavexWebView;

public class PaidTrialActivity extends BaseActivity{

    QuavavexWebView webView;
    View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this order is required.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_paid_trial);

        // fill the width, wrap the height
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        webView = (QuavavexWebView) findViewById(R.id.webview);
        progressBar = findViewById(R.id.loading);

        // The client is an inner class of QuavavexWebView, so a separate QuavavexWebView is built
        // only to serve as its enclosing instance.
        webView.setWebViewClient(new QuavavexWebView(this).new QuavavexWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean handleUrl(Uri url) {
                // close once the page redirects back to the student page
                if (url.getLastPathSegment() != null && url.getLastPathSegment().equals("student")) {
                    finish();
                    return true;
                }
                // Every other URL is left unhandled here.
                return false;
            }
        });
        webView.loadLoggedInUrl("/student/mobilePaidTrialPrompt", Session.get());

    }

}
