package com.quavavex.paging.conversations.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cursor of the next page of conversations, stored under the query that fetched the pages.
 */
@Entity
data class ConversationWithTutorRemoteKeyEntity(
    @PrimaryKey @ColumnInfo(name = "label") val query: String,
    val nextKey: String?,
)
