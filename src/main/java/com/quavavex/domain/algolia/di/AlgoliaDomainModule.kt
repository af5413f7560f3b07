package com.quavavex.domain.algolia.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The tutor search's domain module: its use cases are bound by their @Inject constructors. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AlgoliaDomainModule
