/*
 * Exposes the app-wide global navigation actions to the minutes screen, each companion function
 * forwarding its arguments unchanged to the matching AppFlowDirections factory and returning its
 * NavDirections. No state is held, so the calls may come in any order.
 */
package com.quavavex.featuredump

import androidx.navigation.NavDirections
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.navigationimpl.AppFlowDirections

/**
 * Never instantiated; only the companion functions are meant to be called.
 */
public class MinutesFragmentDirections private constructor() {
  public companion object {
    /**
     * tutorId is forwarded untouched; an empty string is not rejected here.
     */
    public fun actionGlobalToTutorScheduleFlow(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToTutorScheduleFlow(tutorId)

    public fun actionGlobalToHomeFlow(): NavDirections = AppFlowDirections.actionGlobalToHomeFlow()

    public fun actionGlobalToHomeV2Flow(): NavDirections =
        AppFlowDirections.actionGlobalToHomeV2Flow()

    public fun actionGlobalToScheduleFlow(): NavDirections =
        AppFlowDirections.actionGlobalToScheduleFlow()

    public fun actionGlobalToTutorProfileFlow(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToTutorProfileFlow(tutorId)

    public fun actionGlobalToOnboardingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToOnboardingFlow()

    /**
     * Callers that omit userIsOnboarding get false, so only an explicit true marks the add-kid
     * flow as part of onboarding.
     */
    public fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections =
        AppFlowDirections.actionGlobalToAddKidFlow(userIsOnboarding)

    /**
     * outdatedLegalDocs is passed through as one String without parsing or checks.
     */
    public fun actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs: String): NavDirections =
        AppFlowDirections.actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs)

    public fun actionGlobalToStudentSetupFlow(): NavDirections =
        AppFlowDirections.actionGlobalToStudentSetupFlow()

    public fun actionGlobalToUserSelection(): NavDirections =
        AppFlowDirections.actionGlobalToUserSelection()

    /**
     * A null userId is forwarded unchanged; what the minutes destination does with it is decided
     * by AppFlowDirections.
     */
    public fun actionGlobalToMinutes(userId: String?): NavDirections =
        AppFlowDirections.actionGlobalToMinutes(userId)

    public fun actionGlobalToGroupsOnlySubscription(): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlySubscription()

    /**
     * Arguments are passed by position; lessonPlanId and enrollmentId are both String, so swapping
     * their order here would still compile but send each id to the wrong argument.
     */
    public fun actionGlobalToLessonCompletionFlow(
      curriculumTitle: String,
      lessonPlanTitle: String?,
      lessonPlanId: String,
      enrollmentId: String,
      completeSelectedIsDefault: Boolean
    ): NavDirections = AppFlowDirections.actionGlobalToLessonCompletionFlow(
        curriculumTitle,
        lessonPlanTitle,
        lessonPlanId,
        enrollmentId,
        completeSelectedIsDefault
    )

    public fun actionGlobalToRateTutor(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToRateTutor(afterChatData)

    /**
     * Only tutorAvatarUrl may be null; the id and name are required.
     */
    public fun actionGlobalToReviewTutor(
      tutorId: String,
      tutorName: String,
      tutorAvatarUrl: String?
    ): NavDirections = AppFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName,
        tutorAvatarUrl)

    public fun actionGlobalToReportTutor(tutorReviewId: String): NavDirections =
        AppFlowDirections.actionGlobalToReportTutor(tutorReviewId)

    /**
     * The three Booleans sit next to each other and are passed by position, so their order here
     * must match the target's exactly or the flags would swap unnoticed.
     */
    public fun actionGlobalToThankYou(
      tutorId: String,
      tutorAvatarUrl: String?,
      tutorFavorite: Boolean,
      reviewLeft: Boolean,
      reportLeft: Boolean,
      rating: Int
    ): NavDirections = AppFlowDirections.actionGlobalToThankYou(
        tutorId,
        tutorAvatarUrl,
        tutorFavorite,
        reviewLeft,
        reportLeft,
        rating
    )

    public fun actionGlobalToUpSell(): NavDirections = AppFlowDirections.actionGlobalToUpSell()

    public fun actionGlobalToVerifyEmail(): NavDirections =
        AppFlowDirections.actionGlobalToVerifyEmail()

    public fun actionGlobalToReportFragment(): NavDirections =
        AppFlowDirections.actionGlobalToReportFragment()

    public fun actionGlobalShowPrivacy(): NavDirections = AppFlowDirections.actionGlobalShowPrivacy()

    public fun actionGlobalToReferralFlow(): NavDirections =
        AppFlowDirections.actionGlobalToReferralFlow()

    public fun actionGlobalOpenInWebView(title: String, url: String): NavDirections =
        AppFlowDirections.actionGlobalOpenInWebView(title, url)

    public fun actionGlobalToCampaignMessages(): NavDirections =
        AppFlowDirections.actionGlobalToCampaignMessages()

    public fun actionGlobalToClassroomV2Flow(lessonRequestType: LessonRequestType): NavDirections =
        AppFlowDirections.actionGlobalToClassroomV2Flow(lessonRequestType)

    public fun actionGlobalToEmailDialog(): NavDirections =
        AppFlowDirections.actionGlobalToEmailDialog()

    /**
     * The block reason is passed as a typed value rather than a string, so the target receives the
     * reason directly.
     */
    public fun actionGlobalToGroupsOnlyBlockerDialog(blockReason: GroupsOnlyBlockReason):
        NavDirections = AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(blockReason)

    public fun actionGlobalToCamAiChat(): NavDirections = AppFlowDirections.actionGlobalToCamAiChat()

    /**
     * Forwards the minute count, expiry flag and participant id in that order; no range check is
     * done on scheduledMinutes here.
     */
    public fun actionGlobalToRefundFlowDialog(
      scheduledMinutes: Int,
      isExpired: Boolean,
      lessonParticipantId: String
    ): NavDirections = AppFlowDirections.actionGlobalToRefundFlowDialog(
        scheduledMinutes,
        isExpired,
        lessonParticipantId
    )

    public fun actionGlobalToSupport(): NavDirections = AppFlowDirections.actionGlobalToSupport()

    public fun actionGlobalShowOnboardingModal(): NavDirections =
        AppFlowDirections.actionGlobalShowOnboardingModal()
  }
}
