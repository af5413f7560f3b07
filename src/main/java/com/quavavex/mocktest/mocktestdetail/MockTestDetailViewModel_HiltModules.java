/*
 * Registers MockTestDetailViewModel with Dagger's map multibindings. BindsModule puts the view
 * model into a ViewModel map keyed by its class. KeyModule puts true into a boolean map under the
 * same key. Both keys name the class lazily.
 */
package com.quavavex.mocktest.mocktestdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MockTestDetailViewModel_HiltModules {
  private MockTestDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MockTestDetailViewModel.class)
    public abstract ViewModel binds(MockTestDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MockTestDetailViewModel.class)
    public static boolean provide() {
      // This is always true, so only the presence of the key carries meaning.
      return true;
    }
  }
}
