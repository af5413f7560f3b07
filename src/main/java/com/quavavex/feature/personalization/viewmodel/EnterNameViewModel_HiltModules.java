package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts EnterNameViewModel into Dagger's ViewModel map through BindsModule and adds the same lazy
 * class key, with value true, to a Boolean map through KeyModule.
 */
public final class EnterNameViewModel_HiltModules {
  private EnterNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterNameViewModel.class)
    public abstract ViewModel binds(EnterNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterNameViewModel.class)
    public static boolean provide() {
      // The value is constant; what this entry adds is the class key.
      return true;
    }
  }
}
