/*
 * Supplies SignUpV2ViewModel instances from five providers: resource manager, router, environment,
 * privacy provider and auth method provider. create stores them, and get resolves each in that
 * order and hands the values to newInstance, which calls the constructor and gives a new view
 * model per call.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.environment.Environment;
import com.quavavex.feature.onboarding.AuthMethodProvider;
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
public final class SignUpV2ViewModel_Factory implements Factory<SignUpV2ViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PrivacyProvider> privacyProvider;

  // authMethodProvider wraps an AuthMethodProvider in a Provider; calling get on the field returns
  // the AuthMethodProvider passed to the view model.
  private final Provider<AuthMethodProvider> authMethodProvider;

  // Private, so only create builds a factory; no argument is checked for null.
  private SignUpV2ViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<OnboardingRouter> routerProvider, Provider<Environment> environmentProvider,
      Provider<PrivacyProvider> privacyProvider, Provider<AuthMethodProvider> authMethodProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.privacyProvider = privacyProvider;
    this.authMethodProvider = authMethodProvider;
  }

  @Override
  public SignUpV2ViewModel get() {
    // All five providers are called on every get, in parameter order, before the constructor runs.
    return newInstance(resourceManagerProvider.get(), routerProvider.get(), environmentProvider.get(), privacyProvider.get(), authMethodProvider.get());
  }

  public static SignUpV2ViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider, Provider<OnboardingRouter> routerProvider,
      Provider<Environment> environmentProvider, Provider<PrivacyProvider> privacyProvider,
      Provider<AuthMethodProvider> authMethodProvider) {
    return new SignUpV2ViewModel_Factory(resourceManagerProvider, routerProvider, environmentProvider, privacyProvider, authMethodProvider);
  }

  // Builds directly from ready values. Changing the constructor requires matching changes here, in
  // create and in get.
  public static SignUpV2ViewModel newInstance(ResourceManager resourceManager,
      OnboardingRouter router, Environment environment, PrivacyProvider privacyProvider,
      AuthMethodProvider authMethodProvider) {
    return new SignUpV2ViewModel(resourceManager, router, environment, privacyProvider, authMethodProvider);
  }
}
