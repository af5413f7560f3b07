package com.quavavex.domain.paidtrial.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The paid trial's domain module: its use cases are bound by their @Inject constructors. */
@Module
@InstallIn(SingletonComponent::class)
abstract class DomainModule
