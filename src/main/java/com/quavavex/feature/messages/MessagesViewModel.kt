/*
 * Drives one tutor conversation through three flows that all hang off conversationId. Paged
 * history from the paging repository is merged with the translation map into UI models. Live
 * socket messages are written back into that repository and may trigger a read receipt. A startup
 * coroutine loads the user's messaging config and, when no conversation id came in, creates the
 * conversation and publishes its id. Until conversationId is non-null, neither paging nor the
 * socket starts, and sends are dropped. The tutor's display name is loaded separately.
 */
package com.quavavex.feature.messages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.puffinconfig.PuffinConfigRepository
import com.quavavex.database.puffinmessage.PuffinMessageEntity
import com.quavavex.environment.Environment
import com.quavavex.feature.messages.domain.CreateConversationAction
import com.quavavex.feature.messages.domain.DownloadAttachmentAction
import com.quavavex.feature.messages.domain.MarkMessageAsReadAction
import com.quavavex.feature.messages.domain.MessagesDataLoader
import com.quavavex.feature.messages.domain.MessagesObserver
import com.quavavex.feature.messages.domain.SendTextMessageAction
import com.quavavex.feature.messages.domain.TranslateMessageAction
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.paging.messages.MessagesPagingRepository
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.utils.LocaleProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One conversation with a tutor (nav arguments tutorId and, when it exists already,
 * conversationId): its messages page by page, the tutor's name, whether the student may write
 * (the user's messaging config), sending, translating, attachments and read receipts.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val router: MessagesRouter,
    private val sendTextMessageAction: SendTextMessageAction,
    private val dispatcherProvider: DispatcherProvider,
    private val dataLoader: MessagesDataLoader,
    private val messagesPagingRepository: MessagesPagingRepository,
    private val messagesObserverFactory: MessagesObserver.Factory,
    private val userSessionManager: UserSessionManager,
    private val translateMessageAction: TranslateMessageAction,
    private val downloadAttachmentAction: DownloadAttachmentAction,
    private val markMessageAsReadAction: MarkMessageAsReadAction,
    private val puffinConfigRepository: PuffinConfigRepository,
    private val createConversationAction: CreateConversationAction,
    private val savedStateHandle: SavedStateHandle,
    private val featureFlagManager: FeatureFlagManager,
    private val localeProvider: LocaleProvider,
    private val environment: Environment,
) : ViewModel() {

    /**
     * showReportAction starts true in _uiState, and no method in this class changes it.
     * tutorDisplayName stays empty until the tutor loads successfully.
     */
    data class UiState(
        val tutorDisplayName: String = "",
        val showReportAction: Boolean = false,
        val chatState: ChatState = ChatState(),
    )

    /**
     * enabled is null until the user's messaging config is known; message is the text shown when
     * messaging is off.
     */
    data class ChatState(
        val enabled: Boolean? = null,
        val message: String? = null,
    )

    /**
     * checkNotNull throws IllegalStateException when the argument is missing, so the view model
     * cannot be built without a tutor.
     */
    private val tutorId: String = checkNotNull(savedStateHandle[ARG_TUTOR_ID])
    /**
     * Seeded from the nav argument. Null means init must create the conversation and then set the
     * id here, which starts the message flows.
     */
    private val conversationId = MutableStateFlow<String?>(savedStateHandle[ARG_CONVERSATION_ID])

    private val _uiState = MutableStateFlow(UiState(showReportAction = true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Messages translated (or being translated) on request, by message id.
     */
    private val translations = MutableStateFlow<Map<String, MessageUiModel.TranslationState>>(emptyMap())

    /**
     * Read once at construction, so the translation target and the translationEnabled rule stay
     * fixed for this view model's life.
     */
    private val targetLanguage: String = localeProvider.getLanguage()

    /**
     * cachedIn sits on the repository pages before combine, so a translation change re-maps the
     * cached pages instead of reloading them. flatMapLatest drops the old pager if conversationId
     * changes.
     */
    val messages: Flow<PagingData<MessageUiModel>> = combine(
        conversationId.filterNotNull().flatMapLatest { messagesPagingRepository.getMessages(it) }.cachedIn(viewModelScope),
        translations,
    ) { page, translationStates ->
        val userId = userSessionManager.displayUserFlow.value?.userId
        // userId is read on each emission, not observed, so a change of user only shows after the
        // next page or translation update.
        page.map { it.toMessageUiModel(userId, translationStates) }
    }

    init {
        // Only successes update the name, so failed or loading results leave it empty. Loading and
        // the update run on the IO dispatcher.
        dataLoader.load(tutorId)
            .onEach { result -> result.getOrNull()?.let { tutor -> _uiState.update { it.copy(tutorDisplayName = tutor.displayName) } } }
            .flowOn(dispatcherProvider.io())
            .launchIn(viewModelScope)

        // Waits for the first signed-in user. With none, this coroutine suspends until one appears
        // or the scope is cleared.
        viewModelScope.launch {
            val userId = userSessionManager.displayUserFlow.filterNotNull().first().userId
            // Only the first config emission is used. If it fails, chatState keeps enabled as
            // null.
            puffinConfigRepository.forUser(userId).first().getOrNull()?.let { config ->
                _uiState.update { it.copy(chatState = ChatState(enabled = config.enabled, message = config.textMessage)) }
            }
            // With no conversation yet, the student and the tutor get one.
            if (conversationId.value == null) {
                // Example: student u1 and tutor t9 give listOf(u1, t9). Only the first emission is
                // taken. On failure the id stays null, so nothing loads and sends are dropped.
                val created = createConversationAction(listOf(userId, tutorId)).first()
                // Setting the id starts both the paging flow and the socket observer.
                if (created is Result.Success) conversationId.value = created.data.id
            }
        }

        // flatMapLatest ends the previous socket collection when the id changes, which closes that
        // socket. The observer emits nothing if no display user exists when it starts.
        conversationId.filterNotNull()
            .flatMapLatest { id -> messagesObserverFactory.create(id).messages }
            .onEach { newMessages ->
                messagesPagingRepository.addOrUpdate(newMessages)
                // The latest message (ids grow with time) is marked as read when someone else sent
                // it and this user hasn't read it yet.
                val userId = userSessionManager.displayUserFlow.value?.userId ?: return@onEach
                // An empty batch marks nothing as read.
                val latest = newMessages.maxByOrNull { it.id } ?: return@onEach
                // The null check covers both a missing receipt map and a missing entry for this
                // user. The user's own messages are never marked.
                if (latest.senderId != userId && latest.receiptState?.get(userId)?.read == null) {
                    // Returns at once. The request runs in the application scope, and failures are
                    // only logged.
                    markMessageAsReadAction(latest.conversationId, userId, latest.id)
                }
            }
            .flowOn(dispatcherProvider.io())
            .launchIn(viewModelScope)
    }

    fun onSendMessage(text: String) {
        // Without a conversation id the text is dropped silently. Example: the text "  hi  " is
        // sent as "hi".
        val id = conversationId.value ?: return
        // Blank text is never sent.
        if (text.isNotBlank()) sendTextMessageAction(id, text.trim())
    }

    fun onLinkClicked(url: String) = router.onLinkClicked(url)

    fun onReportClicked() = router.onReportMenuItemClicked()

    /**
     * Messaging is off for this user (the config's message says why): the way on is more minutes.
     */
    fun onChatBoxClicked() = router.onBuyMinutesClicked()

    fun onAttachmentClicked(attachment: MessageUiModel.Attachment) {
        // Falls back to the upload id as the file name when the part has none.
        downloadAttachmentAction(attachment.id, attachment.filename ?: attachment.id)
    }

    /**
     * A tap on the translation icon translates the text, and a tap on a translated message shows
     * the original again.
     */
    fun onTranslationClicked(messageId: String, state: MessageUiModel.TranslationState, text: String) {
        // A tap while the message is Translating does nothing, so no duplicate request starts.
        when (state) {
            is MessageUiModel.TranslationState.Translated -> translations.update { it - messageId }
            is MessageUiModel.TranslationState.Translating -> Unit
            is MessageUiModel.TranslationState.NotTranslated -> {
                // Marked Translating before the launch, so the UI shows progress at once and
                // repeated taps are ignored.
                translations.update { it + (messageId to MessageUiModel.TranslationState.Translating) }
                viewModelScope.launch {
                    // getOrNull turns a failed translation into null.
                    val translated = translateMessageAction(text, targetLanguage).getOrNull()
                    translations.update {
                        // On failure the entry is removed, so the message is NotTranslated again
                        // and can be retried. On success it stores the text with the language
                        // used.
                        if (translated == null) it - messageId
                        else it + (messageId to MessageUiModel.TranslationState.Translated(translated.translatedText, targetLanguage))
                    }
                }
            }
        }
    }

    /**
     * Turns a stored message into its UI model. Text parts are joined, attachment parts need an
     * upload id, and empty text or attachments become null.
     */
    private fun PuffinMessageEntity.toMessageUiModel(
        userId: String?,
        translationStates: Map<String, MessageUiModel.TranslationState>,
    ): MessageUiModel {
        // A missing parts list counts as empty, which gives null text and null attachments.
        val parts = messageParts.orEmpty()
        val isMine = senderId == userId
        // Example: parts text "Hi", text "there", and an attachment with upload u1 give "Hi" and
        // "there" on two lines, plus one attachment u1.
        return MessageUiModel(
            id = id,
            isMine = isMine,
            text = parts.filter { it.type == PART_TEXT }.mapNotNull { it.text }.joinToString("\n").ifEmpty { null },
            attachments = parts.filter { it.type == PART_ATTACHMENT && it.uploadId != null }
                .map { MessageUiModel.Attachment(id = it.uploadId!!, filename = it.filename) }
                .ifEmpty { null }
                ?.toImmutableList(),
            // Only other people's messages are offered a translation, and never into English.
            translationEnabled = !isMine && targetLanguage != "en",
            translationState = translationStates[id] ?: MessageUiModel.TranslationState.NotTranslated,
        )
    }

    /**
     * The argument keys must match the navigation argument names, and the part types must match
     * the type strings stored on message parts.
     */
    private companion object {
        const val ARG_TUTOR_ID = "tutorId"
        const val ARG_CONVERSATION_ID = "conversationId"
        const val PART_TEXT = "text"
        const val PART_ATTACHMENT = "attachment"
    }
}
