/*
 * Registers TierDownViewModel under one lazy class key in two Dagger map multibindings.
 * BindsModule maps the key to the injected view model, and KeyModule maps the same key to a marker
 * value.
 */
package com.quavavex.subfeature.tutoringtier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TierDownViewModel_HiltModules {
  private TierDownViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TierDownViewModel.class)
    public abstract ViewModel binds(TierDownViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TierDownViewModel.class)
    public static boolean provide() {
      // The value is constant; the entry records only that the key is present.
      return true;
    }
  }
}
