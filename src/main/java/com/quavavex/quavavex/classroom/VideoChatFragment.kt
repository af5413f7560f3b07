/*
 * Runs the student side of a video classroom screen. It inflates a portrait or landscape layout,
 * subscribes to the video engine's view and audio/video state streams, and observes the view
 * model's LiveData for stream events, lesson slides, whiteboard timelines, stars and connection
 * state. The slide and screen-share observers set the show* flags and some views, then call
 * updateUI, which works out the final visibility of the slide, screen-share and whiteboard views
 * from those flags and the showSlides value. Student whiteboard touches flow the other way: they
 * are normalized, batched and passed to the view model. Views are bound in onCreateView before
 * onViewCreated wires the streams, and onDestroyView clears the engine subscriptions.
 */
package com.quavavex.quavavex.classroom

import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import coil.Coil
import coil.request.LoadRequestBuilder

import com.airbnb.lottie.LottieAnimationView
import com.quavavex.quavavex.R
import com.quavavex.quavavex.model.LessonModule
import com.quavavex.quavavex.model.TalonChatMessage
import com.quavavex.quavavex.utils.Utils
import com.quavavex.quavavex.utils.conceal
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.setChildrenVisibility
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.view.CustomRatingBar
import com.quavavex.quavavex.view.ScalingView
import com.quavavex.quavavex.view.WhiteboardView
import com.quavavex.quavavex.viewmodel.LessonStarsUpdate
import com.quavavex.quavavex.viewmodel.TouchStrokeIntermediary

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The lateinit view fields are bound in onCreateView, so any method that reads one before that
 * point throws UninitializedPropertyAccessException.
 */
class VideoChatFragment : ClassroomNavGraphFragment() {
    /**
     * Not private like the other view fields, and updateStars checks isInitialized on it before
     * touching the stars views.
     */
    lateinit var starsContainerView: ViewGroup
    private lateinit var archivingIndicator: ImageView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var lessonSlidesViewContainer: View
    private lateinit var lessonSlideImageView: ImageView
    private lateinit var lessonSlideIntroContainer: Group
    private lateinit var lessonSlideIntroSubtitleTextView: TextView
    private lateinit var lessonSlideIntroTitleTextView: TextView
    private lateinit var lessonSlideTitleTextView: TextView
    private lateinit var loadingView: LottieAnimationView
    private lateinit var publisherViewContainer: FrameLayout
    private lateinit var screenShareView: ScalingView
    private lateinit var starsRatingBar: CustomRatingBar
    private lateinit var subscriberViewContainer: FrameLayout
    private lateinit var snippetView: TextView
    private lateinit var titleView: TextView
    private lateinit var whiteboardView: WhiteboardView

    /**
     * Set once a non-null publisher view arrives; until then toggleCamera and toggleAudio do
     * nothing.
     */
    private var isPublished = false
    /**
     * showScreenShare is set by the video stream event observer, and the three slide flags are
     * reset and set by the lessonPlanSlide observer; updateUI reads all four, so they must be
     * updated before it runs.
     */
    private var showScreenShare = false
    private var showSlideImage = false
    private var showSlideIntro = false
    private var showSlideTitle = false
    /**
     * Obtained in onCreate only when the view model already holds a chat value, otherwise it stays
     * null and every engine call below is skipped through the safe call.
     */
    private var videoEngine: VideoEngine? = null
    /**
     * Kept so a new chat message can cancel the toast still showing instead of queuing behind it.
     */
    private var currentToast: Toast? = null

    /**
     * Holds the video engine subscriptions from onViewCreated until onDestroyView; clear()
     * disposes them but leaves the container usable for the next view.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // A null tutorJson leaves the argument bundle empty instead of storing a null under
        // ARG_TUTOR.
        fun newInstance(tutorJson: String?): VideoChatFragment {
            return VideoChatFragment().apply {
                arguments = bundleOf().apply {
                    tutorJson?.let { putString(ARG_TUTOR, it) }
                }
            }
        }

        const val ARG_TUTOR = "tutorJson"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The engine must exist before onViewCreated subscribes to its streams; if chat is still
        // null here, this class fetches no engine later.
        viewModel.chat.value?.let {
            videoEngine = mainActivity?.getVideoEngine(it, viewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is chosen at inflation time; after a rotation, onConfigurationChanged applies
        // the other layout's constraints to the same views.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val rootView =
            inflater.inflate(if (isLandscape) R.layout.fragment_videochat_land else R.layout.fragment_videochat, container, false)

        constraintLayout = rootView.findViewById(R.id.constraint_layout)

        loadingView = rootView.findViewById(R.id.loading)
        // Loops the loading animation indefinitely; updateView shows or hides it according to the
        // connection state.
        loadingView.playAnimation()
        loadingView.repeatCount = Animation.INFINITE

        titleView = rootView.findViewById(R.id.title)
        snippetView = rootView.findViewById(R.id.snippet)
        publisherViewContainer = rootView.findViewById(R.id.publisherview)
        subscriberViewContainer = rootView.findViewById(R.id.subscriberview)
        archivingIndicator = rootView.findViewById(R.id.archiving_indicator)
        lessonSlidesViewContainer = rootView.findViewById(R.id.lesson_plan_slide_view)
        lessonSlideImageView = rootView.findViewById(R.id.lesson_plan_slide_image_view)
        lessonSlideIntroContainer = rootView.findViewById(R.id.lesson_plan_slide_intro_view_container)
        lessonSlideIntroSubtitleTextView = rootView.findViewById(R.id.lesson_plan_slide_intro_view_subtitle_text_view)
        lessonSlideIntroTitleTextView = rootView.findViewById(R.id.lesson_plan_slide_intro_view_title_text_view)
        lessonSlideTitleTextView = rootView.findViewById(R.id.lesson_plan_slide_title_text_view)
        whiteboardView = rootView.findViewById(R.id.whiteboard)
        screenShareView = rootView.findViewById(R.id.screen_share)

        starsContainerView = rootView.findViewById(R.id.stars_layout)
        starsRatingBar = starsContainerView.findViewById(R.id.stars_rating_bar)
        // The stars container starts out of view either way, through two different helpers;
        // updateStars later switches it with show and conceal only when showStars is true.
        if (viewModel.showStars) {
            starsContainerView.conceal()
        } else {
            starsContainerView.hide()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps need the views bound in onCreateView; the engine observers also start
        // the connection when the engine is not yet connected.
        setupStudentTouchesStream(whiteboardView.getStudentTouchesStream())
        addVideoEngineObservers()
        addViewModelObservers()
    }

    override fun onStop() {
        super.onStop()
        // Detaches the local camera preview and hides its container when the fragment stops;
        // setPublisherView adds a view back when the engine emits one.
        publisherViewContainer.removeAllViews()
        publisherViewContainer.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        publisherViewContainer.removeAllViews()
        subscriberViewContainer.removeAllViews()
        // Disposes every engine subscription so no callback touches views from a destroyed
        // hierarchy.
        compositeDisposable.clear()
    }

    /**
     * Each touch becomes coordinates relative to the whiteboard size. For example, a touch at
     * (300, 150) on a 600x300 view becomes (0.5, 0.5). touching is true only for ACTION_DOWN, so
     * move and up events give false.
     */
    private fun setupStudentTouchesStream(studentTouchesStream: Observable<MotionEvent>) {
        viewModel.handleTouches(
            studentTouchesStream
                .map {
                    val viewHeight = whiteboardView.height
                    val viewWidth = whiteboardView.width
                    val x = it.x.toDouble() / viewWidth.toDouble()
                    val y = it.y.toDouble() / viewHeight.toDouble()
                    val touching = it.action == (MotionEvent.ACTION_DOWN)
                    TouchStrokeIntermediary(x, y, touching)
                }
                .distinctUntilChanged()
                .buffer(1, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .map { Pair(it, whiteboardView.getWhiteboardTimeline()?.id) }
        )
    }

    private fun addViewModelObservers() {
        // Only screen-share on and off events are handled here, but every event, including the
        // others, ends in updateUI.
        viewModel.videoStreamEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is VideoStreamEvent.ScreenShareOn -> {
                        showScreenShare = true
                        screenShareView.show()
                    }
                    is VideoStreamEvent.ScreenShareOff -> {
                        showScreenShare = false
                        // Clears the shared-screen view so that the next setScreenShareView adds
                        // its view to an empty container.
                        screenShareView.removeAllViews()
                        screenShareView.hide()
                    }
                    else -> {}
                }
                updateUI()
            })

        viewModel.starsUpdate.observe(
            viewLifecycleOwner,
            Observer {
                updateStars(it)
            }
        )

        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer { updateView(it) }
        )

        viewModel.whiteboardTimelineUpdate.observe(
            viewLifecycleOwner,
            Observer {
                // The user id is set before the timeline. The student's local strokes are cleared
                // only when the new timeline id differs from the previous one, so an update to the
                // same timeline keeps them.
                whiteboardView.setUserId(viewModel.displayUser?.userId)
                val previousWhiteboardTimelineId = whiteboardView.getWhiteboardTimeline()?.id
                whiteboardView.setWhiteboardTimeline(it)
                if (previousWhiteboardTimelineId != it.id) {
                    whiteboardView.clearStudentDrawing()
                }
            }
        )

        viewModel.showSlides.observe(
            viewLifecycleOwner,
            Observer {
                updateUI()
            }
        )

        viewModel.lessonPlanSlide.observe(
            viewLifecycleOwner,
            Observer {
                // All slide views and flags are reset first so that only the branch chosen below
                // shows anything, and the student's local drawing is cleared on every slide
                // change.
                val lessonModuleToDisp = it.lessonModule
                screenShareView.visibility = View.GONE
                lessonSlideImageView.visibility = View.GONE
                lessonSlideIntroContainer.visibility = View.GONE
                lessonSlideTitleTextView.visibility = View.GONE
                showSlideImage = false
                showSlideIntro = false
                showSlideTitle = false
                whiteboardView.clearStudentDrawing()
                // Each branch shows its view only while no screen share is active. It still sets
                // its flag, so updateUI can show the view once sharing stops.
                when (lessonModuleToDisp.uiType) {
                    LessonModule.UIType.ADULT_INTRO_MODULE,
                    LessonModule.UIType.KIDS_INTRO_MODULE -> {
                        // If the data is not TitleData, nothing is shown and showSlideIntro stays
                        // false.
                        if(lessonModuleToDisp.data is LessonModule.TitleData){
                            // The intro subtitle shows the current time, formatted when the slide
                            // arrives, not a value from the lesson.
                            val time = Utils.formatTimeStamp(Date(), resources)
                            lessonSlideIntroSubtitleTextView.text = time
                            lessonSlideIntroTitleTextView.text = it.lessonPlan.title
                            lessonSlideIntroContainer.visibility = if (showScreenShare) View.GONE else View.VISIBLE
                            context?.let { ctx ->
                                lessonSlidesViewContainer.setBackgroundColor(
                                    ContextCompat.getColor(ctx, R.color.quavavexWhite)
                                )
                            }
                            showSlideIntro = true
                        }
                    }
                    LessonModule.UIType.IMAGE_MODULE -> {
                        // Coil loads the URL asynchronously into the image view; the visibility
                        // and flag lines after this check run whatever the data type.
                        if(lessonModuleToDisp.data is LessonModule.ImageModuleData){
                            val imageLoader = Coil.loader()
                            val requestBuilder = LoadRequestBuilder(lessonSlideImageView.context, imageLoader.defaults)
                                .data((it.lessonModule.data as? LessonModule.ImageModuleData)?.imgUrl)
                            requestBuilder.target(lessonSlideImageView)
                            imageLoader.load(requestBuilder.build())
                        }
                        lessonSlideImageView.visibility = if (showScreenShare) View.GONE else View.VISIBLE
                        // Transparent here, while the text-based branches use white; updateUI
                        // applies the same rule again.
                        lessonSlidesViewContainer.setBackgroundColor(Color.TRANSPARENT)
                        showSlideImage = true
                    }
                    LessonModule.UIType.LESSON_COMPLETE_MODULE -> {
                        if(lessonModuleToDisp.data is LessonModule.TitleData){
                            lessonSlideTitleTextView.text = (it.lessonModule.data as? LessonModule.TitleData)?.title
                            lessonSlideTitleTextView.visibility = if (showScreenShare) View.GONE else View.VISIBLE
                            context?.let { ctx ->
                                lessonSlidesViewContainer.setBackgroundColor(
                                    ContextCompat.getColor(ctx, R.color.quavavexWhite)
                                )
                            }
                            showSlideTitle = true
                        }
                    }
                    else -> {
                        // Any other UI type shows the literal text "404" in the title view with a
                        // white background.
                        lessonSlideTitleTextView.text = "404"
                        lessonSlideTitleTextView.visibility = if (showScreenShare) View.GONE else View.VISIBLE
                        context?.let { ctx ->
                            lessonSlidesViewContainer.setBackgroundColor(
                                ContextCompat.getColor(ctx, R.color.quavavexWhite)
                            )
                        }
                        showSlideTitle = true
                    }
                }
                // Special handling for one specific lesson plan
                if (it.lesson.lessonPlanId == "5ec88300c2895458fa973510") {
                    // Runs after the type switch, so for this one plan id the title view, white
                    // background and flag are forced on whatever the module type was; the title
                    // text is whatever the branch above left there.
                    lessonSlideTitleTextView.visibility = if (showScreenShare) View.GONE else View.VISIBLE
                    context?.let { ctx ->
                        lessonSlidesViewContainer.setBackgroundColor(
                            ContextCompat.getColor(ctx, R.color.quavavexWhite)
                        )
                    }
                    showSlideTitle = true
                }

                // Raises the whiteboard above its siblings in drawing order so strokes are drawn
                // over the slide content.
                whiteboardView.bringToFront()
                updateUI()
            }
        )
    }

    private fun addVideoEngineObservers() {
        // Nothing is subscribed or connected when onCreate obtained no engine.
        videoEngine?.let {
            compositeDisposable.add(
                it.tutorViewStream.subscribe { view ->
                    Log.d("Quavavex", "Got subscriberView!")
                    // Each new tutor view replaces the previous one, and the archiving indicator
                    // appears once the first tutor view arrives.
                    setTutorSubscriberView(view)
                    archivingIndicator.show()
                }
            )
            compositeDisposable.add(
                it.screenShareViewStream.subscribe { view ->
                    Log.d("Quavavex", "Got screenshareView!")
                    // Added without clearing; the container is emptied when a ScreenShareOff event
                    // arrives.
                    setScreenShareView(view)
                }
            )
            compositeDisposable.add(
                it.publisherViewStream.subscribe { view ->
                    Log.d("Quavavex", "Got publisherView!")
                    setPublisherView(view)
                }
            )
            compositeDisposable.add(
                it.audioOnStream.subscribe { audioOn ->
                    viewModel.audioOn = audioOn
                    updateAudioToggle()
                }
            )
            compositeDisposable.add(
                it.videoOnStream.subscribe { videoOn ->
                    viewModel.cameraOn = videoOn
                    // INVISIBLE rather than GONE keeps the container's layout space; the children
                    // get the same visibility so a surface view inside follows the container.
                    publisherViewContainer.visibility = if (videoOn) View.VISIBLE else View.INVISIBLE
                    publisherViewContainer.setChildrenVisibility(publisherViewContainer.visibility)
                    updateVideoToggle()
                }
            )
            // The connection is requested only after all subscriptions are added, and it is
            // skipped when the engine already reports being connected.
            if (!it.connected) {
                it.connect()
            }
        }
    }

    /**
     * Texts are set only when the state carries a resource id. States other than the four compared
     * below change only the texts.
     */
    private fun updateView(viewState: ClassroomViewState) {
        viewState.titleResId?.let { titleResId ->
            titleView.text = getString(titleResId)
        }
        viewState.snippetResId?.let { snippetResId ->
            snippetView.text = getString(snippetResId)
        }
        if (viewState == ClassroomViewState.Connecting || viewState == ClassroomViewState.WaitingForTutor) {
            loadingView.show()
            // Title and snippet are hidden in picture-in-picture; a null mainActivity hides them
            // too, because null == false is false.
            titleView.visibility = if (mainActivity?.isInPictureInPictureMode == false) View.VISIBLE else View.GONE
            snippetView.visibility = if (mainActivity?.isInPictureInPictureMode == false) View.VISIBLE else View.GONE
            subscriberViewContainer.conceal()
        } else if (viewState == ClassroomViewState.InCall) {
            loadingView.hide()
            titleView.visibility = if (viewState.titleResId != null) View.VISIBLE else View.GONE
            snippetView.visibility = if (viewState.snippetResId != null) View.VISIBLE else View.GONE
            subscriberViewContainer.show()
            // Only the in-call state reapplies the slide and screen-share visibility.
            updateUI()
        } else if (viewState == ClassroomViewState.TutorReconnecting) {
            loadingView.visibility = if (mainActivity?.isInPictureInPictureMode == false) View.VISIBLE else View.GONE
            titleView.visibility = if (viewState.titleResId != null) View.VISIBLE else View.GONE
            snippetView.visibility = if (viewState.snippetResId != null) View.VISIBLE else View.GONE
            subscriberViewContainer.conceal()
            // Reconnecting and left states hide the whole slide area, and it stays hidden until an
            // updateUI call shows it again.
            lessonSlidesViewContainer.hide()
        } else if (viewState == ClassroomViewState.TutorLeft) {
            loadingView.hide()
            titleView.visibility = if (viewState.titleResId != null) View.VISIBLE else View.GONE
            snippetView.visibility = if (viewState.snippetResId != null) View.VISIBLE else View.GONE
            subscriberViewContainer.conceal()
            lessonSlidesViewContainer.hide()
        }
    }

    private fun setPublisherView(view: View?) {
        if (view != null) {
            // Removes the view from any previous parent first, because adding a view that already
            // has a parent throws IllegalStateException.
            isPublished = true
            (view.parent)?.apply { (this as ViewGroup).removeView(view) }

            publisherViewContainer.addView(view)
            if (view is GLSurfaceView) {
                // On top and as a media overlay, the preview surface draws above the tutor's
                // surface, which setTutorSubscriberView sets not on top.
                view.setZOrderOnTop(true)
                view.setZOrderMediaOverlay(true)
            }

            updateVideoToggle()
            updateAudioToggle()

            // Reapplies the current camera choice to the newly attached publisher.
            videoEngine?.togglePublishVideo(viewModel.cameraOn)
        }
    }

    private fun setTutorSubscriberView(view: View) {
        subscriberViewContainer.removeAllViews()
        subscriberViewContainer.addView(view)
        if (view is GLSurfaceView) {
            view.setZOrderOnTop(false)
        }
    }

    private fun setScreenShareView(view: View) {
        screenShareView.addView(view)
        if (view is GLSurfaceView) {
            view.setZOrderOnTop(false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Visibilities are saved before the constraint update and restored after it, so the update
        // cannot leave the views in the states declared in the layout file. The cast yields null
        // when there is no parent fragment.
        val classroomFragment = parentFragment as ClassroomFragment?
        val lessonSlidesViewContainerVisibility = lessonSlidesViewContainer.visibility
        val lessonSlideImageViewVisibility = lessonSlideImageView.visibility
        val whiteboardViewVisibility = whiteboardView.visibility
        val lessonSlideIntroVisibility = lessonSlideIntroContainer.visibility
        val lessonSlideTitleVisibility = lessonSlideTitleTextView.visibility
        val screenShareViewVisibility = screenShareView.visibility
        val publisherViewContainerVisibility = publisherViewContainer.visibility
        val starsContainerViewVisibility = starsContainerView.visibility

        if (screenShareViewVisibility == View.VISIBLE) {
            // The scaled screen share returns to its default scale before the layout changes, but
            // only while it is visible.
            screenShareView.resetScale()
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            classroomFragment?.updateConstraintsUsingLayout(constraintLayout, R.layout.fragment_videochat_land)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            classroomFragment?.updateConstraintsUsingLayout(constraintLayout, R.layout.fragment_videochat)
        }

        lessonSlidesViewContainer.visibility = lessonSlidesViewContainerVisibility
        lessonSlideImageView.visibility = lessonSlideImageViewVisibility
        whiteboardView.visibility = whiteboardViewVisibility
        lessonSlideIntroContainer.visibility = lessonSlideIntroVisibility
        lessonSlideTitleTextView.visibility = lessonSlideTitleVisibility
        screenShareView.visibility = screenShareViewVisibility
        publisherViewContainer.visibility = publisherViewContainerVisibility
        publisherViewContainer.setChildrenVisibility(publisherViewContainerVisibility)

        starsContainerView.visibility = starsContainerViewVisibility

        // Reapplies the state-driven visibility of the loading, title, snippet and subscriber
        // views.
        viewModel.viewState.value?.let { updateView(it) }

        // The restore above can make views visible again, so the picture-in-picture hiding is run
        // once more.
        if (mainActivity?.isInPictureInPictureMode == true) {
            onPictureInPictureModeChanged(true)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // In picture-in-picture only the tutor video and state views remain. On exit, the stars
        // and camera containers are rebuilt from the view model flags and the slide area from
        // updateUI.
        if (isInPictureInPictureMode) {
            starsContainerView.hide()
            publisherViewContainer.hide()
            lessonSlideImageView.hide()
            lessonSlideIntroContainer.hide()
            lessonSlideIntroSubtitleTextView.hide()
            lessonSlideIntroTitleTextView.hide()
            lessonSlidesViewContainer.hide()
            lessonSlideIntroContainer.hide()
            screenShareView.hide()
        } else {
            starsContainerView.visibility = if (viewModel.showStars) View.VISIBLE else View.GONE
            // GONE here, unlike the INVISIBLE that videoOnStream uses when the camera is off.
            publisherViewContainer.visibility = if (viewModel.cameraOn) View.VISIBLE else View.GONE
            updateUI()
        }

        viewModel.viewState.value?.let { updateView(it) }
    }

    fun toggleCamera() {
        if (isPublished) {
            // When the camera cannot be toggled, a dialog says so and the camera state is left
            // unchanged.
            if (!viewModel.canToggleCamera) {
                val dialog = AlertDialog.Builder(context)
                    .setMessage(R.string.no_camera_controls)
                    .setNegativeButton(R.string.dismiss, null)
                    .show()
                // The dismiss button colour is set after show() because the dialog's buttons exist
                // only once it is shown.
                context?.let { context ->
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(context, R.color.quavavexTealDark)
                    )
                }
                return
            }
            // Requests the opposite of cameraOn; viewModel.cameraOn itself changes only when
            // videoOnStream emits.
            videoEngine?.togglePublishVideo(!viewModel.cameraOn)
        }
    }

    private fun updateVideoToggle() {
        // Loads the icon that matches cameraOn into the parent's toggle view. It is skipped when
        // there is no parent or no toggle, and requireContext throws if the fragment is detached.
        val classroomFragment = parentFragment as ClassroomFragment?
        classroomFragment?.videoToggle?.let {
            if (viewModel.cameraOn) {
                val imageLoader = Coil.loader()
                Coil.loader().load(
                    LoadRequestBuilder(requireContext(), imageLoader.defaults)
                        .data(R.drawable.video)
                        .target(it)
                        .build()
                )
            } else {
                val imageLoader = Coil.loader()
                Coil.loader().load(
                    LoadRequestBuilder(requireContext(), imageLoader.defaults)
                        .data(R.drawable.video_off)
                        .target(it)
                        .build()
                )
            }
        }
    }

    fun toggleAudio() {
        if (isPublished) {
            // Requests the opposite of audioOn; the flag and icon update only when audioOnStream
            // emits.
            videoEngine?.togglePublishAudio(!viewModel.audioOn)
        }
    }

    private fun updateAudioToggle() {
        // Same flow as updateVideoToggle, choosing the microphone icon from audioOn.
        val classroomFragment = parentFragment as ClassroomFragment?
        classroomFragment?.audioToggle?.let {
            if (viewModel.audioOn) {
                val imageLoader = Coil.loader()
                Coil.loader().load(
                    LoadRequestBuilder(requireContext(), imageLoader.defaults)
                        .data(R.drawable.mic)
                        .target(it)
                        .build()
                )
            } else {
                val imageLoader = Coil.loader()
                Coil.loader().load(
                    LoadRequestBuilder(requireContext(), imageLoader.defaults)
                        .data(R.drawable.mic_off)
                        .target(it)
                        .build()
                )
            }
        }
    }

    fun onMessageUpdate(message: TalonChatMessage) {
        // The toast work is posted to the UI thread so the caller may be on any thread; nothing is
        // shown when the fragment has no activity.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                currentToast?.cancel()

                // Shows only the first message part, and first() throws NoSuchElementException
                // when messageParts is empty.
                currentToast = Toast.makeText(
                    context,
                    message.messageParts.first().text,
                    Toast.LENGTH_LONG
                )
                currentToast?.show()
            }
        })
    }

    private fun updateStars(update: LessonStarsUpdate) {
        // Ignored when stars are disabled. Otherwise the rating is updated even while the
        // container is concealed, so it is current once shown.
        if (!viewModel.showStars) return
        if (::starsContainerView.isInitialized) {
            starsRatingBar.rating = update.numOfStars
            if (update.showStars) {
                starsContainerView.show()
            } else {
                starsContainerView.conceal()
            }
        }
    }

    /**
     * For example, with showSlides and showSlideImage true and no screen share, the container,
     * image and whiteboard are visible, intro and title are gone, and the background is
     * transparent. If a screen share then starts, the image and whiteboard are hidden while the
     * container stays visible for the shared screen.
     */
    private fun updateUI() {
        // Skipped in picture-in-picture so it cannot undo the hiding in
        // onPictureInPictureModeChanged.
        if (mainActivity?.isInPictureInPictureMode == true) return

        val showSlides = viewModel.showSlides.value == true
        screenShareView.visibility = if (showScreenShare) View.VISIBLE else View.GONE
        lessonSlidesViewContainer.visibility = if (showSlides || showScreenShare) View.VISIBLE else View.GONE
        context?.let {
            lessonSlidesViewContainer.setBackgroundColor(if ((showSlideIntro || showSlideTitle) && !showScreenShare && !showSlideImage) {
                ContextCompat.getColor(it, R.color.quavavexWhite)
            } else {
                Color.TRANSPARENT
            })
        }
        lessonSlideImageView.visibility = if (showSlideImage && !showScreenShare) View.VISIBLE else View.GONE
        lessonSlideIntroContainer.visibility = if (showSlideIntro && !showScreenShare) View.VISIBLE else View.GONE
        lessonSlideTitleTextView.visibility = if (showSlideTitle && !showScreenShare) View.VISIBLE else View.GONE
        whiteboardView.visibility = if (showSlides && !showScreenShare) View.VISIBLE else View.GONE
    }
}
