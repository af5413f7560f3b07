/*
 * Supplies ForgotPasswordViewModel instances. create stores three providers, and each get call
 * resolves them in order (captcha use case, forgot password use case, then resource manager) and
 * passes the values to newInstance, which runs the constructor.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.domain.captcha.CaptchaUseCase;
import com.quavavex.feature.onboarding.domain.ForgotPasswordUseCase;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // Private, so instances come only from create; the three providers are stored as given, with no
  // null check.
  private ForgotPasswordViewModel_Factory(Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.captchaUseCaseProvider = captchaUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // A new view model is built on every call. A provider that throws stops the later ones from
    // being called.
    return newInstance(captchaUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), resourceManagerProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ForgotPasswordViewModel_Factory(captchaUseCaseProvider, forgotPasswordUseCaseProvider, resourceManagerProvider);
  }

  // Callers that already hold the three dependencies can use this directly; the argument order
  // must match the constructor.
  public static ForgotPasswordViewModel newInstance(CaptchaUseCase captchaUseCase,
      ForgotPasswordUseCase forgotPasswordUseCase, ResourceManager resourceManager) {
    return new ForgotPasswordViewModel(captchaUseCase, forgotPasswordUseCase, resourceManager);
  }
}
