/*
 * Registers TutorDiscoveryViewModel with Hilt. BindsModule binds it as a ViewModel keyed by its
 * class, and KeyModule adds a boolean entry under the same key.
 */
package com.quavavex.feature.tutordiscovery.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorDiscoveryViewModel_HiltModules {
  private TutorDiscoveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorDiscoveryViewModel.class)
    public abstract ViewModel binds(TutorDiscoveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorDiscoveryViewModel.class)
    public static boolean provide() {
      // The value is constant; only the key's presence in the map matters.
      return true;
    }
  }
}
