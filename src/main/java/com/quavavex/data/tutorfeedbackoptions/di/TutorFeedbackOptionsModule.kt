/*
 * Lets Dagger hand out TutorFeedbackOptionsRemoteDataSourceImpl wherever
 * TutorFeedbackOptionsRemoteDataSource, the type TutorFeedbackOptionsRepository takes, is asked
 * for.
 */
package com.quavavex.data.tutorfeedbackoptions.di

import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRemoteDataSource
import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TutorFeedbackOptionsModule {
    @Binds
    internal abstract fun bindTutorFeedbackOptionsRemoteDataSource(impl: TutorFeedbackOptionsRemoteDataSourceImpl): TutorFeedbackOptionsRemoteDataSource
}
