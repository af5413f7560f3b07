/*
 * Groups two Dagger modules that register RefundFlowDialogViewModel. BindsModule adds the view
 * model to a String-keyed map of ViewModel bindings, and KeyModule adds the same key string to a
 * set of strings.
 */
package com.quavavex.subfeature.refundflow.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefundFlowDialogViewModel_HiltModules {
  private RefundFlowDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key matches the string that KeyModule.provide returns, since both are the view
     * model's fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogViewModel")
    public abstract ViewModel binds(RefundFlowDialogViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quavavex.subfeature.refundflow.dialog.RefundFlowDialogViewModel";
    }
  }
}
