/*
 * Builds EditAccountViewModel instances from a user session manager, a SubscriptionPathProvider
 * and a WebViewUrlProvider. The factory stores one Provider handle for each and, on every get
 * call, reads all three in order. It passes the values to newInstance, which constructs a new view
 * model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SubscriptionPathProvider> subscriptionPathProvider;

  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  /**
   * Only create reaches this constructor. The three handles are stored without null checks.
   */
  private EditAccountViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionPathProvider> subscriptionPathProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.subscriptionPathProvider = subscriptionPathProvider;
    this.webViewUrlProvider = webViewUrlProvider;
  }

  @Override
  public EditAccountViewModel get() {
    // Left-to-right evaluation requests the session manager, then the subscription path provider,
    // then the URL provider. If any lookup fails, no view model is built.
    return newInstance(userSessionManagerProvider.get(), subscriptionPathProvider.get(), webViewUrlProvider.get());
  }

  public static EditAccountViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionPathProvider> subscriptionPathProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider) {
    return new EditAccountViewModel_Factory(userSessionManagerProvider, subscriptionPathProvider, webViewUrlProvider);
  }

  public static EditAccountViewModel newInstance(UserSessionManager userSessionManager,
      SubscriptionPathProvider subscriptionPathProvider, WebViewUrlProvider webViewUrlProvider) {
    return new EditAccountViewModel(userSessionManager, subscriptionPathProvider, webViewUrlProvider);
  }
}
