/*
 * Supplies a LegalDocTemplateRepository to a Dagger graph by calling the CommonModule.Companion
 * provider method. The factory keeps no state, so create() returns one shared instance.
 */
package com.quavavex.common.di;

import com.quavavex.common.data.LegalDocTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_Companion_ProvideLegalDocTemplateRepository$common_releaseFactory implements Factory<LegalDocTemplateRepository> {
  @Override
  public LegalDocTemplateRepository get() {
    return provideLegalDocTemplateRepository$common_release();
  }

  public static CommonModule_Companion_ProvideLegalDocTemplateRepository$common_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LegalDocTemplateRepository provideLegalDocTemplateRepository$common_release() {
    // Dagger's checkNotNullFromProvides throws instead of passing a null through, so a provider
    // method that returns null fails here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideLegalDocTemplateRepository$common_release());
  }

  /**
   * Holder class: the JVM builds INSTANCE only on first access to create(), lazily and once.
   */
  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideLegalDocTemplateRepository$common_releaseFactory INSTANCE = new CommonModule_Companion_ProvideLegalDocTemplateRepository$common_releaseFactory();
  }
}
