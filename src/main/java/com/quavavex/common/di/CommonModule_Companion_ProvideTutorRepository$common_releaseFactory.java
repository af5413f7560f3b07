/*
 * Supplies a TutorRepository to a Dagger graph by calling the CommonModule.Companion provider
 * method, with a null check. With no dependencies, create() returns one lazily built shared
 * instance.
 */
package com.quavavex.common.di;

import com.quavavex.common.data.TutorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_Companion_ProvideTutorRepository$common_releaseFactory implements Factory<TutorRepository> {
  @Override
  public TutorRepository get() {
    return provideTutorRepository$common_release();
  }

  public static CommonModule_Companion_ProvideTutorRepository$common_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorRepository provideTutorRepository$common_release() {
    // Dagger's checkNotNullFromProvides throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideTutorRepository$common_release());
  }

  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideTutorRepository$common_releaseFactory INSTANCE = new CommonModule_Companion_ProvideTutorRepository$common_releaseFactory();
  }
}
