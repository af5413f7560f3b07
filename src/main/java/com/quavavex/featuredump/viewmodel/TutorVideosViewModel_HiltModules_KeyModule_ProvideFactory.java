/*
 * Supplies KeyModule's class-name key through one shared, stateless factory and rejects a null
 * result.
 */
package com.quavavex.featuredump.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TutorVideosViewModel_HiltModules_KeyModule_ProvideFactory create(  ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(TutorVideosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first use of create(), made thread-safe by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final TutorVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
