/*
 * Registers GroupLessonsViewModel in Dagger's multibinding maps, keyed by class name through
 * LazyClassKey. BindsModule puts the injected view model into a map of ViewModels. KeyModule puts
 * true into a matching map, marking that the class has a binding.
 */
package com.quavavex.feature.learn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupLessonsViewModel_HiltModules {
  private GroupLessonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GroupLessonsViewModel.class)
    public abstract ViewModel binds(GroupLessonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupLessonsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
