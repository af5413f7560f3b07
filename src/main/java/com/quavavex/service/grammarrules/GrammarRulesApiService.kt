/*
 * Fills in GettableApiService's model class and endpoint name for grammar rules through default
 * getters.
 */
package com.quavavex.service.grammarrules

import com.quavavex.service.core.service.GettableApiService

interface GrammarRulesApiService : GettableApiService<GrammarRule> {
    override val modelClass: Class<GrammarRule>
        get() = GrammarRule::class.java

    override val endpointName: String
        get() = GrammarRule.COLLECTION_NAME
}
