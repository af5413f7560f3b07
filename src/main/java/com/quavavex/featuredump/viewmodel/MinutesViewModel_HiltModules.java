/*
 * Puts MinutesViewModel into Dagger's ViewModel map through BindsModule and true into a flag map
 * through KeyModule, both keyed lazily by the class's name. Only the annotated methods matter, and
 * the private constructors block instances.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MinutesViewModel_HiltModules {
  private MinutesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MinutesViewModel.class)
    public abstract ViewModel binds(MinutesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MinutesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
