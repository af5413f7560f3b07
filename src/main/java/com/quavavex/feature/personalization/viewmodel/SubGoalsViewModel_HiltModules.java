/*
 * Registers SubGoalsViewModel in Hilt's view model maps, keyed lazily by class name rather than by
 * class object.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubGoalsViewModel_HiltModules {
  private SubGoalsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubGoalsViewModel.class)
    public abstract ViewModel binds(SubGoalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubGoalsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
