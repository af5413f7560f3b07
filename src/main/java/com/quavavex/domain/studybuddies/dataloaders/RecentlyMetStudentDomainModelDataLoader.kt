/*
 * Joins the recently met students to their user records in two stages. The first stage is the
 * inner loader's list, and each of its emissions starts a user lookup for those ids, with
 * flatMapLatest cancelling the lookup before. Output keeps the inner list's order. The id set of
 * the latest list is stored so that refresh() can reload both the list and those users. Example:
 * students [u1, u2] where only u2's user returns gives one model, for u2.
 */
package com.quavavex.domain.studybuddies.dataloaders

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.studybuddies.RecentlyMetStudentDomainModel
import com.quavavex.environment.ImageUrlProvider
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The recently met students with their names and avatars. A student whose user isn't returned is
 * left out.
 */
class RecentlyMetStudentDomainModelDataLoader @Inject constructor(
    private val recentlyMetStudentsForUserDataLoader: RecentlyMetStudentsForUserDataLoader,
    private val userRepository: UserRepository,
    private val imageUrlProvider: ImageUrlProvider,
) : DataLoader<Unit, Result<List<RecentlyMetStudentDomainModel>>> {

    /**
     * This is replaced each time the inner loader emits a successful list, and it is empty before
     * that.
     */
    private var userIds: Set<String> = emptySet()

    /**
     * This opt-in is required because flatMapLatest is an experimental coroutines API.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<List<RecentlyMetStudentDomainModel>>> =
        recentlyMetStudentsForUserDataLoader.load(Unit, forceRefresh).flatMapLatest { studentsResult ->
            studentsResult.flatMapToFlow { students ->
                userIds = students.map { it.userId }.toSet()
                // An empty list skips the user request and emits a success holding an empty list.
                if (userIds.isEmpty()) return@flatMapToFlow flowOf(emptyList<RecentlyMetStudentDomainModel>().wrapInSuccess())
                // Ids are deduplicated for the request, but students are walked as they are, so a
                // repeated student yields repeated models. Names come from displayName, and
                // avatars come from avatarDynamicUrl through the image URL provider.
                userRepository.getByIds(userIds, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
                    .map { usersResult ->
                        usersResult.mapSuccess { users ->
                            students.mapNotNull { student ->
                                users[student.userId]?.let { user ->
                                    RecentlyMetStudentDomainModel(
                                        userId = student.userId,
                                        studentName = user.displayName,
                                        avatarUrl = imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl),
                                        lastMetAt = student.lastMetAt,
                                    )
                                }
                            }
                        }
                    }
            }
        }

    /**
     * The inner list is refreshed first. The users are refreshed next from the last stored id set,
     * and only when that set is not empty.
     */
    override fun refresh() {
        recentlyMetStudentsForUserDataLoader.refresh()
        if (userIds.isNotEmpty()) userRepository.refreshAll(userIds)
    }
}
