/*
 * Registers StudentSetupViewModel with Hilt's view-model maps, both keyed by class name.
 * BindsModule maps it to an injected instance, and KeyModule maps it to true, marking it as a
 * class the Hilt factory may create.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentSetupViewModel_HiltModules {
  private StudentSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudentSetupViewModel.class)
    public abstract ViewModel binds(StudentSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudentSetupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
