/*
 * Hilt binding of CurriculumRemoteDataSourceImpl to CurriculumRemoteDataSource. It is scoped
 * @Singleton, so the app shares one instance, and HiltWrapper_CurriculumDataModule includes this
 * internal module.
 */
package com.quavavex.data.curriculum.di

import com.quavavex.data.curriculum.CurriculumRemoteDataSource
import com.quavavex.data.curriculum.CurriculumRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CurriculumDataModule {
    @Binds
    @Singleton
    internal abstract fun bindCurriculumRemoteDataSource(impl: CurriculumRemoteDataSourceImpl): CurriculumRemoteDataSource
}
