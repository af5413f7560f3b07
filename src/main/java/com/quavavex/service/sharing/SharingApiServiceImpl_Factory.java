/*
 * Creates SharingApiServiceImpl instances from one SharingApi provider. The provider is stored by
 * create, and get fetches a SharingApi from it on every call and passes it to newInstance, which
 * runs the constructor and so returns a new service each time.
 */
package com.quavavex.service.sharing;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharingApiServiceImpl_Factory implements Factory<SharingApiServiceImpl> {
  private final Provider<SharingApi> sharingApiProvider;

  private SharingApiServiceImpl_Factory(Provider<SharingApi> sharingApiProvider) {
    this.sharingApiProvider = sharingApiProvider;
  }

  @Override
  public SharingApiServiceImpl get() {
    return newInstance(sharingApiProvider.get());
  }

  public static SharingApiServiceImpl_Factory create(Provider<SharingApi> sharingApiProvider) {
    return new SharingApiServiceImpl_Factory(sharingApiProvider);
  }

  public static SharingApiServiceImpl newInstance(SharingApi sharingApi) {
    return new SharingApiServiceImpl(sharingApi);
  }
}
