/*
 * Supplies an SmsRepository by taking an SmsRemoteDataSource from its provider and passing it to
 * the SmsDataModule companion's provision method.
 */
package com.quavavex.data.sms.di;

import com.quavavex.data.sms.SmsRemoteDataSource;
import com.quavavex.data.sms.SmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SmsDataModule_Companion_ProvideSmsRepository$smsFactory implements Factory<SmsRepository> {
  private final Provider<SmsRemoteDataSource> dataSourceProvider;

  private SmsDataModule_Companion_ProvideSmsRepository$smsFactory(Provider<SmsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SmsRepository get() {
    // Each call fetches a data source anew and reruns the provision, since this factory caches
    // nothing.
    return provideSmsRepository$sms(dataSourceProvider.get());
  }

  public static SmsDataModule_Companion_ProvideSmsRepository$smsFactory create(Provider<SmsRemoteDataSource> dataSourceProvider) {
    return new SmsDataModule_Companion_ProvideSmsRepository$smsFactory(dataSourceProvider);
  }

  public static SmsRepository provideSmsRepository$sms(SmsRemoteDataSource dataSource) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(SmsDataModule.Companion.provideSmsRepository$sms(dataSource));
  }
}
