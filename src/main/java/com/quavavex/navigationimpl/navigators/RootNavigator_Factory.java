/*
 * Builds RootNavigator instances for Dagger. create stores six providers: main graph id, server
 * environment, environment, app info, checkout interceptor and checkout URL. Each get call asks
 * every provider for a value and hands the six values to newInstance, which calls the
 * RootNavigator constructor. Dependencies are resolved only when get runs, not when the factory is
 * made, so a dependency that cannot be supplied fails at get time.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.domain.subscription.CheckoutInterceptor;
import com.quavavex.domain.subscription.CheckoutUrlProvider;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.navigation.MainGraphIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootNavigator_Factory implements Factory<RootNavigator> {
  // The factory holds providers rather than values, so every get call looks each dependency up
  // again. The field order follows the parameter order of the constructor and of newInstance.
  private final Provider<MainGraphIdProvider> mainGraphIdProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<CheckoutInterceptor> checkoutInterceptorProvider;

  private final Provider<CheckoutUrlProvider> checkoutUrlProvider;

  // Private, so a factory can only be obtained through create.
  private RootNavigator_Factory(Provider<MainGraphIdProvider> mainGraphIdProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<Environment> environmentProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    this.mainGraphIdProvider = mainGraphIdProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.environmentProvider = environmentProvider;
    this.appInfoProvider = appInfoProvider;
    this.checkoutInterceptorProvider = checkoutInterceptorProvider;
    this.checkoutUrlProvider = checkoutUrlProvider;
  }

  @Override
  public RootNavigator get() {
    // Java evaluates arguments left to right, so mainGraphIdProvider is asked first and
    // checkoutUrlProvider last. If any provider throws, no RootNavigator is built. Each successful
    // call returns a new RootNavigator, because newInstance always uses new.
    return newInstance(mainGraphIdProvider.get(), serverEnvironmentProvider.get(), environmentProvider.get(), appInfoProvider.get(), checkoutInterceptorProvider.get(), checkoutUrlProvider.get());
  }

  public static RootNavigator_Factory create(
      Provider<MainGraphIdProvider> mainGraphIdProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<Environment> environmentProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<CheckoutInterceptor> checkoutInterceptorProvider,
      Provider<CheckoutUrlProvider> checkoutUrlProvider) {
    return new RootNavigator_Factory(mainGraphIdProvider, serverEnvironmentProvider, environmentProvider, appInfoProvider, checkoutInterceptorProvider, checkoutUrlProvider);
  }

  // Passes its six arguments straight to the RootNavigator constructor in the same order. A change
  // to that constructor's parameters must be mirrored here, in get and in create.
  public static RootNavigator newInstance(MainGraphIdProvider mainGraphIdProvider,
      ServerEnvironment serverEnvironment, Environment environment,
      AppInfoProvider appInfoProvider, CheckoutInterceptor checkoutInterceptor,
      CheckoutUrlProvider checkoutUrlProvider) {
    return new RootNavigator(mainGraphIdProvider, serverEnvironment, environment, appInfoProvider, checkoutInterceptor, checkoutUrlProvider);
  }
}
