/*
 * Supplies a PhoneVerificationRouter that RouterModule.INSTANCE builds from the one
 * PhoneVerificationCoordinator fetched on each get().
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.phoneverification.PhoneVerificationRouter;
import com.quavavex.navigationimpl.coordinators.PhoneVerificationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterModule_ProvidePhoneVerificationRouter$navigation_implFactory implements Factory<PhoneVerificationRouter> {
  // The only dependency. It is resolved lazily, once per get(), and never at construction.
  private final Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider;

  private RouterModule_ProvidePhoneVerificationRouter$navigation_implFactory(
      Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider) {
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
  }

  @Override
  public PhoneVerificationRouter get() {
    // Every call goes to the module again, so the factory itself keeps no router between calls.
    return providePhoneVerificationRouter$navigation_impl(phoneVerificationCoordinatorProvider.get());
  }

  public static RouterModule_ProvidePhoneVerificationRouter$navigation_implFactory create(
      Provider<PhoneVerificationCoordinator> phoneVerificationCoordinatorProvider) {
    // The sole entry point for building the factory, because the constructor is private.
    return new RouterModule_ProvidePhoneVerificationRouter$navigation_implFactory(phoneVerificationCoordinatorProvider);
  }

  public static PhoneVerificationRouter providePhoneVerificationRouter$navigation_impl(
      PhoneVerificationCoordinator phoneVerificationCoordinator) {
    // Rejects a null router from the module with NullPointerException, so get() returns a router
    // or throws.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePhoneVerificationRouter$navigation_impl(phoneVerificationCoordinator));
  }
}
