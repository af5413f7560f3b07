/*
 * Loads in two stages. First it fetches the requested groups, then the questions that those groups
 * list. Each emission of the groups flow starts a fresh questions load, and flatMapLatest cancels
 * the one before it. The ids from the latest load are kept in fields so that refresh() can
 * re-fetch them, which means refresh only has work to do after load has run. Example: params [g2,
 * g1] where the server returns only g1, and g1 lists [q3, q1] but only q3 comes back, gives
 * [model(g1, [q3])].
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRepository
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRepository
import com.quavavex.domain.core.DataLoader
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Loads the question groups with the given ids, in that order, each with its questions in the
 * group's order. Groups or questions the server doesn't return are left out.
 */
class SkillQuestionDomainModelDataLoader @Inject constructor(
    private val skillQuestionGroupRepository: SkillQuestionGroupRepository,
    private val skillQuestionRepository: SkillQuestionRepository,
) : DataLoader<List<String>, Result<List<SkillQuestionDomainModel>>> {

    /**
     * These are the params of the most recent load, kept as given, so a duplicated id here
     * produces the same group twice in the output.
     */
    private var groupIds: List<String> = emptyList()
    /**
     * This stays empty until a groups result reaches the questions stage, and it is replaced each
     * time one does.
     */
    private var questionIds: Set<String> = emptySet()

    /**
     * This opt-in is required because flatMapLatest is an experimental coroutines API.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: List<String>, forceRefresh: Boolean): Flow<Result<List<SkillQuestionDomainModel>>> {
        groupIds = params
        // The same cache option applies to both the group fetch and the question fetch.
        val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
        // Ids are deduplicated for the request, while the output order comes from walking params.
        return skillQuestionGroupRepository.getByIds(params.toSet(), cacheOption)
            .flatMapLatest { groupsResult ->
                groupsResult.flatMapToFlow { groupsById ->
                    val groups = params.mapNotNull { groupsById[it] }
                    // Every question id across all groups that were found goes into one request,
                    // so a question shared by two groups is fetched only once.
                    questionIds = groups.flatMap { it.skillQuestionIds }.toSet()
                    // Each group's questions follow its own skillQuestionIds order, and any id
                    // missing from the response is dropped.
                    skillQuestionRepository.getByIds(questionIds, cacheOption).map { questionsResult ->
                        questionsResult.mapSuccess { questionsById ->
                            groups.map { group ->
                                SkillQuestionDomainModel(group, group.skillQuestionIds.mapNotNull { questionsById[it] })
                            }
                        }
                    }
                }
            }
    }

    /**
     * This re-fetches the id sets from the last load. Empty sets are skipped, so refreshAll is
     * never called with an empty set.
     */
    override fun refresh() {
        if (groupIds.isNotEmpty()) skillQuestionGroupRepository.refreshAll(groupIds.toSet())
        if (questionIds.isNotEmpty()) skillQuestionRepository.refreshAll(questionIds)
    }
}
