/*
 * Passes both status queries straight to the webservice, with no caching or transformation.
 */
package com.quavavex.common.data

import com.quavavex.common.Webservice

object TutorStatusRepositoryImpl : TutorStatusRepository {
    private val webservice = Webservice
    override fun getOnline() = webservice.fetchOnlineStatuses()

    override fun getByIds(ids: List<String>) = webservice.fetchStatusesByIds(ids)
}
