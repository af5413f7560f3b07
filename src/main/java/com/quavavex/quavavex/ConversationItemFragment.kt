/*
 * Hosts one chat conversation with a tutor: it gets its view model from the host activity's
 * factory, builds the input row and a closable link web view, and decodes the tutor and an
 * optional conversation from its arguments. If a conversation was passed, a child MessagesFragment
 * is added at once; if not, the view model is asked to create one. Once the view exists, the
 * fragment observes view effects, authorization state and message-list initialization state on the
 * view lifecycle. The child fragment is given the view model's paging status only when its own
 * lifecycle reaches ON_CREATE.
 */
package com.quavavex.quavavex

import com.quavavex.legacycommon.QuavavexClient
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.quavavex.quavavex.model.PuffinConversation
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.utils.hideKeyboard
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.view.QuavavexWebView
import com.quavavex.quavavex.viewmodel.ConversationItemEvent
import com.quavavex.quavavex.viewmodel.ConversationItemViewModel
import com.quavavex.quavavex.viewmodel.ViewEffect

class ConversationItemFragment: BaseFragment() {
    companion object {
        const val EXTRA_TUTOR: String = "tutorJson"
        const val EXTRA_CONVERSATION: String = "conversationJson"
    }

    internal lateinit var viewModel: ConversationItemViewModel
    internal lateinit var editTextField: EditText
    private lateinit var sendButton: ImageButton
    private lateinit var webView: QuavavexWebView
    private lateinit var webViewContainer: LinearLayout
    internal lateinit var messagesFragment: MessagesFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast means the fragment can only attach to MainActivity. Initialized is sent on
        // every attach, before any view or arguments have been read.
        viewModel =
            ViewModelProvider(
                this,
                (context as MainActivity).mainActivityComponent.conversationItemViewModelFactory
            )
                .get(ConversationItemViewModel::class.java)
        viewModel.onEvent(ConversationItemEvent.Initialized)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_message_list, container, false)

        editTextField = rootView.findViewById<EditText>(R.id.edittext_chatbox).apply {
            // The listener gets both the field and this fragment, so a keyboard send can go
            // through onSendClicked the same way the button does.
            setOnKeyListener(EditTextKeyListener(this, this@ConversationItemFragment))
        }

        sendButton = rootView.findViewById<ImageButton>(R.id.button_chatbox_send).apply {
            setImageResource(R.drawable.ic_send)
            setOnClickListener {
                onSendClicked(editTextField.text.toString())
            }
        }

        webView = rootView.findViewById(R.id.link_webview)
        webViewContainer = rootView.findViewById(R.id.link_webview_container)
        // Closing only hides the container and leaves the web view's loaded page in place.
        rootView.findViewById<Button>(R.id.webview_button).setOnClickListener { webViewContainer.visibility = View.GONE }
        webView.webViewClient = ConversationItemWebViewClient()
        webView.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
        }

        // requireArguments throws if the fragment was created without arguments.
        val tutorJson = ConversationItemFragmentArgs.fromBundle(requireArguments()).tutorJson
        val conversationJson = ConversationItemFragmentArgs.fromBundle(requireArguments()).conversationJson
        val gson = QuavavexClient.getGsonWithBindings()
        val tutor = gson.fromJson(tutorJson, Tutor::class.java)

        setupCenterTitleToolbar(this, rootView, tutor.displayName)

        // The tutor is stored before either branch below, so the view model already holds it when
        // CreateConversation is sent.
        viewModel.tutor = tutor

        // In the null branch messagesFragment is not assigned here, so reading it before another
        // path assigns it throws UninitializedPropertyAccessException.
        if (conversationJson != null) {
            val conversation = gson.fromJson(conversationJson, PuffinConversation::class.java)
            viewModel.conversation = conversation
            //Init our MessageStream
            messagesFragment = getMessagesFragment(tutor, conversation.id)
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction
                .add(R.id.fragment_wrapper, messagesFragment)
                .commit()
        } else {
            viewModel.onEvent(ConversationItemEvent.CreateConversation)
        }

        // The report menu, and so ReportMenuClicked, exists only in the China distribution.
        if (DISTRIBUTION == Distribution.China) {
            setHasOptionsMenu(true)
        }

        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.chat_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.toolbar_report) {
            viewModel.onEvent(ConversationItemEvent.ReportMenuClicked)
        }
        // Returning false even for the report item lets normal menu processing continue.
        return false
    }

    /**
     * Send button and keyboard Send action
     *
     * @param editTextString field received from listener (which handles case where user sends
     * via keyboard)
     */
    fun onSendClicked(editTextString: String): Boolean {
        // Only an empty string is ignored; whitespace-only text such as " " is still sent. The
        // Boolean result tells the key listener whether the action was consumed.
        if (editTextString.isNotEmpty()) {
            Log.d("Quavavex", "Sending message: $editTextString")
            viewModel.onEvent(ConversationItemEvent.SendMessageClicked(editTextString))
            // Clearing happens after the event is sent, and the text was already copied into
            // editTextString.
            editTextField.text.clear()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentIfNotHandled returns null once the effect has been handled, so the when matches
        // nothing on redelivery. Observing with viewLifecycleOwner drops these observers when the
        // view is destroyed.
        viewModel.viewEffect.observe(viewLifecycleOwner, Observer { event ->
            when (val viewEffect = event.contentIfNotHandled) {
                is ViewEffect.CancelPuffinConversationNotif -> {
                    context?.let {context ->
                        val notificationManager = context
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // This cancels only a notification whose id equals
                        // conversationId.hashCode().
                        notificationManager.cancel(viewEffect.conversationId.hashCode())
                    }
                }
            }
        })

        viewModel.puffinAuthorizationState.observe(viewLifecycleOwner, PuffinAuthorizationObserver(this))
        viewModel.messageListInitializationState.observe(viewLifecycleOwner,
            MessageListInitializationObserver(viewModel, this))
    }

    override fun onStop() {
        super.onStop()

        // activity is null once the fragment is detached, so the keyboard is then left as is.
        activity?.hideKeyboard()
    }

    /**
     * This reads webView and webViewContainer, so it must run only after onCreateView has assigned
     * them.
     */
    internal fun getMessagesFragment(tutor: Tutor, conversationId: String): MessagesFragment {
        return MessagesFragment.newInstance(
            lessonType = "puffinchat",
            isRTLMessages = true,
            conversationId = conversationId,
            tutor = tutor,
            webView = webView,
            webViewContainer = webViewContainer
        ).apply {
            lifecycle.addObserver(object: LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                private fun onCreate() {
                    this@ConversationItemFragment.messagesFragment
                        .onPagingStatusLiveData(this@ConversationItemFragment.viewModel.pagingStatus)
                }
            })
        }
    }
}
