/*
 * Assembles CalendarSyncPreferenceViewModel instances from a resource manager, local storage and a
 * SyncCalendarAction. create stores the three providers, and get reads each one and passes the
 * values to newInstance. newInstance calls the constructor directly. Every get call therefore
 * returns a separate view model.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.domain.calendar.SyncCalendarAction;
import com.quavavex.storage.LocalStorage;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarSyncPreferenceViewModel_Factory implements Factory<CalendarSyncPreferenceViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SyncCalendarAction> syncCalendarActionProvider;

  /**
   * Private constructor, so create is the entry point. The providers are stored unchecked.
   */
  private CalendarSyncPreferenceViewModel_Factory(
      Provider<ResourceManager> resourceManagerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SyncCalendarAction> syncCalendarActionProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.localStorageProvider = localStorageProvider;
    this.syncCalendarActionProvider = syncCalendarActionProvider;
  }

  @Override
  public CalendarSyncPreferenceViewModel get() {
    // Arguments are evaluated left to right: resources, then storage, then the sync action. An
    // exception from one provider skips the rest.
    return newInstance(resourceManagerProvider.get(), localStorageProvider.get(), syncCalendarActionProvider.get());
  }

  public static CalendarSyncPreferenceViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SyncCalendarAction> syncCalendarActionProvider) {
    return new CalendarSyncPreferenceViewModel_Factory(resourceManagerProvider, localStorageProvider, syncCalendarActionProvider);
  }

  /**
   * Parameter order matches the view model's constructor; the three types differ, so a swapped
   * argument would not compile.
   */
  public static CalendarSyncPreferenceViewModel newInstance(ResourceManager resourceManager,
      LocalStorage localStorage, SyncCalendarAction syncCalendarAction) {
    return new CalendarSyncPreferenceViewModel(resourceManager, localStorage, syncCalendarAction);
  }
}
