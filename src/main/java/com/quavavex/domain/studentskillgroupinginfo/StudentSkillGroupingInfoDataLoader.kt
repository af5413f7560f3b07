/*
 * Loads skill grouping info for the display user within one series, optionally narrowed to a
 * grouping, and runs that flow on the IO dispatcher. Each load records its params and the user id
 * it resolved. Refresh then repeats a repository refresh for that last pair.
 */
package com.quavavex.domain.studentskillgroupinginfo

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentskillgroupinginfo.StudentSkillGroupingInfoRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupInfos
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class StudentSkillGroupingInfoDataLoader @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val userSessionManager: UserSessionManager,
  private val studentSkillGroupingInfoRepository: StudentSkillGroupingInfoRepository
) : DataLoader<StudentSkillGroupingInfoDataLoader.Params, Result<StudentSkillGroupInfos>> {

  /**
   * groupingId defaults to null and is passed to the repository unchanged.
   */
  data class Params(val seriesName: String, val groupingId: String? = null)

  private var params: Params? = null
  private var userId: String? = null

  override fun load(
    params: Params,
    forceRefresh: Boolean
  ): Flow<Result<StudentSkillGroupInfos>> {
    return userSessionManager.flowDisplayUserId { studentId ->
      this.params = params
      this.userId = studentId
      studentSkillGroupingInfoRepository.forStudent(
        studentId,
        params.seriesName,
        params.groupingId,
        if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
      )
    }.flowOn(dispatcherProvider.io())
  }

  override fun refresh() {
    // Copied to locals so the null checks can smart-cast the mutable fields.
    val params = this.params
    val userId = this.userId
    if (params != null && userId != null) {
      studentSkillGroupingInfoRepository.refreshForStudent(
        userId,
        params.seriesName,
        params.groupingId
      )
    }
  }
}
