/*
 * Adds UpgradeTierViewModel to two Dagger map multibindings under one lazy class key. BindsModule
 * maps the key to the injected view model, and KeyModule maps it to a marker value.
 */
package com.quavavex.subfeature.tutoringtier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpgradeTierViewModel_HiltModules {
  private UpgradeTierViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpgradeTierViewModel.class)
    public abstract ViewModel binds(UpgradeTierViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpgradeTierViewModel.class)
    public static boolean provide() {
      // The value never varies; the entry only marks the key as present.
      return true;
    }
  }
}
