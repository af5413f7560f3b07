/*
 * Creates ProgressServiceImpl by passing a ProgressApi, resolved from progressApiProvider, to its
 * constructor.
 */
package com.quavavex.service.progress;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressServiceImpl_Factory implements Factory<ProgressServiceImpl> {
  private final Provider<ProgressApi> progressApiProvider;

  private ProgressServiceImpl_Factory(Provider<ProgressApi> progressApiProvider) {
    this.progressApiProvider = progressApiProvider;
  }

  @Override
  public ProgressServiceImpl get() {
    // The provider is queried on every call and a separate ProgressServiceImpl is built each time.
    return newInstance(progressApiProvider.get());
  }

  public static ProgressServiceImpl_Factory create(Provider<ProgressApi> progressApiProvider) {
    return new ProgressServiceImpl_Factory(progressApiProvider);
  }

  /**
   * Builds the service from a ProgressApi that is already resolved, without needing a factory
   * instance.
   */
  public static ProgressServiceImpl newInstance(ProgressApi progressApi) {
    return new ProgressServiceImpl(progressApi);
  }
}
