/*
 * Binds the onboarding remote source as a singleton, so one implementation is shared in the
 * component. The internal module joins the graph through its wrapper.
 */
package com.quavavex.data.studentonboarding.di

import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSource
import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class StudentOnboardingDataModule {
    @Binds
    @Singleton
    internal abstract fun bindRemoteDataSource(impl: StudentOnboardingRemoteDataSourceImpl): StudentOnboardingRemoteDataSource
}
