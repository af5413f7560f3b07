/*
 * Supplies WhiteboardTimelineApi to Dagger's graph by handing a Retrofit instance to the companion
 * provide method on WhiteboardTimelineModule. get fetches the Retrofit from its provider on each
 * call and goes through the static provide method, which rejects a null result.
 */
package com.quavavex.service.whiteboardtimeline.di;

import com.quavavex.service.whiteboardtimeline.WhiteboardTimelineApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhiteboardTimelineModule_Companion_ProvideWhiteboardTimelineApi$whiteboard_timelineFactory implements Factory<WhiteboardTimelineApi> {
  private final Provider<Retrofit> retrofitProvider;

  private WhiteboardTimelineModule_Companion_ProvideWhiteboardTimelineApi$whiteboard_timelineFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhiteboardTimelineApi get() {
    // A Retrofit is requested on every call, so the companion method runs again each time get is
    // invoked.
    return provideWhiteboardTimelineApi$whiteboard_timeline(retrofitProvider.get());
  }

  public static WhiteboardTimelineModule_Companion_ProvideWhiteboardTimelineApi$whiteboard_timelineFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WhiteboardTimelineModule_Companion_ProvideWhiteboardTimelineApi$whiteboard_timelineFactory(retrofitProvider);
  }

  public static WhiteboardTimelineApi provideWhiteboardTimelineApi$whiteboard_timeline(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null API from here.
    return Preconditions.checkNotNullFromProvides(WhiteboardTimelineModule.Companion.provideWhiteboardTimelineApi$whiteboard_timeline(retrofit));
  }
}
