/*
 * Builds PhoneVerificationViewModel objects from six providers: a captcha provider, the phone
 * verification router, a captcha use case, the use cases that request and verify SMS codes, and
 * the resource manager. create only stores the providers. Each get() resolves them in order and
 * passes the results through newInstance to the view model constructor. The request and verify use
 * cases are the types built by RequestSmsCodeUseCase_Factory and VerifySmsCodeUseCase_Factory in
 * this package.
 */
package com.quavavex.feature.phoneverification;

import com.quavavex.domain.captcha.CaptchaProvider;
import com.quavavex.domain.captcha.CaptchaUseCase;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  /**
   * The field lacks the usual Provider suffix but is a Provider of CaptchaProvider.
   * captchaProvider.get() therefore returns the CaptchaProvider object itself.
   */
  private final Provider<CaptchaProvider> captchaProvider;

  private final Provider<PhoneVerificationRouter> routerProvider;

  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  private final Provider<RequestSmsCodeUseCase> requestSmsCodeUseCaseProvider;

  private final Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private PhoneVerificationViewModel_Factory(Provider<CaptchaProvider> captchaProvider,
      Provider<PhoneVerificationRouter> routerProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<RequestSmsCodeUseCase> requestSmsCodeUseCaseProvider,
      Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.captchaProvider = captchaProvider;
    this.routerProvider = routerProvider;
    this.captchaUseCaseProvider = captchaUseCaseProvider;
    this.requestSmsCodeUseCaseProvider = requestSmsCodeUseCaseProvider;
    this.verifySmsCodeUseCaseProvider = verifySmsCodeUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public PhoneVerificationViewModel get() {
    // Six provider lookups happen on each call, so every view model is built from freshly fetched
    // dependencies. Whether view models share an object depends only on how each provider is
    // bound.
    return newInstance(captchaProvider.get(), routerProvider.get(), captchaUseCaseProvider.get(), requestSmsCodeUseCaseProvider.get(), verifySmsCodeUseCaseProvider.get(), resourceManagerProvider.get());
  }

  public static PhoneVerificationViewModel_Factory create(
      Provider<CaptchaProvider> captchaProvider,
      Provider<PhoneVerificationRouter> routerProvider,
      Provider<CaptchaUseCase> captchaUseCaseProvider,
      Provider<RequestSmsCodeUseCase> requestSmsCodeUseCaseProvider,
      Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PhoneVerificationViewModel_Factory(captchaProvider, routerProvider, captchaUseCaseProvider, requestSmsCodeUseCaseProvider, verifySmsCodeUseCaseProvider, resourceManagerProvider);
  }

  /**
   * Constructor arguments go in the order shown; all six types are distinct, so a reordered call
   * fails to compile.
   */
  public static PhoneVerificationViewModel newInstance(CaptchaProvider captchaProvider,
      PhoneVerificationRouter router, CaptchaUseCase captchaUseCase,
      RequestSmsCodeUseCase requestSmsCodeUseCase, VerifySmsCodeUseCase verifySmsCodeUseCase,
      ResourceManager resourceManager) {
    return new PhoneVerificationViewModel(captchaProvider, router, captchaUseCase, requestSmsCodeUseCase, verifySmsCodeUseCase, resourceManager);
  }
}
