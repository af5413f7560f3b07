/*
 * Runs the lobby screen shown before a class starts. It shows a camera preview, camera and mic
 * toggles, and a list of classroom preferences. When the view model first supplies a chat, the
 * fragment gets a video engine from the hosting activity, subscribes to its publisher-view,
 * video-on and audio-on streams, and connects the engine if it is not already connected. When the
 * publisher view arrives, the fragment counts as published: this enables Continue, hides the
 * spinner and lets the toggles act. View-model LiveData fills the preference rows, and taps on
 * rows become view-model events.
 */
package com.quavavex.quavavex.classroom

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.LoadRequestBuilder

import com.quavavex.quavavex.R
import com.quavavex.quavavex.RecyclerViewClickListener
import com.quavavex.quavavex.databinding.FragmentClassroomLobbyBinding
import com.quavavex.quavavex.model.Chat
import com.quavavex.quavavex.utils.setChildrenVisibility
import com.quavavex.quavavex.viewmodel.ClassroomEvent
import com.quavavex.quavavex.viewmodel.ClassroomViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class ClassroomLobbyFragment : ClassroomNavGraphFragment() {
    /**
     * Becomes true only in setPublisherView. It gates both toggle handlers and the starting state
     * of Continue, and as a fragment field it outlives a recreated view.
     */
    private var isPublished: Boolean = false
    private lateinit var binding: FragmentClassroomLobbyBinding
    /**
     * Null until connectVideoEngine succeeds. It is reset in onDestroyView so that a recreated
     * view subscribes again on the next chat emission.
     */
    private var videoEngine: VideoEngine? = null
    private lateinit var continueButton: Button
    private lateinit var spinner: ProgressBar
    private lateinit var publisherViewContainer: RelativeLayout
    private lateinit var videoContainer: RelativeLayout
    private lateinit var videoToggleButton: ImageButton
    private lateinit var audioToggleButton: ImageButton
    private lateinit var buttonContainer: LinearLayout
    /**
     * Cleared rather than disposed in onDestroyView, so it can still take new subscriptions if the
     * view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept so that Continue can detach the preview from videoContainer.
     */
    private var publisherView: View? = null
    private lateinit var preferencesAdapter: ClassroomPreferencesAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentClassroomLobbyBinding.inflate(inflater)
        val buttonCancel = binding.buttonCancel
        // Disabling the button while the handler runs blocks a second tap. It is enabled again at
        // the end of the same handler.
        buttonCancel.setOnClickListener {
            buttonCancel.isClickable = false
            buttonCancel.isEnabled = false
            // The video engine is disconnected through the activity before the cancel event is
            // sent.
            disconnectVideoPlatform()
            viewModel.onEvent(ClassroomEvent.CancelClicked)
            buttonCancel.isClickable = true
            buttonCancel.isEnabled = true
        }

        spinner = binding.loadingSpinner
        continueButton = binding.buttonContinue
        continueButton.setOnClickListener {
            continueButton.isClickable = false
            continueButton.isEnabled = false
            // Detaching the preview leaves it with no parent, since a View can belong to only one
            // ViewGroup at a time.
            if (publisherView != null) {
                videoContainer.removeView(publisherView)
            }
            viewModel.onEvent(ClassroomEvent.ContinueClicked)
            continueButton.isClickable = true
            continueButton.isEnabled = true
        }
        // On a first view isPublished is false, so Continue is disabled and the spinner shows. On
        // a view recreated after publishing, Continue starts enabled.
        setContinueButton(isPublished)
        publisherViewContainer = binding.videoPreviewContainer
        videoContainer = binding.videoContainer
        buttonContainer = binding.buttonContainer
        videoToggleButton = binding.videoToggle
        videoToggleButton.setOnClickListener { toggleCamera() }
        audioToggleButton = binding.audioToggle
        audioToggleButton.setOnClickListener { toggleAudio() }

        val layoutManager = LinearLayoutManager(activity)
        preferencesAdapter = ClassroomPreferencesAdapter(object : RecyclerViewClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The clicked position indexes the adapter data directly. Rows that are not
                // editable are ignored, and editable rows with no matching branch only log.
                val selectedPreference =
                    preferencesAdapter.data[position] as ClassroomPreference
                if (!selectedPreference.editable) {
                    return
                }
                when (selectedPreference.preference) {
                    StudentClassroomPreference.ENGLISH_NAME -> viewModel.onEvent(
                        ClassroomEvent.EditEnglishName
                    )
                    StudentClassroomPreference.ENROLLMENT -> viewModel.onEvent(ClassroomEvent.EditCourse)
                    StudentClassroomPreference.LESSON_DURATION -> viewModel.onEvent(
                        ClassroomEvent.EditLessonDuration
                    )
                    StudentClassroomPreference.CORRECTION_STYLE -> viewModel.onEvent(
                        ClassroomEvent.CorrectionStyleClicked
                    )
                    else -> {
                    }
                }
                Log.i("Quavavex", "Classroom preference clicked.")
            }
        })

        val classroomPreferences = binding.preferences
        classroomPreferences.layoutManager = layoutManager
        classroomPreferences.adapter = preferencesAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addSubscribers(viewModel)
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        videoEngine = null
        super.onDestroyView()
    }

    internal fun disconnectVideoPlatform() {
        mainActivity?.disconnectVideoEngine()
    }

    private fun setContinueButton(enabled: Boolean) {
        continueButton.isEnabled = enabled
        spinner.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    private fun addSubscribers(viewModel: ClassroomViewModel) {
        // The null check keeps repeated chat emissions from subscribing to a second engine. A null
        // chat would throw at the non-null assertion.
        viewModel.chat.observe(viewLifecycleOwner) { chat: Chat? ->
            if (videoEngine == null) {
                connectVideoEngine(chat!!)
            }
        }

        viewModel.lessonDuration.observe(viewLifecycleOwner) { lessonDuration: Int ->
            val lessonDurationString =
                String.format(getString(R.string.lesson_duration), lessonDuration)
            preferencesAdapter[StudentClassroomPreference.LESSON_DURATION] = lessonDurationString
        }

        viewModel.studentProfileCorrectionPreference.observe(viewLifecycleOwner) { correctionPreference ->
            val correctionStyle = correctionPreference.selectedLabel
            // A null label leaves the row showing its previous text.
            if (correctionStyle != null) {
                preferencesAdapter[StudentClassroomPreference.CORRECTION_STYLE] = correctionStyle
            }
        }

        viewModel.selectedEnrollmentOption.observe(viewLifecycleOwner) { enrollment ->
            if (enrollment == null) {
                val freeConversation = context?.getString(R.string.free_conversation)
                if (freeConversation != null) {
                    preferencesAdapter[StudentClassroomPreference.ENROLLMENT] = freeConversation
                }
            } else {
                val lessonPlanTitle = enrollment.lessonPlanTitle
                if (lessonPlanTitle != null) {
                    preferencesAdapter[StudentClassroomPreference.ENROLLMENT] = lessonPlanTitle
                }
            }
        }

        viewModel.englishName.observe(viewLifecycleOwner) { englishName: String? ->
            preferencesAdapter[StudentClassroomPreference.ENGLISH_NAME] = englishName
        }
    }

    private fun setPublisherView(view: View) {
        publisherView = view
        isPublished = true
        // The view is removed from any earlier parent first, because addView throws if the child
        // already has one. The buttons are then brought to the front so the toggles draw above the
        // video.
        val parent = view.parent
        if (parent != null) {
            val group = parent as ViewGroup
            group.removeView(view)
        }
        videoContainer.addView(view)
        buttonContainer.bringToFront()
    }

    private fun connectVideoEngine(chat: Chat) {
        // If mainActivity is null or returns no engine, nothing is subscribed and videoEngine
        // stays null, so the next chat emission tries again.
        videoEngine = mainActivity?.getVideoEngine(chat, viewModel)
        if (videoEngine != null) {
            // Subscribing before connect() means the fragment is already listening when the
            // connection starts producing values.
            compositeDisposable.add(videoEngine!!.publisherViewStream.subscribe(Consumer { view ->
                Log.d("Quavavex", "Got publisherView!")
                setPublisherView(view)
                setContinueButton(true)
            })
            )

            compositeDisposable.add(videoEngine!!.videoOnStream.subscribe(Consumer { cameraOn: Boolean ->
                viewModel.cameraOn = cameraOn
                videoContainer.visibility =
                    if (cameraOn) View.VISIBLE else View.INVISIBLE
                videoContainer.setChildrenVisibility(videoContainer.visibility)
                updateVideoToggle()
            })
            )

            compositeDisposable.add(videoEngine!!.audioOnStream.subscribe(Consumer { audioOn: Boolean ->
                viewModel.audioOn = audioOn
                updateAudioToggle()
            })
            )

            // The activity may hand back an engine that is already connected, so connect is called
            // only when needed.
            if (!videoEngine!!.connected) {
                videoEngine!!.connect()
            }
        }
    }

    private fun toggleCamera() {
        if (isPublished) {
            // Before publishing, a tap does nothing. If the view model forbids camera control, a
            // dialog explains this instead.
            if (!viewModel.canToggleCamera) {
                val alertDialog: AlertDialog = AlertDialog.Builder(context)
                    .setMessage(R.string.no_camera_controls)
                    .setNegativeButton(R.string.dismiss, null)
                    .show()
                // getButton only returns a button once the dialog is shown, so the colour is set
                // after show().
                context?.let { ctx ->
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(ctx, R.color.quavavexTealDark))
                }
            } else {
                // This asks for the opposite of the current state. cameraOn itself changes only
                // when videoOnStream emits.
                videoEngine?.togglePublishVideo(!viewModel.cameraOn)
            }
        }
    }

    private fun updateVideoToggle() {
        // Chooses the camera-on or camera-off icon from cameraOn and loads it into the button with
        // Coil. requireContext throws if the fragment is detached.
        if (viewModel.cameraOn) {
            val loader = Coil.loader()
            val request = LoadRequestBuilder(requireContext(), loader.defaults)
                .data(R.drawable.video)
                .target(videoToggleButton)
                .build()
            Coil.loader().load(request)
        } else {
            val loader = Coil.loader()
            val request = LoadRequestBuilder(requireContext(), loader.defaults)
                .data(R.drawable.video_off)
                .target(videoToggleButton)
                .build()
            Coil.loader().load(request)
        }
    }

    private fun toggleAudio() {
        if (isPublished) {
            // This asks for the opposite mic state. audioOn changes only when audioOnStream emits.
            videoEngine?.togglePublishAudio(!viewModel.audioOn)
        }
    }

    private fun updateAudioToggle() {
        // Chooses the mic or mic-off icon from audioOn, the same way as the video toggle.
        if (viewModel.audioOn) {
            val loader = Coil.loader()
            val request = LoadRequestBuilder(requireContext(), loader.defaults)
                .data(R.drawable.mic)
                .target(audioToggleButton)
                .build()
            Coil.loader().load(request)
        } else {
            val loader = Coil.loader()
            val request = LoadRequestBuilder(requireContext(), loader.defaults)
                .data(R.drawable.mic_off)
                .target(audioToggleButton)
                .build()
            Coil.loader().load(request)
        }
    }
}
