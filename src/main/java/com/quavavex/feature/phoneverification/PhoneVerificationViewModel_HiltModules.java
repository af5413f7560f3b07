/*
 * Registers PhoneVerificationViewModel in Hilt's view model maps under one lazy class key.
 * BindsModule maps the injected instance as a ViewModel.
 */
package com.quavavex.feature.phoneverification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneVerificationViewModel_HiltModules {
  private PhoneVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneVerificationViewModel.class)
    public abstract ViewModel binds(PhoneVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This true entry adds the class to the key set that Hilt's factory checks before it creates
     * the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhoneVerificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
