/*
 * Decides whether the current user may delete their account and forwards button clicks to the
 * router. An Initialize event starts the check, which reads the user from getDisplayUser() and,
 * for a parent with kids, fetches those kids over the network. The yes/no result lands in
 * `_mayDelete` and the loading flag is cleared.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.DisplayUserHolder
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.navigation.routers.DeleteAccountRouter
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountViewModel @Inject constructor(
    override val userSessionManager: UserSessionManager,
    private var router: DeleteAccountRouter?
) : BaseViewModel(), DisplayUserHolder {

    /**
     * Holds the deletion verdict and stays empty until an Initialize event has been handled.
     */
    private var _mayDelete = MutableLiveData<Boolean>()

    fun getMayDelete() : LiveData<Boolean> = _mayDelete

    fun onEvent(event: DeleteAccountEvent) {
        when(event) {
            is DeleteAccountEvent.Initialize -> { checkUsersSubscriptionStatus() }
            is DeleteAccountEvent.CancelClicked -> { router?.onCancelClicked?.invoke() }
            is DeleteAccountEvent.NextClicked -> { router?.onNextClicked?.invoke() }
            is DeleteAccountEvent.ContactSupportClicked -> { router?.onContactSupportClicked?.invoke() }
        }
    }

    /**
     * The verdict and the end of loading are set from the same callback, so the screen gets its
     * answer as loading stops.
     */
    private fun checkUsersSubscriptionStatus() {
        getDeleteAccountPass { bool ->
            _mayDelete.value = bool
            _isLoading.postValue(false)
        }
    }

    // Account deletion is allowed only when neither the user nor any of their kids is subscribed
    private fun getDeleteAccountPass(onComplete: (Boolean) -> Unit) {
        // A subscribed user is refused at once, without a network call. A null user falls through
        // to the later branches: `isKid` is not true and `kidIds` is null, so the result is true.
        if (getDisplayUser()?.subscriptionStatus == User.SubscriptionStatus.SUBSCRIBED) {
            onComplete(false)
        } else if(getDisplayUser()?.isKid == true) {
            onComplete(true)
        } else {
            val kidIds = getDisplayUser()?.kidIds
            if(kidIds.isNullOrEmpty()) {
                onComplete(true)
            } else {
                // This runs asynchronously, so onComplete is called later from one of the two
                // callbacks below.
                QuavavexClient.get().getUsers(kidIds)
                    .enqueue(object : Callback<QuavavexClient.Result?> {
                        override fun onResponse(call: Call<QuavavexClient.Result?>, response: Response<QuavavexClient.Result?>) {
                            if (response.isSuccessful) {
                                // The result is cast to a map whose values are expected to be User
                                // objects. If the body or result is null, the `!!` below throws.
                                val users = (response.body()?.result as Map<*, *>?)?.entries
                                users!!.let {
                                    // For example, with two kids where the second is SUBSCRIBED,
                                    // false is reported on that match. The return ends onResponse,
                                    // so onComplete(true) is not also called.
                                    for ((_, v) in it) {
                                        if ((v as User).subscriptionStatus == User.SubscriptionStatus.SUBSCRIBED) {
                                            onComplete(false)
                                            return
                                        }
                                    }
                                    onComplete(true)
                                }
                            } else {
                                // A non-successful HTTP response denies deletion.
                                onComplete(false)
                            }
                        }

                        // A network failure also denies deletion, so an unknown status never
                        // allows it.
                        override fun onFailure(call: Call<QuavavexClient.Result?>, t: Throwable) {
                            Log.e("Quavavex", "Failed to get Delete Account Pass Information")
                            onComplete(false)
                        }
                    })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Once the router is cleared, the safe calls in onEvent do nothing for later clicks.
        router = null
    }
}
