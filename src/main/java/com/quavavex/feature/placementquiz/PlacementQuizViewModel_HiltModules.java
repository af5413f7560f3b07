/*
 * Registers PlacementQuizViewModel in Hilt's ViewModel map, keyed by its class name, so a
 * fragment's default ViewModel factory can construct it with injected dependencies.
 */
package com.quavavex.feature.placementquiz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlacementQuizViewModel_HiltModules {
  private PlacementQuizViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlacementQuizViewModel.class)
    public abstract ViewModel binds(PlacementQuizViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlacementQuizViewModel.class)
    public static boolean provide() {
      // Only the entry's presence under this key matters; the value is always true.
      return true;
    }
  }
}
