package com.quavavex.classroom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ClassroomV2ViewModel with Hilt's ViewModel maps, keyed lazily by class. BindsModule
 * puts the ViewModel into the map of ViewModels, and KeyModule marks its key as present with the
 * value true.
 */
public final class ClassroomV2ViewModel_HiltModules {
  private ClassroomV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClassroomV2ViewModel.class)
    public abstract ViewModel binds(ClassroomV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClassroomV2ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
