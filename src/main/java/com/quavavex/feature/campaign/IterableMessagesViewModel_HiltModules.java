/*
 * Registers IterableMessagesViewModel in Hilt's view model maps under a lazy class key. KeyModule
 * adds a true entry that marks the class as present. BindsModule maps the same key to the
 * ViewModel binding. Private constructors stop any class here from being instantiated.
 */
package com.quavavex.feature.campaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IterableMessagesViewModel_HiltModules {
  private IterableMessagesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IterableMessagesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IterableMessagesViewModel.class)
    public abstract ViewModel binds(IterableMessagesViewModel vm);
  }
}
