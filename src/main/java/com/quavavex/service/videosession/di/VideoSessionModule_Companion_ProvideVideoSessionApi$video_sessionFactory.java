/*
 * Supplies the VideoSessionApi to Dagger by reading a Retrofit from its provider and passing it to
 * VideoSessionModule.Companion. get fetches the Retrofit on each call, and the static provide
 * method does the same work for a Retrofit already in hand.
 */
package com.quavavex.service.videosession.di;

import com.quavavex.service.videosession.VideoSessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class VideoSessionModule_Companion_ProvideVideoSessionApi$video_sessionFactory implements Factory<VideoSessionApi> {
  private final Provider<Retrofit> retrofitProvider;

  private VideoSessionModule_Companion_ProvideVideoSessionApi$video_sessionFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoSessionApi get() {
    return provideVideoSessionApi$video_session(retrofitProvider.get());
  }

  public static VideoSessionModule_Companion_ProvideVideoSessionApi$video_sessionFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VideoSessionModule_Companion_ProvideVideoSessionApi$video_sessionFactory(retrofitProvider);
  }

  public static VideoSessionApi provideVideoSessionApi$video_session(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VideoSessionModule.Companion.provideVideoSessionApi$video_session(retrofit));
  }
}
