package com.quavavex.database.puffinmessage

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.quavavex.service.puffinmessage.PuffinMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

/**
 * Message parts and receipt states are stored as JSON text, written and read with the app's Moshi.
 * Room does not create this class: the database builder is given an instance.
 */
@ProvidedTypeConverter
class PuffinMessageConverters @Inject constructor(moshi: Moshi) {

    private val messagePartsAdapter: JsonAdapter<List<PuffinMessage.MessagePart>> by lazy {
        moshi.adapter(Types.newParameterizedType(List::class.java, PuffinMessage.MessagePart::class.java))
    }

    private val receiptStateAdapter: JsonAdapter<Map<String, PuffinMessage.ReceiptState>> by lazy {
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, PuffinMessage.ReceiptState::class.java))
    }

    @TypeConverter
    fun fromMessageParts(messageParts: List<PuffinMessage.MessagePart>?): String? =
        messageParts?.let { messagePartsAdapter.toJson(it) }

    @TypeConverter
    fun toMessageParts(value: String?): List<PuffinMessage.MessagePart>? =
        value?.let { messagePartsAdapter.fromJson(it) }

    @TypeConverter
    fun fromMap(receiptState: Map<String, PuffinMessage.ReceiptState>?): String? =
        receiptState?.let { receiptStateAdapter.toJson(it) }

    @TypeConverter
    fun toMap(value: String?): Map<String, PuffinMessage.ReceiptState>? =
        value?.let { receiptStateAdapter.fromJson(it) }
}
