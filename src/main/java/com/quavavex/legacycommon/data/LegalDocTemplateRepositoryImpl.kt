/*
 * Fetches legal document templates by name through QuavavexClient, doing the work on the io
 * scheduler and delivering results on the Android main thread.
 */
package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.QuavavexClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LegalDocTemplateRepositoryImpl: LegalDocTemplateRepository {
    override fun getLegalDocumentTemplate(
        name: String
    ): Single<QuavavexClient.Result<List<QuavavexClient.LegalDocumentTemplate>>> {
        // Errors also go through the Single, so they reach observers on the main thread too.
        return QuavavexClient.get().getLegalDocumentTemplateSingle(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
