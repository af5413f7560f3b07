/*
 * Produces MakeReservationResource instances that wrap an Android Context; get resolves the
 * context provider and newInstance passes it to the constructor.
 */
package com.quavavex.lessonv2.schedule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeReservationResource_Factory implements Factory<MakeReservationResource> {
  private final Provider<Context> contextProvider;

  private MakeReservationResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MakeReservationResource get() {
    // Which Context arrives depends on the binding behind the provider; this class does not choose
    // between application and activity contexts.
    return newInstance(contextProvider.get());
  }

  public static MakeReservationResource_Factory create(Provider<Context> contextProvider) {
    return new MakeReservationResource_Factory(contextProvider);
  }

  public static MakeReservationResource newInstance(Context context) {
    return new MakeReservationResource(context);
  }
}
