/*
 * Registers UserSelectionViewModel twice under one lazy class key: its injected instance in the
 * ViewModel map, and true in the key map.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserSelectionViewModel_HiltModules {
  private UserSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Ties UserSelectionViewModel's injected constructor to the ViewModel type inside the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserSelectionViewModel.class)
    public abstract ViewModel binds(UserSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
