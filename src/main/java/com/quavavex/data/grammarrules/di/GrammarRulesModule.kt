/*
 * Hilt binding of GrammarRulesRemoteDataSourceImpl to the abstract GrammarRulesRemoteDataSource.
 * The binding itself has no scope annotation.
 */
package com.quavavex.data.grammarrules.di

import com.quavavex.data.grammarrules.GrammarRulesRemoteDataSource
import com.quavavex.data.grammarrules.GrammarRulesRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GrammarRulesModule {
    @Binds
    internal abstract fun bindGrammarRulesRemoteDataSource(impl: GrammarRulesRemoteDataSourceImpl): GrammarRulesRemoteDataSource
}
