/*
 * Supplies the PhoneNumberUtil from the onboarding module's companion through one stateless
 * factory instance that create() hands out.
 */
package com.quavavex.feature.onboarding.di;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_Companion_ProvidesPhoneNumberUtil$onboardingFactory implements Factory<PhoneNumberUtil> {
  @Override
  public PhoneNumberUtil get() {
    return providesPhoneNumberUtil$onboarding();
  }

  public static OnboardingModule_Companion_ProvidesPhoneNumberUtil$onboardingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberUtil providesPhoneNumberUtil$onboarding() {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a null value is never passed on.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.providesPhoneNumberUtil$onboarding());
  }

  /**
   * The holder class is initialized only on the first create() call, which gives a lazily built
   * single factory instance without any locking.
   */
  private static final class InstanceHolder {
    static final OnboardingModule_Companion_ProvidesPhoneNumberUtil$onboardingFactory INSTANCE = new OnboardingModule_Companion_ProvidesPhoneNumberUtil$onboardingFactory();
  }
}
