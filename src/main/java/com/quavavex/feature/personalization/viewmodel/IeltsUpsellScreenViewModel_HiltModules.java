/*
 * Registers IeltsUpsellScreenViewModel in two Dagger maps under one lazy class key: BindsModule
 * binds the instance Dagger provides as a ViewModel, and KeyModule puts true under the same key in
 * a Boolean map.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IeltsUpsellScreenViewModel_HiltModules {
  private IeltsUpsellScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IeltsUpsellScreenViewModel.class)
    public abstract ViewModel binds(IeltsUpsellScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IeltsUpsellScreenViewModel.class)
    public static boolean provide() {
      // The Boolean is fixed; the entry exists for its key.
      return true;
    }
  }
}
