package com.quavavex.database.puffinmessage.paging

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cursor of the next page of messages, stored under the query that fetched the pages.
 */
@Entity
data class PuffinMessageRemoteKeyEntity(
    @PrimaryKey @ColumnInfo(name = "label") val query: String,
    val nextKey: String?,
)
