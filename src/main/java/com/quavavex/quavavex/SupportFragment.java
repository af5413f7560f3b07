/*
 * Shows the help page in a web view, loaded as a logged-in URL for the current session and the
 * app's language code. The loading view is hidden and the web view shown once a page finishes.
 * Links whose last path segment is "student" are sent to the home screen through app navigation
 * instead. Back presses go to the web view's own callback.
 */
package com.quavavex.quavavex;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.quavavex.quavavex.model.Session;
import com.quavavex.quavavex.utils.FragmentExtensionsKt;
import com.quavavex.quavavex.view.QuavavexWebView;

public class SupportFragment extends BaseFragment {

  QuavavexWebView webView;
  View loadingContentView;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_webview, container, false);
    FragmentExtensionsKt.setupCenterTitleToolbar(this, view, getString(R.string.help));
    webView = view.findViewById(R.id.webview);
    loadingContentView = view.findViewById(R.id.loading_container);

    webViewSetup();

    return view;
  }

  /**
   * Must run after onCreateView has assigned webView, because the back-press registration
   * dereferences it even when there is no session and nothing is loaded.
   */
  public void webViewSetup() {
    Session session = Session.get();
    if (session != null) {

      webView.setWebViewClient(new QuavavexWebView.QuavavexWebViewClient(webView) {
        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          loadingContentView.setVisibility(View.GONE);
          webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean handleUrl(Uri url) {
          // Returns true, meaning handled, only for the student link; every other URL returns
          // false.
          if (url.getLastPathSegment() != null) {
            if (url.getLastPathSegment().equals("student")) {
              // If the link is to the student portal, navigate to the home page.
              NavHostFragment.findNavController(SupportFragment.this).navigate(MainFlowDirections.actionGlobalToHome());
              return true;
            }
          }
          return false;
        }
      });

      if (getContext() != null) {
        // With a language code of "en" this gives "/en/support".
        String path = "/" + getContext().getString(R.string.language_code) + "/support";
        webView.loadLoggedInUrl(path, session);
      }
    }

    if (getActivity() != null) {
      // Registering with the view lifecycle owner removes the callback when the fragment's view is
      // destroyed.
      getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), webView.getOnBackPressedCallback());
    }
  }

  public QuavavexWebView getWebView() {
    return webView;
  }
}
