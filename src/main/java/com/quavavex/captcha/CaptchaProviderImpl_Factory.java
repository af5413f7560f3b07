/*
 * Builds CaptchaProviderImpl instances for Dagger, passing the EnvironmentVars that get() pulls
 * from its provider to the constructor.
 */
package com.quavavex.captcha;

import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaProviderImpl_Factory implements Factory<CaptchaProviderImpl> {
  private final Provider<EnvironmentVars> environmentVarsProvider;

  public CaptchaProviderImpl_Factory(Provider<EnvironmentVars> environmentVarsProvider) {
    this.environmentVarsProvider = environmentVarsProvider;
  }

  @Override
  public CaptchaProviderImpl get() {
    return newInstance(environmentVarsProvider.get());
  }

  public static CaptchaProviderImpl_Factory create(
      Provider<EnvironmentVars> environmentVarsProvider) {
    return new CaptchaProviderImpl_Factory(environmentVarsProvider);
  }

  /**
   * The constructor is called directly and never yields null, so, unlike module-method factories,
   * no null check wraps the result.
   */
  public static CaptchaProviderImpl newInstance(EnvironmentVars environmentVars) {
    return new CaptchaProviderImpl(environmentVars);
  }
}
