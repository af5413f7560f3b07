/*
 * Wraps each upstream value in Result.Success after casting it to StudentBalance; any other value,
 * null included, throws on the cast instead.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import com.quavavex.service.studentbalance.StudentBalance
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelStudentBalanceMapCollector(val collector: FlowCollector<Result.Success<StudentBalance>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(Result.Success(value as StudentBalance))
    }
}
