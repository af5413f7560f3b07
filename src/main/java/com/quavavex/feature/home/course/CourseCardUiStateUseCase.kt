/*
 * Maps the loader's recommended courses into the courses card, serialising each course for the
 * router and resolving its image and level. Once loaded, the card is never hidden, so an empty
 * list still shows the title and the see-all link. refresh hands off to the loader.
 */
package com.quavavex.feature.home.course

import com.quavavex.common.R
import com.quavavex.domain.core.load
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.curriculum.Curriculum
import com.quavavex.utils.ResourceManager
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The courses card: the student's recommended courses, and the way to all courses (also when
 * there are no recommendations).
 */
class CourseCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: CourseCardRouter,
    private val resourceManager: ResourceManager,
    private val curriculumRecsDataLoader: CurriculumRecsDataLoader,
    private val moshi: Moshi,
    private val courseImageUrlProvider: CourseImageUrlProvider,
    private val courseLevelMapper: CourseLevelMapper,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * This is the scope of the shared state; SupervisorJob keeps one failed child from cancelling
     * it, and onCleared ends it.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * Until the first recommendations arrive, the card is hidden and loading; after that, the
     * state is shared eagerly in this scope.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        curriculumRecsDataLoader.load()
            .map { recs ->
                CourseCardUiState(
                    title = resourceManager.getString(R.string.explore_our_courses),
                    curricula = recs.map { it.toCurricula() }.toImmutableList(),
                    onCurriculumClick = { router.onCurriculumClick(it.jsonString) },
                    onSeeAllClicked = router.onSeeAllClick,
                )
            }
            .flowOn(dispatcherProvider.default())
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = CourseCardUiState(hideCard = true, isLoading = true),
            )
    }

    /**
     * For example, icon "/img/a.png" becomes serverUrl plus that path, difficulty 2 becomes the
     * intermediate label, and null lessonPlanIds count as 0 lessons. The whole course is
     * serialised again with Moshi for the router.
     */
    private fun Curriculum.toCurricula() = CourseCardUiState.Curricula(
        jsonString = moshi.adapter(Curriculum::class.java).toJson(this),
        title = title,
        courseImageUrl = courseImageUrlProvider.getImageUrl(icon),
        level = courseLevelMapper.getLevel(difficulty),
        noOfLessons = lessonPlanIds.orEmpty().size,
    )

    /**
     * This only asks the loader to refresh, because the use case keeps no user of its own.
     */
    override suspend fun refresh() {
        curriculumRecsDataLoader.refresh()
    }

    override fun onCleared() {
        cancel()
    }
}
