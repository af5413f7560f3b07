/*
 * Builds the dependency graph for screens hosted by MainActivity, under the MainActivityScope
 * scope. Callers first create the component through its Factory, which binds five runtime
 * instances. Dagger then generates an implementation that resolves the requested types from those
 * instances and from RouterModule. The component is used in two ways. Provision methods hand out
 * an AppViewModelFactory for a given view model type. Inject methods fill the injectable members
 * of objects that were built outside Dagger.
 */
package com.quavavex.quavavex.di

import com.quavavex.quavavex.FacebookManager
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.classroom.ClassroomViewModelFactory
import com.quavavex.quavavex.data.TutorRepository
import com.quavavex.quavavex.kids.viewmodel.AddKidViewModel
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.BottomNavManager
import com.quavavex.quavavex.viewmodel.AppViewModelFactory
import com.quavavex.quavavex.viewmodel.BrowseCurriculumViewModel
import com.quavavex.quavavex.viewmodel.ChatHistoryViewModel
import com.quavavex.quavavex.viewmodel.ChooseReservationTutorViewModel
import com.quavavex.quavavex.viewmodel.CompletedLessonChatViewModel
import com.quavavex.quavavex.viewmodel.ConfirmDeleteAccountViewModel
import com.quavavex.quavavex.viewmodel.ConversationItemViewModel
import com.quavavex.quavavex.viewmodel.ConversationListViewModel
import com.quavavex.quavavex.viewmodel.CurriculumDetailsViewModel
import com.quavavex.quavavex.viewmodel.DeleteAccountViewModel
import com.quavavex.quavavex.viewmodel.EditAccountViewModel
import com.quavavex.quavavex.viewmodel.ForgotPasswordViewModel
import com.quavavex.quavavex.viewmodel.HomeFragmentViewModel
import com.quavavex.quavavex.viewmodel.IterableMessageListViewModel
import com.quavavex.quavavex.viewmodel.IterableMessageViewModel
import com.quavavex.quavavex.viewmodel.LandingPageViewModel
import com.quavavex.quavavex.viewmodel.LessonCompletionViewModel
import com.quavavex.quavavex.viewmodel.LessonPlanDetailsViewModel
import com.quavavex.quavavex.viewmodel.LessonSlidesViewModel
import com.quavavex.quavavex.viewmodel.LoginOrSignUpWithEmailViewModel
import com.quavavex.quavavex.viewmodel.MainViewModel
import com.quavavex.quavavex.viewmodel.MakeReservationViewModel
import com.quavavex.quavavex.viewmodel.MessagesViewModel
import com.quavavex.quavavex.viewmodel.MinutesViewModel
import com.quavavex.quavavex.viewmodel.RateTutorViewModel
import com.quavavex.quavavex.viewmodel.ReferralViewModel
import com.quavavex.quavavex.viewmodel.ReportViewModel
import com.quavavex.quavavex.viewmodel.ReservationsViewModel
import com.quavavex.quavavex.viewmodel.ReviewTutorViewModel
import com.quavavex.quavavex.viewmodel.SettingsViewModel
import com.quavavex.quavavex.viewmodel.SignUpViewModel
import com.quavavex.quavavex.viewmodel.SocialLoginButtonsViewModel
import com.quavavex.quavavex.viewmodel.StudentSetupViewModel
import com.quavavex.quavavex.viewmodel.SubscriptionMenuViewModel
import com.quavavex.quavavex.viewmodel.ThankYouViewModel
import com.quavavex.quavavex.viewmodel.TutorListViewModelFactory
import com.quavavex.quavavex.viewmodel.TutorProfileViewModelFactory
import com.quavavex.quavavex.viewmodel.TutorScheduleViewModel
import com.quavavex.quavavex.viewmodel.TutorVideosViewModel
import com.quavavex.quavavex.viewmodel.UpSellViewModel
import com.quavavex.quavavex.viewmodel.UpdateLegalDocViewModel
import com.quavavex.quavavex.viewmodel.UserSelectionViewModel
import com.quavavex.quavavex.viewmodel.VideoViewViewModel
import dagger.BindsInstance
import dagger.Component

/**
 * Dagger component which is scoped to the lifecycle of MainActivity.
 */
@MainActivityScope
@Component(modules = [RouterModule::class])
interface MainActivityComponent {
    /**
     * Creates the component, binding the given instances into its graph.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance mainActivity: MainActivity,
            @BindsInstance appComponent: ApplicationComponent,
            @BindsInstance userSessionManager: UserSessionManager,
            @BindsInstance tutorRepository: TutorRepository,
            @BindsInstance fbManager: FacebookManager
        ): MainActivityComponent
    }

    /**
     * Each getter below is a provision method that Dagger implements for its generic type
     * argument. If the graph cannot supply AppViewModelFactory for that view model, Dagger stops
     * the build with an error rather than failing at runtime.
     */
    fun getMainViewModelFactory(): AppViewModelFactory<MainViewModel>

    fun getHomeViewModelFactory(): AppViewModelFactory<HomeFragmentViewModel>

    fun getLandingPageViewModelFactory(): AppViewModelFactory<LandingPageViewModel>

    /**
     * To add a screen, declare a getter in the same shape as these. Every dependency of the new
     * view model must be resolvable from the factory-bound instances or from RouterModule.
     */
    fun getCurriculumDetailsViewModelFactory(): AppViewModelFactory<CurriculumDetailsViewModel>

    fun getVideoViewViewModelFactory(): AppViewModelFactory<VideoViewViewModel>

    fun getReferralViewModelFactory(): AppViewModelFactory<ReferralViewModel>

    fun getUserSelectionViewModelFactory(): AppViewModelFactory<UserSelectionViewModel>

    fun getStudentSetupViewModelFactory(): AppViewModelFactory<StudentSetupViewModel>

    fun getLoginOrSignUpWithEmailViewModelFactory(): AppViewModelFactory<LoginOrSignUpWithEmailViewModel>

    fun getSocialLoginButtonsViewModelFactory(): AppViewModelFactory<SocialLoginButtonsViewModel>

    fun getForgotPasswordViewModelFactory(): AppViewModelFactory<ForgotPasswordViewModel>

    fun getSignUpViewModelFactory(): AppViewModelFactory<SignUpViewModel>

    fun getUpdateLegalDocViewModelFactory(): AppViewModelFactory<UpdateLegalDocViewModel>

    /**
     * The getters differ only in their type argument, so callers must pick the matching getter.
     * Each returns a factory typed to exactly the view model they then request from it.
     */
    fun getCompletedLessonChatViewModelFactory(): AppViewModelFactory<CompletedLessonChatViewModel>

    fun getLessonPlanDetailsViewModelFactory(): AppViewModelFactory<LessonPlanDetailsViewModel>

    fun getReportViewModelFactory(): AppViewModelFactory<ReportViewModel>

    fun getEditAccountViewModelFactory(): AppViewModelFactory<EditAccountViewModel>

    fun getReviewTutorViewModelFactory(): AppViewModelFactory<ReviewTutorViewModel>

    fun getRateTutorViewModelFactory(): AppViewModelFactory<RateTutorViewModel>

    fun getUpSellViewModelFactory(): AppViewModelFactory<UpSellViewModel>

    fun getThankYouViewModelFactory(): AppViewModelFactory<ThankYouViewModel>

    fun getReservationsViewModelFactory(): AppViewModelFactory<ReservationsViewModel>

    fun getConfirmDeleteAccountViewModelFactory(): AppViewModelFactory<ConfirmDeleteAccountViewModel>

    fun getDeleteAccountViewModelFactory(): AppViewModelFactory<DeleteAccountViewModel>

    fun getConversationListViewModelFactory(): AppViewModelFactory<ConversationListViewModel>

    fun getConversationItemViewModelFactory(): AppViewModelFactory<ConversationItemViewModel>

    fun getMakeReservationViewModelFactory(): AppViewModelFactory<MakeReservationViewModel>

    fun getChooseReservationTutorViewModelFactory(): AppViewModelFactory<ChooseReservationTutorViewModel>

    fun getTutorScheduleViewModelFactory(): AppViewModelFactory<TutorScheduleViewModel>

    /**
     * The getter name uses the plural "Tutors", but the type it resolves is TutorVideosViewModel.
     * Callers should look for it under this exact name.
     */
    fun getTutorsVideoViewModelFactory(): AppViewModelFactory<TutorVideosViewModel>

    fun getBrowseCurriculumViewModelFactory(): AppViewModelFactory<BrowseCurriculumViewModel>

    fun getMessagesViewModelFactory(): AppViewModelFactory<MessagesViewModel>

    fun getSubscriptionMenuViewModelFactory(): AppViewModelFactory<SubscriptionMenuViewModel>

    fun getSettingsViewModelFactory(): AppViewModelFactory<SettingsViewModel>

    fun getMinutesViewModelFactory(): AppViewModelFactory<MinutesViewModel>

    fun getIterableMessageListViewModelFactory(): AppViewModelFactory<IterableMessageListViewModel>

    fun getIterableMessageViewModelFactory(): AppViewModelFactory<IterableMessageViewModel>

    fun getChatHistoryViewModelFactory(): AppViewModelFactory<ChatHistoryViewModel>

    fun getLessonSlidesViewModelFactory(): AppViewModelFactory<LessonSlidesViewModel>

    fun getLessonCompletionViewModelFactory(): AppViewModelFactory<LessonCompletionViewModel>

    /**
     * AddKidViewModel comes from a different package than the other view models. Its dependencies
     * still have to be available in this same graph.
     */
    fun getAddKidViewModelFactory(): AppViewModelFactory<AddKidViewModel>

    fun inject(bottomNavManager: BottomNavManager)

    /**
     * The ClassroomViewModelFactory is constructed outside Dagger, so it has to be passed here to
     * receive its injected members. This must happen before it creates a view model that needs
     * them.
     */
    fun inject(viewModelFactory: ClassroomViewModelFactory)

    /**
     * This follows the same members-injection contract as the classroom factory above.
     * TutorListViewModelFactory gets its injected members only when this call is made.
     */
    fun inject(viewModelFactory: TutorListViewModelFactory)

    /**
     * This is again members injection, here for TutorProfileViewModelFactory. An instance that is
     * never passed here keeps its injectable members unset.
     */
    fun inject(viewModelFactory: TutorProfileViewModelFactory)
}
