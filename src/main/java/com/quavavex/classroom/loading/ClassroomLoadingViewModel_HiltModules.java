/*
 * Registers ClassroomLoadingViewModel with Hilt's view model maps through two modules that both
 * use the view model's class as the key. BindsModule puts the instance into a ViewModel map.
 * KeyModule puts true into a boolean map, which marks the class as a Hilt view model.
 */
package com.quavavex.classroom.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClassroomLoadingViewModel_HiltModules {
  private ClassroomLoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class name held as a string, so the class does not have to be loaded to build
     * the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClassroomLoadingViewModel.class)
    public abstract ViewModel binds(ClassroomLoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClassroomLoadingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
