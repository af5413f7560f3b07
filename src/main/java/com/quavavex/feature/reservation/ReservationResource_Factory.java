/*
 * Supplies ReservationResource objects, each built around the Context that contextProvider returns
 * when get() is called; create() and the constructor only store that provider.
 */
package com.quavavex.feature.reservation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationResource_Factory implements Factory<ReservationResource> {
  private final Provider<Context> contextProvider;

  public ReservationResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReservationResource get() {
    return newInstance(contextProvider.get());
  }

  public static ReservationResource_Factory create(Provider<Context> contextProvider) {
    return new ReservationResource_Factory(contextProvider);
  }

  /**
   * Holds the only ReservationResource constructor call, shared by get() and any caller that
   * already owns a Context.
   */
  public static ReservationResource newInstance(Context context) {
    return new ReservationResource(context);
  }
}
