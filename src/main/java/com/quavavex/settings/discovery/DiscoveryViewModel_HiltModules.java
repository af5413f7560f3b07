/*
 * View model registration for Hilt. BindsModule adds this view model to the multibound map of view
 * models, keyed lazily by the class name. KeyModule adds a true entry under the same class key,
 * marking the class as one that can be created.
 */
package com.quavavex.settings.discovery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscoveryViewModel_HiltModules {
  private DiscoveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscoveryViewModel.class)
    public abstract ViewModel binds(DiscoveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscoveryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
