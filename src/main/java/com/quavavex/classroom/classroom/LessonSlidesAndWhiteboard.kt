/*
 * Exposes the current slide's title and image address as flows derived from the observer's
 * lessonModule stream. The flowOn call runs each mapping on the default dispatcher. Instances are
 * built per lesson through the assisted factory, which takes the lesson id and observer from the
 * caller while the other dependencies are injected. Map and flowOn build cold flows, so each
 * collector runs its own mapping over lessonModule.
 */
package com.quavavex.classroom.classroom

import android.content.Context
import com.quavavex.classroom.ClassroomObserver
import com.quavavex.classroom.usecase.GetWhiteboardParamUseCase
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.studentlearningtargets.StudentLearningTargetDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.user.AuthRoleProvider
import com.quavavex.utils.ResourceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

private const val MAX_VISIBLE_CHECK_IN_TARGETS = 3

/** The slide that the tutor shows now, from the lesson's current module. */
class LessonSlidesAndWhiteboard @AssistedInject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val whiteBoardParamUseCase: GetWhiteboardParamUseCase,
    private val applicationContext: Context,
    @Assisted private val lessonId: String,
    @Assisted private val observer: ClassroomObserver,
    private val featureFlagManager: FeatureFlagManager,
    private val resourceManager: ResourceManager,
    private val lessonPlanRepository: LessonPlanRepository,
    private val studentLearningTargetDataLoader: StudentLearningTargetDataLoader,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /** The title of the current slide; null while the module has none. */
    val slideTitle: Flow<String?> = observer.lessonModule.map { it.title }.flowOn(dispatcherProvider.default())

    /** The picture of the current slide, for a module that shows one. */
    val slideImageUrl: Flow<String?> = observer.lessonModule.map { it.data?.imgUrl }.flowOn(dispatcherProvider.default())

    /**
     * Dagger generates this factory. Call create instead of the constructor, since the lesson id
     * and observer are passed in at creation rather than injected.
     */
    @AssistedFactory
    interface Factory {
        // Each call returns a new instance bound to the given lesson and observer.
        fun create(lessonId: String, observer: ClassroomObserver): LessonSlidesAndWhiteboard
    }
}
