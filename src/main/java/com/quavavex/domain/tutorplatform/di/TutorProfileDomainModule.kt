/*
 * Hilt module that binds the tutor platform provider interface to TutorPlatformProviderImpl.
 */
package com.quavavex.domain.tutorplatform.di

import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.domain.tutorplatform.TutorPlatformProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so the binding is available wherever that component
 * injects.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TutorProfileDomainModule {
    @Binds
    abstract fun bindTutorPlatformProvider(impl: TutorPlatformProviderImpl): TutorPlatformProvider
}
