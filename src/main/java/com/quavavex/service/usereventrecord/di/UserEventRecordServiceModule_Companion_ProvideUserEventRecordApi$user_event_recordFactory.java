/*
 * Supplies a UserEventRecordApi to Dagger. The stored Retrofit provider is read on every get(),
 * and the Retrofit goes to
 * UserEventRecordServiceModule.Companion.provideUserEventRecordApi$user_event_record, whose result
 * is returned after a null check.
 */
package com.quavavex.service.usereventrecord.di;

import com.quavavex.service.usereventrecord.UserEventRecordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserEventRecordServiceModule_Companion_ProvideUserEventRecordApi$user_event_recordFactory implements Factory<UserEventRecordApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserEventRecordServiceModule_Companion_ProvideUserEventRecordApi$user_event_recordFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserEventRecordApi get() {
    // Each call returns whatever the module method gives for the current Retrofit; any reuse of
    // one api object has to come from the module, because this factory keeps none.
    return provideUserEventRecordApi$user_event_record(retrofitProvider.get());
  }

  public static UserEventRecordServiceModule_Companion_ProvideUserEventRecordApi$user_event_recordFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserEventRecordServiceModule_Companion_ProvideUserEventRecordApi$user_event_recordFactory(retrofitProvider);
  }

  public static UserEventRecordApi provideUserEventRecordApi$user_event_record(Retrofit retrofit) {
    // Throws NullPointerException if that module method returns null.
    return Preconditions.checkNotNullFromProvides(UserEventRecordServiceModule.Companion.provideUserEventRecordApi$user_event_record(retrofit));
  }
}
