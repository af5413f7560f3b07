/*
 * Supplies the grammar-rules API service by injecting the generic API service and response-body
 * converter that the interface declares.
 */
package com.quavavex.service.grammarrules

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

public class GrammarRulesApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter
) : GrammarRulesApiService
