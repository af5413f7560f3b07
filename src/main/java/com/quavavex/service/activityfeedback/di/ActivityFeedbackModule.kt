package com.quavavex.service.activityfeedback.di

import com.quavavex.service.activityfeedback.ActivityFeedbackApi
import com.quavavex.service.activityfeedback.ActivityFeedbackApiService
import com.quavavex.service.activityfeedback.ActivityFeedbackApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module that provides the Retrofit-backed activity feedback API and binds its service.
 */
@Module
abstract class ActivityFeedbackModule {
  /**
   * Binds the implementation to the `ActivityFeedbackApiService` interface so it can be injected anywhere.
   */
  @Binds
  internal abstract
  /**
   * Injecting the interface yields the impl, keeping callers off the concrete class.
   */
  fun bindActivityFeedbackApiService(impl: ActivityFeedbackApiServiceImpl): ActivityFeedbackApiService

  /**
   * Dagger requires provider methods on an abstract module to be static. This one is unscoped, so
   * each injection calls retrofit.create again.
   */
  companion object {
    /**
     * Provides the Retrofit-generated implementation of `ActivityFeedbackApi`.
     */
    @Provides
    @JvmName("provideActivityFeedbackApi\$activity_feedback")
    internal fun provideActivityFeedbackApi(retrofit: Retrofit): ActivityFeedbackApi =
        retrofit.create(ActivityFeedbackApi::class.java)
  }
}
