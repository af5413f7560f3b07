/*
 * Dagger modules that register EnterReferralViewModel with Hilt's view model factory. BindsModule
 * adds the instance to a map of ViewModel bindings, and KeyModule adds a boolean marker under the
 * same key. Both use a lazy class key, which keys the entry by the class name.
 */
package com.quavavex.featuredump;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterReferralViewModel_HiltModules {
  private EnterReferralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterReferralViewModel.class)
    public abstract ViewModel binds(EnterReferralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterReferralViewModel.class)
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is present.
      return true;
    }
  }
}
