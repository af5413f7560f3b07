/*
 * The generic remote source specialised to GrammarRule records, keyed by String and queried with
 * ApiRequestData. It adds no calls of its own.
 */
package com.quavavex.data.grammarrules

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.grammarrules.GrammarRule

abstract class GrammarRulesRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, GrammarRule, ApiRequestData>(errorHandler)
