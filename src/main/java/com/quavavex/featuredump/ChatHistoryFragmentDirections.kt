/*
 * Exposes a fixed set of navigation actions as functions on a companion object. Each function
 * forwards its arguments unchanged, in the same order, to the matching AppFlowDirections function
 * and returns the NavDirections that call produces. No function here builds a destination or
 * checks an argument, so what an action carries is decided by AppFlowDirections alone. Callers use
 * it through the companion, for example ChatHistoryFragmentDirections.actionGlobalToChatHistory().
 * The only logic added at this level is the default values on some parameters, which are filled in
 * here before forwarding.
 */
package com.quavavex.featuredump

import androidx.navigation.NavDirections
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.navigationimpl.AppFlowDirections

/**
 * The private constructor prevents instances, so the companion functions are the only way to use
 * this class.
 */
public class ChatHistoryFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToHomeV2Flow(): NavDirections = AppFlowDirections.actionGlobalToHomeV2Flow()

    public fun actionGlobalToScheduleFlow(): NavDirections = AppFlowDirections.actionGlobalToScheduleFlow()

    public fun actionGlobalToTutorProfileFlow(tutorId: String): NavDirections = AppFlowDirections.actionGlobalToTutorProfileFlow(tutorId)

    public fun actionGlobalToOnboardingFlow(): NavDirections = AppFlowDirections.actionGlobalToOnboardingFlow()

    /**
     * A call with no argument forwards false explicitly, so AppFlowDirections always receives a
     * concrete value from this function.
     */
    public fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections =
        AppFlowDirections.actionGlobalToAddKidFlow(userIsOnboarding)

    public fun actionGlobalToLegalConsent(): NavDirections = AppFlowDirections.actionGlobalToLegalConsent()

    public fun actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs: String): NavDirections =
        AppFlowDirections.actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs)

    public fun actionGlobalToStudentSetupFlow(): NavDirections = AppFlowDirections.actionGlobalToStudentSetupFlow()

    public fun actionGlobalToUserSelection(): NavDirections = AppFlowDirections.actionGlobalToUserSelection()

    /**
     * productId and promoCode have no defaults, so callers must pass them, even as null. Only
     * singularDeepLinkUrl falls back to null when omitted.
     */
    public fun actionGlobalToMinutes(
      productId: String?,
      promoCode: String?,
      singularDeepLinkUrl: String? = null,
    ): NavDirections = AppFlowDirections.actionGlobalToMinutes(productId, promoCode, singularDeepLinkUrl)

    public fun actionGlobalToGroupsOnlySubscription(): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlySubscription()

    /**
     * lessonPlanId and enrollmentId are both String, so swapping them in the forwarded call would
     * still compile but send each id into the other's slot; the order must match AppFlowDirections
     * exactly.
     */
    public fun actionGlobalToLessonCompletionFlow(
      curriculumTitle: String,
      lessonPlanTitle: String?,
      lessonPlanId: String,
      enrollmentId: String,
      completeSelectedIsDefault: Boolean,
    ): NavDirections = AppFlowDirections.actionGlobalToLessonCompletionFlow(curriculumTitle,
        lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault)

    public fun actionGlobalToRateTutor(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToRateTutor(afterChatData)

    public fun actionGlobalToReviewTutor(
      tutorId: String,
      tutorName: String,
      tutorAvatarUrl: String?,
    ): NavDirections = AppFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl)

    public fun actionGlobalToTutorRating(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToTutorRating(afterChatData)

    public fun actionGlobalToPostLessonStudyBuddies(lessonId: String): NavDirections =
        AppFlowDirections.actionGlobalToPostLessonStudyBuddies(lessonId)

    public fun actionGlobalToReportTutor(tutorReviewId: String): NavDirections =
        AppFlowDirections.actionGlobalToReportTutor(tutorReviewId)

    /**
     * The three Boolean flags are positional and share a type, so reordering them here would
     * compile silently while changing their meaning. rating is passed as given with no range
     * check.
     */
    public fun actionGlobalToThankYou(
      tutorId: String,
      tutorAvatarUrl: String?,
      tutorFavorite: Boolean,
      reviewLeft: Boolean,
      reportLeft: Boolean,
      rating: Int,
    ): NavDirections = AppFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl,
        tutorFavorite, reviewLeft, reportLeft, rating)

    public fun actionGlobalToUpSell(): NavDirections = AppFlowDirections.actionGlobalToUpSell()

    public fun actionGlobalToVerifyEmail(): NavDirections = AppFlowDirections.actionGlobalToVerifyEmail()

    public fun actionGlobalToLogout(): NavDirections = AppFlowDirections.actionGlobalToLogout()

    public fun actionGlobalToReportFragment(): NavDirections =
        AppFlowDirections.actionGlobalToReportFragment()

    public fun actionGlobalShowPrivacy(): NavDirections = AppFlowDirections.actionGlobalShowPrivacy()

    public fun actionGlobalToReferralFlow(): NavDirections = AppFlowDirections.actionGlobalToReferralFlow()

    public fun actionGlobalToCampaignMessages(): NavDirections =
        AppFlowDirections.actionGlobalToCampaignMessages()

    public fun actionGlobalToClassroomV2Flow(lessonRequestType: LessonRequestType): NavDirections =
        AppFlowDirections.actionGlobalToClassroomV2Flow(lessonRequestType)

    public fun actionGlobalToEmailDialog(): NavDirections = AppFlowDirections.actionGlobalToEmailDialog()

    public fun actionGlobalToGroupsOnlyBlockerDialog(blockReason: GroupsOnlyBlockReason):
        NavDirections = AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(blockReason)

    public fun actionGlobalToCamAiChat(): NavDirections = AppFlowDirections.actionGlobalToCamAiChat()

    public fun actionGlobalToLevelSortingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToLevelSortingFlow()

    /**
     * scheduledMinutes and isExpired reach AppFlowDirections exactly as received; zero or negative
     * minutes are not rejected at this level.
     */
    public fun actionGlobalToRefundFlowDialog(
      scheduledMinutes: Int,
      isExpired: Boolean,
      lessonParticipantId: String,
    ): NavDirections = AppFlowDirections.actionGlobalToRefundFlowDialog(scheduledMinutes, isExpired,
        lessonParticipantId)

    public fun actionGlobalToSupport(): NavDirections = AppFlowDirections.actionGlobalToSupport()

    /**
     * minStartAtInMillis is not checked against maxStartAtInMillis here. A call with only the two
     * longs, such as (1000L, 5000L), forwards (1000L, 5000L, null, null) because both trailing
     * parameters default to null.
     */
    public fun actionGlobalToGroupLessonInvitationFlow(
      minStartAtInMillis: Long,
      maxStartAtInMillis: Long,
      lessonType: ScheduledLessonType? = null,
      studentToInvite: String? = null,
    ): NavDirections = AppFlowDirections.actionGlobalToGroupLessonInvitationFlow(minStartAtInMillis,
        maxStartAtInMillis, lessonType, studentToInvite)

    /**
     * tutorJson and chatJson are forwarded as raw strings; nothing here parses or validates their
     * content.
     */
    public fun actionGlobalToVideoView(
      title: String,
      tutorJson: String,
      chatJson: String,
    ): NavDirections = AppFlowDirections.actionGlobalToVideoView(title, tutorJson, chatJson)

    public fun actionGlobalToChatHistory(): NavDirections =
        AppFlowDirections.actionGlobalToChatHistory()

    public fun actionGlobalToVocabularyPractice(): NavDirections =
        AppFlowDirections.actionGlobalToVocabularyPractice()

    public fun actionGlobalShowOnboardingModal(): NavDirections =
        AppFlowDirections.actionGlobalShowOnboardingModal()

    public fun actionGlobalToAppRating(userHappyMomentId: String): NavDirections =
        AppFlowDirections.actionGlobalToAppRating(userHappyMomentId)

    /**
     * All five parameters are non-null Strings, so a misordered argument compiles without error;
     * keep the order identical to the forwarded call.
     */
    public fun actionGlobalShowPromoModal(
      promoId: String,
      marketingText: String,
      subText: String,
      promoCode: String,
      destinationLink: String,
    ): NavDirections = AppFlowDirections.actionGlobalShowPromoModal(promoId, marketingText, subText,
        promoCode, destinationLink)

    public fun actionGlobalToScheduleRepeatingLesson(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToScheduleRepeatingLesson(tutorId)

    public fun actionGlobalShowReservationConfirmationModal(tutorId: String, lessonV2Id: String):
        NavDirections = AppFlowDirections.actionGlobalShowReservationConfirmationModal(tutorId,
        lessonV2Id)

    public fun actionToConversationsFlow(): NavDirections = AppFlowDirections.actionToConversationsFlow()

    /**
     * Omitting conversationId forwards null, so actionToMessages("t1") becomes
     * AppFlowDirections.actionToMessages("t1", null).
     */
    public fun actionToMessages(tutorId: String, conversationId: String? = null): NavDirections =
        AppFlowDirections.actionToMessages(tutorId, conversationId)

    public fun actionGlobalToSearchFilter(): NavDirections =
        AppFlowDirections.actionGlobalToSearchFilter()

    public fun actionShowTutorSubstitutes(lessonId: String): NavDirections =
        AppFlowDirections.actionShowTutorSubstitutes(lessonId)

    public fun actionShowRebookingTestimonial(tutorId: String, tutorReviewId: String): NavDirections
        = AppFlowDirections.actionShowRebookingTestimonial(tutorId, tutorReviewId)

    public fun actionToLearningTeam(): NavDirections = AppFlowDirections.actionToLearningTeam()

    /**
     * Both ids are Strings, and the tutor id comes first in both the declaration and the forwarded
     * call.
     */
    public fun actionGlobalToPendingRepeatLessonDetails(tutorId: String, repeatingLessonSequenceId:
        String): NavDirections =
        AppFlowDirections.actionGlobalToPendingRepeatLessonDetails(tutorId, repeatingLessonSequenceId)

    public fun actionToCourseDetailsFlow(
      selectedCurriculum: String,
      selectedEnrollment: String?,
      enrolledCurriculum: String?,
    ): NavDirections = AppFlowDirections.actionToCourseDetailsFlow(selectedCurriculum,
        selectedEnrollment, enrolledCurriculum)

    public fun actionGlobalToMockTestRequest(): NavDirections =
        AppFlowDirections.actionGlobalToMockTestRequest()

    public fun actionGlobalToMockTestDetailDialog(mockTestId: String): NavDirections =
        AppFlowDirections.actionGlobalToMockTestDetailDialog(mockTestId)

    /**
     * entryPoint is nullable but has no default, so callers must pass it. endAtInMillis defaults
     * to 0L, so (tutorId, 1000L, null) forwards an end time of 0.
     */
    public fun actionGlobalToRepeatStudentLessonDialog(
      tutorId: String,
      startAtInMillis: Long,
      entryPoint: String?,
      endAtInMillis: Long = 0L,
    ): NavDirections = AppFlowDirections.actionGlobalToRepeatStudentLessonDialog(tutorId,
        startAtInMillis, entryPoint, endAtInMillis)

    public fun actionGlobalToResetPassword(code: String, email: String): NavDirections =
        AppFlowDirections.actionGlobalToResetPassword(code, email)

    /**
     * This function passes on the same array object it receives, not a copy.
     */
    public fun actionToBrowseSlides(title: String, lessonModuleIds: Array<String>):
        NavDirections = AppFlowDirections.actionToBrowseSlides(title, lessonModuleIds)

    public fun actionToShowTierDown(): NavDirections = AppFlowDirections.actionToShowTierDown()

    public fun actionToShowUpgradeTier(tutorId: String): NavDirections =
        AppFlowDirections.actionToShowUpgradeTier(tutorId)
  }
}
