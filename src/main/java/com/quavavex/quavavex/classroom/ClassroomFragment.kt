/*
 * Hosts a classroom screen that stacks a text chat child and a video chat child in one container,
 * shows one at a time, and wires the chat toggle, camera, microphone and end buttons to them.
 * Lesson, tutor, timer text and after-chat status arrive through the shared view model's
 * observables, and the first non-null lesson creates the chat socket, whose messages go to both
 * children. Lifecycle hooks hide the action bar and switch fullscreen, report the user leaving on
 * pause unless in picture-in-picture or the lesson has ended, and any after-chat status
 * disconnects video and closes the socket. Orientation changes re-apply constraints from the
 * matching layout instead of inflating again.
 */
package com.quavavex.quavavex.classroom

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.PopUpModalFragment
import com.quavavex.quavavex.PopUpModalPurpose
import com.quavavex.quavavex.R
import com.quavavex.quavavex.model.AfterChatStatus
import com.quavavex.quavavex.model.Clock
import com.quavavex.quavavex.model.Lesson
import com.quavavex.quavavex.model.TalonChatWSManager
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.viewmodel.ClassroomEvent
import com.quavavex.quavavex.viewmodel.ClassroomViewModel

class ClassroomFragment : ClassroomNavGraphFragment() {

    /**
     * True while the video child is shown and the text child hidden; it starts true to match the
     * initial transaction, is flipped after each toggle commit, and is read back from the restored
     * text child's hidden state.
     */
    private var textChatHidden = true

    private lateinit var textChatFragment: TextChatFragment
    private lateinit var videoChatFragment: VideoChatFragment

    private lateinit var constraintLayout: ConstraintLayout

    private  lateinit var showChatButton: ImageButton
    lateinit var videoToggle: ImageButton
    lateinit var audioToggle: ImageButton
    private  lateinit var endChatButton: ImageButton

    var lesson: Lesson? = null
    private lateinit var countDownTextView: TextView
    /**
     * Filled once, from the first tutor emission, as JSON made with the client's Gson; later tutor
     * emissions are ignored.
     */
    private var tutorJson: String? = null

    /**
     * Created once per fragment instance by the lesson observer and closed in endLesson.
     */
    internal var talonchat: TalonChatWSManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sent on attach, before any view exists, so the view model learns of entry even if view
        // creation is repeated.
        viewModel.onEvent(ClassroomEvent.EnteredClassroom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is chosen by the orientation at inflation time; later rotations that do not
        // recreate the view are handled by onConfigurationChanged swapping constraint sets.
        val layout = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.layout.activity_video_chat_land
        } else {
            R.layout.activity_video_chat
        }
        val view = inflater.inflate(layout, container, false)

        constraintLayout = view.findViewById(R.id.constraint_layout)

        val _showChatButton = view.findViewById<ImageButton>(R.id.show_chat)
        _showChatButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                val fragTransaction = childFragmentManager.beginTransaction()
                // Showing the text chat leaves fullscreen; going back to video re-enters it and
                // also dismisses any soft keyboard still tied to the focused view.
                if (textChatHidden) {
                    mainActivity?.disableClassroomFullscreen()
                    fragTransaction.hide(videoChatFragment)
                    fragTransaction.show(textChatFragment)
                } else {
                    mainActivity?.enableClassroomFullscreen()
                    fragTransaction.hide(textChatFragment)
                    fragTransaction.show(videoChatFragment)
                    // If a view has focus, hide the keyboard
                    if (activity?.currentFocus != null) {
                        val inputManager =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(
                            activity?.getCurrentFocus()?.getWindowToken(),
                            0
                        )
                    }

                }
                fragTransaction.commit()
                // Flipped only after the commit is queued, so the flag names the child that the
                // transaction just hid.
                textChatHidden = !textChatHidden
            }
        })
        showChatButton = _showChatButton

        val _endChatButton = view.findViewById<ImageButton>(R.id.end_conversation)
        _endChatButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Disabled at once so repeated taps do nothing; only the dialog's onDismiss in
                // checkAndEndLesson enables it again, so after the ended-lesson exit path it stays
                // disabled.
                _endChatButton.setEnabled(false)
                if (viewModel.lessonEnded) {
                    viewModel.onEvent(ClassroomEvent.ExitClassroom)
                } else {
                    checkAndEndLesson()
                }
            }
        })
        endChatButton = _endChatButton

        countDownTextView = view.findViewById(R.id.minutes)
        countDownTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock, 0, 0)

        // After recreation, the children are looked up by their tags and reused only if both are
        // found, so the visible child survives instead of being added again.
        val restoredTextChat = childFragmentManager.findFragmentByTag("text_chat") as? TextChatFragment
        val restoredVideoChat = childFragmentManager.findFragmentByTag("video_chat") as? VideoChatFragment
        if (restoredTextChat != null && restoredVideoChat != null) {
            textChatFragment = restoredTextChat
            videoChatFragment = restoredVideoChat
            textChatHidden = restoredTextChat.isHidden
        } else {
        textChatFragment = TextChatFragment.newInstance(tutorJson)
        videoChatFragment = VideoChatFragment.newInstance(tutorJson)

        val fragTransaction = childFragmentManager.beginTransaction()
        fragTransaction.add(R.id.fragment_container, textChatFragment, "text_chat")
        fragTransaction.add(R.id.fragment_container, videoChatFragment, "video_chat")
        // The text child starts hidden, which matches textChatHidden being true.
        fragTransaction.hide(textChatFragment)
        fragTransaction.commit()
        }

        val _videoToggle = view.findViewById<ImageButton>(R.id.video_toggle)
        _videoToggle.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Camera and audio toggles hold no state of their own; the video child keeps the
                // current state.
                videoChatFragment.toggleCamera()
            }
        })
        videoToggle = _videoToggle

        val _audioToggle = view.findViewById<ImageButton>(R.id.audio_toggle)
        _audioToggle.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                videoChatFragment.toggleAudio()
            }
        })
        audioToggle = _audioToggle

        // Back first pops the child back stack; with nothing to pop it acts like tapping end chat,
        // which leads to the confirmation dialog or the exit. The callback is tied to the view
        // lifecycle, so it is removed with the view.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    endChatButton.performClick()
                }
            }
        }
        mainActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are added here, after onCreateView has assigned both children, because their
        // callbacks use textChatFragment and videoChatFragment.
        addSubscribers(viewModel)
    }

    private fun addSubscribers(viewModel: ClassroomViewModel) {
        with (viewModel) {

            timerText.observe(viewLifecycleOwner, Observer {
                countDownTextView.text = it
            })

            lesson.observe(viewLifecycleOwner, Observer {
                // Only the first non-null lesson is taken. The chat socket and its two listeners
                // are created once; later emissions only pass the kept lesson id and socket to the
                // current text chat child.
                if (it != null && this@ClassroomFragment.lesson == null) {
                    this@ClassroomFragment.lesson = it
                    if (talonchat == null) {
                        Clock.fetch()
                        this@ClassroomFragment.talonchat = TalonChatWSManager(it.id)

                        textChatFragment.setLessonId(it.id)
                        textChatFragment.setTalonChat(this@ClassroomFragment.talonchat)
                        talonchat?.connectWebsocket()
                        // One listener per child, so each socket message reaches both the text and
                        // the video chat whichever of them is visible.
                        talonchat?.addListener(TalonChatWSManager.TalonChatMessageListener { message ->
                            textChatFragment.onMessageUpdate(message)
                        })
                        talonchat?.addListener(TalonChatWSManager.TalonChatMessageListener { message ->
                            videoChatFragment.onMessageUpdate(message)
                        })
                    }
                } else if (it != null && talonchat != null) {
                    // The kept lesson is non-null here, because talonchat is only assigned after
                    // lesson in the branch above.
                    textChatFragment.setLessonId(this@ClassroomFragment.lesson!!.id)
                    textChatFragment.setTalonChat(this@ClassroomFragment.talonchat)
                }
            })

            tutor.observe(viewLifecycleOwner, Observer {
                if (tutorJson == null) {
                    tutorJson = QuavavexClient.getGsonWithBindings().toJson(it)
                    textChatFragment.setTutor(it)
                }
            })

            // Each emitted status ends the lesson, even one that does not lead to an exit.
            afterChatStatus.observe(viewLifecycleOwner, Observer {
                endLesson(it)
            })

        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // In picture-in-picture every control and the timer are hidden; if the text chat is open,
        // a simulated toggle tap switches back to video and fullscreen.
        audioToggle.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        videoToggle.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        endChatButton.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        showChatButton.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        countDownTextView.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        if (!textChatHidden) {
            showChatButton.performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.supportActionBar?.hide()
        // Fullscreen is only re-entered when the video child is the one showing.
        if (textChatHidden) {
            mainActivity?.enableClassroomFullscreen()
        }

    }

    override fun onPause() {
        super.onPause()

        // A missing activity counts as leaving. For example, pausing while the lesson runs and the
        // activity is not in picture-in-picture sends UserLeft; pausing in picture-in-picture or
        // after the lesson ended sends nothing.
        if ((mainActivity == null || !mainActivity!!.isInPictureInPictureMode) && !viewModel.lessonEnded) {
            viewModel.onEvent(ClassroomEvent.UserLeft)
        }
    }


    override fun onStop() {
        super.onStop()

        // Undoes what onResume set, so other screens get the action bar back and leave fullscreen.
        mainActivity?.supportActionBar?.show()
        mainActivity?.disableClassroomFullscreen()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Orientations other than landscape and portrait leave the current constraints as they
        // are.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateConstraintsUsingLayout(constraintLayout, R.layout.activity_video_chat_land)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateConstraintsUsingLayout(constraintLayout, R.layout.activity_video_chat)
        }

        mainActivity?.supportActionBar?.hide()
        // Applying a constraint set also applies the visibilities cloned from the layout, so
        // controls hidden for picture-in-picture are hidden again.
        if (mainActivity?.isInPictureInPictureMode == true) {
            onPictureInPictureModeChanged(true)
        }
    }

    /**
     * Only the constraints are read from the layout resource and applied to the existing views by
     * id; the views, their listeners and the child fragments stay in place.
     */
    fun updateConstraintsUsingLayout(constraintLayout: ConstraintLayout, layoutId: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, layoutId)
        constraintSet.applyTo(constraintLayout)
    }


    /**
     * The confirmation dialog sends UserLeft when confirmed, and its dismissal enables the end
     * button again so the user can retry after cancelling.
     */
    internal fun checkAndEndLesson() {
        val dialogFragment = PopUpModalFragment(PopUpModalPurpose.LeaveChatCheck, object: PopUpModalFragment.CallBack {
            override fun positive() {
                super.positive()
                viewModel.onEvent(ClassroomEvent.UserLeft)
            }

            override fun onDismiss() {
                super.onDismiss()
                endChatButton.setEnabled(true)
            }
        })

        mainActivity?.let {
            dialogFragment.show(it.supportFragmentManager, dialogFragment.tag)
        }
    }

    /**
     * Video is disconnected and the socket closed for every status; only USER_LEFT and CANCELLED
     * also leave the classroom.
     */
    private fun endLesson(status: AfterChatStatus) {
        videoPlatformDisconnect()
        talonchat?.close()

        when(status) {
            AfterChatStatus.USER_LEFT -> {
                viewModel.onEvent(ClassroomEvent.ExitClassroom)
            }
            AfterChatStatus.CANCELLED -> {
                viewModel.onEvent(ClassroomEvent.ExitClassroom)
            }
            else -> {}
        }
    }

    /**
     * Disconnecting is delegated to the activity and is skipped when no activity is attached.
     */
    private fun videoPlatformDisconnect() {
        mainActivity?.disconnectVideoEngine()
    }

}
