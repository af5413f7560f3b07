/*
 * Contract for loading tutor statuses: every online one, or those for given ids.
 */
package com.quavavex.common.data

import com.quavavex.common.model.TutorStatus
import io.reactivex.Single

interface TutorStatusRepository {
    fun getOnline(): Single<List<TutorStatus>>
    fun getByIds(ids: List<String>): Single<List<TutorStatus>>
}
