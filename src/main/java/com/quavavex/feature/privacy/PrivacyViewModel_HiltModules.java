/*
 * Registers PrivacyViewModel with Hilt, keyed by its class. BindsModule adds the injected instance
 * to the ViewModel map. KeyModule adds true to a boolean map under the same key, so the view model
 * can be looked up as Hilt-provided.
 */
package com.quavavex.feature.privacy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivacyViewModel_HiltModules {
  private PrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivacyViewModel.class)
    public abstract ViewModel binds(PrivacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivacyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
