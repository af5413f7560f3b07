/*
 * Supplies a ChargeRepository to Dagger: get pulls a ChargeRemoteDataSource from the stored
 * provider and hands it to the static provideChargeRepository$charge, which delegates to
 * ChargeDataModule.Companion. Instances come only from create, because the constructor is private.
 */
package com.quavavex.data.charge.di;

import com.quavavex.data.charge.ChargeRemoteDataSource;
import com.quavavex.data.charge.ChargeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChargeDataModule_Companion_ProvideChargeRepository$chargeFactory implements Factory<ChargeRepository> {
  private final Provider<ChargeRemoteDataSource> dataSourceProvider;

  private ChargeDataModule_Companion_ProvideChargeRepository$chargeFactory(
      Provider<ChargeRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChargeRepository get() {
    return provideChargeRepository$charge(dataSourceProvider.get());
  }

  public static ChargeDataModule_Companion_ProvideChargeRepository$chargeFactory create(
      Provider<ChargeRemoteDataSource> dataSourceProvider) {
    return new ChargeDataModule_Companion_ProvideChargeRepository$chargeFactory(dataSourceProvider);
  }

  public static ChargeRepository provideChargeRepository$charge(ChargeRemoteDataSource dataSource) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // back to the caller.
    return Preconditions.checkNotNullFromProvides(ChargeDataModule.Companion.provideChargeRepository$charge(dataSource));
  }
}
