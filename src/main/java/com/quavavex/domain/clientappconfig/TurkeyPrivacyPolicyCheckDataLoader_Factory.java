/*
 * Builds TurkeyPrivacyPolicyCheckDataLoader objects from a CoroutineScope and a
 * ClientAppConfigRepository. create stores both providers; get() resolves them in order, scope
 * then repository, and passes them to newInstance, which calls the loader's constructor. Each
 * get() makes a new loader, while whether it shares its scope or repository with earlier loaders
 * depends on what the providers return.
 */
package com.quavavex.domain.clientappconfig;

import com.quavavex.data.clientappconfig.ClientAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TurkeyPrivacyPolicyCheckDataLoader_Factory implements Factory<TurkeyPrivacyPolicyCheckDataLoader> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ClientAppConfigRepository> clientAppConfigRepositoryProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private TurkeyPrivacyPolicyCheckDataLoader_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ClientAppConfigRepository> clientAppConfigRepositoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clientAppConfigRepositoryProvider = clientAppConfigRepositoryProvider;
  }

  @Override
  public TurkeyPrivacyPolicyCheckDataLoader get() {
    return newInstance(coroutineScopeProvider.get(), clientAppConfigRepositoryProvider.get());
  }

  public static TurkeyPrivacyPolicyCheckDataLoader_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ClientAppConfigRepository> clientAppConfigRepositoryProvider) {
    return new TurkeyPrivacyPolicyCheckDataLoader_Factory(coroutineScopeProvider, clientAppConfigRepositoryProvider);
  }

  public static TurkeyPrivacyPolicyCheckDataLoader newInstance(CoroutineScope coroutineScope,
      ClientAppConfigRepository clientAppConfigRepository) {
    return new TurkeyPrivacyPolicyCheckDataLoader(coroutineScope, clientAppConfigRepository);
  }
}
