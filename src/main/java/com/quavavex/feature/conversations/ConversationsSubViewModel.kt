/*
 * Builds the conversations screen state and keeps it current. Whether the displayed user is a
 * groups user is combined with a paged list of that user's conversations, and each result is
 * published through uiState. A second subscription writes conversation batches from the websocket
 * manager into the paging repository and refreshes the message count when the repository reports a
 * change. Nothing is collected until initialize is called with a scope, and both subscriptions end
 * when that scope is cancelled.
 */
package com.quavavex.feature.conversations

import androidx.lifecycle.LifecycleObserver
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.quavavex.common.R
import com.quavavex.data.puffinconversation.PuffinConversationWSManager
import com.quavavex.domain.core.SubViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.isGroupsUser
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.message.count.MessageCountObserver
import com.quavavex.paging.conversations.ConversationsPagingRepository
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.isToday
import com.quavavex.utils.time.isYesterday
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class ConversationsSubViewModel @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val router: ConversationsRouter,
  private val userSessionManager: UserSessionManager,
  private val puffinConversationWSManager: PuffinConversationWSManager,
  private val messageCountObserver: MessageCountObserver,
  internal val resourceManager: ResourceManager,
  private val conversationsPagingRepository: ConversationsPagingRepository,
) : SubViewModel<Unit, ConversationsSubViewModel.UiState> {

  /**
   * Holds the defaults (no CTA text, an empty paging flow and no-op callbacks) until the first
   * combined emission, and only subscribeToUiState writes to it afterwards.
   */
  private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
  override val uiState: StateFlow<UiState>
    get() = _uiState

  /**
   * Both subscriptions are launched in the caller's scope, so they live exactly as long as that
   * scope.
   */
  override fun initialize(
    viewModelScope: CoroutineScope,
    params: Unit
  ) {
    subscribeToUiState(viewModelScope)
    subscribeToConversationUpdates(viewModelScope)
  }

  /**
   * Exposes the websocket manager so the host can attach it to a lifecycle.
   */
  val conversationsListener: LifecycleObserver
    get() = puffinConversationWSManager

  /**
   * Reads the current user synchronously, so the destination reflects whoever is displayed at
   * click time; with no user it only logs and does not navigate.
   */
  internal fun onCtaClicked() {
    val user = userSessionManager.displayUserFlow.value
    if (user != null) {
      if (user.isGroupsUser()) {
        router.goToScheduleGroupsLesson()
      } else {
        router.goToTutorsPage()
      }
    } else {
      Timber.e("user is expected but was null")
    }
  }

  internal fun onConversationItemClicked(item: ConversationUiModel) {
    router.goToMessages(
      item.tutorId,
      item.conversationId
    )
  }

  /**
   * distinctUntilChanged stops a repeated user id from restarting paging, and flatMapLatest
   * cancels the previous user's paging stream when the id changes. cachedIn keeps loaded pages in
   * the scope so collectors of UiState.conversations do not reload them.
   */
  private fun subscribeToUiState(scope: CoroutineScope) {
    // Combine whether the current user is a groups user with the cached paging flow of
    // conversations for the displayed user.
    val conversations = userSessionManager.displayUserIdFlow()
      .distinctUntilChanged()
      .flatMapLatest { userId ->
        conversationsPagingRepository.getConversations(userId)
          .conversationUiModelFlow(userId, this@ConversationsSubViewModel)
      }
      .cachedIn(scope)

    // flowOn moves the mapping, the combination and the state assignment above it onto the default
    // dispatcher.
    userSessionManager.displayUserFlow
      .map { user -> user != null && user.isGroupsUser() }
      .distinctUntilChanged()
      .combinedUiStateFlow(this, conversations)
      .onEach { uiState ->
        _uiState.value = uiState
      }
      .flowOn(dispatcherProvider.default())
      .launchIn(scope)
  }

  private fun subscribeToConversationUpdates(scope: CoroutineScope) {
    // Batches are handled one at a time in arrival order, because onEach suspends the collector
    // until addOrUpdate returns.
    puffinConversationWSManager.puffinConversationsFlow
      .onEach { conversations ->
        // Refresh the Puffin message count only when the repository reports a change.
        val changed = conversationsPagingRepository.addOrUpdate(conversations)
        if (changed) messageCountObserver.refreshPuffinCount()
      }
      .flowOn(dispatcherProvider.default())
      .launchIn(scope)
  }

  /**
   * Today gives a short localized time, yesterday gives the localized resource string, and any
   * other day gives a short localized date, all evaluated in the device time zone unless another
   * zone is passed.
   */
  fun Instant.toTimestamp(
    deviceTimeZone: ZoneId = ZoneId.systemDefault()
  ): String {
    val zonedInstant = ZonedDateTime.ofInstant(this, deviceTimeZone)
    if (zonedInstant.isToday) {
      return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(zonedInstant)
    } else if (zonedInstant.isYesterday) {
      return resourceManager.getString(R.string.yesterday)
    }
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(zonedInstant)
  }

  /**
   * conversations is a flow rather than a list, so the UI collects pages itself, and the two
   * callbacks let the state carry its own click handling.
   */
  data class UiState(
    val ctaText: String? = null,
    val conversations: Flow<PagingData<ConversationUiModel>> = flowOf(PagingData.empty()),
    val onCtaClicked: () -> Unit = {},
    val onConversationItemClicked: (ConversationUiModel) -> Unit = {},
  )
}
