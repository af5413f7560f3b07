/*
 * Creates VerifyPhoneViewModel, which needs no dependencies. create returns one shared factory,
 * and get or newInstance builds a fresh view model on every call.
 */
package com.quavavex.settings.discovery.viewmodel;

import dagger.internal.Factory;

public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  @Override
  public VerifyPhoneViewModel get() {
    return newInstance();
  }

  public static VerifyPhoneViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyPhoneViewModel newInstance() {
    return new VerifyPhoneViewModel();
  }

  /**
   * INSTANCE is built when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneViewModel_Factory INSTANCE = new VerifyPhoneViewModel_Factory();
  }
}
