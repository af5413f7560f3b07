/*
 * Registers MakeReservationViewModel with Hilt: BindsModule puts it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds that name to a string set.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MakeReservationViewModel_HiltModules {
  private MakeReservationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.viewmodel.MakeReservationViewModel")
    public abstract ViewModel binds(MakeReservationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds so the key set and the map agree.
      return "com.quavavex.featuredump.viewmodel.MakeReservationViewModel";
    }
  }
}
