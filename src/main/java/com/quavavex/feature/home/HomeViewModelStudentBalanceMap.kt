/*
 * Turns an upstream flow of raw StudentBalance values into Result.Success wrappers by collecting
 * through HomeViewModelStudentBalanceMapCollector, so every emission is a success result.
 */
package com.quavavex.feature.home

import com.quavavex.data.core.Result
import com.quavavex.service.studentbalance.StudentBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelStudentBalanceMap(val flow: Flow<Any?>) : Flow<Result.Success<StudentBalance>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<StudentBalance>>) {
        flow.collect(HomeViewModelStudentBalanceMapCollector(collector))
    }
}
