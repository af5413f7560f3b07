/*
 * Internal Hilt module binding EmailPreferenceDataSourceImpl to the EmailPreferenceDataSource that
 * EmailPreferenceRepository injects. It has no scope annotation, and
 * HiltWrapper_EmailPreferenceDataModule includes it.
 */
package com.quavavex.data.emailpreference.di

import com.quavavex.data.emailpreference.EmailPreferenceDataSource
import com.quavavex.data.emailpreference.EmailPreferenceDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class EmailPreferenceDataModule {
    @Binds
    internal abstract fun bindEmailPreferenceDataSource(impl: EmailPreferenceDataSourceImpl): EmailPreferenceDataSource
}
