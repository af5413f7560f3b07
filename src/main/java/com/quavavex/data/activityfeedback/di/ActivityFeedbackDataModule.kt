/*
 * Dagger module that makes ActivityFeedbackRemoteDataSourceImpl the instance supplied wherever
 * ActivityFeedbackRemoteDataSource is injected.
 */
package com.quavavex.data.activityfeedback.di

import com.quavavex.data.activityfeedback.ActivityFeedbackRemoteDataSource
import com.quavavex.data.activityfeedback.ActivityFeedbackRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ActivityFeedbackDataModule {

    @Binds
    internal abstract fun bindActivityFeedbackRemoteDataSource(
        impl: ActivityFeedbackRemoteDataSourceImpl
    ): ActivityFeedbackRemoteDataSource
}
