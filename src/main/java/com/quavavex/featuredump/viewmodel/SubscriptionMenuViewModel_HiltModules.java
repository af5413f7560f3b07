/*
 * Adds SubscriptionMenuViewModel to Dagger map multibindings. BindsModule puts the injected
 * instance into a ViewModel map, and KeyModule puts true under the same key, which @LazyClassKey
 * stores as the class name.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionMenuViewModel_HiltModules {
  private SubscriptionMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionMenuViewModel.class)
    public abstract ViewModel binds(SubscriptionMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionMenuViewModel.class)
    public static boolean provide() {
      // Only the key carries meaning here; the value is always true.
      return true;
    }
  }
}
