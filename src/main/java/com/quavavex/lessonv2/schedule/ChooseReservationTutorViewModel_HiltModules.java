/*
 * Registers ChooseReservationTutorViewModel with Hilt's view-model multibindings. One module binds
 * the instance into a ViewModel map, and the other puts the same class key into a map of booleans.
 */
package com.quavavex.lessonv2.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseReservationTutorViewModel_HiltModules {
  private ChooseReservationTutorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseReservationTutorViewModel.class)
    public abstract ViewModel binds(ChooseReservationTutorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseReservationTutorViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters here; the value is the constant true.
      return true;
    }
  }
}
