/*
 * Supplies GetReferAFriendCardUiStateUseCase instances to Dagger: get() resolves the Android
 * Context and router Providers on each call and passes both to newInstance(), which calls the
 * constructor, so every get() returns a new use case.
 */
package com.quavavex.feature.home.referafriend;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetReferAFriendCardUiStateUseCase_Factory implements Factory<GetReferAFriendCardUiStateUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ReferAFriendCardRouter> routerProvider;

  private GetReferAFriendCardUiStateUseCase_Factory(Provider<Context> contextProvider,
      Provider<ReferAFriendCardRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GetReferAFriendCardUiStateUseCase get() {
    // Context is resolved before the router, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), routerProvider.get());
  }

  public static GetReferAFriendCardUiStateUseCase_Factory create(
      Provider<Context> contextProvider, Provider<ReferAFriendCardRouter> routerProvider) {
    return new GetReferAFriendCardUiStateUseCase_Factory(contextProvider, routerProvider);
  }

  /**
   * Usable without Providers when both values are already at hand.
   */
  public static GetReferAFriendCardUiStateUseCase newInstance(Context context,
      ReferAFriendCardRouter router) {
    return new GetReferAFriendCardUiStateUseCase(context, router);
  }
}
