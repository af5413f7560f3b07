/*
 * Adds CalendarSyncPreferenceViewModel to two Dagger map multibindings, both keyed by the class's
 * name string through @LazyClassKey: BindsModule gives the instance as a ViewModel, KeyModule a
 * true flag.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CalendarSyncPreferenceViewModel_HiltModules {
  private CalendarSyncPreferenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger builds the entry through the view model's injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CalendarSyncPreferenceViewModel.class)
    public abstract ViewModel binds(CalendarSyncPreferenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CalendarSyncPreferenceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
