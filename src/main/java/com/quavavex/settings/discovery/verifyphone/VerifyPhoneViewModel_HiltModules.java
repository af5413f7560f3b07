/*
 * Registers VerifyPhoneViewModel in two Dagger maps keyed by its class. BindsModule puts the view
 * model into a map of ViewModel, and KeyModule puts the value true into a map of booleans under
 * the same key.
 */
package com.quavavex.settings.discovery.verifyphone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyPhoneViewModel_HiltModules {
  private VerifyPhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyPhoneViewModel.class)
    public abstract ViewModel binds(VerifyPhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPhoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
