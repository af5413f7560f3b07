/*
 * Registers AddEmailViewModel with Dagger as two map entries under one lazy class key: BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true in a
 * Boolean map.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddEmailViewModel_HiltModules {
  private AddEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddEmailViewModel.class)
    public abstract ViewModel binds(AddEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
