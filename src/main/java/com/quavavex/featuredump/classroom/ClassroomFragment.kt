/*
 * Runs a live lesson screen that stacks a text chat child and a video chat child in one container
 * and shows one of them at a time, with a countdown, camera and mic toggles and an end button.
 * onCreateView inflates a layout chosen by orientation, wires the buttons and creates or restores
 * both children by tag. onViewCreated then reports entry and subscribes to the view model. The
 * first non-null lesson creates the chat socket manager, bound to the view lifecycle and feeding
 * both children. The lesson is left through the end button, back press, pausing outside
 * picture-in-picture or an after-chat status, which disconnects video and may exit.
 */
package com.quavavex.featuredump.classroom

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.PopUpModalFragment
import com.quavavex.legacycommon.PopUpModalPurpose
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.common.model.Clock
import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.utils.hideKeyboard
import com.quavavex.legacycommon.utils.showTutorDeclinedCallDialog
import com.quavavex.featuredump.R
import com.quavavex.featuredump.viewmodel.ClassroomEvent
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import com.quavavex.featuredump.viewmodel.TutorDeclined
import com.quavavex.textchat.TalonChatWSManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClassroomFragment : Hilt_ClassroomFragment() {
    override val viewModel: ClassroomViewModel by hiltNavGraphViewModels(getNavGraphId())

    /**
     * Stays null until the first lesson arrives; the null check in the lesson observer keeps a
     * second manager from being created.
     */
    private var talonchat: TalonChatWSManager? = null
    private lateinit var textChatFragment: TextChatFragment
    private lateinit var videoChatFragment: VideoChatFragment
    private lateinit var endChatButton: ImageButton
    private lateinit var showChatButton: ImageButton
    private lateinit var countDownTextView: TextView
    /**
     * Starts true because new children are added with text chat hidden; after recreation it is
     * taken from the restored child's isHidden so the toggle stays in step.
     */
    private var textChatHidden = true
    var lesson: Lesson? = null
    private var tutorDeclinedDialog: AlertDialog? = null
    private lateinit var constraintLayout: ConstraintLayout
    lateinit var videoToggle: ImageButton
    lateinit var audioToggle: ImageButton
    /**
     * Set only by the first tutor the view model emits; later tutor values change neither this nor
     * the text chat's tutor.
     */
    private var tutorJson: String? = null

    @Inject
    lateinit var talonChatWSManagerFactory: TalonChatWSManager.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is picked once here; rotations handled without recreation go through
        // onConfigurationChanged, which copies constraints instead of reinflating.
        val view: View = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                inflater.inflate(R.layout.activity_video_chat_land, container, false)
            }
            else -> {
                inflater.inflate(R.layout.activity_video_chat, container, false)
            }
        }
        constraintLayout = view.findViewById(R.id.constraint_layout)

        // if the child back stack is empty and back press is detected, end chat
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    // Routing through the button reuses its whole path, including disabling it and
                    // the leave confirmation.
                    endChatButton.performClick()
                }
            }
        }
        getMainActivity()?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

        showChatButton = view.findViewById<ImageButton>(R.id.show_chat).also {
            it.setOnClickListener {
                // For example, with textChatHidden true a click hides video, shows text and leaves
                // fullscreen; the flag flips afterwards so the next click reverses it.
                val fragmentTransaction = childFragmentManager.beginTransaction()
                if (textChatHidden) {
                    getMainActivity()?.disableClassroomFullscreen()
                    fragmentTransaction.hide(videoChatFragment)
                    fragmentTransaction.show(textChatFragment)
                } else {
                    getMainActivity()?.enableClassroomFullscreen()
                    fragmentTransaction.hide(textChatFragment)
                    fragmentTransaction.show(videoChatFragment)
                    activity?.hideKeyboard()
                }
                fragmentTransaction.commit()
                textChatHidden = !textChatHidden
            }
        }

        endChatButton = view.findViewById<ImageButton>(R.id.end_conversation).also { endButton ->
            endButton.setOnClickListener {
                // Disabled against repeated taps; only the confirmation dialog's dismiss turns it
                // back on, so on the lessonEnded path it stays disabled.
                endButton.isEnabled = false
                if (viewModel.lessonEnded) {
                    viewModel.onEvent(ClassroomEvent.ExitClassroom)
                } else {
                    checkAndEndLesson()
                }
            }
        }

        countDownTextView = view.findViewById<TextView>(R.id.minutes).also {
            it.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock, 0, 0)
        }

        // The child manager restores its fragments after recreation, so they are looked up by tag
        // and reused instead of being added again; new ones are made only when both are not found.
        val restoredTextChat = childFragmentManager.findFragmentByTag("text_chat") as? TextChatFragment
        val restoredVideoChat = childFragmentManager.findFragmentByTag("video_chat") as? VideoChatFragment
        if (restoredTextChat != null && restoredVideoChat != null) {
            textChatFragment = restoredTextChat
            videoChatFragment = restoredVideoChat
            textChatHidden = restoredTextChat.isHidden
        } else {
        textChatFragment = TextChatFragment.newInstance(tutorJson)
        videoChatFragment = VideoChatFragment.newInstance(tutorJson)
        getChildFragmentManager()
            .beginTransaction()
            .add(R.id.fragment_container, textChatFragment, "text_chat")
            .add(R.id.fragment_container, videoChatFragment, "video_chat")
            .hide(textChatFragment)
            .commit()
        }

        videoToggle = view.findViewById<ImageButton>(R.id.video_toggle).also {
            it.setOnClickListener {
                videoChatFragment.toggleCamera()
            }
        }

        audioToggle = view.findViewById<ImageButton>(R.id.audio_toggle).also {
            it.setOnClickListener {
                videoChatFragment.toggleAudio()
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before the subscribers below are attached.
        viewModel.onEvent(ClassroomEvent.EnteredClassroom)
        addSubscribers(viewModel)
    }

    private fun addSubscribers(viewModel: ClassroomViewModel) {
        // Events other than TutorDeclined are ignored here.
        viewModel.viewEffect.observe(viewLifecycleOwner, { event ->
            when (event.getContentIfNotHandled()) {
                is TutorDeclined -> {
                    // Kept so onDestroy can dismiss the dialog if it is still showing.
                    tutorDeclinedDialog = activity?.showTutorDeclinedCallDialog {
                        viewModel.onEvent(ClassroomEvent.UserLeft)
                    }
                }
            }
        })

        viewModel.timerText.observe(viewLifecycleOwner, { timerText ->
            countDownTextView.text = timerText
        })

        viewModel.lesson.observe(viewLifecycleOwner, object: Observer<Lesson> {
            override fun onChanged(l: Lesson?) {
                if (l == null) return
                // Only the first non-null lesson is used; later emissions are ignored, even with a
                // different id.
                if (lesson == null) {
                    lesson = l
                    if (talonchat == null) {
                        // Called before the socket manager is created for the lesson.
                        Clock.fetch()
                        talonchat = talonChatWSManagerFactory.create(l.getId()).apply {
                            // Observing the view lifecycle ties the manager to this view rather
                            // than to the fragment instance.
                            viewLifecycleOwner.lifecycle.addObserver(this)
                            addListener(textChatFragment)
                            addListener(videoChatFragment)
                        }
                        // The text chat gets the lesson id and the manager only after both
                        // children were registered as listeners.
                        textChatFragment.setLessonId(l.getId())
                        textChatFragment.setTalonChat(talonchat)
                    }
                }
            }
        })

        viewModel.tutor.observe(viewLifecycleOwner, { tutor ->
            if (tutorJson == null) {
                tutorJson = QuavavexClient.getGsonWithBindings().toJson(tutor)
                textChatFragment.setTutor(tutor)
            }
        })

        viewModel.afterChatStatus.observe(viewLifecycleOwner, { status ->
            endLesson(status)
        })
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Picture-in-picture hides every control, leaving only the child content.
        audioToggle.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        videoToggle.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        endChatButton.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        showChatButton.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        countDownTextView.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE

        // If text chat is showing, the toggle click switches back to video so the small window
        // shows video, and the flag flips to hidden.
        if (!textChatHidden)
            showChatButton.performClick()
    }

    override fun onResume() {
        super.onResume()
        getMainActivity()?.supportActionBar?.hide()

        // Fullscreen is entered only while video is the visible child, matching the toggle's
        // behaviour.
        if (textChatHidden) getMainActivity()?.enableClassroomFullscreen()
    }

    override fun onPause() {
        super.onPause()
        // pausing outside of PiP mode before the lesson ended counts as the user leaving
        if(getMainActivity()?.isInPictureInPictureMode != true && !viewModel.lessonEnded) {
            viewModel.onEvent(ClassroomEvent.UserLeft)
        }
    }

    /**
     * Undoes what onResume set, so the next screen gets the action bar and normal mode back.
     */
    override fun onStop() {
        super.onStop()
        getMainActivity()?.supportActionBar?.show()
        getMainActivity()?.disableClassroomFullscreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        tutorDeclinedDialog?.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any orientation other than landscape or portrait leaves the constraints as they are.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateConstraintsUsingLayout(constraintLayout, R.layout.activity_video_chat_land)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateConstraintsUsingLayout(constraintLayout, R.layout.activity_video_chat)
        }

        // Hidden again because the configuration change may bring the action bar back.
        getMainActivity()?.supportActionBar?.hide()

        // Reapplies the picture-in-picture state so the controls stay hidden and video stays in
        // front after the change.
        if(getMainActivity()?.isInPictureInPictureMode == true){
            onPictureInPictureModeChanged(true)
        }
    }

    private fun checkAndEndLesson () {
        val df = PopUpModalFragment(
            PopUpModalPurpose.LeaveChatCheck,
            object : PopUpModalFragment.CallBack {
                override fun positive() {
                    super.positive()
                    // Confirming sends the same UserLeft event that a pause outside
                    // picture-in-picture sends.
                    viewModel.onEvent(ClassroomEvent.UserLeft)
                }

                override fun onDismiss() {
                    super.onDismiss()
                    // Runs on dismissal, so the end button becomes usable again whether the user
                    // confirmed or backed out.
                    endChatButton.isEnabled = true
                }
            }
        )
        // With no main activity the dialog is not shown.
        getMainActivity()?.let { df.show(it.supportFragmentManager, df.tag) }
    }

    fun endLesson(afterChatStatus: AfterChatStatus) {
        // The video engine is disconnected for every status, including those that do not leave the
        // screen.
        videoPlatformDisconnect()

        // Only CANCELLED and USER_LEFT exit the classroom; any other status only disconnects
        // video.
        when (afterChatStatus) {
            AfterChatStatus.CANCELLED -> {
                viewModel.onEvent(ClassroomEvent.ExitClassroom)
            }
            AfterChatStatus.USER_LEFT -> {
                viewModel.onEvent(ClassroomEvent.ExitClassroom)
            }
            else -> {}
        }
    }

    private fun videoPlatformDisconnect() {
        getMainActivity()?.disconnectVideoEngine()
    }

    /**
     * Reads the constraints declared in the given layout resource and applies them to the existing
     * layout, so views keep their state and children while moving to the new positions.
     */
    fun updateConstraintsUsingLayout(constraintLayout: ConstraintLayout, layout: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, layout)
        constraintSet.applyTo(constraintLayout)
    }
}
