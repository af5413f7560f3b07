/*
 * Registers ProficiencyViewModel in Hilt's view model maps under one lazy class key. BindsModule
 * maps the injected instance as a ViewModel.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProficiencyViewModel_HiltModules {
  private ProficiencyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProficiencyViewModel.class)
    public abstract ViewModel binds(ProficiencyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This true entry puts the class into the key set that Hilt's factory checks before creating
     * it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProficiencyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
