package com.quavavex.paging.conversations.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The column step from version 1 is not known here. Both tables only cache what the server holds,
 * so the step rebuilds them, empty, in the version 2 schema; the list is fetched again on the next
 * load.
 */
internal class ConversationWithTutorDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `ConversationWithTutorEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ConversationWithTutorRemoteKeyEntity`")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ConversationWithTutorEntity` (`conversationId` TEXT NOT NULL, `participantIds` TEXT, `lastMessageId` TEXT, `lastMessagePart` TEXT, `lastUpdate` INTEGER, `unread` TEXT, `tutorId` TEXT NOT NULL, `tutorDisplayName` TEXT NOT NULL, `tutorAvatarUrl` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ConversationWithTutorRemoteKeyEntity` (`label` TEXT NOT NULL, `nextKey` TEXT, PRIMARY KEY(`label`))")
  }
}
