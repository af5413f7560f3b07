package com.quavavex.service.session.di

import com.quavavex.service.session.SessionApi
import com.quavavex.service.session.SessionApiService
import com.quavavex.service.session.SessionApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module for providing the available services for session.
 */
@Module
abstract class SessionServiceModule {
  /**
   * Returns the concrete implementation of the service.
   */
  @Binds
  internal abstract fun bindSessionApiService(
    impl: SessionApiServiceImpl
  ): SessionApiService

  companion object {
    /**
     * Provides the session retrofit service implementation.
     */
    @Provides
    @JvmName("provideSessionApi\$session")
    internal fun provideSessionApi(retrofit: Retrofit): SessionApi =
      retrofit.create(SessionApi::class.java)
  }
}
