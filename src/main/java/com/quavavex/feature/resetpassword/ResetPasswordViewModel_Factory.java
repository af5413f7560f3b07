/*
 * Supplies ResetPasswordViewModel instances to Dagger from five providers: environment, resources,
 * reset-password action, router and saved state handle. create stores the providers without
 * calling them, so nothing is resolved until get(). get() pulls one value from each and passes
 * them through newInstance to the view model constructor. newInstance also lets a caller build the
 * view model directly from values it already holds.
 */
package com.quavavex.feature.resetpassword;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.domain.user.ResetPasswordAction;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<Environment> environmentProvider;

  private final Provider<ResetPasswordResources> resourcesProvider;

  private final Provider<ResetPasswordAction> resetPasswordActionProvider;

  private final Provider<ResetPasswordRouter> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so create is the way to obtain a factory; it keeps the providers
   * as given, with no null check.
   */
  private ResetPasswordViewModel_Factory(Provider<Environment> environmentProvider,
      Provider<ResetPasswordResources> resourcesProvider,
      Provider<ResetPasswordAction> resetPasswordActionProvider,
      Provider<ResetPasswordRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.environmentProvider = environmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.resetPasswordActionProvider = resetPasswordActionProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order; if one throws,
    // the later ones are not called and no view model is made.
    return newInstance(environmentProvider.get(), resourcesProvider.get(), resetPasswordActionProvider.get(), routerProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<Environment> environmentProvider,
      Provider<ResetPasswordResources> resourcesProvider,
      Provider<ResetPasswordAction> resetPasswordActionProvider,
      Provider<ResetPasswordRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordViewModel_Factory(environmentProvider, resourcesProvider, resetPasswordActionProvider, routerProvider, savedStateHandleProvider);
  }

  public static ResetPasswordViewModel newInstance(Environment environment,
      ResetPasswordResources resources, ResetPasswordAction resetPasswordAction,
      ResetPasswordRouter router, SavedStateHandle savedStateHandle) {
    return new ResetPasswordViewModel(environment, resources, resetPasswordAction, router, savedStateHandle);
  }
}
