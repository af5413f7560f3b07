/*
 * Assembles a CaptchaUseCase from three providers: the captcha repository, EnvironmentVars and the
 * captcha language provider. create wraps the three providers in a factory. get resolves all three
 * on each call and forwards them through newInstance to the use case's constructor. The two
 * captcha inputs are typed as interfaces, so the concrete classes come from whatever bindings the
 * graph supplies for them.
 */
package com.quavavex.feature.onboarding.domain;

import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.feature.onboarding.captcha.CaptchaLanguageProvider;
import com.quavavex.feature.onboarding.captcha.CaptchaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptchaUseCase_Factory implements Factory<CaptchaUseCase> {
  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<CaptchaLanguageProvider> languageProvider;

  public CaptchaUseCase_Factory(
      Provider<CaptchaRepository>  captchaRepositoryProvider,
      Provider<EnvironmentVars>  environmentVarsProvider,
      Provider<CaptchaLanguageProvider>  languageProvider
  ) {
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public CaptchaUseCase get() {
    // The providers are resolved in argument order: repository, then environment variables, then
    // language provider. That order has to match newInstance and the CaptchaUseCase constructor.
    return newInstance(captchaRepositoryProvider.get(), environmentVarsProvider.get(), languageProvider.get());
  }

  public static CaptchaUseCase_Factory create(
      Provider<CaptchaRepository>  captchaRepositoryProvider,
      Provider<EnvironmentVars>  environmentVarsProvider,
      Provider<CaptchaLanguageProvider>  languageProvider
  ) {
    return new CaptchaUseCase_Factory(captchaRepositoryProvider, environmentVarsProvider, languageProvider);
  }

  public static CaptchaUseCase newInstance(CaptchaRepository captchaRepository,
      EnvironmentVars environmentVars, CaptchaLanguageProvider languageProvider) {
    return new CaptchaUseCase(captchaRepository, environmentVars, languageProvider);
  }
}
