/*
 * Forwards each balance emitted by a flow into the view model's student balance LiveData via
 * postValue, which works off the main thread.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.service.studentbalance.StudentBalance
import kotlinx.coroutines.flow.FlowCollector

internal class StudentBalanceCollector(
    private val viewModel: ClassroomViewModel
) : FlowCollector<StudentBalance> {
    override suspend fun emit(value: StudentBalance) {
        viewModel._studentBalance.postValue(value)
    }
}
