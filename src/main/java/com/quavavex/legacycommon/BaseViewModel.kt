/*
 * Base view model that exposes the display user from a session manager each subclass provides. It
 * publishes loading, failure and one-shot view effect state as read-only LiveData over mutable
 * fields that subclasses write. It releases Rx subscriptions when the view model is cleared.
 */
package com.quavavex.legacycommon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavex.legacycommon.model.User
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), DisplayUserHolder {

    val compositeDisposable = CompositeDisposable()

    override val displayUserObservable: Observable<User>
        get() = userSessionManager.displayUserObservable

    override val displayUser: User
        get() = userSessionManager.displayUser!!

    protected abstract val userSessionManager: UserSessionManager

    /**
     * Indicates whether something is loading
     */
    open val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Indicates whether a call failed
     */
    protected val _callFailed = MutableLiveData<Boolean>()
    val callFailed: LiveData<Boolean>
        get() = _callFailed

    /**
     * Effects that are handled by the view, and thus should only be handled once.
     */
    protected val _viewEffect = MutableLiveData<SingleEvent<ViewEffect>>()
    val viewEffect: LiveData<SingleEvent<ViewEffect>>
        get() = _viewEffect

    override fun onCleared() {
        // Ends every subscription added to compositeDisposable, so none keeps running after the
        // view model is gone.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun failedCall(resourceName: String, throwable: Throwable? = null) {
        // setValue must run on the main thread; nothing in this class ever sets the flag back to
        // false.
        _callFailed.value = true
        if (throwable != null) {
            Timber.i(throwable, java.lang.String.format("couldn't fetch %s", resourceName))
        } else {
            Timber.i(java.lang.String.format("couldn't fetch %s", resourceName))
        }
    }
}
