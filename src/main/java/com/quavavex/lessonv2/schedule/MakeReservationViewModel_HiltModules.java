/*
 * Declares the Dagger modules that register MakeReservationViewModel in Hilt's view model maps,
 * keyed lazily by class name.
 */
package com.quavavex.lessonv2.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MakeReservationViewModel_HiltModules {
  private MakeReservationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model as a ViewModel entry under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MakeReservationViewModel.class)
    public abstract ViewModel binds(MakeReservationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a constant true under the same class key, so the entry's value carries nothing
     * beyond the key's presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MakeReservationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
