/*
 * A WebView that applies fixed settings when it is constructed and offers a back-press callback
 * that steps back through page history before leaving the screen. It loads pages through a
 * redirect URL that carries the session token. The nested abstract client sends navigations to
 * handleUrl and removes history left behind by about:blank, which clearPage loads. Callers must
 * register getOnBackPressedCallback with a dispatcher and attach a subclass of the client for the
 * history cleanup to happen.
 */
package com.quavavex.uicomponent;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.quavavex.common.R;
import com.quavavex.legacycommon.model.Session;

public class QuavavexWebView extends WebView {
    private OnBackPressedCallback mOnBackPressedCallback;

    public QuavavexWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public QuavavexWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuavavexWebView(Context context) {
        super(context, null);
        init();
    }

    /**
     * Each constructor calls this, so every instance gets the same settings and callback.
     */
    public void init() {
        WebSettings settings = getSettings();

        // Pages may run JavaScript and use DOM storage, but may not read local files through file
        // URLs.
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);

        // Below API 17 the listed JavaScript interfaces are removed. Any failure is printed and
        // construction continues.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            try{
                removeJavascriptInterface(" searchBoxJavaBridge_ ");
                removeJavascriptInterface(" accessibility ");
                removeJavascriptInterface(" accessibilityTraversal ");
            }
            catch(Throwable tr){
                tr.printStackTrace();
            }
        }

        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        getSettings().setUseWideViewPort(true);

        // The callback starts enabled, so once registered it handles every back press. It goes
        // back in page history while it can, and otherwise pops the NavController found from this
        // view, which throws if the view is not inside a navigation host.
        mOnBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (canGoBack()) {
                    goBack();
                } else {
                    NavController navController = Navigation.findNavController(QuavavexWebView.this);
                    navController.popBackStack();
                }
            }
        };
    }

    public OnBackPressedCallback getOnBackPressedCallback() {
        return mOnBackPressedCallback;
    }

    public void clearPage() {
        loadUrl("about:blank");
    }

    public static abstract class QuavavexWebViewClient extends WebViewClient {
        protected QuavavexWebView mWebView;

        public QuavavexWebViewClient(final QuavavexWebView webView) {
            mWebView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Clearing history when about:blank finishes, or when the oldest entry is about:blank,
            // keeps a back press from landing on the blank page that clearPage loaded.
            if (url.equals("about:blank")) {
                mWebView.clearHistory();
            }

            WebBackForwardList history = mWebView.copyBackForwardList();
            if (history.getSize() > 0) {
                String mainPageUrl = history.getItemAtIndex(0).getUrl();
                if (mainPageUrl.equals("about:blank")) {
                    mWebView.clearHistory();
                }
            }
        }

        /**
         * Both overloads lead into handleUrl; returning true stops the WebView from loading the
         * URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(Uri.parse(url));
        }

        abstract public boolean handleUrl(Uri uri);
    }

    public void loadLoggedInUrl(final String redirectUrl, Session session) {
        // With no session, nothing is loaded and the current page stays.
        if (session == null) {
            return;
        }

        String redirPage = "redir";

        // The path is the language code from resources followed by the redirect page name.
        Uri uri = Uri.parse("https://www.lessons.example/" + getContext().getString(R.string.language_code) + "/" + redirPage);
        Uri.Builder builder = uri.buildUpon();

        // Uri.Builder encodes each value, so redirectUrl can carry its own query string without
        // breaking the outer URL.
        builder.appendQueryParameter("token", session.getToken());
        builder.appendQueryParameter("showNav", "false");
        builder.appendQueryParameter("url", redirectUrl);

        uri = builder.build();

        super.loadUrl(uri.toString());
    }
}
