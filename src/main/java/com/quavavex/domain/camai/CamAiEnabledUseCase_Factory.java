/*
 * Produces CamAiEnabledUseCase objects from a CamAiStatusRepository, an Environment and a Context.
 * create stores the providers and they are queried only inside get(), so building the factory
 * resolves no dependencies. Each get() resolves all three and delegates to newInstance.
 */
package com.quavavex.domain.camai;

import android.content.Context;

import com.quavavex.data.camaistatus.CamAiStatusRepository;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CamAiEnabledUseCase_Factory implements Factory<CamAiEnabledUseCase> {
  private final Provider<CamAiStatusRepository> camAiStatusRepositoryProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Context> contextProvider;

  private CamAiEnabledUseCase_Factory(
      Provider<CamAiStatusRepository> camAiStatusRepositoryProvider,
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    this.camAiStatusRepositoryProvider = camAiStatusRepositoryProvider;
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CamAiEnabledUseCase get() {
    // Resolution follows the argument list: repository, then environment, then context. If one
    // provider throws, the later ones are not called and no use case is built.
    return newInstance(camAiStatusRepositoryProvider.get(), environmentProvider.get(), contextProvider.get());
  }

  public static CamAiEnabledUseCase_Factory create(
      Provider<CamAiStatusRepository> camAiStatusRepositoryProvider,
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    return new CamAiEnabledUseCase_Factory(camAiStatusRepositoryProvider, environmentProvider, contextProvider);
  }

  public static CamAiEnabledUseCase newInstance(CamAiStatusRepository camAiStatusRepository,
      Environment environment, Context context) {
    return new CamAiEnabledUseCase(camAiStatusRepository, environment, context);
  }
}
