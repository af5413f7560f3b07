/*
 * Builds SignUpViewModel instances from four providers: router, privacy provider, resource manager
 * and the TurkeyPrivacyPolicyCheckDataLoader. create keeps them in final fields, and each get
 * resolves them in that order and forwards the values to newInstance, which invokes the
 * constructor.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.privacyapi.PrivacyProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<OnboardingRouter> routerProvider;

  // privacyProvider holds a Provider of PrivacyProvider; the wrapped instance is what reaches the
  // view model.
  private final Provider<PrivacyProvider> privacyProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider;

  private SignUpViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<PrivacyProvider> privacyProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider) {
    this.routerProvider = routerProvider;
    this.privacyProvider = privacyProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.turkeyPrivacyPolicyCheckDataLoaderProvider = turkeyPrivacyPolicyCheckDataLoaderProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Builds a new view model per call. If the router provider throws, none of the other three
    // providers is called.
    return newInstance(routerProvider.get(), privacyProvider.get(), resourceManagerProvider.get(), turkeyPrivacyPolicyCheckDataLoaderProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<OnboardingRouter> routerProvider,
      Provider<PrivacyProvider> privacyProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider) {
    return new SignUpViewModel_Factory(routerProvider, privacyProvider, resourceManagerProvider, turkeyPrivacyPolicyCheckDataLoaderProvider);
  }

  // Arguments must follow the constructor's order. All four types differ, so a misordering fails
  // to compile rather than silently binding the wrong value.
  public static SignUpViewModel newInstance(OnboardingRouter router, PrivacyProvider privacyProvider,
      ResourceManager resourceManager,
      TurkeyPrivacyPolicyCheckDataLoader turkeyPrivacyPolicyCheckDataLoader) {
    return new SignUpViewModel(router, privacyProvider, resourceManager, turkeyPrivacyPolicyCheckDataLoader);
  }
}
