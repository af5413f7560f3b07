/*
 * Registers AddKidViewModel with Hilt. One module binds the instance into the ViewModel map and
 * the other maps the same lazy class key to true.
 */
package com.quavavex.featuredump.kids.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddKidViewModel_HiltModules {
  private AddKidViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddKidViewModel.class)
    public abstract ViewModel binds(AddKidViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddKidViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
