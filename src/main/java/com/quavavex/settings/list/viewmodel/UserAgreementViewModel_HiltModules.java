/*
 * Registers UserAgreementViewModel with Hilt's view model maps. BindsModule puts the instance
 * under its class key, and KeyModule puts true under the same key in a second map, so the key set
 * lists the view models Hilt can supply.
 */
package com.quavavex.settings.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserAgreementViewModel_HiltModules {
  private UserAgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserAgreementViewModel.class)
    public abstract ViewModel binds(UserAgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserAgreementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
