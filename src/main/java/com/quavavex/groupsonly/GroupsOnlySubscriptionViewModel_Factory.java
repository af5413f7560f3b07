/*
 * Provides GroupsOnlySubscriptionViewModel objects to Dagger from four Providers covering the user
 * session, subscription path, router and web view URL. create is the only way to get a factory
 * because the constructor is private; get resolves every Provider on each call and hands the four
 * values to newInstance, which builds a new view model.
 */
package com.quavavex.groupsonly;

import com.quavavex.groupsonly.navigation.GroupsOnlySubscriptionRouter;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.WebViewUrlProvider;
import com.quavavex.legacycommon.subscribe.SubscriptionPathProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupsOnlySubscriptionViewModel_Factory implements Factory<GroupsOnlySubscriptionViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Named without a Provider suffix, so the field and the dependency type share a name; it still
   * holds a Provider, not a SubscriptionPathProvider.
   */
  private final Provider<SubscriptionPathProvider> subscriptionPathProvider;

  private final Provider<GroupsOnlySubscriptionRouter> routerProvider;

  /**
   * Also a Provider of WebViewUrlProvider, not the URL provider itself; get unwraps it once per
   * call.
   */
  private final Provider<WebViewUrlProvider> webViewUrlProvider;

  private GroupsOnlySubscriptionViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionPathProvider> subscriptionPathProvider,
      Provider<GroupsOnlySubscriptionRouter> routerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.subscriptionPathProvider = subscriptionPathProvider;
    this.routerProvider = routerProvider;
    this.webViewUrlProvider = webViewUrlProvider;
  }

  @Override
  public GroupsOnlySubscriptionViewModel get() {
    // Resolution runs left to right: session manager, subscription path, router, then web view
    // URL.
    return newInstance(userSessionManagerProvider.get(), subscriptionPathProvider.get(), routerProvider.get(), webViewUrlProvider.get());
  }

  public static GroupsOnlySubscriptionViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SubscriptionPathProvider> subscriptionPathProvider,
      Provider<GroupsOnlySubscriptionRouter> routerProvider,
      Provider<WebViewUrlProvider> webViewUrlProvider) {
    return new GroupsOnlySubscriptionViewModel_Factory(userSessionManagerProvider, subscriptionPathProvider, routerProvider, webViewUrlProvider);
  }

  public static GroupsOnlySubscriptionViewModel newInstance(
      UserSessionManager userSessionManager,
      SubscriptionPathProvider subscriptionPathProvider,
      GroupsOnlySubscriptionRouter router, WebViewUrlProvider webViewUrlProvider) {
    return new GroupsOnlySubscriptionViewModel(userSessionManager, subscriptionPathProvider, router, webViewUrlProvider);
  }
}
