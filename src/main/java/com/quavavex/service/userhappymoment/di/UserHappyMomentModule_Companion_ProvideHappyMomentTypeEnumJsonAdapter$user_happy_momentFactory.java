/*
 * Supplies the Moshi JsonAdapter for UserHappyMoment.HappyMomentType by delegating to
 * UserHappyMomentModule.Companion. The factory needs no dependencies, so a single shared instance
 * is used.
 */
package com.quavavex.service.userhappymoment.di;

import com.quavavex.service.userhappymoment.UserHappyMoment;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHappyMomentModule_Companion_ProvideHappyMomentTypeEnumJsonAdapter$user_happy_momentFactory implements Factory<JsonAdapter<UserHappyMoment.HappyMomentType>> {
  @Override
  public JsonAdapter<UserHappyMoment.HappyMomentType> get() {
    return provideHappyMomentTypeEnumJsonAdapter$user_happy_moment();
  }

  public static UserHappyMomentModule_Companion_ProvideHappyMomentTypeEnumJsonAdapter$user_happy_momentFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<UserHappyMoment.HappyMomentType> provideHappyMomentTypeEnumJsonAdapter$user_happy_moment(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(UserHappyMomentModule.Companion.provideHappyMomentTypeEnumJsonAdapter$user_happy_moment());
  }

  /**
   * The JVM initializes this holder class only on first access, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final UserHappyMomentModule_Companion_ProvideHappyMomentTypeEnumJsonAdapter$user_happy_momentFactory INSTANCE = new UserHappyMomentModule_Companion_ProvideHappyMomentTypeEnumJsonAdapter$user_happy_momentFactory();
  }
}
