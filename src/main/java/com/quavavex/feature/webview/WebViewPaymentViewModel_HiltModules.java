/*
 * Registers WebViewPaymentViewModel with Hilt's view-model factory through two Dagger modules.
 * BindsModule puts the view model into the map of ViewModels, and KeyModule puts true under the
 * same key. Both maps are keyed lazily by class name.
 */
package com.quavavex.feature.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebViewPaymentViewModel_HiltModules {
  private WebViewPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to this view model, so the factory can build it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WebViewPaymentViewModel.class)
    public abstract ViewModel binds(WebViewPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records that a binding exists for this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebViewPaymentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
