/*
 * Registers SetupEmailViewModel in Hilt's view model maps under one lazy class key. BindsModule
 * maps the injected instance as a ViewModel.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetupEmailViewModel_HiltModules {
  private SetupEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetupEmailViewModel.class)
    public abstract ViewModel binds(SetupEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value puts the class into the key set that Hilt's factory checks before creating
     * it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetupEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
