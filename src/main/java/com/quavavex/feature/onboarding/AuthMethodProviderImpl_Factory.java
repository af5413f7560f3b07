/*
 * Assembles AuthMethodProviderImpl from five collaborators: an Environment, a GoogleSignInManager,
 * a WXApiProvider, a UserRepository and an ExperimentUseCase.Factory. create binds one provider to
 * each, get requests one value from each in that order, and newInstance passes all five to the
 * constructor, so every get call yields a new object. The experiment dependency is a factory type,
 * so the built object receives a way to make experiment use cases rather than a single fixed one.
 * Any value shared between instances is shared only if its provider returns the same object.
 */
package com.quavavex.feature.onboarding;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.experiment.ExperimentUseCase;
import com.quavavex.social.google.GoogleSignInManager;
import com.quavavex.social.wechat.WXApiProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthMethodProviderImpl_Factory implements Factory<AuthMethodProviderImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  /**
   * Named without the usual Provider suffix, but it holds a provider of WXApiProvider. Calling get
   * on it yields the WXApiProvider value, not a further provider.
   */
  private final Provider<WXApiProvider> wxApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExperimentUseCase.Factory> experimentFactoryProvider;

  /**
   * Private, so construction goes through create.
   */
  private AuthMethodProviderImpl_Factory(Provider<Environment> environmentProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<WXApiProvider> wxApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider) {
    this.environmentProvider = environmentProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
    this.wxApiProvider = wxApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
  }

  @Override
  public AuthMethodProviderImpl get() {
    // Java evaluates these five calls left to right. An exception from, for example, the user
    // repository provider leaves the experiment factory provider uncalled and builds nothing.
    return newInstance(environmentProvider.get(), googleSignInManagerProvider.get(), wxApiProvider.get(), userRepositoryProvider.get(), experimentFactoryProvider.get());
  }

  public static AuthMethodProviderImpl_Factory create(
      Provider<Environment> environmentProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<WXApiProvider> wxApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimentUseCase.Factory> experimentFactoryProvider) {
    return new AuthMethodProviderImpl_Factory(environmentProvider, googleSignInManagerProvider, wxApiProvider, userRepositoryProvider, experimentFactoryProvider);
  }

  /**
   * The argument order mirrors the constructor. Environment comes first and the experiment factory
   * last.
   */
  public static AuthMethodProviderImpl newInstance(Environment environment,
      GoogleSignInManager googleSignInManager, WXApiProvider wxApiProvider,
      UserRepository userRepository, ExperimentUseCase.Factory experimentFactory) {
    return new AuthMethodProviderImpl(environment, googleSignInManager, wxApiProvider, userRepository, experimentFactory);
  }
}
