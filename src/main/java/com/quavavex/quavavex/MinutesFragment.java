/*
 * Shows a subscription page inside the app's web view for the signed-in session and turns certain
 * links into app actions. onAttach creates the view model from the host MainActivity's component
 * and sends it an Initialized event with the language code and the optional user id. onCreateView
 * then builds the views and calls webViewSetup, which needs both the view model and the views to
 * be set already. The page stays hidden behind a loading view until it finishes loading.
 */
package com.quavavex.quavavex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quavavex.quavavex.model.Session;
import com.quavavex.quavavex.utils.FragmentExtensionsKt;
import com.quavavex.quavavex.view.QuavavexWebView;
import com.quavavex.quavavex.viewmodel.AppViewModelFactory;
import com.quavavex.quavavex.viewmodel.MinutesEvent;
import com.quavavex.quavavex.viewmodel.MinutesViewModel;

public class MinutesFragment extends BaseFragment {

    public static String TAG = "MinutesFragment";

    private QuavavexWebView webView;

    private View loadingContainerView;

    private TextView toolbarTitleView;

    private MinutesViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The cast requires the host activity to be a MainActivity.
        AppViewModelFactory<MinutesViewModel> viewModelFactory =
                ((MainActivity) getActivity()).getMainActivityComponent().getMinutesViewModelFactory();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MinutesViewModel.class);

        // userId is optional and arrives as null when the navigation arguments omit it.
        MinutesFragmentArgs args = MinutesFragmentArgs.fromBundle(getArguments());

        viewModel.onEvent(new MinutesEvent.Initialized(getString(R.string.language_code), args.getUserId()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        FragmentExtensionsKt.setupCenterTitleToolbar(this, view, getString(R.string.subscribe));

        // The title stays invisible until a page finishes loading.
        toolbarTitleView = view.findViewById(R.id.toolbar_title);
        toolbarTitleView.setVisibility(View.INVISIBLE);
        webView = view.findViewById(R.id.webview);
        loadingContainerView = view.findViewById(R.id.loading_container);
        // Called only after the three views are looked up, because the client callbacks and the
        // page load use them.
        webViewSetup();
        return view;
    }

    public void webViewSetup() {
        final Session session = Session.get();
        // Without a session no client is set and nothing loads, so the loading view stays shown.
        // The back callback below is still registered.
        if (session != null) {
            webView.setWebViewClient(new QuavavexWebView.QuavavexWebViewClient(webView) {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Replaces the loading view with the page. toolbarTitleView is checked before
                    // use because it is a field assigned in onCreateView.
                    loadingContainerView.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    if (toolbarTitleView != null) {
                        toolbarTitleView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public boolean handleUrl(Uri url) {
                    // Returns true for urls handled here instead of in the web view.
                    if (url.toString().startsWith("mailto:")) {
                        Intent i = new Intent(Intent.ACTION_SENDTO);
                        i.setData(url);
                        startActivity(Intent.createChooser(i, getString(R.string.email_support)));

                        return true;
                    } else if ("student".equals(url.getLastPathSegment())) {
                        viewModel.onEvent(MinutesEvent.PurchaseMade.INSTANCE);
                        return true;
                    } else if ("mapi.alipay.com".equals(url.getHost())) {
                        // Alipay pages are opened outside the app
                        startActivity(new Intent(Intent.ACTION_VIEW, url));
                        return true;
                    } else if ("mclient.alipay.com".equals(url.getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, url));
                        return true;
                    }
                    // Any other URL returns false, so the web view loads it itself.
                    return false;
                }
            });

            webView.loadLoggedInUrl(viewModel.getSubscriptionUrl(), session);
        }
        if (getActivity() != null) {
            // The callback is bound to the view lifecycle, so it stops receiving back presses once
            // the view is destroyed.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), webView.getOnBackPressedCallback());
        }
    }

    public QuavavexWebView getWebView() {
        return webView;
    }
}
