/*
 * Caches other users by id in local storage and fetches them in batches. get returns any cached
 * copy at once and, when that copy is missing or older than the threshold, queues the id with an
 * optional callback. The caller that queues into an empty map schedules a Fetcher one second
 * later. The Fetcher takes the whole queue, requests every id in one call, records fetch times in
 * a shared metadata entry, saves each user and then runs the queued callbacks. A Pruner, scheduled
 * once fifteen minutes after initialize, deletes entries whose recorded time is more than seven
 * days old, and metadataLock keeps the two tasks' metadata updates apart.
 */
package com.quavavex.quavavex.model;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.LocalStorage;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Users {
    /**
     * Seven days: the default staleness threshold for get and the age after which the pruner
     * deletes an entry.
     */
    private static final Long MAX_AGE = TimeUnit.DAYS.toMillis(7);

    private static final Lock metadataLock = new ReentrantLock();

    public static void initialize() {
        new Timer().schedule(new Pruner(), TimeUnit.MINUTES.toMillis(15));
    }

    public static User get(String userId) {
        return get(userId, MAX_AGE, null);
    }

    public static User get(String userId, Callback<User> callback) {
        return get(userId, MAX_AGE, callback);
    }

    @SuppressWarnings("WeakerAccess")
    public static User get(String userId, long thresholdMillis, Callback<User> callback) {
        CachedUser swapUser = CachedUser.load(userId);

        if (swapUser == null || swapUser.isStale(thresholdMillis)) {
            boolean shouldSchedule = false;

            synchronized (queued) {
                // Only the caller that finds the map empty schedules a fetch. Ids queued within
                // the following second join the same batch, so three quick gets produce one
                // request.
                shouldSchedule = queued.size() == 0;

                // Repeated requests for one id share a single list, so every callback is kept.
                if (!queued.containsKey(userId)) {
                    queued.put(userId, new LinkedList<Callback<User>>());
                }

                if (callback != null) {
                    queued.get(userId).add(callback);
                }
            }

            if (shouldSchedule) {
                new Timer().schedule(new Fetcher(), 1000);
            }
        }

        if (swapUser == null) {
            return null;
        } else {
            return swapUser.object;
        }
    }

    /**
     * Ids waiting to be fetched, with their callbacks; guarded by synchronising on the map itself
     * and cleared by Fetcher when it copies the batch.
     */
    private static final Map<String, List<Callback<User>>> queued = new HashMap<>();

    static class Pruner extends TimerTask {
        @Override
        public void run() {
            try {
                metadataLock.lock();

                CacheMetadata metadata = CacheMetadata.load();
                long currentTimeMillis = new Date().getTime();

                // Iterates over a copy because the loop removes entries from the map.
                for (String id : ImmutableSet.copyOf(metadata.keys.keySet())) {
                    // For example, an entry recorded eight days ago plus seven days lies before
                    // now, so it is deleted.
                    if (metadata.keys.get(id) + MAX_AGE < currentTimeMillis) {
                        CachedUser.remove(id);
                        metadata.keys.remove(id);
                    }
                }

                metadata.save();
            } finally {
                metadataLock.unlock();
            }
        }
    }

    static class Fetcher extends TimerTask {
        @Override
        public void run() {
            Map<String, List<Callback<User>>> queue;

            synchronized (queued) {
                // Copying and clearing under the same lock lets new gets start a fresh batch while
                // this one is in flight.
                queue = ImmutableMap.copyOf(queued);
                queued.clear();
            }

            QuavavexClient.get()
                    .getUsers(ImmutableList.copyOf(queue.keySet()))
                    .enqueue(
                            QuavavexClient.callback()
                                    .failure(new QuavavexClient.OnFailure() {
                                        @Override
                                        public boolean receive(int _status, QuavavexClient.Error _error) {
                                            // On failure this batch's callbacks are dropped and
                                            // its ids are not queued again.
                                            return true;
                                        }
                                    })
                                    .success(new QuavavexClient.OnSuccess<Map<String, User>>() {
                                        @Override
                                        public void receive(Map<String, User> response) {
                                            try {
                                                metadataLock.lock();

                                                CacheMetadata metadata = CacheMetadata.load();
                                                long currentTimeMillis = new Date().getTime();

                                                // Fetch times are written before the user entries,
                                                // all under the lock, so a running pruner cannot
                                                // interleave with the update.
                                                for (String id : response.keySet()) {
                                                    metadata.keys.put(id, currentTimeMillis);
                                                }

                                                metadata.save();

                                                for (String id : response.keySet()) {
                                                    CachedUser.save(id, response.get(id));
                                                }
                                            } finally {
                                                metadataLock.unlock();
                                            }

                                            // Callbacks run outside the lock; ids missing from the
                                            // response get no callback.
                                            for (String id : response.keySet()) {
                                                List<Callback<User>> callbacks = queue.get(id);

                                                if (callbacks != null) {
                                                    for (Callback<User> callback : callbacks) {
                                                        callback.receive(response.get(id));
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .build()
                    );
        }
    }

    /**
     * Each user is stored under "users:" plus an id; save keys the entry by the user's own id
     * rather than the id argument.
     */
    private static class CachedUser extends Cached<User> {
        CachedUser(User object) {
            super(object);
        }

        static CachedUser load(String id) {
            return LocalStorage.load(prefix(id), CachedUser.class);
        }

        static void save(String id, User user) {
            LocalStorage.save(prefix(user.getUserId()), new CachedUser(user));
        }

        static void remove(String id) {
            LocalStorage.remove(prefix(id));
        }

        private static String prefix(String id) {
            return String.format("users:%s", id);
        }
    }

    private static class CacheMetadata {
        Map<String, Long> keys = new HashMap<>();

        static CacheMetadata load() {
            CacheMetadata metadata = LocalStorage.load(prefix("metadata"), CacheMetadata.class);

            return (metadata == null) ? new CacheMetadata() : metadata;
        }

        void save() {
            LocalStorage.save(prefix("metadata"), this);
        }

        private static String prefix(String id) {
            return String.format("users:%s", id);
        }
    }

    /**
     * The timestamp is set when the wrapper is built at save time, so staleness counts from the
     * save.
     */
    private static class Cached<T> {
        T object;
        long cacheTimestamp;

        Cached(T object) {
            this.object = object;
            this.cacheTimestamp = new Date().getTime();
        }

        @SuppressWarnings("WeakerAccess")
        boolean isStale(long duration) {
            return this.cacheTimestamp + duration < new Date().getTime();
        }
    }

    private interface Callback<T> {
        void receive(T item);
    }
}
