package com.quavavex.service.sharing.di

import com.quavavex.service.sharing.SharingApi
import com.quavavex.service.sharing.SharingApiService
import com.quavavex.service.sharing.SharingApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module for providing the available services for sharing.
 */
@Module
abstract class SharingServiceModule {
  /**
   * Returns the concrete implementation of the service.
   */
  @Binds
  internal abstract fun bindSharingApiService(
    impl: SharingApiServiceImpl
  ): SharingApiService

  companion object {
    /**
     * Provides the sharing retrofit service implementation.
     */
    @Provides
    @JvmName("provideSharingApi\$sharing")
    internal fun provideSharingApi(retrofit: Retrofit): SharingApi =
      retrofit.create(SharingApi::class.java)
  }
}
