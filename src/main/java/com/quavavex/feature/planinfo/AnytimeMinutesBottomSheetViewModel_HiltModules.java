/*
 * Registers AnytimeMinutesBottomSheetViewModel in Hilt's ViewModel map, keyed by its class name,
 * so a default ViewModel factory can construct it with injected dependencies.
 */
package com.quavavex.feature.planinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnytimeMinutesBottomSheetViewModel_HiltModules {
  private AnytimeMinutesBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnytimeMinutesBottomSheetViewModel.class)
    public abstract ViewModel binds(AnytimeMinutesBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnytimeMinutesBottomSheetViewModel.class)
    public static boolean provide() {
      // Only the entry's presence under this key matters; the value is always true.
      return true;
    }
  }
}
