/*
 * Wires MessagesViewModel by hand from real data sources, in-memory Room databases and websocket
 * managers, all talking to an AppBackend, and checks conversation behaviour through the server's
 * store. The student signs in first. viewModel() then builds the graph with a SavedStateHandle
 * carrying TUTOR_ID and an optional conversation id, and the tests poll store collections and the
 * message database with waitFor. The first test lets the view model create the conversation and
 * follows a tutor's message into Room and on to a read receipt. The second sends text through
 * onSendMessage and reads what the server stored.
 */
package com.quavavex.feature.messages

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.googletranslation.GoogleTranslationRemoteDataSourceImpl
import com.quavavex.data.googletranslation.GoogleTranslationRepository
import com.quavavex.data.puffinconfig.PuffinConfigRemoteDataSourceImpl
import com.quavavex.data.puffinconfig.PuffinConfigRepository
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSourceImpl
import com.quavavex.data.puffinconversation.SendMessageBodyParams
import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSourceImpl
import com.quavavex.data.puffinmessage.PuffinMessageWSManager
import com.quavavex.data.tutor.TutorLocalDataSource
import com.quavavex.data.tutor.TutorRemoteDataSourceImpl
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.database.puffinmessage.PuffinMessageConverters
import com.quavavex.database.puffinmessage.PuffinMessageDatabase
import com.quavavex.database.tutor.TutorDatabase
import com.quavavex.environment.Environment
import com.quavavex.feature.messages.domain.CreateConversationAction
import com.quavavex.feature.messages.domain.DownloadAttachmentAction
import com.quavavex.feature.messages.domain.MarkMessageAsReadAction
import com.quavavex.feature.messages.domain.MessagesDataLoader
import com.quavavex.feature.messages.domain.MessagesObserver
import com.quavavex.feature.messages.domain.SendTextMessageAction
import com.quavavex.feature.messages.domain.TranslateMessageAction
import com.quavavex.feature.messages.util.PuffinFileDownloadUriProvider
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.network.AuthedHeaderInterceptor
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.network.websocket.WebSocketUrlProviderImpl
import com.quavavex.paging.messages.MessagesPagingRemoteMediator
import com.quavavex.paging.messages.MessagesPagingRemoteMediatorFactory
import com.quavavex.paging.messages.MessagesPagingRepository
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.service.core.AppBackend
import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.core.AppBackend.Companion.TUTOR_ID
import com.quavavex.service.googletranslation.GoogleTranslationApi
import com.quavavex.service.googletranslation.GoogleTranslationApiServiceImpl
import com.quavavex.service.puffinconfig.PuffinConfigServiceImpl
import com.quavavex.service.puffinconversation.PuffinConversationApi
import com.quavavex.service.puffinconversation.PuffinConversationServiceImpl
import com.quavavex.service.puffinmessage.PuffinMessageApi
import com.quavavex.service.tutor.TutorApi
import com.quavavex.service.tutor.TutorApiServiceImpl
import com.quavavex.user.AuthRoleProvider
import com.quavavex.utils.LocaleProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A conversation with a tutor, opened from the tutor's profile: the view model with the app's
 * conversation and message repositories, its message socket and its tutor repository over the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesViewModelTest {
    /**
     * A fresh backend for each test instance; tearDown closes it last.
     */
    private val backend = AppBackend()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * With SupervisorJob, one failed child does not cancel the others. Repositories and actions
     * share this scope, and tearDown cancels it before closing the databases so no coroutine keeps
     * using them.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dispatchers = DefaultDispatcherProvider()
    private val errors = ErrorResponseHandlerImpl(backend.moshi)
    /**
     * Every data source and repository here is built with this provider, which always answers
     * "student".
     */
    private val student = object : AuthRoleProvider {
        override fun provide() = "student"
    }
    /**
     * The type converters need the backend's Moshi. allowMainThreadQueries lets storedMessages
     * query Room from the test thread inside runBlocking.
     */
    private val messageDatabase = Room.inMemoryDatabaseBuilder(app, PuffinMessageDatabase::class.java)
        .addTypeConverter(PuffinMessageConverters(backend.moshi))
        .allowMainThreadQueries()
        .build()
    private val tutorDatabase = Room.inMemoryDatabaseBuilder(app, TutorDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Shared by viewModel() and the tests themselves: send posts messages with the tutor as
     * sender, and the second test creates its conversation directly with post.
     */
    private val conversations = PuffinConversationRemoteDataSourceImpl(
        student,
        PuffinConversationServiceImpl(
            backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(PuffinConversationApi::class.java),
        ),
        backend.apiRequestBuilder,
        errors,
    )

    @After
    fun tearDown() {
        // Order: cancel the coroutines first, then close both databases, then the backend they
        // were fetching from.
        scope.cancel()
        messageDatabase.close()
        tutorDatabase.close()
        backend.close()
    }

    @Test
    fun theConversationIsStartedAndTheTutorsMessageArrivesAndIsRead() {
        // The student signs in before any part of the view model graph is built.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        val viewModel = viewModel()

        // No conversation id is passed, so the conversation between student and tutor has to come
        // from the view model's side. single() fails if more than one gets created.
        waitFor { conversationIds().isNotEmpty() }
        val conversationId = conversationIds().single()
        waitFor { viewModel.uiState.value.tutorDisplayName.isNotEmpty() }
        assertEquals(backend.server.store.get("tutors", TUTOR_ID)!!["displayName"], viewModel.uiState.value.tutorDisplayName)
        // The student's messaging config lets them write: the chat box takes text only then.
        waitFor { viewModel.uiState.value.chatState.enabled == true }

        // The message is posted through the data source with the tutor as sender rather than
        // through the view model. runBlocking waits for the post to finish before polling starts.
        runBlocking { send(conversationId, TUTOR_ID, "Hello from your tutor") }

        // The socket brings the message into the conversation's messages, and the student has read it.
        waitFor { storedMessages(conversationId).any { it.messageParts?.single()?.text == "Hello from your tutor" } }
        // The receipt is checked on the server, through readByStudent, not in Room.
        waitFor { readByStudent(conversationId).isNotEmpty() }
    }

    @Test
    fun whatTheStudentWritesIsSentTrimmedAndBlankTextIsNot() {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // The conversation is created up front and its id is handed to viewModel(). The cast fails
        // the test if post returns anything but Result.Success.
        val conversationId = runBlocking { (conversations.post(listOf(STUDENT_ID, TUTOR_ID)) as Result.Success).data.id }
        val viewModel = viewModel(conversationId)

        // The blank text goes first. If it were posted, single() below would find two messages
        // instead of one.
        viewModel.onSendMessage("   ")
        viewModel.onSendMessage("  See you tomorrow ")

        waitFor { serverMessages(conversationId).isNotEmpty() }
        // After the first message appears, the test waits a little longer so that a late second
        // post would still be caught by single().
        Thread.sleep(300)
        val sent = serverMessages(conversationId).single()
        assertEquals(STUDENT_ID, sent["senderId"])
        assertEquals("See you tomorrow", ((sent["messageParts"] as List<*>).single() as Map<*, *>)["text"])
    }

    /**
     * Matches any conversation whose participantIds contains both ids, in any order and with other
     * participants allowed. A missing or non-list field counts as empty.
     */
    private fun conversationIds() =
        backend.server.store.find("puffin_conversations") { (it["participantIds"] as? List<*>).orEmpty().containsAll(listOf(STUDENT_ID, TUTOR_ID)) }
            .map { it["id"].toString() }

    private fun serverMessages(conversationId: String) =
        backend.server.store.find("puffin_messages") { it["conversationId"] == conversationId }

    /**
     * A message counts as read when receiptState maps STUDENT_ID to a map with a non-null read
     * value. A missing level at any step leaves it unread.
     */
    private fun readByStudent(conversationId: String) = serverMessages(conversationId).filter {
        ((it["receiptState"] as? Map<*, *>)?.get(STUDENT_ID) as? Map<*, *>)?.get("read") != null
    }

    /**
     * Looks up the server's message ids in Room and takes the DAO flow's first emission, which
     * reflects what has been stored locally at that moment.
     */
    private fun storedMessages(conversationId: String) = runBlocking {
        messageDatabase.puffinMessageDao().getByIds(serverMessages(conversationId).map { it["id"].toString() }).first()
    }

    /**
     * Posts a single text part. senderId decides who the message is from, which lets the tests
     * write as the tutor.
     */
    private suspend fun send(conversationId: String, senderId: String, text: String) {
        conversations.sendMessage(conversationId, SendMessageBodyParams(senderId, listOf(SendMessageBodyParams.MessagePart("text", text))))
    }

    private fun viewModel(conversationId: String? = null): MessagesViewModel {
        // userId is set through reflection on User's declared field; the session proxy below
        // serves this user.
        val studentUser = User().also { user ->
            User::class.java.getDeclaredField("userId").apply { isAccessible = true }.set(user, STUDENT_ID)
        }
        // Only getDisplayUserFlow is answered, with a flow that holds the student. Every other
        // UserSessionManager method returns null.
        val session = proxy<UserSessionManager> { name -> if (name == "getDisplayUserFlow") MutableStateFlow(studentUser) else null }
        val messageDao = messageDatabase.puffinMessageDao()
        val messageSource = PuffinMessageRemoteDataSourceImpl(student, backend.retrofit.create(PuffinMessageApi::class.java), errors)
        // One repository is shared by sending, marking read, conversation creation and the view
        // model. Each conversation's remote mediator loads pages from the message API into the
        // shared Room database.
        val repository = MessagesPagingRepository(
            messageDao,
            conversations,
            object : MessagesPagingRemoteMediatorFactory {
                override fun create(conversationId: String) = MessagesPagingRemoteMediator(
                    conversationId, dispatchers, messageDao, messageDatabase.remoteKeyDao(), messageSource, messageDatabase,
                )
            },
        )
        // Sockets get their URL from WebSocketUrlProviderImpl and carry the backend's headers
        // through AuthedHeaderInterceptor.
        val sockets = WebSocketFactory(
            WebSocketUrlProviderImpl(), OkHttpClient(), AuthedHeaderInterceptor(backend.headers, backend.serverEnvironment), backend.headers,
        )
        // Builds a socket manager for a conversation when MessagesObserver asks for one; each gets
        // its own ReconnectHandler.
        val socketManagers = object : PuffinMessageWSManager.Factory {
            override fun create(conversationId: String) = PuffinMessageWSManager(
                conversationId, student, backend.serverEnvironment, backend.moshi, sockets, ReconnectHandler(),
            )
        }
        // Tutor details come through the remote source and are stored in the in-memory tutor
        // database. MessagesDataLoader is built on this repository.
        val tutors = TutorRepository(
            scope,
            TutorRemoteDataSourceImpl(
                student,
                TutorApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(TutorApi::class.java), backend.apiRequestBuilder),
                errors,
            ),
            TutorLocalDataSource(dispatchers, tutorDatabase.tutorDao()),
        )
        // All router callbacks are empty, because these tests check state and server records, not
        // navigation.
        return MessagesViewModel(
            MessagesRouter(onBuyMinutesClicked = {}, onReportMenuItemClicked = {}, onLinkClicked = {}),
            SendTextMessageAction(scope, dispatchers, session, repository),
            dispatchers,
            MessagesDataLoader(tutors),
            repository,
            object : MessagesObserver.Factory {
                // Each conversation's observer is built on the shared session proxy and the socket
                // manager factory.
                override fun create(conversationId: String) = MessagesObserver(conversationId, session, socketManagers)
            },
            session,
            TranslateMessageAction(
                dispatchers,
                GoogleTranslationRepository(
                    GoogleTranslationRemoteDataSourceImpl(student, GoogleTranslationApiServiceImpl(backend.retrofit.create(GoogleTranslationApi::class.java)), errors),
                    scope,
                ),
            ),
            DownloadAttachmentAction(app, dispatchers, PuffinFileDownloadUriProvider(backend.serverEnvironment)),
            MarkMessageAsReadAction(scope, dispatchers, repository),
            PuffinConfigRepository(
                PuffinConfigRemoteDataSourceImpl(student, PuffinConfigServiceImpl(backend.genericApi, backend.responseBodyConverter), backend.apiRequestBuilder, errors),
            ),
            CreateConversationAction(repository),
            SavedStateHandle(mapOf("tutorId" to TUTOR_ID, "conversationId" to conversationId)),
            proxy<FeatureFlagManager> { null },
            object : LocaleProvider {
                override fun getLanguage() = "zh"
            },
            proxy<Environment> { null },
        )
    }

    /**
     * Builds a JDK dynamic proxy for T, so T must be an interface. Each call is answered from the
     * method name alone; its arguments are ignored.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
}
