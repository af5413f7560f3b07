/*
 * Runs the classroom video screen. It inflates a portrait or landscape layout, attaches the tutor,
 * publisher and screen-share views that the video engine emits, and mirrors ClassroomViewModel
 * LiveData onto the slide, whiteboard, stars and status views. onViewCreated wires things in a
 * fixed order: it gets the engine from the activity for the current chat, sends the student's
 * whiteboard touches to the view model, subscribes to the engine streams (and connects the engine
 * afterwards), then registers the LiveData observers. Slide-area visibility comes from four
 * boolean flags plus viewModel.showSlides, and updateUI applies them in one place except in
 * picture-in-picture. Engine subscriptions live in compositeDisposable and are cleared when the
 * view is destroyed.
 */
package com.quavavex.featuredump.classroom

import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.legacycommon.utils.QuavavexUtils
import com.quavavex.legacycommon.utils.conceal
import com.quavavex.legacycommon.utils.hide
import com.quavavex.common.utils.setChildrenVisibility
import com.quavavex.legacycommon.utils.show
import com.quavavex.featuredump.R
import com.quavavex.featuredump.classroom.model.LessonPlanSlide
import com.quavavex.featuredump.view.CustomRatingBar
import com.quavavex.featuredump.view.WhiteboardView
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import com.quavavex.featuredump.viewmodel.LessonStarsUpdate
import com.quavavex.featuredump.viewmodel.TouchStrokeIntermediary
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import com.quavavex.textchat.TalonChatMessageListener
import com.quavavex.uicomponent.ScalingView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

@AndroidEntryPoint
class VideoChatFragment :
    Hilt_VideoChatFragment(),
    TalonChatMessageListener {

    /**
     * Scoped to the nav graph returned by getNavGraphId(), so other fragments in that graph get
     * the same ClassroomViewModel instance.
     */
    override val viewModel: ClassroomViewModel by hiltNavGraphViewModels(getNavGraphId())
    /**
     * Collects every engine subscription made in addVideoEngineObservers; onDestroyView clears it
     * so those callbacks stop touching views that no longer exist.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays null when viewModel.chat had no value at onViewCreated; then no engine observers are
     * added, and the toggles and setPublisherView's publish call do nothing.
     */
    private var videoEngine: VideoEngine? = null
    /**
     * Set only by setPublisherView once a non-null publisher view arrives; toggleCamera and
     * toggleAudio ignore calls until then.
     */
    private var isPublished: Boolean = false
    /**
     * Kept so each incoming chat message cancels the toast still on screen instead of queuing
     * behind it.
     */
    private var currentToast: Toast? = null
    /**
     * The three slide flags are all reset to false on each lessonPlanSlide emission, set by the
     * branch matching the slide, and read by updateUI to decide which slide layer to show.
     */
    private var showSlideIntro: Boolean = false
    private var showSlideTitle: Boolean = false
    private var showSlideImage: Boolean = false
    /**
     * True between ScreenShareOn and ScreenShareOff; while true, updateUI shows the screen share
     * view and hides the image, intro, title and whiteboard layers.
     */
    private var showScreenShare: Boolean = false

    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var loadingView: LottieAnimationView
    private lateinit var titleView: TextView
    private lateinit var snippetView: TextView
    private lateinit var publisherViewContainer: FrameLayout
    private lateinit var subscriberViewContainer: FrameLayout
    private lateinit var archivingIndicator: ImageView
    private lateinit var lessonSlidesViewContainer: View
    private lateinit var lessonSlideImageView: ImageView
    private lateinit var lessonSlideIntroContainer: Group
    private lateinit var lessonSlideIntroSubtitleTextView: TextView
    private lateinit var lessonSlideIntroTitleTextView: TextView
    private lateinit var lessonSlideTitleTextView: TextView
    private lateinit var whiteboardView: WhiteboardView
    private lateinit var starsRatingBar: CustomRatingBar
    private lateinit var starsContainerView: ViewGroup
    private lateinit var screenShareView: ScalingView

    /**
     * Inflates the layout once, for the orientation current at creation; later rotations keep this
     * view tree and only swap constraints in onConfigurationChanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val layoutId = if (isLandscape) R.layout.fragment_videochat_land else R.layout.fragment_videochat
        val view = inflater.inflate(layoutId, container, false)

        constraintLayout = view.findViewById(R.id.constraint_layout)
        loadingView = view.findViewById(R.id.loading)
        // The loader loops until updateView hides it for InCall or TutorLeft.
        loadingView.playAnimation()
        loadingView.repeatCount = LottieDrawable.INFINITE
        titleView = view.findViewById(R.id.title)
        snippetView = view.findViewById(R.id.snippet)
        publisherViewContainer = view.findViewById(R.id.publisherview)
        subscriberViewContainer = view.findViewById(R.id.subscriberview)
        archivingIndicator = view.findViewById(R.id.archiving_indicator)
        lessonSlidesViewContainer = view.findViewById(R.id.lesson_plan_slide_view)
        lessonSlideImageView = view.findViewById(R.id.lesson_plan_slide_image_view)
        lessonSlideIntroContainer = view.findViewById(R.id.lesson_plan_slide_intro_view_container)
        lessonSlideIntroSubtitleTextView = view.findViewById(R.id.lesson_plan_slide_intro_view_subtitle_text_view)
        lessonSlideIntroTitleTextView = view.findViewById(R.id.lesson_plan_slide_intro_view_title_text_view)
        lessonSlideTitleTextView = view.findViewById(R.id.lesson_plan_slide_title_text_view)
        whiteboardView = view.findViewById(R.id.whiteboard)
        screenShareView = view.findViewById(R.id.screen_share)

        starsContainerView = view.findViewById(R.id.stars_layout)
        starsRatingBar = starsContainerView.findViewById(R.id.stars_rating_bar)

        // With stars enabled the container is concealed until updateStars reveals it; otherwise it
        // is hidden, and updateStars returns early, so it never reappears.
        if (viewModel.showStars) {
            starsContainerView.conceal()
        } else {
            starsContainerView.hide()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The engine is requested only if a chat value already exists; with no chat, videoEngine
        // stays null and addVideoEngineObservers returns at once.
        viewModel.chat.value?.let {
            videoEngine = mainActivity?.getVideoEngine(it, viewModel)
        }

        // Touch forwarding and engine observers are set up before the LiveData observers, whose
        // first deliveries call updateUI.
        setupStudentTouchesStream(whiteboardView.studentTouchesStream)
        addVideoEngineObservers()
        addViewModelObservers()
    }

    override fun onStop() {
        super.onStop()
        // The publisher surface is detached on stop; it comes back only through setPublisherView
        // when publisherViewStream emits again.
        publisherViewContainer.removeAllViews()
        publisherViewContainer.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        publisherViewContainer.removeAllViews()
        subscriberViewContainer.removeAllViews()
        // clear() disposes the subscriptions but leaves the container reusable, so a recreated
        // view can add new ones.
        compositeDisposable.clear()
    }

    private fun setupStudentTouchesStream(studentTouchesStream: Observable<MotionEvent>) {
        val viewModel = viewModel
        // Coordinates are normalized to the view size: a touch at x=300, y=200 on a 600 by 800
        // whiteboard becomes (0.5, 0.25). Only ACTION_DOWN sets the third field to true.
        // distinctUntilChanged then drops an item equal to the one before it, as judged by
        // TouchStrokeIntermediary's equals.
        val mapped = studentTouchesStream
            .map { event: MotionEvent ->
                TouchStrokeIntermediary(
                    event.x / whiteboardView.width,
                    event.y / whiteboardView.height,
                    event.action == MotionEvent.ACTION_DOWN
                )
            }
            .distinctUntilChanged()

        // buffer(1, SECONDS) emits one list per second, empty when nothing was touched; the filter
        // drops empty lists, so forty moves in one second reach the view model as one list of
        // forty.
        val filtered: Observable<MutableList<TouchStrokeIntermediary>> =
            mapped
                .buffer(1, TimeUnit.SECONDS)
                .filter { touches: MutableList<TouchStrokeIntermediary> ->
                    touches.isNotEmpty()
                }

        // The timeline id is read when the batch is emitted, not when each touch happened, and it
        // is null while the whiteboard has no timeline.
        val withTimelineId = filtered
            .map { touches ->
                val timeline = whiteboardView.whiteboardTimeline
                Pair(touches, timeline?.id)
            }

        viewModel.handleTouches(withTimelineId)
    }

    private fun addViewModelObservers() {
        val viewModel = viewModel
        // Only ScreenShareOn and ScreenShareOff change the flag; other events still trigger
        // updateUI. On Off the engine's view is removed, so a later setScreenShareView starts from
        // an empty container.
        viewModel.videoStreamEvent.observe(
            viewLifecycleOwner,
            Observer { videoStreamEvent: VideoStreamEvent? ->
                if (videoStreamEvent is VideoStreamEvent.ScreenShareOn) {
                    showScreenShare = true
                    screenShareView.show()
                } else if (videoStreamEvent is VideoStreamEvent.ScreenShareOff) {
                    showScreenShare = false
                    screenShareView.removeAllViews()
                    screenShareView.hide()
                }
                updateUI()
            }
        )

        viewModel.starsUpdate.observe(viewLifecycleOwner, Observer(::updateStars))

        viewModel.viewState.observe(viewLifecycleOwner, Observer(::updateView))

        // The old timeline id is captured before the new timeline is assigned. Student strokes are
        // cleared only when the id changes, so re-delivery of the same timeline keeps them.
        viewModel.whiteboardTimelineUpdate.observe(
            viewLifecycleOwner,
            Observer { whiteboardTimeline: WhiteboardTimeline ->
                whiteboardView.userId = viewModel.displayUser?.userId
                val timelineId = whiteboardView.whiteboardTimeline?.id
                whiteboardView.whiteboardTimeline = whiteboardTimeline
                if (timelineId != whiteboardTimeline.id) {
                    whiteboardView.clearStudentDrawing()
                }
            }
        )

        // The emitted value is ignored; updateUI reads showSlides.value itself.
        viewModel.showSlides.observe(
            viewLifecycleOwner,
            Observer {
                updateUI()
            }
        )

        viewModel.lessonPlanSlide.observe(
            viewLifecycleOwner,
            Observer { lessonPlanSlide: LessonPlanSlide ->
                val lessonModule = lessonPlanSlide.lessonModule
                // Every slide layer and the screen share view are set to GONE, the flags are reset
                // and the student's drawing is cleared, so nothing from the previous slide
                // survives. The branch below shows one layer, and updateUI at the end reconciles
                // the result with screen share and showSlides.
                screenShareView.visibility = View.GONE
                lessonSlideImageView.visibility = View.GONE
                lessonSlideIntroContainer.visibility = View.GONE
                lessonSlideTitleTextView.visibility = View.GONE

                // Hide all of the slides.
                showSlideImage = false
                showSlideIntro = false
                showSlideTitle = false

                // The student might have drawn something on their slide. If we toggle to a new
                // slide, make sure the old one no longer exists.
                whiteboardView.clearStudentDrawing()

                // IMAGE_MODULE shows the image layer on a transparent background. The two intro
                // types show the intro layer only when their data is TitleData, and otherwise
                // leave every flag false. Any other type falls through to the title text.
                when (lessonModule.uiType) {
                    LessonModule.UIType.IMAGE_MODULE -> {
                        // The image is loaded only for ImageModuleData, while the visibility and
                        // flag after this block apply to any IMAGE_MODULE slide.
                        if (lessonModule.data is LessonModule.ImageModuleData) {
                            val imgUrl = (lessonPlanSlide.lessonModule.data as? LessonModule.ImageModuleData)?.imgUrl
                            // The whiteboard is shown only once the image loads and hidden if it
                            // fails. The callback may run after updateUI at the end of this
                            // observer, so it applies the same slide and screen share rules.
                            lessonSlideImageView.load(imgUrl) {
                                listener(
                                    onSuccess = { _, _ ->
                                        whiteboardView.visibility =
                                            if ((viewModel.showSlides.value ?: false) && !showScreenShare) View.VISIBLE else View.GONE
                                    },
                                    onError = { _, _ ->
                                        whiteboardView.visibility = View.GONE
                                    }
                                )
                            }
                        }
                        // While a screen share is on, the image stays hidden even though
                        // showSlideImage is set.
                        lessonSlideImageView.visibility = if (!showScreenShare) View.VISIBLE else View.GONE
                        lessonSlidesViewContainer.setBackgroundColor(Color.TRANSPARENT)
                        showSlideImage = true
                    }
                    LessonModule.UIType.ADULT_INTRO_MODULE,
                    LessonModule.UIType.KIDS_INTRO_MODULE -> {
                        if (lessonModule.data is LessonModule.TitleData) {
                            // The subtitle shows the current time formatted by
                            // QuavavexUtils.formatTimeStamp, not a time taken from the lesson.
                            val now = Date()
                            lessonSlideIntroSubtitleTextView.text = QuavavexUtils.formatTimeStamp(
                                now,
                                resources
                            )
                            lessonSlideIntroTitleTextView.text = lessonPlanSlide.lessonPlan.title
                            lessonSlideIntroContainer.visibility = if (!showScreenShare) View.VISIBLE else View.GONE
                            // With no attached context the background colour is left unchanged,
                            // though the intro text and flag are still set.
                            context?.let {
                                lessonSlidesViewContainer.setBackgroundColor(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.quavavexWhite
                                    )
                                )
                            }
                            showSlideIntro = true
                        }
                    }
                    else -> {
                        // Any other UI type shows the fixed text "404" on a white background.
                        lessonSlideTitleTextView.text = "404"
                        lessonSlideTitleTextView.visibility = if (!showScreenShare) View.VISIBLE else View.GONE
                        context?.let {
                            lessonSlidesViewContainer.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.quavavexWhite
                                )
                            )
                        }
                        showSlideTitle = true
                    }
                }

                // For this one lesson plan id the title layer is also shown and flagged, on top of
                // whatever the branch above chose. For an image slide this leaves showSlideImage
                // and showSlideTitle both true, and updateUI then picks a transparent background,
                // because it checks the image flag first.
                if (lessonPlanSlide.lesson.lessonPlanId == "5ec88300c2895458fa973510") {
                    lessonSlideTitleTextView.visibility = if (!showScreenShare) View.VISIBLE else View.GONE
                    context?.let {
                        lessonSlidesViewContainer.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.quavavexWhite
                            )
                        )
                    }
                    showSlideTitle = true
                }
                // Raising the whiteboard keeps it drawn above the slide layers in this parent, so
                // strokes appear over the slide.
                whiteboardView.bringToFront()
                updateUI()
            }
        )
    }

    private fun addVideoEngineObservers() {
        // Without an engine nothing is subscribed and connect() is never called.
        val videoEngine = videoEngine ?: return
        // Each tutor view replaces the previous one in the subscriber container, and the archiving
        // indicator is shown from the first one on.
        compositeDisposable.add(
            videoEngine.tutorViewStream
                .subscribe { view: View ->
                    Timber.d("Got subscriberView!")
                    setTutorSubscriberView(view)
                    archivingIndicator.show()
                }
        )

        compositeDisposable.add(
            videoEngine.screenShareViewStream
                .subscribe { subscriberView: View ->
                    Timber.d("Got screenshareView!")
                    setScreenShareView(subscriberView)
                }
        )

        compositeDisposable.add(
            videoEngine.publisherViewStream
                .subscribe { view: View? ->
                    Timber.d("Got publisherView!")
                    setPublisherView(view)
                }
        )

        // The view model's audio state is updated before updateAudioToggle, which reads
        // viewModel.audioOn to pick the icon.
        compositeDisposable.add(
            videoEngine.audioOnStream
                .subscribe { audioOn: Boolean ->
                    viewModel.setAudioOn(audioOn)
                    updateAudioToggle()
                }
        )

        compositeDisposable.add(
            videoEngine.videoOnStream
                .subscribe { videoOn: Boolean ->
                    viewModel.setCameraOn(videoOn)
                    // Because the parent container holds the surface view, make the parent container
                    // invisible in order to hide the publisher surface view
                    publisherViewContainer.visibility =
                        if (videoOn) View.VISIBLE else View.INVISIBLE
                    // The container's new visibility is applied to its children as well, and
                    // updateVideoToggle then reads the cameraOn value set just above.
                    publisherViewContainer.setChildrenVisibility(
                        publisherViewContainer.visibility
                    )
                    updateVideoToggle()
                }
        )

        // The engine's streams are subscribed to before connect() is called, and connect() is
        // skipped when the engine is already connected.
        if (!videoEngine.connected) {
            videoEngine.connect()
        }
    }

    /**
     * Title and snippet text change only when the state supplies a resource id; otherwise the
     * previous text stays. Each of the four state groups then sets the visibility of the loader,
     * title, snippet, subscriber and slides, and any other state changes no visibility.
     */
    internal fun updateView(viewState: ClassroomViewState) {
        viewState.titleResId?.let {
            titleView.text = getString(it)
        }

        viewState.snippetResId?.let {
            snippetView.text = getString(it)
        }

        val isLoading = viewState == ClassroomViewState.Connecting ||
            viewState == ClassroomViewState.WaitingForTutor
        if (isLoading) {
            loadingView.show()
            // `== false` makes a null mainActivity count like picture-in-picture, so the title and
            // snippet are GONE in that case.
            titleView.visibility = if (mainActivity?.isInPictureInPictureMode == false) View.VISIBLE else View.GONE
            snippetView.visibility = if (mainActivity?.isInPictureInPictureMode == false) View.VISIBLE else View.GONE
            subscriberViewContainer.conceal()
        } else if (viewState == ClassroomViewState.InCall) {
            loadingView.hide()
            titleView.visibility =
                if (viewState.titleResId != null) View.VISIBLE else View.GONE
            snippetView.visibility =
                if (viewState.snippetResId != null) View.VISIBLE else View.GONE
            subscriberViewContainer.show()
            // Returning to a call goes through updateUI, which brings back the slide layers that
            // TutorReconnecting or TutorLeft had hidden.
            updateUI()
        } else if (viewState == ClassroomViewState.TutorReconnecting) {
            // While reconnecting, the loader is shown outside picture-in-picture and GONE inside
            // it, or when mainActivity is null.
            loadingView.visibility = if (mainActivity?.isInPictureInPictureMode == false) View.VISIBLE else View.GONE
            titleView.visibility =
                if (viewState.titleResId != null) View.VISIBLE else View.GONE
            snippetView.visibility =
                if (viewState.snippetResId != null) View.VISIBLE else View.GONE
            subscriberViewContainer.conceal()
            lessonSlidesViewContainer.hide()
        } else if (viewState == ClassroomViewState.TutorLeft) {
            loadingView.hide()
            titleView.visibility =
                if (viewState.titleResId != null) View.VISIBLE else View.GONE
            snippetView.visibility =
                if (viewState.snippetResId != null) View.VISIBLE else View.GONE
            subscriberViewContainer.conceal()
            lessonSlidesViewContainer.hide()
        }
    }

    /**
     * A null view is ignored and leaves isPublished unchanged.
     */
    private fun setPublisherView(view: View?) {
        if (view == null) {
            return
        }
        isPublished = true
        // An Android view can have only one parent, so it is detached from any previous container
        // before addView.
        val parentView = view.parent
        if (parentView != null) {
            (parentView as ViewGroup).removeView(view)
        }
        publisherViewContainer.addView(view)
        // The local camera surface is put on top, while the tutor and screen-share surfaces are
        // kept behind, so the publisher preview stays visible over them.
        if (view is GLSurfaceView) {
            view.setZOrderOnTop(true)
            view.setZOrderMediaOverlay(true)
        }
        // After the icons are refreshed, the engine is told to publish video according to
        // viewModel.cameraOn, so a re-attached publisher keeps the camera state the user chose.
        updateVideoToggle()
        updateAudioToggle()
        videoEngine?.togglePublishVideo(viewModel.cameraOn)
    }

    private fun setTutorSubscriberView(view: View) {
        // Existing views are cleared so only the latest tutor view is shown.
        subscriberViewContainer.removeAllViews()
        subscriberViewContainer.addView(view)

        // Keep the video surface behind overlapping views.
        if (view is GLSurfaceView) {
            view.setZOrderOnTop(false)
        }
    }

    private fun setScreenShareView(view: View) {
        // Nothing is removed here; the container is emptied on ScreenShareOff.
        screenShareView.addView(view)

        // Keep the video surface behind overlapping views.
        if (view is GLSurfaceView) {
            view.setZOrderOnTop(false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val parentFragment = parentFragment as ClassroomFragment?

        val lessonSlidesViewContainerVisibility = lessonSlidesViewContainer.visibility
        // Each view's visibility is saved before the constraints are swapped and written back
        // afterwards, so the layout swap cannot undo state set by the observers.
        val lessonSlideImageViewVisibility = lessonSlideImageView.visibility
        val whiteboardViewVisibility = whiteboardView.visibility
        val lessonSlideIntroContainerVisibility = lessonSlideIntroContainer.visibility
        val lessonSlideTitleTextViewVisibility = lessonSlideTitleTextView.visibility
        val screenShareViewVisibility = screenShareView.visibility
        val publisherViewContainerVisibility = publisherViewContainer.visibility
        val starsContainerViewVisibility = starsContainerView.visibility

        // A visible screen share has its zoom reset for the new dimensions.
        if (screenShareViewVisibility == View.VISIBLE) {
            screenShareView.resetScale()
        }

        // Orientations other than landscape or portrait leave the constraints untouched.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            parentFragment?.updateConstraintsUsingLayout(constraintLayout, R.layout.fragment_videochat_land)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            parentFragment?.updateConstraintsUsingLayout(constraintLayout, R.layout.fragment_videochat)
        }

        lessonSlidesViewContainer.visibility = lessonSlidesViewContainerVisibility
        lessonSlideImageView.visibility = lessonSlideImageViewVisibility
        whiteboardView.visibility = whiteboardViewVisibility
        lessonSlideIntroContainer.visibility = lessonSlideIntroContainerVisibility
        lessonSlideTitleTextView.visibility = lessonSlideTitleTextViewVisibility
        screenShareView.visibility = screenShareViewVisibility
        publisherViewContainer.visibility = publisherViewContainerVisibility
        publisherViewContainer.setChildrenVisibility(publisherViewContainerVisibility)
        starsContainerView.visibility = starsContainerViewVisibility

        // updateView is run again to re-apply the state's title, snippet and loader visibility.
        val viewState = viewModel.viewState.value
        if (viewState != null) {
            updateView(viewState)
        }

        // The restored visibilities could show views that picture-in-picture hides, so the hiding
        // is applied again if the activity is still in that mode.
        mainActivity?.let {
            if (it.isInPictureInPictureMode) {
                onPictureInPictureModeChanged(true)
            }
        }
    }

    /**
     * Entering picture-in-picture hides every overlay and leaves the tutor video. Leaving restores
     * the stars from showStars and the publisher from cameraOn, then calls updateUI, which was a
     * no-op while in that mode. In both cases updateView then reapplies the state.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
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
            publisherViewContainer.visibility =
                if (!viewModel.cameraOn) View.GONE else View.VISIBLE
            updateUI()
        }

        val viewState = viewModel.viewState.value
        if (viewState != null) {
            updateView(viewState)
        }
    }

    /**
     * Only works once the publisher is attached. If camera control isn't allowed, a dialog is
     * shown instead, and its button is recoloured after show(), because AlertDialog creates its
     * buttons only when shown.
     */
    fun toggleCamera() {
        if (isPublished) {
            if (!viewModel.canToggleCamera) {
                val builder = AlertDialog.Builder(context).setMessage(
                    R.string.no_camera_controls
                ).setNegativeButton(R.string.dismiss, null).show()
                context?.let {
                    builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(it, R.color.quavavexTealDark))
                }
                return
            }
            // This only asks the engine for the inverse state; viewModel.cameraOn changes when
            // videoOnStream emits.
            videoEngine?.togglePublishVideo(!viewModel.cameraOn)
        }
    }

    /**
     * Returns when there is no parent or no toggle view; otherwise Coil loads the matching
     * drawable into the parent's button asynchronously.
     */
    private fun updateVideoToggle() {
        val parentFragment = parentFragment as ClassroomFragment?
        val view = parentFragment?.videoToggle ?: return
        if (viewModel.cameraOn) {
            val request = ImageRequest.Builder(requireContext())
                .data(R.drawable.video)
                .target(view)
                .build()
            Coil.imageLoader(requireContext()).enqueue(request)
        } else {
            val request = ImageRequest.Builder(requireContext())
                .data(R.drawable.video_off)
                .target(view)
                .build()
            Coil.imageLoader(requireContext()).enqueue(request)
        }
    }

    /**
     * Like toggleCamera, but with no permission check; viewModel.audioOn updates only when
     * audioOnStream emits.
     */
    fun toggleAudio() {
        if (isPublished) {
            videoEngine?.togglePublishAudio(!viewModel.audioOn)
        }
    }

    private fun updateAudioToggle() {
        val parentFragment = parentFragment as ClassroomFragment?
        val view = parentFragment?.audioToggle ?: return
        if (viewModel.audioOn) {
            val request = ImageRequest.Builder(requireContext())
                .data(R.drawable.mic)
                .target(view)
                .build()
            Coil.imageLoader(requireContext()).enqueue(request)
        } else {
            val request = ImageRequest.Builder(requireContext())
                .data(R.drawable.mic_off)
                .target(view)
                .build()
            Coil.imageLoader(requireContext()).enqueue(request)
        }
    }

    /**
     * The message may arrive off the main thread, so the toast is posted to the UI thread; it is
     * dropped when the fragment has no activity. Only the text of the first message part is shown.
     */
    override fun onMessage(message: TalonChatMessage) {
        activity?.runOnUiThread {
            currentToast?.cancel()
            currentToast = Toast.makeText(
                context,
                message.messageParts.first().text,
                Toast.LENGTH_LONG
            )
            currentToast?.show()
        }
    }

    /**
     * Skipped entirely in picture-in-picture. For example, with showSlides true, no screen share
     * and showSlideIntro set, the container shows on white with the intro and whiteboard visible
     * and the image and title gone. With screen share on, the container shows on a transparent
     * background with only the screen share.
     */
    private fun updateUI() {
        if (mainActivity?.isInPictureInPictureMode == true) return

        // A showSlides value that was never set counts as false.
        val shouldShowWhiteboardView = viewModel.showSlides.value ?: false

        screenShareView.visibility = if (showScreenShare) View.VISIBLE else View.GONE
        lessonSlidesViewContainer.visibility = if (shouldShowWhiteboardView || showScreenShare) View.VISIBLE else View.GONE

        context?.let {
            lessonSlidesViewContainer.setBackgroundColor(
                when {
                    // Order matters: screen share and image win over intro or title, so a slide
                    // with both the image and title flags gets a transparent background.
                    showScreenShare -> Color.TRANSPARENT
                    showSlideImage -> Color.TRANSPARENT
                    showSlideIntro || showSlideTitle -> ContextCompat.getColor(it, R.color.quavavexWhite)
                    else -> Color.TRANSPARENT
                }
            )
        }

        lessonSlideImageView.visibility = if (showSlideImage && !showScreenShare) View.VISIBLE else View.GONE
        lessonSlideIntroContainer.visibility = if (showSlideIntro && !showScreenShare) View.VISIBLE else View.GONE
        lessonSlideTitleTextView.visibility = if (showSlideTitle && !showScreenShare) View.VISIBLE else View.GONE
        whiteboardView.visibility = if (shouldShowWhiteboardView && !showScreenShare) View.VISIBLE else View.GONE
    }

    /**
     * Returns when stars are disabled, or when onCreateView has not yet assigned the container,
     * since this internal method can be called from outside the fragment.
     */
    internal fun updateStars(starsUpdate: LessonStarsUpdate) {
        if (!viewModel.showStars) return

        if (!::starsContainerView.isInitialized) {
            return
        }

        // The rating is updated even when the container is being concealed, so it is already
        // current when shown.
        starsRatingBar.rating = starsUpdate.numOfStars
        if (starsUpdate.showStars) {
            starsContainerView.show()
        } else {
            starsContainerView.conceal()
        }
    }

    companion object {
        /**
         * The tutor JSON is stored only when it is non-null, so the arguments bundle has no
         * ARG_TUTOR entry otherwise.
         */
        fun newInstance(tutorJson: String?): VideoChatFragment {
            return VideoChatFragment().apply {
                arguments = bundleOf().apply {
                    if (tutorJson != null) {
                        putString(ARG_TUTOR, tutorJson)
                    }
                }
            }
        }

        /**
         * Bundle key for the tutor JSON passed to newInstance.
         */
        const val ARG_TUTOR = "tutorJson"
    }
}
