/*
 * Routes the home tab's entry points: it picks the first screen from session state, hands
 * classroom, tutor and lesson-scheduling requests to their own coordinators, and sends its own
 * screens through the home tab navigator. The session manager is read on each call, so every
 * decision follows its current state.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.hasActiveGroupsOnlyPlan
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.User
import com.quavavex.navigationimpl.navigators.HomeTabNavigator

class HomeTabCoordinator(
  override val userSessionManager: UserSessionManager,
  private val classroomCoordinator: ClassroomV2Coordinator,
  private val tutorsTabCoordinator: TutorsTabCoordinator,
  private val scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
  override val navigator: HomeTabNavigator,
) : MainFlowCoordinator {

  /**
   * Users flagged as new go to student setup first; all others land on home.
   */
  fun start() = with(navigator) {
    if (userSessionManager.isNew) {
      goToStudentSetup()
    } else {
      goToHome()
    }
  }

  /**
   * A non-null user becomes the display user before home opens, so home shows that user; null
   * keeps the current display user.
   */
  fun startWithNewUser(newUser: User? = null) = with(navigator) {
    if (newUser != null) {
      userSessionManager.changeDisplayUser(newUser)
    }
    goToHome()
  }

  fun enterClassroom(lessonRequestType: LessonRequestType) = with(classroomCoordinator) {
    start(lessonRequestType)
  }

  fun showTutors() {
    tutorsTabCoordinator.start()
  }

  /**
   * Holders of an active groups-only plan skip straight to the groups scheduling tab instead of
   * the full scheduling flow.
   */
  fun scheduleGroupLessonV2() {
    if (userSessionManager.displayUserFlow.hasActiveGroupsOnlyPlan()) {
      scheduleLessonV2Coordinator.goToGroupsSchedulingTab()
    } else {
      scheduleLessonV2Coordinator.start()
    }
  }

  fun showCompletedLearningTargets() {
    navigator.goToCompletedLearningTargets()
  }
}
