/*
 * Registers StatDetailsViewModel in two Dagger map multibindings that share one lazy class key.
 * BindsModule binds the key to the instance, and KeyModule binds it to a flag.
 */
package com.quavavex.feature.progress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StatDetailsViewModel_HiltModules {
  private StatDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StatDetailsViewModel.class)
    public abstract ViewModel binds(StatDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatDetailsViewModel.class)
    public static boolean provide() {
      // Always true, so the entry is meaningful only through its key.
      return true;
    }
  }
}
