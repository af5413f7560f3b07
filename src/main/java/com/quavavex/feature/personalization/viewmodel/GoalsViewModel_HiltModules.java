package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds GoalsViewModel to two Dagger maps under one lazy class key: the injected view model goes
 * into the ViewModel map via BindsModule, and true goes into a Boolean map via KeyModule.
 */
public final class GoalsViewModel_HiltModules {
  private GoalsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GoalsViewModel.class)
    public abstract ViewModel binds(GoalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GoalsViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the value is fixed.
      return true;
    }
  }
}
