/*
 * Hosts the home screen in a ComposeView that reads the view model's two state flows and sends
 * user actions back to it. The same ui state carries the one-off UI, which the private composables
 * below show: a snackbar, a toast, an alert dialog, a bottom sheet and the WeChat binding prompt.
 * onCreate ties the onboarding observer to the fragment's lifecycle and listens for booked
 * lessons. onViewCreated keeps the view model polling only while the view is started.
 */
package com.quavavex.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.feature.home.learningtargets.EditLearningTargetsBottomSheet
import com.quavavex.feature.home.learningtargets.EditLearningTargetsBottomSheetState
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.PromptBindWechatDialog
import com.quavavex.uicomponent.QuavavexAlertDialog
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.QuavavexSnackbarHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The home screen. Its cards load again every tick while it is started; a lesson booked from it
 * comes back through the schedule-lesson result.
 */
@AndroidEntryPoint
class HomeV2Fragment : Hilt_HomeV2Fragment() {

    /**
     * Filled in by the generated base class during onAttach, so it is ready by onCreate, where the
     * result listener first uses it.
     */
    @Inject
    lateinit var scheduleLessonV2ResultKeys: ScheduleLessonV2ResultKeys

    /**
     * Created lazily and scoped to this fragment, through the default factory that the generated
     * base class supplies.
     */
    private val viewModel: HomeV2ViewModel by viewModels()

    override val surfaceTag = SurfaceTag.HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added to the fragment's lifecycle rather than the view's, so it is registered once per
        // fragment instance and survives view recreation.
        lifecycle.addObserver(viewModel.nuxOnboardingStateObserver)
        // A result bundle without a lesson id is ignored; otherwise the id goes to onLessonBooked.
        setFragmentResultListener(scheduleLessonV2ResultKeys.requestKey) { _, bundle ->
            bundle.getString(scheduleLessonV2ResultKeys.lessonId)?.let(viewModel::onLessonBooked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, so it never outlives
        // the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SyntaxTheme {
                // collectAsState starts from each StateFlow's current value, so the first frame
                // already has a state, which is loading before any cards arrive.
                val uiState by viewModel.uiState.collectAsState()
                val promoState by viewModel.promoState.collectAsState()
                Box(modifier = Modifier.fillMaxSize()) {
                    HomeV2Screen(
                        uiState = uiState,
                        promoState = promoState,
                        onPrimaryAction = viewModel::refresh,
                        onSecondaryAction = viewModel::onPromoClick,
                    )
                    // Drawn inside the Box after the screen so it lies over the cards, pinned to
                    // the bottom.
                    HomeSnackbar(uiState, Modifier.align(Alignment.BottomCenter))
                }
                // Reads the same ui state as the screen, so each of these appears or goes away
                // with the next emitted state.
                HomeToastDialogAndSheet(uiState)
            }
        }
    }

    /**
     * Polling belongs to the view lifecycle rather than the fragment lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on stop and launched again on each start, so poll runs afresh
            // on every start and its tick collection stops while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.poll()
            }
        }
    }
}

@Composable
private fun HomeSnackbar(uiState: HomeV2UiState, modifier: Modifier) {
    // With no snackbar state the early return leaves the host out of the composition altogether.
    val snackbar = uiState.snackbarState ?: return
    val hostState = remember { SnackbarHostState() }
    // Keyed on the state, so an unequal new state restarts the effect. onDismiss runs only after
    // showSnackbar returns; if the state changes first, the effect is cancelled and the old
    // onDismiss does not run.
    LaunchedEffect(snackbar) {
        hostState.showSnackbar(snackbar.message)
        snackbar.onDismiss()
    }
    QuavavexSnackbarHost(
        title = snackbar.title,
        contentColor = Colors.white,
        backgroundColor = Colors.black,
        hostState = hostState,
        modifier = modifier,
    )
}

@Composable
private fun HomeToastDialogAndSheet(uiState: HomeV2UiState) {
    // Captured during composition because a LaunchedEffect block cannot read composition locals.
    val context = LocalContext.current
    uiState.toastState?.let { toast ->
        LaunchedEffect(toast) {
            // Shown once per distinct toast state, and onDismiss runs right after show rather than
            // when the toast disappears.
            Toast.makeText(context, toast.message, Toast.LENGTH_SHORT).show()
            toast.onDismiss()
        }
    }
    // The negative button and an outside dismissal both call the same onDismiss.
    uiState.dialogState?.let { dialog ->
        QuavavexAlertDialog(
            message = dialog.title,
            positiveString = dialog.yesButtonText,
            negativeString = dialog.noButtonText,
            onPositiveClick = dialog.onYesClick,
            onNegativeClick = dialog.onDismiss,
            onDismiss = dialog.onDismiss,
        )
    }
    // The sheet stays visible for as long as the state is non-null. Both the dismiss request and
    // the dismissed callback call onDismiss, so that callback can run twice for one close.
    uiState.bottomSheetState?.let { sheet ->
        QuavavexModalBottomSheet(
            visible = true,
            dismissRequested = false,
            onDismissRequest = sheet.onDismiss,
            onDismissed = sheet.onDismiss,
        ) {
            // Only this sheet state type gets content here; any other bottom sheet state opens
            // with an empty body.
            if (sheet is EditLearningTargetsBottomSheetState) EditLearningTargetsBottomSheet(state = sheet)
        }
    }
    // Whether the prompt shows follows showWechatBindingBanner rather than the state being
    // non-null.
    uiState.wechatBindingUiState?.let { wechat ->
        PromptBindWechatDialog(
            visible = wechat.showWechatBindingBanner,
            onDismissRequest = wechat.onCloseBanner,
            onContinueClick = wechat.onBindWechat,
            onMaybeLaterClick = wechat.onDismissWechatBinding,
        )
    }
}
