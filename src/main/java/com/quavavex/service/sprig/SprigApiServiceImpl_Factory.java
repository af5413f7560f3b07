/*
 * Builds a SprigApiServiceImpl by pulling a SprigApi from the held provider on each get() call and
 * passing it to the constructor, so every call produces a new service object.
 */
package com.quavavex.service.sprig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SprigApiServiceImpl_Factory implements Factory<SprigApiServiceImpl> {
  private final Provider<SprigApi> sprigApiProvider;

  private SprigApiServiceImpl_Factory(Provider<SprigApi> sprigApiProvider) {
    this.sprigApiProvider = sprigApiProvider;
  }

  @Override
  public SprigApiServiceImpl get() {
    return newInstance(sprigApiProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory from outside the
   * class.
   */
  public static SprigApiServiceImpl_Factory create(Provider<SprigApi> sprigApiProvider) {
    return new SprigApiServiceImpl_Factory(sprigApiProvider);
  }

  public static SprigApiServiceImpl newInstance(SprigApi sprigApi) {
    return new SprigApiServiceImpl(sprigApi);
  }
}
