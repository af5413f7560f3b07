/*
 * Registers AccountReauthViewModel in two class-keyed multibinding maps: BindsModule maps the key
 * to the view model as a ViewModel, and KeyModule maps the same key to a boolean.
 */
package com.quavavex.subfeature.accountreauth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountReauthViewModel_HiltModules {
  private AccountReauthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(AccountReauthViewModel.class)
    @IntoMap
    public abstract ViewModel binds(AccountReauthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(AccountReauthViewModel.class)
    @IntoMap
    public static boolean provide() {
      // The value is always true, so only the key of this map entry carries information.
      return true;
    }
  }
}
