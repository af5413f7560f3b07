/*
 * Registers LegalConsentViewModel with Hilt through two Dagger modules that use the same lazy
 * class key.
 */
package com.quavavex.feature.legalconsent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LegalConsentViewModel_HiltModules {
  private LegalConsentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the multibound map of ViewModel instances under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LegalConsentViewModel.class)
    public abstract ViewModel binds(LegalConsentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same key into a separate map of booleans.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LegalConsentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
