package com.quavavex.common.data

import com.quavavex.common.QuavavexClient
import io.reactivex.Single

interface LegalDocTemplateRepository {
    /**
     * Fetches templates by name, wrapped in a QuavavexClient.Result.
     */
    fun getLegalDocumentTemplate(name: String): Single<QuavavexClient.Result<List<QuavavexClient.LegalDocumentTemplate>>>
}
