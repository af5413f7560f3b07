/*
 * Supplies an AnytimeMinutesCreditRepository to Dagger by taking a remote data source from its
 * provider and handing it to the module companion's provide method. create wraps the provider, get
 * resolves it on each call, and the static provide method can also be called directly without a
 * factory.
 */
package com.quavavex.data.anytimeminutescredit.di;

import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRemoteDataSource;
import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditRepository$anytime_minutes_creditFactory implements Factory<AnytimeMinutesCreditRepository> {
  /**
   * Held unresolved, so the data source is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<AnytimeMinutesCreditRemoteDataSource> remoteDataSourceProvider;

  private AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditRepository$anytime_minutes_creditFactory(
      Provider<AnytimeMinutesCreditRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AnytimeMinutesCreditRepository get() {
    return provideAnytimeMinutesCreditRepository$anytime_minutes_credit(remoteDataSourceProvider.get());
  }

  public static AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditRepository$anytime_minutes_creditFactory create(
      Provider<AnytimeMinutesCreditRemoteDataSource> remoteDataSourceProvider) {
    return new AnytimeMinutesCreditModule_Companion_ProvideAnytimeMinutesCreditRepository$anytime_minutes_creditFactory(remoteDataSourceProvider);
  }

  public static AnytimeMinutesCreditRepository provideAnytimeMinutesCreditRepository$anytime_minutes_credit(
      AnytimeMinutesCreditRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws if the companion returns null, so callers never receive a
    // null repository from this path.
    return Preconditions.checkNotNullFromProvides(AnytimeMinutesCreditModule.Companion.provideAnytimeMinutesCreditRepository$anytime_minutes_credit(remoteDataSource));
  }
}
