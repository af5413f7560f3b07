/*
 * Publishes a fixed list of subscription menu items as LiveData and turns screen events into
 * router navigation. The list is set once at construction. Initialized only clears the loading
 * flag, and ItemClicked picks the router callback for the tapped item.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.routers.SubscriptionMenuRouter
import javax.inject.Inject

class SubscriptionMenuViewModel @Inject constructor(
  router: SubscriptionMenuRouter?,
  override val userSessionManager: UserSessionManager
) : BaseViewModel() {
  private var router: SubscriptionMenuRouter? = router

  private val _subscriptionMenuItems = MutableLiveData<List<SubscriptionMenuItem>>()
  val subscriptionMenuItems: LiveData<List<SubscriptionMenuItem>>
    get() = _subscriptionMenuItems

  init {
    // The list is set synchronously with value rather than postValue, so observers get it as soon
    // as they subscribe; LiveData requires this call on the main thread.
    _subscriptionMenuItems.value = SUBSCRIPTION_MENU_ITEMS.toMutableList()
  }

  override fun onCleared() {
    super.onCleared()
    // Dropping the router means no navigation callback runs after the view model is cleared.
    router = null
  }

  fun onEvent(event: SubscriptionMenuEvent) {
    when (event) {
      is SubscriptionMenuEvent.Initialized -> {
        _isLoading.postValue(false)
      }
      is SubscriptionMenuEvent.ItemClicked -> {
        val item = event.item
        when (item) {
          SubscriptionMenuItem.ChangeSubscription -> {
            router?.onChangeSubscriptionClicked?.invoke()
          }
          SubscriptionMenuItem.UpdatePaymentInfo -> {
            router?.onUpdatePaymentInfoClicked?.invoke()
          }
        }
      }
    }
  }

  private companion object {
    private val SUBSCRIPTION_MENU_ITEMS =
      listOf(
        SubscriptionMenuItem.ChangeSubscription,
        SubscriptionMenuItem.UpdatePaymentInfo
      )
  }
}
