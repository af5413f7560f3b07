/*
 * Registers TimeBasedSchedulingViewModel with Hilt under a lazy class key in two maps: BindsModule
 * binds the class to its ViewModel instance, and KeyModule records the same key with true.
 */
package com.quavavex.feature.timeBasedScheduling;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeBasedSchedulingViewModel_HiltModules {
  private TimeBasedSchedulingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeBasedSchedulingViewModel.class)
    public abstract ViewModel binds(TimeBasedSchedulingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeBasedSchedulingViewModel.class)
    public static boolean provide() {
      // Only marks the key as present; the value itself carries no data.
      return true;
    }
  }
}
