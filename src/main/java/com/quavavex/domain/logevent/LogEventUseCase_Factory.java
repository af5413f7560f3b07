/*
 * Builds LogEventUseCase objects for Dagger from two providers, an EventTracker and a
 * DispatcherProvider. create wraps the providers once. Each get() call then pulls one value from
 * each provider and passes them to newInstance, which calls the constructor directly.
 */
package com.quavavex.domain.logevent;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.logevent.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEventUseCase_Factory implements Factory<LogEventUseCase> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private LogEventUseCase_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogEventUseCase get() {
    // Each call asks both providers again and returns a new LogEventUseCase, because nothing is
    // cached in this factory.
    return newInstance(eventTrackerProvider.get(), dispatcherProvider.get());
  }

  public static LogEventUseCase_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LogEventUseCase_Factory(eventTrackerProvider, dispatcherProvider);
  }

  public static LogEventUseCase newInstance(EventTracker eventTracker,
      DispatcherProvider dispatcherProvider) {
    return new LogEventUseCase(eventTracker, dispatcherProvider);
  }
}
