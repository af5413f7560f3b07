/*
 * Registers TutorProfileCambioViewModel with Hilt. BindsModule binds it as a ViewModel keyed by
 * its class, and KeyModule adds a boolean entry under that same key.
 */
package com.quavavex.feature.tutorprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorProfileCambioViewModel_HiltModules {
  private TutorProfileCambioViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorProfileCambioViewModel.class)
    public abstract ViewModel binds(TutorProfileCambioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorProfileCambioViewModel.class)
    public static boolean provide() {
      // The value is constant; only the key's presence in the map matters.
      return true;
    }
  }
}
