/*
 * Builds ReferralViewModel objects for dependency injection. create() keeps three providers. Each
 * get() pulls one value from every provider and hands them to newInstance(), which calls the
 * constructor. The factory caches nothing, so each get() returns a new view model. Whether the
 * session manager, router or repo are shared between calls depends on the providers that were
 * passed in.
 */
package com.quavavex.share.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.legacycommon.data.WechatShareRepo;
import com.quavavex.share.ReferralRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ReferralRouter> routerProvider;

  private final Provider<WechatShareRepo> wechatShareRepositoryProvider;

  private ReferralViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ReferralRouter> routerProvider,
      Provider<WechatShareRepo> wechatShareRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.routerProvider = routerProvider;
    this.wechatShareRepositoryProvider = wechatShareRepositoryProvider;
  }

  @Override
  public ReferralViewModel get() {
    // Providers are read in the order the constructor expects: session manager, then router, then
    // share repo.
    return newInstance(userSessionManagerProvider.get(), routerProvider.get(), wechatShareRepositoryProvider.get());
  }

  public static ReferralViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ReferralRouter> routerProvider,
      Provider<WechatShareRepo> wechatShareRepositoryProvider) {
    return new ReferralViewModel_Factory(userSessionManagerProvider, routerProvider, wechatShareRepositoryProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * wrapping them in providers.
   */
  public static ReferralViewModel newInstance(UserSessionManager userSessionManager,
      ReferralRouter router, WechatShareRepo wechatShareRepository) {
    return new ReferralViewModel(userSessionManager, router, wechatShareRepository);
  }
}
