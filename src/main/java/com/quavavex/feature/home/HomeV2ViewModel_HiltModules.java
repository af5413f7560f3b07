/*
 * Registers HomeV2ViewModel in two Dagger maps under the same lazily resolved class key:
 * BindsModule adds the view model to a map of ViewModel, and KeyModule adds true to a map of
 * Boolean.
 */
package com.quavavex.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeV2ViewModel_HiltModules {
  private HomeV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeV2ViewModel.class)
    public abstract ViewModel binds(HomeV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeV2ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
