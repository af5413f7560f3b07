/*
 * Registers DevSettingsViewModel with Dagger through two map entries keyed by its class.
 * BindsModule maps the class to the injected instance, typed as ViewModel, and KeyModule maps the
 * same class to true, so both maps share one key.
 */
package com.quavavex.feature.devsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevSettingsViewModel_HiltModules {
  private DevSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevSettingsViewModel.class)
    public abstract ViewModel binds(DevSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
