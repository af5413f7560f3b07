/*
 * Registers MockTestRequestViewModel with Dagger's map multibindings. BindsModule adds the view
 * model to a ViewModel map under its class key. KeyModule adds an entry to a boolean map under the
 * same key. Both use a lazy class key, which stands for the class by its name.
 */
package com.quavavex.mocktest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MockTestRequestViewModel_HiltModules {
  private MockTestRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MockTestRequestViewModel.class)
    public abstract ViewModel binds(MockTestRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MockTestRequestViewModel.class)
    public static boolean provide() {
      // This is always true, so an entry conveys nothing beyond its key being present.
      return true;
    }
  }
}
