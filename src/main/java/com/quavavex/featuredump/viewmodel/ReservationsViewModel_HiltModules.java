/*
 * Adds ReservationsViewModel to two Dagger map multibindings, both keyed by @LazyClassKey on that
 * class. BindsModule maps the key to the ReservationsViewModel binding as a ViewModel; KeyModule
 * maps the same key to the constant true.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationsViewModel_HiltModules {
  private ReservationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationsViewModel.class)
    public abstract ViewModel binds(ReservationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
