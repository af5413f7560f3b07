/*
 * Supplies EventTrackerChinaImpl to Dagger from a LogEventRepository provider and a
 * LogEventDataBuilder provider. Each get() resolves both and passes them to newInstance, which
 * constructs a new tracker.
 */
package com.quavavex.logevent.china;

import com.quavavex.data.logevent.LogEventRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventTrackerChinaImpl_Factory implements Factory<EventTrackerChinaImpl> {
  private final Provider<LogEventRepository> repositoryProvider;

  private final Provider<LogEventDataBuilder> dataBuilderProvider;

  private EventTrackerChinaImpl_Factory(Provider<LogEventRepository> repositoryProvider,
      Provider<LogEventDataBuilder> dataBuilderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataBuilderProvider = dataBuilderProvider;
  }

  @Override
  public EventTrackerChinaImpl get() {
    // The repository is resolved before the data builder, matching newInstance's parameter order.
    return newInstance(repositoryProvider.get(), dataBuilderProvider.get());
  }

  public static EventTrackerChinaImpl_Factory create(Provider<LogEventRepository> repositoryProvider,
      Provider<LogEventDataBuilder> dataBuilderProvider) {
    return new EventTrackerChinaImpl_Factory(repositoryProvider, dataBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; it adds no checks of
   * its own.
   */
  public static EventTrackerChinaImpl newInstance(LogEventRepository repository,
      LogEventDataBuilder dataBuilder) {
    return new EventTrackerChinaImpl(repository, dataBuilder);
  }
}
