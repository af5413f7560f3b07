/*
 * Registers InterstitialViewModel with Hilt's view model maps. BindsModule puts the injected
 * instance under the class key, and KeyModule adds a true entry under the same key that marks the
 * class as a Hilt view model.
 */
package com.quavavex.feature.camai;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InterstitialViewModel_HiltModules {
  private InterstitialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InterstitialViewModel.class)
    public abstract ViewModel binds(InterstitialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InterstitialViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters here; the value is a marker.
      return true;
    }
  }
}
