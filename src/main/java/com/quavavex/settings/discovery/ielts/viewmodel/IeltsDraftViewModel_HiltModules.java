/*
 * Registers IeltsDraftViewModel with Hilt's view model factory through two Dagger map
 * contributions keyed lazily by its class.
 */
package com.quavavex.settings.discovery.ielts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IeltsDraftViewModel_HiltModules {
  private IeltsDraftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model to the map of ViewModel bindings under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IeltsDraftViewModel.class)
    public abstract ViewModel binds(IeltsDraftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the map of view model keys; only the key matters, and the value is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IeltsDraftViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
