/*
 * Dagger module that makes GrammarRulesApiServiceImpl the object injected wherever
 * GrammarRulesApiService is requested.
 */
package com.quavavex.service.grammarrules.di

import com.quavavex.service.grammarrules.GrammarRulesApiService
import com.quavavex.service.grammarrules.GrammarRulesApiServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GrammarRulesApiModule {
    @Binds
    internal abstract fun bindGrammarRulesApiService(impl: GrammarRulesApiServiceImpl): GrammarRulesApiService
}
