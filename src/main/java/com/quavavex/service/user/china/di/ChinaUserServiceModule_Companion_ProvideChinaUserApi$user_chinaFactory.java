/*
 * Supplies a ChinaUserApi to Dagger by passing the Retrofit from its provider to
 * ChinaUserServiceModule.Companion.provideChinaUserApi$user_china.
 */
package com.quavavex.service.user.china.di;

import com.quavavex.service.user.china.ChinaUserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ChinaUserServiceModule_Companion_ProvideChinaUserApi$user_chinaFactory implements Factory<ChinaUserApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ChinaUserServiceModule_Companion_ProvideChinaUserApi$user_chinaFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChinaUserApi get() {
    // The Retrofit provider and the module method are both called again on every call, so this
    // factory caches nothing.
    return provideChinaUserApi$user_china(retrofitProvider.get());
  }

  public static ChinaUserServiceModule_Companion_ProvideChinaUserApi$user_chinaFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ChinaUserServiceModule_Companion_ProvideChinaUserApi$user_chinaFactory(retrofitProvider);
  }

  public static ChinaUserApi provideChinaUserApi$user_china(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null api.
    return Preconditions.checkNotNullFromProvides(ChinaUserServiceModule.Companion.provideChinaUserApi$user_china(retrofit));
  }
}
