/*
 * Contract for storing tutors and loading them by id, optionally forcing a refresh.
 */
package com.quavavex.common.data

import com.quavavex.common.model.Tutor
import io.reactivex.Single

interface TutorRepository {
    fun save(tutors: List<Tutor>)
    fun get(ids: List<String>, refresh: Boolean = false): Single<Map<String, Tutor>>
}
