/*
 * Hands the dependency graph a LegalDocTemplateRepository by calling the module's companion
 * provider, which needs no inputs, so create() can give out one shared factory instance.
 */
package com.quavavex.legacycommon.di;

import com.quavavex.legacycommon.data.LegalDocTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_Companion_ProvideLegalDocTemplateRepository$legacy_commonFactory implements Factory<LegalDocTemplateRepository> {
  @Override
  public LegalDocTemplateRepository get() {
    return provideLegalDocTemplateRepository$legacy_common();
  }

  public static CommonModule_Companion_ProvideLegalDocTemplateRepository$legacy_commonFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LegalDocTemplateRepository provideLegalDocTemplateRepository$legacy_common(
      ) {
    // A null from the module makes checkNotNullFromProvides throw, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideLegalDocTemplateRepository$legacy_common());
  }

  /**
   * The nested holder is initialized only on first access from create(), so the shared instance is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    static final CommonModule_Companion_ProvideLegalDocTemplateRepository$legacy_commonFactory INSTANCE = new CommonModule_Companion_ProvideLegalDocTemplateRepository$legacy_commonFactory();
  }
}
