/*
 * Runs a live video chat for one flight in a flock over an OpenTok session, keeping the flight's
 * server state in step with the call. onCreate reads the flight, adds the video and text chat
 * fragments, starts polling and asks for the camera; the camera result leads to the audio request,
 * and a granted audio result leads to connect. SessionListener creates the publisher,
 * PublisherListener records its stream id and marks the flight CONFIRMED, and stream events
 * rebuild the subscriptions, with tutors first. Flight updates pass through setFlightState,
 * serialized by a single-thread executor and a one-permit semaphore.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavavex.legacycommon.model.Flight;
import com.quavavex.quavavex.model.User;
import com.quavavex.quavavex.model.Users;
import com.google.gson.Gson;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlockChatActivity extends BaseActivity {
    /**
     * The flight JSON extra is required; the tutor request id is optional. The two result codes
     * below are returned through setResult alongside RESULT_OK and RESULT_CANCELED.
     */
    public static final String FLIGHT_EXTRA = "flight";
    public static final String TUTOR_REQUEST_EXTRA = "tutorRequest";
    public static final int RESULT_OUT_OF_MINUTES = 2;
    public static final int RESULT_TUTOR_LEFT = 1;

    private Flight flight;
    /**
     * Runs setFlightState tasks one at a time off the main thread; it is shut down in onDestroy,
     * and later updates are dropped.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private PollingRunnable pollingRunnable = new PollingRunnable();
    /**
     * Cleared by finishWithResult; PollingRunnable stops rescheduling itself once this is false.
     */
    private boolean pollingOn = true;
    /**
     * Poll period in milliseconds: 3000 until a tutor stream is first subscribed, then 10000. It
     * is volatile because callbacks write it and the handler reads it when rescheduling.
     */
    private volatile int pollingInterval = 3000;
    /**
     * Holds one permit, taken at the start of a flight update and released only when its network
     * call completes, so at most one update is outstanding at a time.
     */
    private Semaphore setFlightSemaphore = new Semaphore(1);
    /**
     * Once this is ENDED, setActivityState never changes it again.
     */
    private FlockActivityState activityState;
    /**
     * Set only when audio is granted; onPause disconnects and finishes only after this is true.
     */
    private boolean permissionsGranted;
    private boolean cameraPermissionGranted;
    private User user;

    /**
     * True while the text chat fragment is hidden, as it is after onCreate; toggleTextChat flips
     * it.
     */
    private boolean textChatHidden = true;
    private boolean cameraOn;
    private FlockChatFragment flockChatFragment;
    private TextChatFragment textChatFragment;

    private Publisher publisher;
    /**
     * Streams the session has reported and not yet dropped, in arrival order; these are the
     * candidates for subscribing.
     */
    private List<Stream> streams = new ArrayList<>();
    /**
     * Current subscriptions, in the order given to updateSubscribersHelper (tutors first).
     */
    private List<Subscriber> subscribers = new ArrayList<>();
    /**
     * Null until opentokConnect runs and again after onDisconnected, which lets a later connect
     * build a new session.
     */
    private Session session;
    private View cameraOffButton;
    private View endConversationButton;
    private View showTextChatButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flock_chat);
        user = User.get(this);

        String flightJson = getIntent().getStringExtra(FLIGHT_EXTRA);
        String tutorRequestId = null;
        if (getIntent().hasExtra(TUTOR_REQUEST_EXTRA)) {
            tutorRequestId = getIntent().getStringExtra(TUTOR_REQUEST_EXTRA);
        }

        // Keeps the screen on for the duration of the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        flight = new Gson().fromJson(flightJson, Flight.class);
        Log.d("Quavavex", "Creating flock chat activity for flight:\n" + flight.getFlightId());

        endConversationButton = findViewById(R.id.end_conversation);
        endConversationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult(RESULT_OK);
            }
        });

        endConversationButton.setVisibility(View.VISIBLE);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Both fragments share fragment_container; the text chat fragment starts hidden, and
        // toggleTextChat swaps which one is shown.
        flockChatFragment = FlockChatFragment.newInstance(flightJson, tutorRequestId);
        textChatFragment = TextChatFragment.newInstance(flight.getFlock().getId());
        fragmentManager.beginTransaction()
                .add(R.id.fragment_container, flockChatFragment)
                .add(R.id.fragment_container, textChatFragment)
                .hide(textChatFragment)
                .commit();

        showTextChatButton = findViewById(R.id.show_textchat);
        showTextChatButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                toggleTextChat();
            }
        });

        cameraOffButton = findViewById(R.id.camera_off_button);
        cameraOffButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                toggleCamera();
            }
        });

        // Starts polling the flight state
        pollingRunnable.run();

        requestCameraPermission();
        setActivityState(FlockActivityState.CREATED);

        Log.d("Quavavex", "Finished creating flock chat activity.");
    }

    public void onCameraPermission(boolean permission) {
        // If the camera is granted, the else branch runs with the camera on. If it is denied but
        // toggling is allowed, the chat continues with the camera off. If it is denied and
        // toggling isn't allowed, a dialog appears whose OK ends the chat as RESULT_CANCELED.
        if (!permission && !flight.getAllowCameraToggle()) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.no_camera_permissions)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishWithResult(RESULT_CANCELED);
                        }
                    })
                    .create();
            dialog.show();
        } else {
            // Both flags follow the result, so toggleCamera starts from the camera's real state
            // and the publisher is built with the granted flag.
            cameraPermissionGranted = permission;
            cameraOn = permission;
            requestRecordAudioPermission();
        }
    }

    public void onRecordAudioPermission(boolean permission) {
        // Audio is required: without it, the only path is a dialog that ends the chat.
        if (permission) {
            permissionsGranted = true;
            connect();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.record_audio_explanation)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishWithResult(RESULT_CANCELED);
                        }
                    })
                    .create();
            dialog.show();
        }
    }

    public void connect() {
        try {
            opentokConnect(this);
        } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
            // The native OpenTok library could not be loaded
            Log.e("Quavavex", "Flock Chat Failed (No Native Lib)");
        }
    }

    // If polling, then only submit the task if not already being handled elsewhere
    public void setFlightState(final Flight.FlightState newState, final boolean polling) {
        // After onDestroy the executor is shut down, and a late callback's update is dropped.
        if (executor.isShutdown()) {
            return;
        }
        // Each update runs as an executor task; doneLocking records whether the permit was taken,
        // so the catch block releases it only in that case.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                boolean doneLocking = false;
                try {
                    // A poll waits at most one second for the permit and is skipped if another
                    // update still holds it. Explicit updates block until they get the permit, so
                    // none of them is skipped.
                    if (polling) {
                        boolean gotLock = setFlightSemaphore.tryAcquire(1, TimeUnit.SECONDS);
                        if (!gotLock) {
                            return;
                        }
                        doneLocking = true;
                    } else {
                        setFlightSemaphore.acquire();
                        doneLocking = true;
                    }
                    // If polling, if it locks, update with latest state
                    Flight.FlightState finalNewState = polling ? flight.getState() : newState;
                    Log.d("Quavavex", "Setting Flight State: " + finalNewState);
                    // The permit isn't released when this task returns but in the always callback.
                    // It stays held across the asynchronous request, so the next update waits for
                    // this response.
                    QuavavexClient.get().updateFlight(flight.getFlightId(), finalNewState.readableState)
                            .enqueue(QuavavexClient.callback().success(new QuavavexClient.OnSuccess<Flight>() {
                                @Override
                                public void receive(Flight updatedFlight) {
                                    Log.d("Quavavex", "Received Flight State: "+ updatedFlight.getState().readableState);
                                    // If the server reports ENDED when this request didn't ask for
                                    // it, the chat closes as out of minutes. For example, a poll
                                    // sending INFLIGHT that comes back ENDED yields
                                    // RESULT_OUT_OF_MINUTES.
                                    if (finalNewState != Flight.FlightState.ENDED && updatedFlight.getState() == Flight.FlightState.ENDED) {
                                        FlockChatActivity.this.finishWithResult(RESULT_OUT_OF_MINUTES);
                                    }
                                    // The server copy replaces the local flight before
                                    // subscriptions are recomputed, since the set of airborne
                                    // flights and their stream ids may have changed.
                                    FlockChatActivity.this.flight = updatedFlight;
                                    FlockChatActivity.this.updateSubscribers();
                                    FlockChatActivity.this.updateUsers();
                                }
                            }).failure(new QuavavexClient.OnFailure() {
                                // TODO: should this destroy the activity or show an alert or something?
                                @Override
                                public boolean receive(int code, QuavavexClient.Error error) {
                                    Log.d("Quavavex", "Poll error code: " + Integer.toString(code));
                                    // On an error the flight is fetched again to choose the
                                    // result: ENDED closes with RESULT_TUTOR_LEFT, and any other
                                    // state closes with RESULT_CANCELED.
                                    QuavavexClient.get().getFlight(FlockChatActivity.this.flight.getFlightId()).enqueue(QuavavexClient.callback().success(new QuavavexClient.OnSuccess<Flight>() {
                                        @Override
                                        public void receive(Flight updatedFlight) {
                                            Log.d("Quavavex", "Poll error because flight ended");
                                            if (updatedFlight.getState().equals(Flight.FlightState.ENDED)) {
                                                FlockChatActivity.this.finishWithResult(FlockChatActivity.RESULT_TUTOR_LEFT);
                                            } else {
                                                FlockChatActivity.this.finishWithResult(RESULT_CANCELED);
                                            }
                                        }
                                    }).build());
                                    return true;
                                }
                            }).always(new QuavavexClient.OnDone() {
                                @Override
                                public void run() {
                                    setFlightSemaphore.release();
                                }
                            }).build());
                } catch (Throwable e) {
                    Log.d("Quavavex", "setFlightState threw a throwable");
                    if (doneLocking) {
                        setFlightSemaphore.release();
                    }
                }
            }
        });
    }

    /**
     * Once ENDED is reached the state is frozen, so late callbacks can't move it back.
     */
    private void setActivityState(FlockActivityState newState) {
        if (activityState != FlockActivityState.ENDED) {
            Log.d("Quavavex", "Set FlockChatActivity State: " + newState);
            activityState = newState;
        }
    }

    /**
     * The ENDED check makes repeat calls from onPause, onDestroy, back or callbacks do nothing.
     * Polling stops first, then ENDED is queued as an explicit update, so it waits for any
     * outstanding update instead of being skipped.
     */
    void finishWithResult(int result) {
        if (activityState != FlockActivityState.ENDED) {
            Log.i("Quavavex", "Finishing flock chat.");
            pollingOn = false;
            setActivityState(FlockActivityState.ENDED);
            setFlightState(Flight.FlightState.ENDED, false);
            setResult(result);
            finish();
        }
    }

    /**
     * Subscribes to the streams of the other airborne flights in the flock, tutors first.
     * If no tutor stream is present, all subscriptions are dropped.
     */
    private void updateSubscribers() {
        Log.d("Quavavex", "Updating subscribers");
        List<Stream> correctTutorStreams = new ArrayList<Stream>();
        boolean anyStreams = false;
        // Other participants' streams are considered only while this flight is airborne; otherwise
        // the list stays empty and every subscription is dropped.
        if (flight.isAirborne()) {
            Map<String, Flight> streamIdToFlight = new HashMap<>();
            // Maps each other airborne participant's stream id to its flight, skipping flights of
            // this user, so session streams can be matched to participants.
            for (Flight otherFlight : flight.getFlock().getAirborneFlights()) {
                if (otherFlight.getUserId().equals(flight.getUserId())) {
                    continue;
                }

                streamIdToFlight.put(otherFlight.getOpentok().getStreamId(), otherFlight);
            }

            for (Stream stream : streams) {
                Flight subscribedFlight = streamIdToFlight.get(stream.getStreamId());

                // Streams with no matching airborne flight are ignored.
                if (subscribedFlight == null) {
                    continue;
                };

                // Tutors are inserted at index 0 and everyone else is appended; for example,
                // streams [student A, tutor T] become [T, A]. Only a tutor sets anyStreams, so a
                // list without a tutor leads to no subscriptions at all.
                if (subscribedFlight.getIsTutor()) {
                    anyStreams = true;
                    correctTutorStreams.add(0, stream);
                    continue;
                    // Tutors go to the front of the list
                }

                correctTutorStreams.add(stream);
            }
        }

        // While activityState isn't SUBSCRIBED, this records SUBSCRIBED, tells the server the
        // flight is INFLIGHT and slows polling to ten seconds.
        if (anyStreams) {
            updateSubscribersHelper(correctTutorStreams);
            // We've successfully subscribed to a tutor
            if (activityState != FlockActivityState.SUBSCRIBED) {
                setActivityState(FlockActivityState.SUBSCRIBED);
                setFlightState(Flight.FlightState.INFLIGHT, false);
                pollingInterval = 10 * 1000;
            }
        } else {
            // If no tutors, empty the streams list
            updateSubscribersHelper(new ArrayList<Stream>());
        }

        // Called after every recompute, including when the list is empty.
        flockChatFragment.setSubscribers(subscribers);
    }

    // Subscribes to the given streams and unsubscribes from all others
    private void updateSubscribersHelper(List<Stream> newStreams) {
        List<Subscriber> newSubscribers = new ArrayList<>();
        HashMap<Stream, Subscriber> stream2subscriber = new HashMap<>();

        // Existing subscribers are indexed by stream, so a stream that stays in the list keeps its
        // Subscriber. For example, old [A] and new [T, A] subscribes only T and reuses A.
        for(Subscriber subscriber : subscribers) {
            stream2subscriber.put(subscriber.getStream(), subscriber);
        }

        for(Stream stream : newStreams) {
            if (!stream2subscriber.containsKey(stream)) {
                Subscriber subscriber = new Subscriber(this, stream);
                session.subscribe(subscriber);
                newSubscribers.add(subscriber);
            } else {
                newSubscribers.add(stream2subscriber.get(stream));
            }
        }

        // Unsubscribe from old subscribers
        for(Subscriber subscriber : subscribers) {
            // Any subscriber not carried into the new list is unsubscribed; with an empty list,
            // all of them are.
            if (!newSubscribers.contains(subscriber)) {
                session.unsubscribe(subscriber);
            }
        }

        // Set subscribers
        subscribers = newSubscribers;
    }

    private void updateUsers() {
        // Calls Users.get for the user of each alive flight after every successful update; the
        // returned value is discarded.
        for(Flight otherFlight : flight.getFlock().getAliveFlights()) {
            Users.get(otherFlight.getUserId());
        }
    }

    private void opentokConnect(Context context) {
        // A session is created only when none exists; the API key and session id come from the
        // flock, and the token comes from this flight.
        if (session == null) {
            session = new Session(context,
                    flight.getFlock().getOpentok().getApiKey(),
                    flight.getFlock().getOpentok().getSessionId());

            session.setConnectionListener(new Session.ConnectionListener() {
                @Override
                public void onConnectionCreated(Session session, Connection connection) {
                    Log.d("Quavavex", "New client connected to the session.");
                }

                @Override
                public void onConnectionDestroyed(Session session, com.opentok.android.Connection connection) {
                    Log.d("Quavavex", "A client disconnected from the session.");
                }
            });

            session.setSessionListener(new SessionListener());
            session.connect(flight.getOpentok().getToken());
        }
    }

    void opentokDisconnect() {
        if (session != null) {
            session.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Before audio is granted a pause does nothing; afterwards, leaving the foreground
        // disconnects and ends the chat.
        if (permissionsGranted) {
            opentokDisconnect();
            finishWithResult(RESULT_OK);
        }
    }

    @Override
    public void onDestroy() {
        // The ENDED update is submitted before the executor shuts down; shutdown still lets
        // already submitted tasks run.
        finishWithResult(RESULT_OK);
        executor.shutdown();
        super.onDestroy();
    }

    public void onBackPressed() {
        // Back first closes the text chat, then pops any fragment back stack entry, and only then
        // ends the chat.
        if (!textChatHidden) {
            toggleTextChat();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    public void toggleTextChat() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (textChatHidden) {
            transaction.hide(flockChatFragment);
            transaction.show(textChatFragment);
        } else {
            transaction.hide(textChatFragment);
            transaction.show(flockChatFragment);
        }
        transaction.commit();
        textChatHidden = !textChatHidden;
    }

    /**
     * Shows the time left before the flight's depletion time. Up to 60 seconds it shows seconds,
     * otherwise whole minutes: 150 s shows "2" and 45 s shows "45". A missing depletion time
     * clears the text.
     */
    private void updateMinutes() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView v = findViewById(R.id.minutes);
                if(flight.getDepletionTime() == null) {
                    v.setText("");
                } else {
                    Date curDate = new Date();
                    long currentTimeMillis = curDate.getTime();
                    int seconds = (int) ((flight.getDepletionTime().getTime() - currentTimeMillis) / 1000);

                    if(seconds <= 60) {
                        v.setText(Integer.toString(seconds));
                    } else {
                        v.setText(Integer.toString(seconds / 60));
                    }
                }
            }
        });
    }

    public void toggleCamera() {
        // Without camera permission the toggle only shows a dismissible dialog. Otherwise it flips
        // cameraOn, relabels the button and tells the fragment whether to publish video.
        if (!cameraPermissionGranted) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.no_camera_permissions)
                    .setNegativeButton(R.string.dismiss, null)
                    .show();
        } else {
            cameraOn = !cameraOn;
            updateCameraOffButton();
            flockChatFragment.setPublishVideo(cameraOn);
        }
    }

    private void updateCameraOffButton() {
        Button cameraOffButton = findViewById(R.id.camera_off_button);
        if(cameraOn) {
            cameraOffButton.setText(R.string.camera_off);

        } else {
            cameraOffButton.setText(R.string.camera_on);
        }
    }

    /**
     * Stages of the chat kept in activityState; setActivityState never leaves ENDED.
     */
    enum FlockActivityState {
        CREATED,
        LOADED,
        CONNECTED,
        PUBLISHING,
        SUBSCRIBED,
        ENDED,
        ERROR
    }

    private class PublisherListener implements PublisherKit.PublisherListener {
        public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
            Log.d("Quavavex", "The publisher started streaming.");
            // Writes this client's stream id to opentok.streamId on its flight, the same field
            // updateSubscribers reads from other participants' flights to match their streams.
            QuavavexClient.PatchOps ops = new QuavavexClient.PatchOps.Builder().set("opentok.streamId", stream.getStreamId()).build();
            // Patch the stream id onto the flight
            Call<QuavavexClient.Empty> call = QuavavexClient.get().patchFlight(flight.getFlightId(), ops);
            call.enqueue(new Callback<QuavavexClient.Empty>() {
                @Override
                public void onResponse(Call<QuavavexClient.Empty> call, Response<QuavavexClient.Empty> response) {
                    if (!response.isSuccessful()) {
                        Log.e("Quavavex", "Failed to confirm flight: " + response.code());
                        return;
                    }
                    // Only a successful patch moves to PUBLISHING, marks the flight CONFIRMED and
                    // notifies the fragment; a failed patch is only logged.
                    setActivityState(FlockActivityState.PUBLISHING);
                    setFlightState(Flight.FlightState.CONFIRMED, false);
                    flockChatFragment.onPublish();
                }
                @Override
                public void onFailure(Call<QuavavexClient.Empty> call, Throwable t) {
                    Log.e("Quavavex","Failed to confirm flight.");
                }
            });
        }

        public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
            Log.d("Quavavex", "The publisher stopped streaming");
        }

        public void onError(PublisherKit publisherKit, OpentokError opentokError) {
            Log.e("Quavavex", "There was an error publishing.");
        }
    }

    private class SessionListener implements Session.SessionListener {
        public void onConnected(Session session) {
            Log.d("Quavavex", "Connection to OT session is active");

            // Create publisher
            if (publisher == null) {
                // The publisher is created once per connection, since onDisconnected clears it. A
                // RuntimeException while building it ends the chat as RESULT_CANCELED.
                setActivityState(FlockActivityState.CONNECTED);
                try {
                    publisher = new Publisher(FlockChatActivity.this, user.getDisplayName(), true, cameraPermissionGranted);
                    publisher.setPublisherListener(new PublisherListener());
                } catch (RuntimeException e) {
                    FlockChatActivity.this.finishWithResult(RESULT_CANCELED);
                    return;
                }

                flockChatFragment.setPublisher(publisher, cameraPermissionGranted);
                session.publish(publisher);
            }
        }

        public void onDisconnected(Session session) {
            // Clearing the session lets opentokConnect build a new one; the old session's streams
            // are cleared too.
            publisher = null;
            subscribers = new ArrayList<>();
            streams.clear();
            FlockChatActivity.this.session = null;
        }

        public void onStreamReceived(Session session, Stream stream) {
            Log.d("Quavavex", "A new stream was received.");
            // A stream reported twice is stored once before subscriptions are recomputed.
            if (!streams.contains(stream)) {
                streams.add(stream);
            }

            updateSubscribers();
        }

        public void onStreamDropped(Session session, Stream stream) {
            Log.d("Quavavex", "A subscribed stream was dropped.");
            streams.remove(stream);
            updateSubscribers();
        }

        public void onError(Session session, OpentokError opentokError) {
            Log.e("Quavavex", "Session exception: " + opentokError.getMessage());
        }
    }

    private class PollingRunnable implements Runnable {
        /**
         * Posts to the looper of the thread that constructs the activity.
         */
        Handler handler = new Handler();

        @Override
        public void run() {
            // Each run queues a polling update, refreshes the minutes label and posts itself again
            // after pollingInterval; once pollingOn is false the chain ends.
            if (pollingOn) {
                // On the polling path, setFlightState ignores this argument and reads
                // flight.getState() again after it gets the permit.
                setFlightState(flight.getState(), true);
                updateMinutes();
                handler.postDelayed(pollingRunnable, pollingInterval);
            }
        }
    }
}
