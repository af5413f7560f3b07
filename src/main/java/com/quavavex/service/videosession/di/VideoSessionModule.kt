/*
 * Wires the video session service into Dagger. The implementation class is bound to the
 * VideoSessionApiService interface, and the Agora config options adapter is added as a singleton
 * to the set of AnnotatedJsonAdapter bindings. VideoSessionApi is built from the injected
 * Retrofit.
 */
package com.quavavex.service.videosession.di

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.videosession.AgoraVideoConfigOptionsAdapter
import com.quavavex.service.videosession.VideoSessionApi
import com.quavavex.service.videosession.VideoSessionApiService
import com.quavavex.service.videosession.VideoSessionApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class VideoSessionModule {

  @Binds
  internal abstract fun bindVideoSessionApiService(impl: VideoSessionApiServiceImpl): VideoSessionApiService

  @Binds
  @IntoSet
  @Singleton
  internal abstract fun bindAgoraVideoConfigOptionsAdapterIntoSet(impl: AgoraVideoConfigOptionsAdapter): AnnotatedJsonAdapter

  companion object {

    @Provides
    @JvmName("provideVideoSessionApi\$video_session")
    internal fun provideVideoSessionApi(retrofit: Retrofit): VideoSessionApi {
      // Retrofit builds a proxy from the interface's annotations, so the base URL and converters
      // are those of whichever Retrofit is injected.
      return retrofit.create(VideoSessionApi::class.java)
    }
  }
}
