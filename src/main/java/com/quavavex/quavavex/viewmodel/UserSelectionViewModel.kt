/*
 * Loads the signed-in account's kids together with their upcoming reservations, exposes them as a
 * list for the selection screen, and forwards taps and logout to the router. Initialized triggers
 * loadData, which fetches users and reservations together and pairs each user with the
 * reservations whose studentId matches. The result is published through users, and the router is
 * dropped in onCleared.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.routers.UserSelectionRouter
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

class UserSelectionViewModel @Inject constructor(
    private var router: UserSelectionRouter?,
    private val userSessionManager: UserSessionManager
) : BaseViewModel() {

    override fun getUserSessionManager() = userSessionManager
    /**
     * Written only by loadData through postValue; it stays unset when there is no auth user, no
     * kids, or a fetch fails.
     */
    private val _users = MutableLiveData<List<UserSelectionItemState>>()
    val users: LiveData<List<UserSelectionItemState>> = _users

    fun onEvent(event: UserSelectionEvent) {
        when (event) {
            is UserSelectionEvent.Initialized -> {
                loadData(event.languageCode)
            }
            is UserSelectionEvent.UserClicked -> {
                router?.onUserClicked?.invoke(event.user)
            }
            UserSelectionEvent.LogoutClicked -> {
                router?.onLogoutClicked?.invoke()
            }
            UserSelectionEvent.AddKidButtonClicked -> {
                router?.onAddKidClicked?.invoke()
            }
        }
    }

    private fun loadData(languageCode: String) {
        val authUser = userSessionManager.authUser ?: return
        val kids = authUser.kidIds
        if (kids.isNullOrEmpty()) {
            return
        }

        // Include reservations that started up to 30 minutes ago
        val c = GregorianCalendar()
        // c starts at the current time, so at 10:00 the timestamp becomes the epoch milliseconds
        // for 9:30.
        c.add(Calendar.MINUTE, -30)
        val timeStamp = c.timeInMillis

        // zip emits only after both requests succeed; if either fails, the error is printed and
        // nothing is posted. A user with no matching reservations gets an empty list.
        compositeDisposable.add(
            Single.zip(
                Webservice.fetchUsers(kids),
                Webservice.Reservations.fetch(languageCode, kids, timeStamp),
                BiFunction { users, reservations ->
                    users.map { user ->
                        UserSelectionItemState(user, reservations.filter { it.studentId == user.userId })
                    }
                }
            ).subscribe({ users -> _users.postValue(users) }, { error -> error.printStackTrace() })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // After clearing, every router?. call in onEvent does nothing.
        router = null
    }
}
