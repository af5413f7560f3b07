/*
 * Exposes the UpdateRequiredPromptText returned by AppUpgradeChinaModule's companion method as a
 * Factory. The factory has no fields, so create() always returns one shared instance held in a
 * lazily loaded holder class.
 */
package com.quavavex.upgrade.china.di;

import com.quavavex.upgrade.UpdateRequiredPromptText;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpgradeChinaModule_Companion_ProvideUpdateRequiredPromptTextFactory implements Factory<UpdateRequiredPromptText> {
  @Override
  public UpdateRequiredPromptText get() {
    return provideUpdateRequiredPromptText();
  }

  public static AppUpgradeChinaModule_Companion_ProvideUpdateRequiredPromptTextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateRequiredPromptText provideUpdateRequiredPromptText() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back null text.
    return Preconditions.checkNotNullFromProvides(AppUpgradeChinaModule.Companion.provideUpdateRequiredPromptText());
  }

  /**
   * The JVM initialises this nested class only on first access to INSTANCE, so the single factory
   * is created once, on demand, through class-initialisation rules rather than explicit locking.
   */
  private static final class InstanceHolder {
    static final AppUpgradeChinaModule_Companion_ProvideUpdateRequiredPromptTextFactory INSTANCE = new AppUpgradeChinaModule_Companion_ProvideUpdateRequiredPromptTextFactory();
  }
}
