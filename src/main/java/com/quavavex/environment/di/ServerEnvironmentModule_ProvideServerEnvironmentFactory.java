/*
 * Supplies ServerEnvironment to Dagger by delegating to the single ServerEnvironmentModule
 * instance. get resolves LocalStorage and then Environment from the stored providers, in argument
 * order. It forwards both to provideServerEnvironment, which calls the module and rejects a null
 * result.
 */
package com.quavavex.environment.di;

import com.quavavex.environment.Environment;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServerEnvironmentModule_ProvideServerEnvironmentFactory implements Factory<ServerEnvironment> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Environment> environmentProvider;

  private ServerEnvironmentModule_ProvideServerEnvironmentFactory(
      Provider<LocalStorage> localStorageProvider, Provider<Environment> environmentProvider) {
    this.localStorageProvider = localStorageProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ServerEnvironment get() {
    return provideServerEnvironment(localStorageProvider.get(), environmentProvider.get());
  }

  public static ServerEnvironmentModule_ProvideServerEnvironmentFactory create(
      Provider<LocalStorage> localStorageProvider, Provider<Environment> environmentProvider) {
    return new ServerEnvironmentModule_ProvideServerEnvironmentFactory(localStorageProvider, environmentProvider);
  }

  public static ServerEnvironment provideServerEnvironment(LocalStorage localStorage,
      Environment environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing environment fails here at resolution rather than later at first use.
    return Preconditions.checkNotNullFromProvides(ServerEnvironmentModule.INSTANCE.provideServerEnvironment(localStorage, environment));
  }
}
