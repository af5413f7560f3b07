/*
 * Forwards forStudent unchanged to the injected FavoriteTutorApi, keeping the studentId, viewAs
 * order.
 */
package com.quavavex.service.tutor

import javax.inject.Inject

class FavoriteTutorApiServiceImpl @Inject constructor(
    private val favoriteTutorApi: FavoriteTutorApi,
) : FavoriteTutorApiService {

    override suspend fun forStudent(studentId: String, viewAs: String) = favoriteTutorApi.forStudent(studentId, viewAs)
}
