/*
 * Holds two Dagger modules for RefundFlowFooterViewModel: BindsModule enters the view model into a
 * ViewModel map keyed by its full class name, and KeyModule adds that name to a string set.
 */
package com.quavavex.subfeature.refundflow.footer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefundFlowFooterViewModel_HiltModules {
  private RefundFlowFooterViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @ Binds
    @ IntoMap
    @ StringKey("com.quavavex.subfeature.refundflow.footer.RefundFlowFooterViewModel")
    public abstract ViewModel binds(RefundFlowFooterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @ Provides
    @ IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, since both name the same view model.
      return "com.quavavex.subfeature.refundflow.footer.RefundFlowFooterViewModel";
    }
  }
}
