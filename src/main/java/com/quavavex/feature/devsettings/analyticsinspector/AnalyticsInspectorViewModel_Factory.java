/*
 * Supplies AnalyticsInspectorViewModel to Dagger from one AnalyticsEventStore provider. The
 * provider is resolved on each get() call and the store is passed to newInstance.
 */
package com.quavavex.feature.devsettings.analyticsinspector;

import com.quavavex.analytics.AnalyticsEventStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsInspectorViewModel_Factory implements Factory<AnalyticsInspectorViewModel> {
  private final Provider<AnalyticsEventStore> eventStoreProvider;

  private AnalyticsInspectorViewModel_Factory(Provider<AnalyticsEventStore> eventStoreProvider) {
    this.eventStoreProvider = eventStoreProvider;
  }

  @Override
  public AnalyticsInspectorViewModel get() {
    // The store is fetched anew on every call. Whether it is the same object each time depends on
    // the provider's binding, not on this factory.
    return newInstance(eventStoreProvider.get());
  }

  public static AnalyticsInspectorViewModel_Factory create(
      Provider<AnalyticsEventStore> eventStoreProvider) {
    return new AnalyticsInspectorViewModel_Factory(eventStoreProvider);
  }

  public static AnalyticsInspectorViewModel newInstance(AnalyticsEventStore eventStore) {
    return new AnalyticsInspectorViewModel(eventStore);
  }
}
