/*
 * The deprecated home screen, which opens the v2 home flow instead when a feature flag is on.
 * Otherwise it inflates a view-binding layout that mixes classic views with Compose cards.
 * onViewCreated sets up the adapter and Compose content and hides the cards, then starts the view
 * model and registers observers; every HomeViewState emission then passes through render, which
 * sets card visibility, the home card, upcoming lessons and the subscribe card. User actions go
 * back to HomeViewModel as HomeEvent values, while one-shot ViewEffects open upsell modals. A home
 * time-to-interactive timing event starts in onCreate, completes when loading ends and is
 * cancelled in onDestroyView.
 */
package com.quavavex.feature.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.PopUpModalPurpose
import com.quavavex.common.ViewEffect
import com.quavavex.common.result.ScheduleLessonV2ResultKeys
import com.quavavex.common.showPopUpModal
import com.quavavex.common.utils.hide
import com.quavavex.common.utils.show
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.feature.home.databinding.FragmentHomeBinding
import com.quavavex.uicomponent.QuavavexCard
import com.quavavex.uicomponent.QuavavexInfoCard
import com.quavavex.uicomponent.QuavavexSnackbarHost
import com.quavavex.uicomponent.ScheduleALessonCard
import com.quavavex.uicomponent.compose.QuavavexTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@Deprecated("See HomeV2Fragment for new implementation")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to this fragment through viewModels(), so its state survives configuration changes
     * and is shared by every observer registered here.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val loggingViewModel: LoggingViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * requireNotNull throws IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy while it sits on the back stack.
     */
    private var _binding: FragmentHomeBinding? = null

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Supplies both the request key and the bundle key for the lesson id read in
     * setScheduleLessonV2ResultListener; these must match whatever the scheduling screen sends.
     */
    @Inject
    lateinit var scheduleLessonV2ResultKeys: ScheduleLessonV2ResultKeys

    /**
     * Created in setAdapters on each new view and set to null in onDestroyView, so it never
     * outlives the RecyclerView it is attached to.
     */
    private var livestreamEventAdapter: LivestreamAdapter? = null

    /**
     * Read in onAttach, so it must already be injected by then; Hilt injects during
     * super.onAttach, which is why that call comes first.
     */
    @Inject
    lateinit var homeFeatureFlagUtil: HomeFeatureFlagUtil

    override val surfaceTag = SurfaceTag.HOME

    override fun onAttach(context: Context) {
        // Must run before passThroughToV2IfNecessary: injection happens inside it, and reading
        // homeFeatureFlagUtil earlier would throw UninitializedPropertyAccessException.
        super.onAttach(context)
        passThroughToV2IfNecessary()
    }

    /**
     * Result listeners are registered here, once per fragment instance, rather than per view, so
     * results that arrive while the view is recreated still reach the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
        setScheduleLessonV2ResultListener()
        setEmailDialogResultListener()
        // Finished in completeLoadingLoggingEvents once loading turns false, or cancelled in
        // onDestroyView.
        this@HomeFragment.loggingViewModel.startTimingEvent(InstrumentationEvents.TTI_HOME_LEGACY)
    }

    private fun passThroughToV2IfNecessary() {
        // forward to v2
        if (homeFeatureFlagUtil.homeV2Enabled()) {
            // launchSingleTop avoids stacking a second copy of home_v2_flow when it is already the
            // top destination.
            findNavController().navigate(
                resId = R.id.home_v2_flow,
                args = null,
                navOptions = navOptions {
                    launchSingleTop = true
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These references are read before the setup calls; after content is set, all five Compose
        // cards are hidden so none shows until the first render sets visibility from state.
        val scheduleALessonCard = binding.scheduleALessonCard
        val reserveGroupLessonCard = binding.reserveGroupLessonCard
        val oneOnOneScheduleLessonCard = binding.oneOnOneScheduleLessonCard
        val groupsUpsellCard = binding.groupsUpsellCard
        val lessonV2InfoCard = binding.lessonV2InfoCard

        super.onViewCreated(view, savedInstanceState)
        setAdapters()
        setupRecyclerViews()
        setScheduleALessonCardContent()
        setSnackbarContent()
        setOneOnOneScheduleLessonCard()
        setReserveGroupLessonCard()
        setGroupsUpsellCard()
        setLessonV2InfoCard()
        scheduleALessonCard.hide()
        reserveGroupLessonCard.hide()
        oneOnOneScheduleLessonCard.hide()
        groupsUpsellCard.hide()
        lessonV2InfoCard.hide()
        // start runs before the observers are attached; LiveData delivers its latest value when an
        // observer is added, so state produced during start is still rendered.
        viewModel.start()
        registerObservers()

    }

    private fun setAdapters() {
        setLivestreamEventAdapter()
    }

    /**
     * The first callback turns an avatar tap into a TutorAvatarClicked event. The second opens the
     * livestream URL with an ACTION_VIEW intent, which does nothing if the fragment is detached
     * (context is null) and throws ActivityNotFoundException if no app handles the URL.
     */
    private fun setLivestreamEventAdapter() {
        livestreamEventAdapter = LivestreamAdapter(
            { tutor -> viewModel.onEvent(HomeEvent.TutorAvatarClicked(tutor)) },
            { livestreamEvent ->
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(livestreamEvent.livestreamUrl)
                context?.startActivity(intent)
            },
        )
    }

    private fun setupRecyclerViews() {
        binding.upcomingLivestreamList.apply {
            // requireContext is valid here because this runs from onViewCreated, while the
            // fragment is attached.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = livestreamEventAdapter
        }
    }

    private fun observeUserDisplayName() {
        // Tied to viewLifecycleOwner and STARTED, so the collection stops on onStop, resumes on
        // onStart and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collectDisplayName(this@HomeFragment)
            }
        }
    }

    private fun showCancelLessonConfirmationDialog(
        lessonListable: LessonListable,
        onConfirm: (LessonListable) -> Unit,
        onCancel: () -> Unit,
    ) {
        // Choosing "no" calls dialog.cancel(), which fires the cancel listener, so onCancel runs
        // for "no" and for back or outside taps. "Yes" only dismisses, so it calls onConfirm
        // without onCancel.
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.confirm_cancel_reservation))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                onConfirm(lessonListable)
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }
            .setOnCancelListener {
                onCancel()
            }
            .show()

        // Buttons can only be read after show(), since getButton returns null before then. As
        // written, gray goes to the BUTTON_NEGATIVE ("no") button and red to BUTTON_POSITIVE
        // ("yes").
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        context?.let {
            positiveButton.setTextColor(ContextCompat.getColor(it, R.color.quavavexGray))
            negativeButton.setTextColor(ContextCompat.getColor(it, R.color.quavavexRed))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so that neither the binding nor the adapter keeps the old
        // view alive past its lifecycle.
        _binding = null
        livestreamEventAdapter = null
        loggingViewModel.cancelTimingEvent(InstrumentationEvents.TTI_HOME_LEGACY)
    }

    private fun registerObservers() {
        observeUserDisplayName()
        // Observers bound to viewLifecycleOwner are removed automatically when the view is
        // destroyed, so no manual unregistering is needed.
        viewModel.homeViewState.observe(viewLifecycleOwner) { state ->
            render(state)
        }
        // Each effect comes wrapped; trigger is only called when contentIfNotHandled returns a
        // non-null value.
        viewModel.viewEffect.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { effect -> trigger(effect) }
        }
        viewModel.livestreamEvents.observe(viewLifecycleOwner) { list ->
            val adapter = livestreamEventAdapter
            // The adapter still receives each list even though both livestream views are then set
            // to GONE.
            adapter?.updateList(list)
            // hidden regardless of the list contents
            binding.upcomingLivestreamList.visibility = View.GONE
            binding.upcomingLivestreamText.visibility = View.GONE
        }

        // Every false emission calls completeLoadingLoggingEvents, so the timing events can be
        // completed more than once if loading toggles again.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE

            if (!isLoading) {
                completeLoadingLoggingEvents()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showCelebration
                    .collect { }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The Tutorial threshold callback runs from the view model's viewState collector and
            // shows the tutorial dialog on parentFragmentManager with a null tag.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collectShowScheduleALessonCard(
                    threshold = ShowScheduleALessonCardThreshold.Tutorial,
                    onTutorialThresholdReached = {
                        // Navigate to Groups tutorial when tutorial threshold is reached
                        if (shouldShowTutorial(requireContext(), Tutorial.Groups)) {
                            TutorialFragment
                                .newInstance(Tutorial.Groups)
                                .show(parentFragmentManager, null)
                        }
                    },
                )
            }
        }
    }

    private fun completeLoadingLoggingEvents() {
        // Completes the legacy home event and the app-wide TTI event, in that order, on the same
        // trigger.
        val events = listOf(InstrumentationEvents.TTI_HOME_LEGACY, InstrumentationEvents.TTI_APP)
        events.forEach {
            loggingViewModel.completeTimingEvent(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.subscription_actions, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returns true even when the view model has no subscription string, which consumes the
            // click without showing a dialog; the builder is then discarded.
            R.id.subscription_info -> {
                val alertDialog: AlertDialog
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(getString(R.string.subscription_information))
                builder.setNegativeButton(R.string.dismiss, null)
                val subscriptionString = viewModel.getSubscriptionString() ?: return true
                // Html.fromHtml renders the string's markup into styled text for the dialog
                // message.
                builder.setMessage(
                    Html.fromHtml(subscriptionString),
                )
                alertDialog = builder.create()
                alertDialog.show()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun trigger(effect: ViewEffect) {
        // Only the subscribe and out-of-minutes effects show anything; every other ViewEffect is
        // ignored here.
        when (effect) {
            ViewEffect.SubscribeModal -> showUpsellModal(PopUpModalPurpose.Subscribe)
            ViewEffect.NoMinutesModal -> showUpsellModal(PopUpModalPurpose.OutOfMinutes)
            else -> {}
        }
    }

    private fun showUpsellModal(purpose: PopUpModalPurpose) {
        // The primary action sends BuyMinutesClicked, the same event the subscribe card button
        // sends.
        showPopUpModal(
            purpose,
            primaryAction = { viewModel.onEvent(HomeEvent.BuyMinutesClicked) },
        )
    }

    /**
     * Runs on every homeViewState emission, so everything set here, including click listeners, is
     * reapplied from the latest state each time.
     */
    private fun render(state: HomeViewState) {
        renderHomeCard(state)
        renderUpcomingLessons(state)
        renderSubscribeCard(state)

        binding.scheduleALessonCard.visibility =
            if (state.showScheduleALessonCard) View.VISIBLE else View.GONE
        binding.reserveGroupLessonCard.visibility =
            if (state.showReserveGroupLessonCard) View.VISIBLE else View.GONE
        binding.oneOnOneScheduleLessonCard.visibility =
            if (state.showOneOnOneScheduleCard) View.VISIBLE else View.GONE
        binding.groupsUpsellCard.visibility =
            if (state.showGroupsUpsellCard) View.VISIBLE else View.GONE
        binding.lessonV2InfoCard.visibility =
            if (state.showLV2InfoCard) View.VISIBLE else View.GONE
        // Reset on each render; the new listener replaces the one from the previous emission.
        binding.studentReferralCard.studentReferralButton.setOnClickListener {
            viewModel.onEvent(HomeEvent.ShareButtonClicked)
        }
    }

    /**
     * When showHomeCard is false, all eight views are hidden and nothing else is touched.
     * Otherwise the pieces are shown one by one. If both tutorAvatarUrl and image are null,
     * neither image view's visibility is changed, so it keeps whatever the previous render left.
     */
    private fun renderHomeCard(state: HomeViewState): Unit = with(binding) {
        val viewItems = listOf(
            homecardImage,
            homecardTitle,
            homecardMainButton,
            homecardSecondaryButton,
            homecardSubtitle,
            homecardImageContainer,
            homecardBackground,
            tutorAvatar,
        )
        if (!state.showHomeCard) {
            viewItems.map { view ->
                view.hide()
            }
            return
        }
        homecardBackground.show()

        // titleText and subtitleText are string resource ids; the subtitle is formatted with the
        // spread subtitleTextArgs.
        homecardTitle.text = getString(state.titleText)
        homecardTitle.show()

        homecardSubtitle.text = getString(state.subtitleText, *state.subtitleTextArgs)
        homecardSubtitle.show()

        homecardImageContainer.show()
        // The tutor avatar takes precedence over state.image; only one of the two image views is
        // shown.
        if (state.tutorAvatarUrl != null) {
            homecardImage.hide()
            tutorAvatar.apply {
                show()
                val url = state.tutorAvatarUrl
                // Coil loads the URL asynchronously into this view, uses the gray image both while
                // loading and on error, and crops the result to a circle.
                val loader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .apply {
                        placeholder(R.drawable.gray_default_image)
                        error(R.drawable.gray_default_image)
                        transformations(CircleCropTransformation())
                    }
                    .build()
                loader.enqueue(request)
            }
        } else if (state.image != null) {
            binding.tutorAvatar.hide()
            homecardImage.apply {
                show()
                val url = state.image
                val loader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .build()
                loader.enqueue(request)
            }
        }

        homecardMainButton.apply {
            // Each render installs a new listener that captures that render's state, so a click
            // sends the eventOnClick of the most recent primaryButtonState; a null event sends
            // nothing.
            setOnClickListener {
                this.isClickable = false
                this.isEnabled = false
                state.primaryButtonState.eventOnClick?.let { viewModel.onEvent(it) }
                this.isClickable = true
                this.isEnabled = true
            }
            show()
        }

        if (homecardMainButton.context != null) {
            homecardMainButton.background = ContextCompat.getDrawable(
                homecardMainButton.context!!,
                state.primaryButtonState.background,
            )
        }
        homecardMainButton.text = getString(state.primaryButtonState.text)
        // Applied after the listener is set, so a disabled state in primaryButtonState overrides
        // the isEnabled = true the listener sets.
        homecardMainButton.isEnabled = state.primaryButtonState.enabled

        // A secondary button appears only for CancelLesson; every other SecondaryButtonState hides
        // it.
        when (val secondaryButtonState = state.secondaryButtonState) {
            is SecondaryButtonState.CancelLesson -> {
                homecardSecondaryButton.text = getString(R.string.cancel)
                homecardSecondaryButton.setOnClickListener {
                    // Confirming disables the button and sends CancelLessonFromHomeCard with the
                    // captured lesson; "no" or back re-enables it through the cancel callback.
                    showCancelLessonConfirmationDialog(
                        secondaryButtonState.lessonListable,
                        { lesson ->
                            homecardSecondaryButton.isEnabled = false
                            viewModel.onEvent(HomeEvent.CancelLessonFromHomeCard(lesson))
                        },
                        { homecardSecondaryButton.isEnabled = true },
                    )
                }
                homecardSecondaryButton.show()
            }
            else -> {
                homecardSecondaryButton.hide()
            }
        }
    }

    private fun renderUpcomingLessons(state: HomeViewState) {
        // Reserved lessons come first, then proposed ones. With 2 reserved and 1 proposed the list
        // holds 3 entries and the title is visible; with none of either it is GONE.
        val upcomingLessons = state.reservedLessons + state.proposedLessons
        binding.upcomingReservationsTitle.apply {
            visibility = if (upcomingLessons.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.upcomingLessonsCompose.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Replaces the content on every render, so the composable always receives the newest
            // combined list.
            setContent {
                UpcomingLessonsContent(
                    lessons = upcomingLessons,
                    fragment = this@HomeFragment,
                )
            }
        }
    }

    private fun renderSubscribeCard(state: HomeViewState) {
        if (state.showSubscribeCard) {
            val subscribeButton = binding.subscribeButton
            subscribeButton.apply {
                isEnabled = true
                setOnClickListener {
                    val homecardMainButton = binding.homecardMainButton
                    // The click toggles the home card's main button rather than the subscribe
                    // button itself, around sending BuyMinutesClicked.
                    homecardMainButton.isClickable = false
                    homecardMainButton.isEnabled = false
                    viewModel.onEvent(HomeEvent.BuyMinutesClicked)
                    homecardMainButton.isClickable = true
                    homecardMainButton.isEnabled = true
                }
            }

            binding.subscribeCard.show()
            // Anchors the livestream heading below the subscribe card; the constraint is not
            // changed back when a later render hides the card.
            val layoutParam = binding.upcomingLivestreamText.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.topToBottom = binding.subscribeCard.id
        } else {
            binding.subscribeCard.hide()
        }
    }

    private fun setScheduleALessonCardContent() {
        binding.scheduleALessonCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScheduleALessonCard(
                    onClick = onScheduleALessonClick(this@HomeFragment),
                )
            }
        }
    }

    private fun setSnackbarContent() {
        binding.toastComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes whenever uiState changes; nothing is shown while snackbarState is
                // null.
                val uiState by viewModel.uiState.collectAsState()
                uiState.snackbarState?.let { snackbarState ->
                    val coroutineScope = rememberCoroutineScope()
                    // remember keeps the same host state across recompositions while snackbarState
                    // stays non-null.
                    val snackbarHostState = remember { SnackbarHostState() }
                    // Keyed on snackbarState, so a new state cancels the running
                    // handleSnackbarState call and starts a fresh one with the new value.
                    LaunchedEffect(snackbarState) {
                        handleSnackbarState(snackbarHostState, snackbarState)
                    }

                    // LessonBooked uses the white-and-green toast and Confirmed or Cancelled use
                    // the primary-color snackbar; any other state still runs the LaunchedEffect
                    // above but shows no host.
                    when (snackbarState) {
                        is HomeUiState.SnackbarState.LessonBooked -> {
                            LessonBookedToast(snackbarHostState, snackbarState)
                        }
                        is HomeUiState.SnackbarState.LessonConfirmed,
                        is HomeUiState.SnackbarState.LessonCancelled,
                        -> {
                            SuccessSnackbar(snackbarHostState, snackbarState)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    @Composable
    private fun LessonBookedToast(
        snackbarHostState: SnackbarHostState,
        snackbarState: HomeUiState.SnackbarState,
    ) {
        // The explicit align(BottomCenter) on the host overrides the Box's TopStart content
        // alignment.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            QuavavexSnackbarHost(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(QuavavexTheme.spacing.regular100),
                message = snackbarState.title,
                iconResId = com.quavavex.uicomponent.R.drawable.ic_check_circle,
                backgroundColor = QuavavexTheme.colors.white,
                textColor = QuavavexTheme.colors.green800,
                hostState = snackbarHostState,
            )
        }
    }

    @Composable
    private fun SuccessSnackbar(
        snackbarHostState: SnackbarHostState,
        snackbarState: HomeUiState.SnackbarState,
    ) {
        // Same layout as LessonBookedToast; only the background and text colors differ.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            QuavavexSnackbarHost(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(QuavavexTheme.spacing.regular100),
                message = snackbarState.title,
                iconResId = com.quavavex.uicomponent.R.drawable.ic_check_circle,
                backgroundColor = QuavavexTheme.colors.primary700,
                textColor = QuavavexTheme.colors.white,
                hostState = snackbarHostState,
            )
        }
    }

    private fun setScheduleLessonV2ResultListener() {
        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is at least STARTED. A bundle without a lessonId string is ignored.
        parentFragmentManager.setFragmentResultListener(
            scheduleLessonV2ResultKeys.requestKey,
            this@HomeFragment,
        ) { _, result ->
            result.getString(scheduleLessonV2ResultKeys.lessonId)?.let {
                viewModel.onEvent(HomeEvent.GroupLessonBooked(it))
            }
        }
    }

    private fun setEmailDialogResultListener() {
        // The ktx extension registers on parentFragmentManager, the same manager as the lesson
        // listener above. The sender must use the "request_email_dialog" key and an "email" string
        // entry, or nothing happens.
        setFragmentResultListener("request_email_dialog") { _, bundle ->
            bundle.getString("email")?.let { email ->
                viewModel.onEvent(HomeEvent.UpdateEmail(email))
            }
        }
    }

    private fun setOneOnOneScheduleLessonCard() {
        // Each card is set up once per view; its click handler comes from a function given this
        // fragment, while render decides its visibility.
        binding.oneOnOneScheduleLessonCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QuavavexCard(
                    title = stringResource(R.string.one_on_one_lessons),
                    body = stringResource(R.string.setup_time_with_tutor),
                    imageResId = R.drawable.schedule_one_on_one_lesson,
                    buttonText = stringResource(R.string.schedule_one_on_one_lesson_button),
                    onClick = onOneOnOneScheduleLessonClick(this@HomeFragment),
                )
            }
        }
    }

    private fun setReserveGroupLessonCard() {
        binding.reserveGroupLessonCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QuavavexCard(
                    title = stringResource(R.string.group_lessons),
                    body = stringResource(R.string.hour_lessons_with_students),
                    imageResId = R.drawable.group_lesson,
                    buttonText = stringResource(R.string.reserve_a_group_lesson_button),
                    onClick = onReserveGroupLessonClick(this@HomeFragment),
                )
            }
        }
    }

    private fun setGroupsUpsellCard() {
        binding.groupsUpsellCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QuavavexCard(
                    title = stringResource(R.string.groups_upsell_title),
                    body = stringResource(R.string.groups_upsell_body),
                    imageResId = R.drawable.group_lesson,
                    buttonText = stringResource(R.string.subscribe_to_groups),
                    onClick = onGroupsUpsellClick(this@HomeFragment),
                )
            }
        }
    }

    private fun setLessonV2InfoCard() {
        binding.lessonV2InfoCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // bagdeText is the parameter name QuavavexInfoCard declares; it carries the "new"
                // badge label.
                QuavavexInfoCard(
                    title = stringResource(R.string.lesson_v2_info_card_title),
                    body = stringResource(R.string.lesson_v2_info_card_body),
                    bagdeText = stringResource(R.string.new_badge),
                    buttonText = stringResource(R.string.learn_more),
                    onClick = onLessonV2InfoClick(this@HomeFragment),
                )
            }
        }
    }
}
