/*
 * Tracks paging progress for item-keyed paging sources in a BehaviorSubject, which replays the
 * latest status to new subscribers. Subclasses call onLoad before a request, then either
 * onValuesLoaded or onLoadError.
 */
package com.quavavex.featuredump

import androidx.paging.ItemKeyedDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

abstract class BaseItemKeyedDataSource<Key : Any, Value : Any> : ItemKeyedDataSource<Key, Value>() {
  private val _pagingStatus: BehaviorSubject<PagingStatus> = BehaviorSubject.create()

  val pagingStatus: Observable<PagingStatus> = _pagingStatus

  protected fun onValuesLoaded(values: List<Value>, limit: Int) {
    // A short page means no more data: with limit 20, 12 values give EndOfList and 20 give
    // Success.
    if (values.size < limit) {
      _pagingStatus.onNext(PagingStatus.EndOfList)
    } else {
      _pagingStatus.onNext(PagingStatus.Success)
    }
  }

  protected fun onLoad() {
    when (_pagingStatus.value) {
      null -> _pagingStatus.onNext(PagingStatus.Loading)
      else -> {
        // Once EndOfList is emitted it is sticky, so later loads don't show a spinner again.
        if (_pagingStatus.value !is PagingStatus.EndOfList) {
          _pagingStatus.onNext(PagingStatus.Loading)
        }
      }
    }
  }

  /**
   * The Error status carries a callback that reruns the failed load on the IO scheduler.
   */
  protected fun onLoadError(retry: () -> Unit) {
    _pagingStatus.onNext(
      PagingStatus.Error {
        Completable.fromAction { retry.invoke() }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe()
      },
    )
  }
}
