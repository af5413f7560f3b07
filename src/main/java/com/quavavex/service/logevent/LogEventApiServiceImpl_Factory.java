/*
 * Creates LogEventApiServiceImpl for Dagger: get() fetches a LogEventApi from the stored provider
 * and passes it to newInstance, which invokes the constructor.
 */
package com.quavavex.service.logevent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEventApiServiceImpl_Factory implements Factory<LogEventApiServiceImpl> {
  private final Provider<LogEventApi> eventApiProvider;

  private LogEventApiServiceImpl_Factory(Provider<LogEventApi> eventApiProvider) {
    this.eventApiProvider = eventApiProvider;
  }

  @Override
  public LogEventApiServiceImpl get() {
    return newInstance(eventApiProvider.get());
  }

  public static LogEventApiServiceImpl_Factory create(Provider<LogEventApi> eventApiProvider) {
    return new LogEventApiServiceImpl_Factory(eventApiProvider);
  }

  /**
   * Lets callers that already hold a LogEventApi build the service without a provider.
   */
  public static LogEventApiServiceImpl newInstance(LogEventApi eventApi) {
    return new LogEventApiServiceImpl(eventApi);
  }
}
