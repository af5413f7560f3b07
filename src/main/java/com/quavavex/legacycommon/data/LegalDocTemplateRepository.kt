package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.QuavavexClient
import io.reactivex.Single

interface LegalDocTemplateRepository {
    /**
     * Fetches templates by name, wrapped in a QuavavexClient.Result.
     */
    fun getLegalDocumentTemplate(name: String): Single<QuavavexClient.Result<List<QuavavexClient.LegalDocumentTemplate>>>
}
