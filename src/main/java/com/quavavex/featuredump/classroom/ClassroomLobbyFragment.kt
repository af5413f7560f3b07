/*
 * Runs the lobby screen shown before a lesson. It shows the user's own camera preview from a video
 * engine supplied by the main activity, has camera and microphone toggles, and lists classroom
 * preferences that can be tapped to edit. The first chat value for a view connects the engine, and
 * the engine's Rx streams then place the preview and keep the view-model flags and toggle icons in
 * step. The continue button is enabled only while two state flows are both true: publishing has
 * begun and a lesson duration has arrived. onDestroyView clears the subscriptions and the engine
 * reference, so a recreated view connects again.
 */
package com.quavavex.featuredump.classroom

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.quavavex.common.RecyclerViewClickListener
import com.quavavex.legacycommon.model.Chat
import com.quavavex.common.utils.setChildrenVisibility
import com.quavavex.featuredump.R
import com.quavavex.featuredump.databinding.FragmentClassroomLobbyBinding
import com.quavavex.featuredump.viewmodel.ClassroomEvent
import com.quavavex.featuredump.viewmodel.ClassroomViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import timber.log.Timber

/** Page where users are able to enter a room. */
@AndroidEntryPoint
class ClassroomLobbyFragment : Hilt_ClassroomLobbyFragment() {
    /**
     * Scoped to the navigation graph named by navGraphId, so destinations in that graph share this
     * view model instance.
     */
    override val viewModel: ClassroomViewModel by hiltNavGraphViewModels(
        navGraphId
    )

    private lateinit var binding: FragmentClassroomLobbyBinding

    private lateinit var videoToggleButton: ImageButton
    private lateinit var audioToggleButton: ImageButton
    private lateinit var continueButton: Button
    private lateinit var spinner: ProgressBar
    private lateinit var publisherViewContainer: RelativeLayout
    private lateinit var videoContainer: RelativeLayout
    private lateinit var buttonContainer: LinearLayout

    /**
     * Null means no engine is connected for the current view; the chat observer connects only
     * while this is null.
     */
    private var videoEngine: VideoEngine? = null
    private var publisherView: View? = null
    /**
     * Becomes true when the engine delivers a publisher view and is only ever set to true here; it
     * gates both toggles and the continue button.
     */
    private val isPublished = MutableStateFlow(false)
    /**
     * Becomes true on the first lesson duration state and stays true.
     */
    private val hasLessonDuration = MutableStateFlow(false)
    /**
     * Holds the engine stream subscriptions of the current view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClassroomLobbyBinding.inflate(inflater).also {
            // The button is disabled while the engine is disconnected and the cancel event is
            // sent, then re-enabled before the handler returns.
            it.buttonCancel.setOnClickListener {
                it.isClickable = false
                it.isEnabled = false
                disconnectVideoPlatform()
                viewModel.onEvent(ClassroomEvent.CancelClicked)
                it.isClickable = true
                it.isEnabled = true
            }
        }
        spinner = binding.loadingSpinner
        continueButton = binding.buttonContinue
        // Starts disabled with the spinner showing, until the combined flow in addSubscribers
        // reports both conditions met.
        setContinueButton(false)

        publisherViewContainer = binding.videoPreviewContainer
        videoContainer = binding.videoContainer
        buttonContainer = binding.buttonContainer

        videoToggleButton = binding.videoToggle.also {
            it.setOnClickListener {
                toggleCamera()
            }
        }
        audioToggleButton = binding.audioToggle.also {
            it.setOnClickListener {
                toggleAudio()
            }
        }

        // Maps a tapped row to a view-model event; rows marked non-editable are ignored, and
        // preferences not listed here send nothing but are still logged.
        preferencesAdapter = ClassroomPreferencesAdapter(
            object : RecyclerViewClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // preferencesAdapter is a lateinit field; it is assigned by this call before
                    // any click can reach the listener.
                    val preference = preferencesAdapter.getData()[position]
                    if (!preference.editable) return
                    when (preference.preference) {
                        StudentClassroomPreference.ENGLISH_NAME -> viewModel.onEvent(
                            ClassroomEvent.EditEnglishName
                        )
                        StudentClassroomPreference.ENROLLMENT -> viewModel.onEvent(
                            ClassroomEvent.EditCourse
                        )
                        StudentClassroomPreference.LESSON_DURATION -> viewModel.onEvent(
                            ClassroomEvent.EditLessonDuration
                        )
                        StudentClassroomPreference.CORRECTION_STYLE -> viewModel.onEvent(
                            ClassroomEvent.CorrectionStyleClicked
                        )
                        else -> {}
                    }
                    Timber.i("Classroom preference clicked.")
                }
            }
        )

        binding.preferences.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = preferencesAdapter
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here rather than in onCreateView is needed because the observers use
        // viewLifecycleOwner.
        addSubscribers(viewModel)
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        // Cleared so the chat observer subscribes to the engine again when the view is recreated.
        videoEngine = null
        super.onDestroyView()
    }

    private fun continueToClassroom() {
        // Takes the preview out of this fragment's container before the continue event is sent.
        publisherView?.let { videoContainer.removeView(it) }
        viewModel.onEvent(ClassroomEvent.ContinueClicked)
    }

    private fun disconnectVideoPlatform() {
        getMainActivity()?.disconnectVideoEngine()
    }

    /**
     * True enables continue and hides the spinner; false disables it and shows the spinner.
     */
    fun setContinueButton(status: Boolean) {
        continueButton.isEnabled = status
        spinner.visibility = if (status) View.GONE else View.VISIBLE
    }

    private lateinit var preferencesAdapter: ClassroomPreferencesAdapter

    /**
     * Rebinds the click listener on each duration update, so the confirmation message uses the
     * latest minutes. For example, a duration of 30 becomes the format argument of the message.
     * Reserved calls skip the dialog. The button is re-enabled right after show() because the
     * dialog does not block.
     */
    private fun setOnContinueClicked(lessonDuration: Int) {
        continueButton.setOnClickListener {
            it.isClickable = false
            it.isEnabled = false
            if (viewModel.isReservedCall()) {
                continueToClassroom()
            } else {
                AlertDialog.Builder(activity)
                    .setTitle(
                        getString(R.string.calls_confirmation_minutes_title)
                    )
                    .setMessage(
                        getString(
                            R.string.calls_confirmation_minutes_message,
                            lessonDuration
                        )
                    )
                    .setPositiveButton(
                        getString(R.string.start_lesson)
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Only the positive button proceeds; the negative button just cancels the
                        // dialog.
                        continueToClassroom()
                    }
                    .setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialog, _ ->
                        dialog.cancel()
                    }
                    .create().show()
            }
            it.isClickable = true
            it.isEnabled = true
        }
    }

    private fun addSubscribers(viewModel: ClassroomViewModel) {
        // Later chat values are ignored once an engine exists for this view.
        viewModel.chat.observe(viewLifecycleOwner) {
            if (videoEngine == null) {
                connectVideoEngine(it)
            }
        }
        viewModel.lessonDurationViewState.observe(viewLifecycleOwner) {
            preferencesAdapter.set(
                preference = StudentClassroomPreference.LESSON_DURATION,
                answer = getString(R.string.lesson_duration, it.duration),
                editable = it.isEditable
            )
            setOnContinueClicked(it.duration)
            // Emitting into a MutableStateFlow does not suspend; the coroutine runs in the view
            // model's scope, not the view's.
            viewModel.viewModelScope.launch {
                hasLessonDuration.emit(value = true)
            }
        }
        viewModel.studentProfileCorrectionPreference.observe(viewLifecycleOwner) {
            // The correction row is updated only when a selected label is present.
            it.preference?.selectedLabel?.let { answer ->
                preferencesAdapter.set(
                    preference = StudentClassroomPreference.CORRECTION_STYLE,
                    answer = answer,
                    editable = it.isEditable
                )
            }
        }
        viewModel.selectedEnrollmentOption.observe(viewLifecycleOwner) {
            // A null option shows the free conversation text. Either branch skips the update when
            // the context is gone or the plan title is null.
            if (it.option == null) {
                preferencesAdapter.set(
                    preference = StudentClassroomPreference.ENROLLMENT,
                    answer = context?.getString(R.string.free_conversation) ?: return@observe,
                    editable = it.isEditable
                )
            } else {
                preferencesAdapter.set(
                    preference = StudentClassroomPreference.ENROLLMENT,
                    answer = it.option.lessonPlanTitle ?: return@observe,
                    editable = it.isEditable
                )
            }
        }
        viewModel.englishName.observe(viewLifecycleOwner) {
            preferencesAdapter.set(
                preference = StudentClassroomPreference.ENGLISH_NAME,
                answer = it.englishName,
                editable = it.isEditable
            )
        }

        // Collection stops with the view. distinctUntilChanged drops repeats. For example,
        // published true with no duration yields false. When the duration arrives, it yields true
        // once, which enables the button.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                isPublished,
                hasLessonDuration,
            ) { published, duration -> published && duration }.distinctUntilChanged().collect {
                setContinueButton(it)
            }
        }
    }

    /**
     * Keeps the view so continueToClassroom can remove it later.
     */
    private fun setPublisherView(view: View) {
        publisherView = view
        viewLifecycleOwner.lifecycleScope.launch {
            isPublished.emit(true)
        }
        (view.parent as ViewGroup?)?.removeView(view)
        // addView throws if the view already has a parent, so the line before detaches it from any
        // earlier container, such as that of a previous lobby view.
        videoContainer.addView(view)
        // Keeps the buttons drawn above the newly added preview.
        buttonContainer.bringToFront()
    }

    private fun connectVideoEngine(chat: Chat) {
        // Without an activity, videoEngine stays null, so the next chat value tries again.
        val mainActivity = getMainActivity() ?: return
        videoEngine =
            mainActivity.getVideoEngine(
                chat,
                viewModel
            )
        videoEngine?.apply {
            compositeDisposable.add(
                publisherViewStream
                    .subscribe {
                        Timber.d("Got publisherView!")
                        setPublisherView(it)
                    }
            )

            compositeDisposable.add(
                videoOnStream.subscribe {
                    viewModel.cameraOn = it
                    videoContainer.visibility = if (it) View.VISIBLE else View.INVISIBLE
                    videoContainer.setChildrenVisibility(videoContainer.visibility)
                    updateVideoToggle()
                }
            )

            compositeDisposable.add(
                audioOnStream.subscribe {
                    viewModel.audioOn = it
                    updateAudioToggle()
                }
            )

            // Connects only an engine that is not yet connected, since the activity may hand back
            // one that already is.
            if (!connected) {
                connect()
            }
        }
    }

    private fun toggleCamera() {
        // Toggles do nothing until publishing has started.
        if (!isPublished.value) return
        // When camera control is not allowed, a dialog is shown instead. Its button is tinted
        // after show(), because getButton returns the button only once the dialog exists.
        // Otherwise the engine is asked for the opposite of the current camera state.
        if (!viewModel.canToggleCamera) {
            val dialog = AlertDialog.Builder(context)
                .setMessage(R.string.no_camera_controls)
                .setNegativeButton(R.string.dismiss, null)
                .show()
            context?.let {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(it, R.color.quavavexTealDark)
                )
            }
        } else videoEngine?.togglePublishVideo(!viewModel.cameraOn)
    }

    /**
     * The icon follows the flag set by videoOnStream; Coil loads the drawable into the button.
     */
    private fun updateVideoToggle() {
        if (viewModel.cameraOn) {
            Coil.imageLoader(requireContext()).enqueue(
                ImageRequest.Builder(requireContext())
                    .data(R.drawable.video)
                    .target(videoToggleButton)
                    .build()
            )
        } else {
            Coil.imageLoader(requireContext()).enqueue(
                ImageRequest.Builder(requireContext())
                    .data(R.drawable.video_off)
                    .target(videoToggleButton)
                    .build()
            )
        }
    }

    private fun toggleAudio() {
        if (!isPublished.value) return
        // Requests the opposite of the current state. The flag and icon change only when
        // audioOnStream reports back.
        videoEngine?.togglePublishAudio(!viewModel.audioOn)
    }

    /**
     * Shows the mic or mic-off icon to match the flag set by audioOnStream.
     */
    private fun updateAudioToggle() {
        if (viewModel.audioOn) {
            Coil.imageLoader(requireContext()).enqueue(
                ImageRequest.Builder(requireContext())
                    .data(R.drawable.mic)
                    .target(audioToggleButton)
                    .build()
            )
        } else {
            Coil.imageLoader(requireContext()).enqueue(
                ImageRequest.Builder(requireContext())
                    .data(R.drawable.mic_off)
                    .target(audioToggleButton)
                    .build()
            )
        }
    }
}
