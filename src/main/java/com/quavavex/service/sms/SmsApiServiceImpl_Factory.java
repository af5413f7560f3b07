/*
 * Creates SmsApiServiceImpl objects for Dagger: get fetches an SmsApi from the stored provider and
 * passes it to newInstance, which constructs a new service on every call.
 */
package com.quavavex.service.sms;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsApiServiceImpl_Factory implements Factory<SmsApiServiceImpl> {
  private final Provider<SmsApi> apiProvider;

  private SmsApiServiceImpl_Factory(Provider<SmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SmsApiServiceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SmsApiServiceImpl_Factory create(Provider<SmsApi> apiProvider) {
    return new SmsApiServiceImpl_Factory(apiProvider);
  }

  public static SmsApiServiceImpl newInstance(SmsApi api) {
    return new SmsApiServiceImpl(api);
  }
}
