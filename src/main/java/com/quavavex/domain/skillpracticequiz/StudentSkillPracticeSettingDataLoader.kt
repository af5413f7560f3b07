/*
 * Loads the current user's skill practice setting as a flow of results. Load resolves the display
 * user id through the session manager, asks the repository for that student's settings, either
 * from the cache or by forcing a refresh, and narrows the list to a single setting. The id seen
 * last is stored so that refresh can re-request the same student. Refresh does nothing until
 * load's lambda has stored an id.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StudentSkillPracticeSettingDataLoader @Inject constructor(
  private val studentSkillPracticeSettingRepository: StudentSkillPracticeSettingRepository,
  private val userSessionManager: UserSessionManager,
) : DataLoader<Unit, Result<StudentSkillPracticeSetting>> {
  private var studentId: String? = null

  fun load(forceRefresh: Boolean): Flow<Result<StudentSkillPracticeSetting>> {
    return load(Unit, forceRefresh)
  }

  override fun load(
    params: Unit,
    forceRefresh: Boolean,
  ): Flow<Result<StudentSkillPracticeSetting>> {
    return userSessionManager.flowDisplayUserId { studentId ->
      this.studentId = studentId
      val option = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
      return@flowDisplayUserId studentSkillPracticeSettingRepository
        .forStudent(studentId, option)
        .map {
          // An empty settings list yields an IllegalStateError instead of a success; when there
          // are several settings, only the first is kept.
          it.flatMapSuccess { settings -> settings.firstOrNull()?.wrapInSuccess() ?: Result.IllegalStateError(message = "no setting") }
        }
    }
  }

  override fun refresh() {
    val studentId = studentId ?: return
    studentSkillPracticeSettingRepository.refreshForStudent(studentId)
  }
}
