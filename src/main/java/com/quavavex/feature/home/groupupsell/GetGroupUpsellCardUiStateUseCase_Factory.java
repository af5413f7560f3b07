/*
 * Produces GetGroupUpsellCardUiStateUseCase objects through Dagger's Factory interface. The use
 * case needs an Android Context, a GroupUpsellCardRouter, a UserSessionManager and a
 * StudentBalanceManager. get() pulls one of each from the stored providers and forwards them to
 * newInstance(), and newInstance() invokes the constructor directly.
 */
package com.quavavex.feature.home.groupupsell;

import android.content.Context;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGroupUpsellCardUiStateUseCase_Factory implements Factory<GetGroupUpsellCardUiStateUseCase> {
  /**
   * Supplies the Android Context. Which Context arrives, and how long it lives, is decided by the
   * binding behind this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GroupUpsellCardRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private GetGroupUpsellCardUiStateUseCase_Factory(Provider<Context> contextProvider,
      Provider<GroupUpsellCardRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
  }

  @Override
  public GetGroupUpsellCardUiStateUseCase get() {
    // Every call creates a fresh use case. The four provider lookups run left to right, context
    // first and balance manager last.
    return newInstance(contextProvider.get(), routerProvider.get(), userSessionManagerProvider.get(), studentBalanceManagerProvider.get());
  }

  public static GetGroupUpsellCardUiStateUseCase_Factory create(
      Provider<Context> contextProvider, Provider<GroupUpsellCardRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider) {
    return new GetGroupUpsellCardUiStateUseCase_Factory(contextProvider, routerProvider, userSessionManagerProvider, studentBalanceManagerProvider);
  }

  /**
   * Takes already resolved objects, so it can build the use case without providers. The parameter
   * order must match the use case's constructor.
   */
  public static GetGroupUpsellCardUiStateUseCase newInstance(Context context,
      GroupUpsellCardRouter router, UserSessionManager userSessionManager,
      StudentBalanceManager studentBalanceManager) {
    return new GetGroupUpsellCardUiStateUseCase(context, router, userSessionManager, studentBalanceManager);
  }
}
