package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Makes GoalsAndTopicsViewModel available to Dagger by class key: BindsModule adds the injected
 * instance to the ViewModel map, and KeyModule adds true under the same lazy key to a Boolean map.
 */
public final class GoalsAndTopicsViewModel_HiltModules {
  private GoalsAndTopicsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GoalsAndTopicsViewModel.class)
    public abstract ViewModel binds(GoalsAndTopicsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GoalsAndTopicsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
