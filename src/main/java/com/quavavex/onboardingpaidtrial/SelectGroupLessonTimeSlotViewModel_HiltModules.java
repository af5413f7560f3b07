/*
 * Registers the group time-slot view model with Hilt through two Dagger modules keyed by its
 * class. BindsModule maps the class to the injected instance, and KeyModule maps the same key to a
 * constant true.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectGroupLessonTimeSlotViewModel_HiltModules {
  private SelectGroupLessonTimeSlotViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectGroupLessonTimeSlotViewModel.class)
    public abstract ViewModel binds(SelectGroupLessonTimeSlotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectGroupLessonTimeSlotViewModel.class)
    public static boolean provide() {
      // Only the key matters here, because the value is always true.
      return true;
    }
  }
}
