/*
 * Contributes ChooseTutorViewModel to two Dagger maps keyed lazily by its class: the ViewModel map
 * gets the injected instance through BindsModule, and the Boolean map gets true through KeyModule,
 * so that map's key set lists the class.
 */
package com.quavavex.feature.personalization.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseTutorViewModel_HiltModules {
  private ChooseTutorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseTutorViewModel.class)
    public abstract ViewModel binds(ChooseTutorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseTutorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
