/*
 * Creates RequestWechatAccessTokenUseCase objects for Dagger from two providers held since
 * create(); every get() resolves both and builds a new use case through newInstance().
 */
package com.quavavex.social.wechat.domain;

import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestWechatAccessTokenUseCase_Factory implements Factory<RequestWechatAccessTokenUseCase> {
  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<Environment> environmentProvider;

  private RequestWechatAccessTokenUseCase_Factory(
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<Environment> environmentProvider) {
    this.environmentVarsProvider = environmentVarsProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public RequestWechatAccessTokenUseCase get() {
    // Environment vars come before environment here, the reverse of the field order in
    // AuthorizeWechatUseCase_Factory, because this follows the argument order newInstance() passes
    // to this use case's constructor.
    return newInstance(environmentVarsProvider.get(), environmentProvider.get());
  }

  public static RequestWechatAccessTokenUseCase_Factory create(
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<Environment> environmentProvider) {
    return new RequestWechatAccessTokenUseCase_Factory(environmentVarsProvider, environmentProvider);
  }

  /**
   * Lets code that holds both dependencies build the use case directly, without going through the
   * providers.
   */
  public static RequestWechatAccessTokenUseCase newInstance(EnvironmentVars environmentVars,
      Environment environment) {
    return new RequestWechatAccessTokenUseCase(environmentVars, environment);
  }
}
