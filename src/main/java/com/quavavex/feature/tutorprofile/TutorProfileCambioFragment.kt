/*
 * Hosts the tutor profile screen as a Compose UI inside a Fragment, with state and a video player
 * owned by a ViewModel shared across the tutor_profile_cambio_flow navigation graph. The
 * Fragment's lifecycle callbacks create, pause and release the player, while onViewCreated
 * registers fragment-result listeners and a polling loop before setting the composed content. The
 * composition reads three StateFlows from the ViewModel and picks the V3 or older screen from a
 * flag. It shows toasts, dialogs and bottom sheets from the state, then calls back so each
 * one-shot event is marked as handled.
 */
package com.quavavex.feature.tutorprofile

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.analytics.utils.LoggedLoadingEffect
import com.quavavex.feature.tutorprofile.data.Trigger
import com.quavavex.feature.tutorprofile.logging.InstrumentationEvents
import com.quavavex.feature.tutorprofile.v3.TutorProfileCambioScreenV3
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys
import com.quavavex.legacycommon.showPopUpModal
import com.quavavex.subfeature.lessondetails.ConfirmCancelLessonBottomSheet
import com.quavavex.subfeature.lessondetails.LessonDetailsBottomSheet
import com.quavavex.subfeature.reservation.UpcomingLessonBottomSheet
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class TutorProfileCambioFragment : Hilt_TutorProfileCambioFragment() {
    /**
     * Scoped to the navigation graph rather than this Fragment, so other destinations in the same
     * flow see the same instance and its state.
     */
    private val viewModel: TutorProfileCambioViewModel by hiltNavGraphViewModels(R.id.tutor_profile_cambio_flow)

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var scheduleLessonV2ResultKeys: ScheduleLessonV2ResultKeys

    override val surfaceTag: SurfaceTag = SurfaceTag.TUTOR_PROFILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the player in onCreate so it lives as long as the Fragment, not the view;
        // onPause only pauses it and onDestroy releases it.
        viewModel.initializePlayer()

        arguments?.apply {
            (this.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent)?.let { intent ->
                intent.data?.getQueryParameter("days").let { days ->
                    val timeRange = intent.data?.getQueryParameter("timeRange")
                    val duration = intent.data?.getQueryParameter("duration")
                    // Runs whenever a deep-link intent is present, even if some query parameters
                    // are missing; days, timeRange and duration may each arrive as null, for
                    // example all three when the intent has no data URI.
                    viewModel.initQueryAvailabilities(days, timeRange, duration)
                }
            }

            val args = TutorProfileCambioFragmentArgs.fromBundle(this)
            // Reads tutorId from the navigation arguments on every create, deep link or not.
            loggingMetadata.tutorId(args.tutorId)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.releasePlayer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the UI is
            // torn down with the view while the Fragment and its player may survive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initialize
        // Result listeners and polling are set up before content is set, so results delivered when
        // the view is recreated are caught.
        setScheduleLessonV2ResultListener()
        setCheckoutResultListener()
        registerPollTick()

        (view as ComposeView).setContent {
            SyntaxTheme {
                val state by viewModel.uiState.collectAsState()
                val learningTeamState by viewModel.learningTeamState.collectAsState()
                val bottomBarUiState by viewModel.bottomBarUiState.collectAsState()

                state.videoError?.let {
                    // An empty message is neither shown nor cleared; a non-empty one is toasted,
                    // then videoErrorShown clears it so later recompositions do not repeat the
                    // toast.
                    if (it.isNotEmpty()) {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                        viewModel.videoErrorShown()
                    }
                }

                val profileLoadError = state.profileLoadError
                if (profileLoadError != null) {
                    // Keyed on the message, so the toast shows once per distinct error rather than
                    // on every recomposition, even though the error stays in state.
                    LaunchedEffect(key1 = profileLoadError) {
                        Toast.makeText(context, profileLoadError, Toast.LENGTH_SHORT).show()
                    }
                }

                LoggedLoadingEffect(state.isLoading, InstrumentationEvents.TTI_TUTOR_PROFILE)

                if (state.showTutorProfileV3) {
                    TutorProfileCambioScreenV3(
                        uiState = state,
                        learningTeamState = learningTeamState,
                        player = viewModel.exoPlayer,
                        bottomBarUiState = bottomBarUiState,
                    )
                } else {
                    TutorProfileCambioScreen(
                        uiState = state,
                        learningTeamState = learningTeamState,
                        player = viewModel.exoPlayer,
                        bottomBarUiState = bottomBarUiState,
                    )
                }

                state.showTrigger?.let {
                    trigger(trigger = it)
                    // Marks the trigger as consumed right after showing it, so the dialog or modal
                    // is not opened again on the next recomposition.
                    state.onTriggerShown()
                }

                state.bottomSheetState?.let { UpcomingLessonBottomSheet(it) }

                state.confirmCancelLessonBottomSheetState?.let {
                    ConfirmCancelLessonBottomSheet(
                        show = state.showConfirmCancelLessonBottomSheet,
                        uiState = it
                    )
                }

                state.lessonDetailsBottomSheetState?.let {
                    LessonDetailsBottomSheet(
                        visible = state.showLessonDetailsModal,
                        uiState = it,
                        onDismissed = state.onLessonDetailsModalDismissed
                    )
                }
            }
        }
    }

    private fun trigger(trigger: Trigger) {
        when (trigger) {
            Trigger.SubscribeModal -> {
                showUpsellModal(purpose = PopUpModalPurpose.Subscribe)
            }
            Trigger.NoMinutesModal -> {
                showUpsellModal(purpose = PopUpModalPurpose.OutOfMinutes)
            }
            is Trigger.TutorBusySoonAlert -> {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(com.quavavex.common.R.string.tutor_busy_soon, trigger.busyTime))
                    .setPositiveButton(getString(com.quavavex.common.R.string.yes)) { _, _ ->
                        trigger.onPositive()
                    }
                    .setNegativeButton(getString(com.quavavex.common.R.string.no), null)
                    .show().apply {
                        // Buttons only exist once the dialog is shown, which is why the colour is
                        // set on the result of show().
                        getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.quavavex.uicomponent.R.color.quavavexRed
                            )
                        )
                    }
            }
        }
    }

    private fun registerPollTick() {
        viewLifecycleOwner.lifecycleScope.launch {
            // pollTick is started each time the view reaches STARTED and cancelled when it drops
            // below, so polling stops while the screen is not visible.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.pollTick()
            }
        }
    }

    private fun showUpsellModal(purpose: PopUpModalPurpose) {
        // The positive action reads uiState.value at click time, so it uses whatever state is
        // current when the user taps, not the state when the modal opened.
        showPopUpModal(purpose = purpose, onPositive = {
            viewModel.uiState.value.showBuyMinutes()
        })
    }

    private fun setScheduleLessonV2ResultListener() {
        setFragmentResultListener(
            requestKey = scheduleLessonV2ResultKeys.requestKey
        ) { _, result ->
            val tutorId = result.getString(scheduleLessonV2ResultKeys.lessonId)?.let { viewModel.tutorId } ?: return@setFragmentResultListener

            viewModel.uiState.value.goToTestimonial(tutorId)
        }
    }

    private fun setCheckoutResultListener() {
        setFragmentResultListener(requestKey = "checkout") { _, result ->
            clearFragmentResultListener(requestKey = "checkout")
            val purchaseId = result.getString("purchaseId")
            // Only the presence of purchaseId matters; its value is not passed on to
            // handleCheckoutPurchase.
            if (purchaseId != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.handleCheckoutPurchase()
                }
            }
        }
    }
}
