/*
 * Implements ProgressService by passing both calls straight to ProgressApi, leaving the Response
 * unchanged.
 */
package com.quavavex.service.progress

import javax.inject.Inject

class ProgressServiceImpl @Inject constructor(
    private val progressApi: ProgressApi,
) : ProgressService {

    override suspend fun getProgress() = progressApi.getProgress()

    override suspend fun getAchievements() = progressApi.getAchievements()
}
