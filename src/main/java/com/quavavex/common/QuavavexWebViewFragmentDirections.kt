/*
 * Offers NavDirections factories for the app's global navigation actions through a companion
 * object, since the private constructor blocks instances. Each function forwards its arguments by
 * name to the AppFlowDirections function of the same name and returns that result unchanged. No
 * argument is checked, converted or defaulted here, except userIsOnboarding in
 * actionGlobalToAddKidFlow.
 */
package com.quavavex.common

import androidx.navigation.NavDirections
import com.quavavex.common.model.AfterChatData
import com.quavavex.common.model.LessonRequestType
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.navigationimpl.AppFlowDirections

class QuavavexWebViewFragmentDirections private constructor() {
    companion object {
        /**
         * The tutor id goes through as given, with no trimming or empty check.
         */
        fun actionGlobalToTutorScheduleFlow(
            tutorId: String
        ): NavDirections = AppFlowDirections.actionGlobalToTutorScheduleFlow(tutorId = tutorId)

        fun actionGlobalToHomeFlow(): NavDirections = AppFlowDirections.actionGlobalToHomeFlow()

        fun actionGlobalToHomeV2Flow(): NavDirections = AppFlowDirections.actionGlobalToHomeV2Flow()

        fun actionGlobalToScheduleFlow(): NavDirections = AppFlowDirections.actionGlobalToScheduleFlow()

        fun actionGlobalToTutorProfileFlow(
            tutorId: String
        ): NavDirections = AppFlowDirections.actionGlobalToTutorProfileFlow(tutorId = tutorId)

        fun actionGlobalToOnboardingFlow(): NavDirections = AppFlowDirections.actionGlobalToOnboardingFlow()

        /**
         * userIsOnboarding defaults to false, so a call without arguments passes false.
         */
        fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections = AppFlowDirections.actionGlobalToAddKidFlow(userIsOnboarding = userIsOnboarding)

        /**
         * outdatedLegalDocs is forwarded as one String, in whatever format the caller built.
         */
        fun actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs: String): NavDirections = AppFlowDirections.actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs = outdatedLegalDocs)

        fun actionGlobalToStudentSetupFlow(): NavDirections = AppFlowDirections.actionGlobalToStudentSetupFlow()

        fun actionGlobalToUserSelection(): NavDirections = AppFlowDirections.actionGlobalToUserSelection()

        /**
         * userId is nullable and reaches AppFlowDirections as-is, including null.
         */
        fun actionGlobalToMinutes(
            userId: String?
        ): NavDirections = AppFlowDirections.actionGlobalToMinutes(userId = userId)

        fun actionGlobalToGroupsOnlySubscription(): NavDirections = AppFlowDirections.actionGlobalToGroupsOnlySubscription()

        /**
         * All five values are forwarded by name, and lessonPlanTitle is the only nullable one.
         */
        fun actionGlobalToLessonCompletionFlow(
            curriculumTitle: String,
            lessonPlanTitle: String?,
            lessonPlanId: String,
            enrollmentId: String,
            completeSelectedIsDefault: Boolean
        ): NavDirections = AppFlowDirections.actionGlobalToLessonCompletionFlow(
                curriculumTitle = curriculumTitle,
                lessonPlanTitle = lessonPlanTitle,
                lessonPlanId = lessonPlanId,
                enrollmentId = enrollmentId,
                completeSelectedIsDefault = completeSelectedIsDefault
            )

        /**
         * The whole AfterChatData object is passed through rather than being split into separate
         * arguments.
         */
        fun actionGlobalToRateTutor(
            afterChatData: AfterChatData
        ): NavDirections = AppFlowDirections.actionGlobalToRateTutor(afterChatData = afterChatData)

        /**
         * tutorAvatarUrl may be null, while tutorId and tutorName must be non-null.
         */
        fun actionGlobalToReviewTutor(
            tutorId: String,
            tutorName: String,
            tutorAvatarUrl: String?
        ): NavDirections = AppFlowDirections.actionGlobalToReviewTutor(
                tutorId = tutorId,
                tutorName = tutorName,
                tutorAvatarUrl = tutorAvatarUrl
            )

        fun actionGlobalToReportTutor(
            tutorReviewId: String
        ): NavDirections = AppFlowDirections.actionGlobalToReportTutor(tutorReviewId = tutorReviewId)

        /**
         * rating is forwarded unchecked, so this class enforces no range for it; the three flags
         * pass through as given.
         */
        fun actionGlobalToThankYou(
            tutorId: String,
            tutorAvatarUrl: String?,
            tutorFavorite: Boolean,
            reviewLeft: Boolean,
            reportLeft: Boolean,
            rating: Int
        ): NavDirections = AppFlowDirections.actionGlobalToThankYou(
                tutorId = tutorId,
                tutorAvatarUrl = tutorAvatarUrl,
                tutorFavorite = tutorFavorite,
                reviewLeft = reviewLeft,
                reportLeft = reportLeft,
                rating = rating
            )

        fun actionGlobalToUpSell(): NavDirections = AppFlowDirections.actionGlobalToUpSell()

        fun actionGlobalToVerifyEmail(): NavDirections = AppFlowDirections.actionGlobalToVerifyEmail()

        fun actionGlobalToReportFragment(): NavDirections = AppFlowDirections.actionGlobalToReportFragment()

        fun actionGlobalShowPrivacy(): NavDirections = AppFlowDirections.actionGlobalShowPrivacy()

        fun actionGlobalToReferralFlow(): NavDirections = AppFlowDirections.actionGlobalToReferralFlow()

        /**
         * title and url are forwarded verbatim, and the url is neither parsed nor validated here.
         */
        fun actionGlobalOpenInWebView(
            title: String,
            url: String
        ): NavDirections = AppFlowDirections.actionGlobalOpenInWebView(title = title, url = url)

        fun actionGlobalToCampaignMessages(): NavDirections = AppFlowDirections.actionGlobalToCampaignMessages()

        fun actionGlobalToClassroomV2Flow(
            lessonRequestType: LessonRequestType
        ): NavDirections = AppFlowDirections.actionGlobalToClassroomV2Flow(lessonRequestType = lessonRequestType)

        fun actionGlobalToEmailDialog(): NavDirections = AppFlowDirections.actionGlobalToEmailDialog()

        /**
         * The GroupsOnlyBlockReason value passes through unchanged, so this class does no mapping
         * on it.
         */
        fun actionGlobalToGroupsOnlyBlockerDialog(
            blockReason: GroupsOnlyBlockReason
        ): NavDirections = AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(blockReason = blockReason)

        fun actionGlobalToCamAiChat(): NavDirections = AppFlowDirections.actionGlobalToCamAiChat()

        /**
         * scheduledMinutes has no bounds check here, so a zero or negative value reaches the
         * destination as given.
         */
        fun actionGlobalToRefundFlowDialog(
            scheduledMinutes: Int,
            isExpired: Boolean,
            lessonParticipantId: String
        ): NavDirections = AppFlowDirections.actionGlobalToRefundFlowDialog(
                scheduledMinutes = scheduledMinutes,
                isExpired = isExpired,
                lessonParticipantId = lessonParticipantId
            )

        fun actionGlobalToSupport(): NavDirections = AppFlowDirections.actionGlobalToSupport()

        /**
         * Like the other factories with no parameters, this simply returns the AppFlowDirections
         * result.
         */
        fun actionGlobalShowOnboardingModal(): NavDirections = AppFlowDirections.actionGlobalShowOnboardingModal()
    }
}
