/*
 * Registers ReservationConfirmationDialogViewModel in two Dagger multibinding maps keyed by its
 * class. BindsModule maps that key to an instance of the view model, and KeyModule maps the same
 * key to true.
 */
package com.quavavex.feature.home.reservationconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationConfirmationDialogViewModel_HiltModules {
  private ReservationConfirmationDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationConfirmationDialogViewModel.class)
    public abstract ViewModel binds(ReservationConfirmationDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationConfirmationDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
