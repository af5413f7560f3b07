/*
 * Binds UpdateLegalDocViewModel into a ViewModel map and adds a true entry to a second map. Both
 * entries are keyed by the class name that @LazyClassKey records.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateLegalDocViewModel_HiltModules {
  private UpdateLegalDocViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateLegalDocViewModel.class)
    public abstract ViewModel binds(UpdateLegalDocViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateLegalDocViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
