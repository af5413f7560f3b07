/*
 * Contract for reading the student's progress totals and achievements.
 */
package com.quavavex.service.progress

import retrofit2.Response

interface ProgressService {
    suspend fun getProgress(): Response<Progress>

    suspend fun getAchievements(): Response<Achievements>
}
