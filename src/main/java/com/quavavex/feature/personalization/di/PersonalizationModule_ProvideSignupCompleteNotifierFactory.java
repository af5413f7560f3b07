/*
 * Lets Dagger obtain the sign-up notifier. Both get and the static method call the module's
 * provider and reject a null result.
 */
package com.quavavex.feature.personalization.di;

import com.quavavex.feature.personalization.navigation.SignupCompleteNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalizationModule_ProvideSignupCompleteNotifierFactory implements Factory<SignupCompleteNotifier> {
  @Override
  public SignupCompleteNotifier get() {
    return provideSignupCompleteNotifier();
  }

  public static PersonalizationModule_ProvideSignupCompleteNotifierFactory create() {
    // The holder class is loaded on first use, so the one factory instance is made lazily without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static SignupCompleteNotifier provideSignupCompleteNotifier() {
    return Preconditions.checkNotNullFromProvides(PersonalizationModule.INSTANCE.provideSignupCompleteNotifier());
  }

  private static final class InstanceHolder {
    static final PersonalizationModule_ProvideSignupCompleteNotifierFactory INSTANCE = new PersonalizationModule_ProvideSignupCompleteNotifierFactory();
  }
}
