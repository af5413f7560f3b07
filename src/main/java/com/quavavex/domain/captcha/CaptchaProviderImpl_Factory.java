/*
 * Wraps one EnvironmentVars provider so that each get() builds a new CaptchaProviderImpl around
 * the value the provider returns at that moment. create and newInstance are the two static entry
 * points, with and without a provider.
 */
package com.quavavex.domain.captcha;

import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptchaProviderImpl_Factory implements Factory<CaptchaProviderImpl> {
  private final Provider<EnvironmentVars> environmentVarsProvider;

  private CaptchaProviderImpl_Factory(Provider<EnvironmentVars> environmentVarsProvider) {
    this.environmentVarsProvider = environmentVarsProvider;
  }

  @Override
  public CaptchaProviderImpl get() {
    return newInstance(environmentVarsProvider.get());
  }

  public static CaptchaProviderImpl_Factory create(Provider<EnvironmentVars> environmentVarsProvider) {
    // Holds the provider without calling it, so EnvironmentVars is not resolved until get().
    return new CaptchaProviderImpl_Factory(environmentVarsProvider);
  }

  public static CaptchaProviderImpl newInstance(EnvironmentVars environmentVars) {
    return new CaptchaProviderImpl(environmentVars);
  }
}
