package com.calroto.sdk.internal.telemetry;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Telemetry Data Model Object.
 */
class TelemetryData {

    private static final String TAG = "LayerSDK:Tele";

    @SerializedName("id")
    private final String mId;

    @SerializedName("layer_app_id")
    private final String mLayerAppId;

    @SerializedName("records")
    private final List<Record> mRecords;

    /**
     * @param layerAppId the App ID that created this TelemetryData
     * @param records the records in this session
     */
    TelemetryData(String id, String layerAppId, List<Record> records) {
        mId = id;
        mLayerAppId = layerAppId;
        List<Record> tempRecords = records;
        // A synchronizedList locks on the wrapper itself, so the compound operations below lock on
        // mRecords to stay atomic with single calls.
        mRecords = Collections.synchronizedList(tempRecords);
    }

    String getId() {
        return mId;
    }

    String getLayerAppId() {
        return mLayerAppId;
    }

    /**
     * Add a Record to the Telemetry Data, locking the records list for safe concurrent access while adding.
     * @param record the Record to add
     */
    void addRecord(@NonNull Record record) {
        synchronized (mRecords) {
            mRecords.add(record);
        }
    }

    void removeRecord(@NonNull Record record) {
        synchronized (mRecords) {
            mRecords.remove(record);
        }
    }

    /**
     * Null when empty. "Oldest" means index 0, which holds only after sortRecords has ordered the
     * list.
     */
    @Nullable
    Record getOldestRecord() {
        synchronized (mRecords) {
            return mRecords.isEmpty() ? null : mRecords.get(0);
        }
    }

    @Nullable
    Record getLastRecord() {
        synchronized (mRecords) {
            return mRecords.isEmpty() ? null : mRecords.get(mRecords.size() - 1);
        }
    }

    int getNumberOfRecords() {
        return mRecords == null ? 0 : mRecords.size();
    }

    /**
     * Orders records by Record.RecordsComparator under the list lock.
     */
    void sortRecords() {
        synchronized (mRecords) {
            Collections.sort(mRecords, new Record.RecordsComparator());
        }
    }

    /**
     * Fills the caller's sets. Identical entries collapse into one. HTML escaping is off, so
     * characters such as < and = stay literal in the JSON.
     */
    void getValidAndInValidRecords(Set<String> listValid, Set<String> listInvalid) {
        Record recordTemp;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        synchronized (mRecords) {
            ListIterator<Record> itr = mRecords.listIterator();
            while (itr.hasNext()) {
                recordTemp = itr.next();
                // valid records are collected as JSON, invalid ones as their string form
                if (recordTemp.isValid()) {
                    listValid.add(gson.toJson(recordTemp));
                } else {
                    listInvalid.add(recordTemp.toString());
                }
            }
        }
    }

    /**
     * purges all records up to the end specified
     *
     * Please note we try to remove records whose period end is equal or less
     * than end
     *
     * @param end the inclusive upper bound for a record's period end
     */
    void purgeRecordsUpto(long end) {
        Record recordTemp;
        synchronized (mRecords) {
            ListIterator<Record> itr = mRecords.listIterator();
            while (itr.hasNext()) {
                recordTemp = itr.next();
                if (recordTemp.getPeriod().getEnd() <= end) {
                    itr.remove();
                }
            }
        }
    }
}
