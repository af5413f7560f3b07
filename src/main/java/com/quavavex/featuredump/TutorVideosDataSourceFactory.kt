/*
 * Builds a new TutorVideosDataSource each time paging asks for one and publishes it through a
 * LiveData, so observers can reach the current source.
 */
package com.quavavex.featuredump

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quavavex.common.model.TutorVideoWithTutor

class TutorVideosDataSourceFactory() : DataSource.Factory<String, TutorVideoWithTutor>() {

    private val _tutorVideosDataSource = MutableLiveData<TutorVideosDataSource>()
    val tutorVideosDataSource
        get() = _tutorVideosDataSource as LiveData<TutorVideosDataSource>

    override fun create(): DataSource<String, TutorVideoWithTutor> {
        val source = TutorVideosDataSource()
        // postValue lets create run off the main thread. If several posts happen before delivery,
        // observers receive only the latest one.
        _tutorVideosDataSource.postValue(source)
        return source
    }
}
