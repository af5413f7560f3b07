/*
 * Builds a CaptchaViewModel by pulling one CaptchaUseCase from its provider on each get() and
 * handing it to the constructor through newInstance.
 */
package com.quavavex.feature.onboarding.captcha;

import com.quavavex.domain.captcha.CaptchaUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptchaViewModel_Factory implements Factory<CaptchaViewModel> {
  private final Provider<CaptchaUseCase> captchaUseCaseProvider;

  private CaptchaViewModel_Factory(Provider<CaptchaUseCase> captchaUseCaseProvider) {
    this.captchaUseCaseProvider = captchaUseCaseProvider;
  }

  @Override
  public CaptchaViewModel get() {
    // The use case is fetched on every call, not when the factory is made, so each call returns a
    // new view model.
    return newInstance(captchaUseCaseProvider.get());
  }

  public static CaptchaViewModel_Factory create(
      Provider<CaptchaUseCase> captchaUseCaseProvider) {
    return new CaptchaViewModel_Factory(captchaUseCaseProvider);
  }

  public static CaptchaViewModel newInstance(CaptchaUseCase captchaUseCase) {
    return new CaptchaViewModel(captchaUseCase);
  }
}
