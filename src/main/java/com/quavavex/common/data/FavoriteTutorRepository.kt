/*
 * Contract for reading favorite-tutor entries, either as the raw list or resolved into Tutor
 * objects in a string-keyed map.
 */
package com.quavavex.common.data

import com.quavavex.common.QuavavexClient
import com.quavavex.common.model.Tutor
import io.reactivex.Single

interface FavoriteTutorRepository {
    fun get(): Single<List<QuavavexClient.FavoriteTutor>>
    fun getTutors(): Single<Map<String, Tutor>>
}
