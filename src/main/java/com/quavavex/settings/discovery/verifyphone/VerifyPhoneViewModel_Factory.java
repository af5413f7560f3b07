/*
 * Creates VerifyPhoneViewModel objects for Dagger from six Providers. These are a discovery
 * router, a captcha provider, and four use cases: showing a captcha, verifying it, getting an SMS
 * and verifying the SMS code. The providers are stored once, and each get() resolves all six and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.quavavex.settings.discovery.verifyphone;

import com.quavavex.captcha.CaptchaProvider;
import com.quavavex.settings.discovery.DiscoveryRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  private final Provider<DiscoveryRouter> routerProvider;

  private final Provider<CaptchaProvider> captchaProvider;

  private final Provider<ShowCaptchaUseCase> showCaptchaUseCaseProvider;

  private final Provider<VerifyCaptchaUseCase> verifyCaptchaUseCaseProvider;

  private final Provider<GetSmsUseCase> getSmsUseCaseProvider;

  private final Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider;

  /**
   * The fields are final and set only here. The parameter order matches the argument order that
   * get() passes to the view model constructor.
   */
  public VerifyPhoneViewModel_Factory(Provider<DiscoveryRouter> routerProvider,
      Provider<CaptchaProvider> captchaProvider,
      Provider<ShowCaptchaUseCase> showCaptchaUseCaseProvider,
      Provider<VerifyCaptchaUseCase> verifyCaptchaUseCaseProvider,
      Provider<GetSmsUseCase> getSmsUseCaseProvider,
      Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.captchaProvider = captchaProvider;
    this.showCaptchaUseCaseProvider = showCaptchaUseCaseProvider;
    this.verifyCaptchaUseCaseProvider = verifyCaptchaUseCaseProvider;
    this.getSmsUseCaseProvider = getSmsUseCaseProvider;
    this.verifySmsCodeUseCaseProvider = verifySmsCodeUseCaseProvider;
  }

  @Override
  public VerifyPhoneViewModel get() {
    // Builds a new view model on every call, resolving the router, then the captcha provider, then
    // the use cases in show, verify, SMS and code order. An exception from any provider stops the
    // build before the later providers run.
    return newInstance(routerProvider.get(), captchaProvider.get(), showCaptchaUseCaseProvider.get(), verifyCaptchaUseCaseProvider.get(), getSmsUseCaseProvider.get(), verifySmsCodeUseCaseProvider.get());
  }

  public static VerifyPhoneViewModel_Factory create(Provider<DiscoveryRouter> routerProvider,
      Provider<CaptchaProvider> captchaProvider,
      Provider<ShowCaptchaUseCase> showCaptchaUseCaseProvider,
      Provider<VerifyCaptchaUseCase> verifyCaptchaUseCaseProvider,
      Provider<GetSmsUseCase> getSmsUseCaseProvider,
      Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider) {
    return new VerifyPhoneViewModel_Factory(routerProvider, captchaProvider, showCaptchaUseCaseProvider, verifyCaptchaUseCaseProvider, getSmsUseCaseProvider, verifySmsCodeUseCaseProvider);
  }

  /**
   * Entry point for building the view model from values that are already resolved, without the
   * stored providers.
   */
  public static VerifyPhoneViewModel newInstance(DiscoveryRouter router,
      CaptchaProvider captchaProvider, ShowCaptchaUseCase showCaptchaUseCase,
      VerifyCaptchaUseCase verifyCaptchaUseCase, GetSmsUseCase getSmsUseCase,
      VerifySmsCodeUseCase verifySmsCodeUseCase) {
    return new VerifyPhoneViewModel(router, captchaProvider, showCaptchaUseCase, verifyCaptchaUseCase, getSmsUseCase, verifySmsCodeUseCase);
  }
}
