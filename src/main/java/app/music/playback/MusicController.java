/*
 * Binds to MusicService through a MediaBrowserCompat as soon as it is constructed. When the
 * connection succeeds, ConnectionCallback builds a MediaControllerCompat from the session token,
 * registers a ControllerCallback, and then publishes the controller. From then on,
 * ControllerCallback copies each session change (playback state, metadata, queue and repeat mode)
 * into MutableStateFlows, and UI code reads them through the read-only StateFlow views.
 * getTransportControls works only after the connection has succeeded. isConnected drops to false
 * on suspension, on failure, or when the session is destroyed.
 */
package app.music.playback;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.valdavio.core_service.MusicService;

import app.media.MediaItemInfo;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PauseKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MusicController {
    /**
     * Null until onConnected runs, and never cleared afterwards, not even on suspension, failure
     * or session destruction.
     */
    public MediaControllerCompat mediaController;
    public final MediaBrowserCompat browser;
    public final ConnectionCallback connectionCallback;
    /**
     * Has no read-only view; it is true only from onConnected until the next suspension, failure
     * or session destruction.
     */
    public final MutableStateFlow<Boolean> isConnected;
    public final MutableStateFlow<Boolean> repeatOne;
    public final MutableStateFlow<Boolean> isPlaying;
    public final MutableStateFlow<ImageVector> playPauseIcon;
    public final MutableStateFlow<PlaybackStateCompat> playbackState;
    public final MutableStateFlow<MediaMetadataCompat> nowPlaying;
    public final MutableStateFlow<List<CustomQueueItem>> queue;
    /**
     * Read-only views of the mutable flows above, so collectors cannot write state.
     */
    public final StateFlow<Boolean> repeatOneFlow;
    public final StateFlow<Boolean> isPlayingFlow;
    public final StateFlow<ImageVector> playPauseIconFlow;
    public final StateFlow<PlaybackStateCompat> playbackStateFlow;
    public final StateFlow<MediaMetadataCompat> nowPlayingFlow;
    public final StateFlow<List<CustomQueueItem>> queueFlow;
    /**
     * The playing flag from the previous playback-state callback, used to skip writing isPlaying
     * when it has not changed.
     */
    public boolean playingState;

    public MusicController(Context context) {
        super();
        this.isConnected = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.repeatOne = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isPlaying = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Before any callback arrives, the UI sees "not playing" with a play icon, an empty queue
        // and placeholder state and metadata.
        this.playPauseIcon = StateFlowKt.MutableStateFlow(PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE));
        this.playbackState = StateFlowKt.MutableStateFlow(PlaybackDefaults.EMPTY_PLAYBACK_STATE);
        this.nowPlaying = StateFlowKt.MutableStateFlow(PlaybackDefaults.EMPTY_METADATA);
        this.queue = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.repeatOneFlow = FlowKt.asStateFlow(this.repeatOne);
        this.isPlayingFlow = FlowKt.asStateFlow(this.isPlaying);
        this.playPauseIconFlow = FlowKt.asStateFlow(this.playPauseIcon);
        this.playbackStateFlow = FlowKt.asStateFlow(this.playbackState);
        this.nowPlayingFlow = FlowKt.asStateFlow(this.nowPlaying);
        this.queueFlow = FlowKt.asStateFlow(this.queue);
        // Must exist before the browser is built, because the browser receives it and later calls
        // it back.
        this.connectionCallback = new ConnectionCallback(context);
        MediaBrowserCompat mb = new MediaBrowserCompat(context,
                new ComponentName(context, MusicService.class),
                this.connectionCallback, null);
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        // The connection starts here, but mediaController is set only later, once
        // ConnectionCallback.onConnected runs.
        mb.connect();
        this.browser = mb;
    }

    public final MediaControllerCompat.TransportControls getTransportControls() {
        if (this.mediaController != null) {
            // The controls wrapper for the running API level.
            return this.mediaController.getTransportControls();
        }
        // Throws Kotlin's uninitialized-property exception when called before onConnected; the
        // following throw is never reached and only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("mediaController");
        throw null;
    }

    /**
     * Mirrors session events into the controller's flows; created anew for each successful
     * connection.
     */
    public final class ControllerCallback extends MediaControllerCompat.Callback {
        public ControllerCallback() {
            super();
        }

        @Override
        public final void onPlaybackStateChanged(PlaybackStateCompat state) {
            // States 3 and 6 are playing and buffering
            int unchanged;
            // Counts as unchanged only when a non-null state has the same playing flag as last
            // time; a null state always counts as changed and writes false.
            if (state != null &&
                    (state.getState() == 6 || state.getState() == 3) == MusicController.this.playingState) {
                unchanged = 1;
            } else {
                unchanged = 0;
            }
            if (unchanged == 0) {
                MutableStateFlow isPlayingState = MusicController.this.isPlaying;
                // Example: playingState false and state 3 gives unchanged 0, so isPlaying becomes
                // true.
                isPlayingState.setValue(state != null && (state.getState() == 6 || state.getState() == 3));
            }

            MutableStateFlow playbackStateValue = MusicController.this.playbackState;
            // A null state is replaced by the placeholder, so playbackState never holds null.
            playbackStateValue.setValue(state == null ? PlaybackDefaults.EMPTY_PLAYBACK_STATE : state);
            boolean playing = state != null && (state.getState() == 6 || state.getState() == 3);
            // Stored after the comparison above, so the next callback compares against this one.
            MusicController.this.playingState = playing;

            MutableStateFlow iconState = MusicController.this.playPauseIcon;
            ImageVector icon;
            // Playing or buffering shows the pause icon; every other state, including null, shows
            // the play arrow.
            if (playing) {
                icon = PauseKt._pause;
                if (icon == null) {
                    // Build the rounded pause icon once and cache it
                    ImageVector.Builder builder = new ImageVector.Builder("Rounded.Pause");
                    long color = Color.Black;
                    SolidColor fill = new SolidColor(color);
                    PathBuilder path = new PathBuilder();
                    // Draws two rounded vertical bars with x from 6 to 10 and from 14 to 18, each
                    // with y from 5 to 19.
                    path.moveTo(8.0F, 19.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(10.0F, 7.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.close();
                    path.moveTo(14.0F, 7.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(18.0F, 7.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.close();
                    // Fills the finished path with solid black before building, so later calls
                    // reuse the cached vector.
                    ImageVector.Builder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    PauseKt._pause = icon;
                }
            } else {
                icon = PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
            }
            iconState.setValue(icon);
        }

        @Override
        public final void onMetadataChanged(MediaMetadataCompat metadata) {
            MutableStateFlow nowPlayingState = MusicController.this.nowPlaying;
            // A null metadata, or one without a media id, becomes the placeholder, so nowPlaying
            // never holds null.
            if ((metadata == null ? null : metadata.getString("android.media.metadata.MEDIA_ID")) == ((Object) null)) {
                metadata = PlaybackDefaults.EMPTY_METADATA;
            }

            nowPlayingState.setValue(metadata);
        }

        @Override
        public final void onQueueChanged(List<MediaSessionCompat.QueueItem> queueItems) {
            MutableStateFlow queueState = MusicController.this.queue;
            Object value = EmptyList.INSTANCE;
            if (queueItems != null) {
                // Converts each entry the same way ChildrenCallback does, except that a null media
                // id becomes the text "null" instead of throwing.
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(queueItems, 10));
                Iterator iterator = queueItems.iterator();
                while (iterator.hasNext()) {
                    MediaSessionCompat.QueueItem item = (MediaSessionCompat.QueueItem) iterator.next();
                    MediaDescriptionCompat description = item.getDescription();
                    // A queue item with no description throws here, and the queue flow keeps its
                    // previous value.
                    Intrinsics.checkNotNullExpressionValue(description, "it.description");
                    items.add(new CustomQueueItem(item.getQueueId(), new MediaItemInfo(String.valueOf(description
                            .getMediaId()), String.valueOf(description.getTitle()), String.valueOf(description.getSubtitle()), (String) null,
                            String.valueOf(description.getIconUri()),
                            String.valueOf(description.getMediaUri()), 0L, 146)));
                }

                value = items;
            }

            // A null list publishes the empty list, which clears the queue.
            queueState.setValue(value);
        }

        @Override
        public final void onRepeatModeChanged(int repeatMode) {
            // Both tests check the same value, so repeatOne is true only for mode 1
            // (REPEAT_MODE_ONE), and false for every other mode.
            MusicController.this.repeatOne.setValue(repeatMode == 1 || repeatMode == 1);
        }

        @Override
        public final void onSessionDestroyed() {
            // Reuses the failure handler to set isConnected to false, then drops the browser
            // binding; mediaController keeps the dead session's controller.
            MusicController.this.connectionCallback.onConnectionFailed();
            browser.disconnect();
        }
    }

    /**
     * Receives the browser's connection results and turns a successful one into a live, published
     * controller.
     */
    public final class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        public final Context context;

        public ConnectionCallback(Context context) {
            super();
            this.context = context;
        }

        @Override
        public final void onConnected() {
            Context context = this.context;
            // The token is only available while the browser is connected, which holds inside this
            // callback.
            MediaSessionCompat.Token token = browser.getSessionToken();
            MediaControllerCompat controller = new MediaControllerCompat(context, token);
            MediaControllerCompat.Callback callback = MusicController.this.new ControllerCallback();
            // Registering the same callback twice only logs a warning; the controller is still
            // published below. Callbacks arrive on the calling thread's looper.
            controller.registerCallback(callback);

            // Set before isConnected turns true, so an observer that reacts to true can already
            // call getTransportControls.
            mediaController = controller;
            isConnected.setValue(Boolean.TRUE);
        }

        @Override
        public final void onConnectionSuspended() {
            // Leaves mediaController as it was, so callers must check isConnected rather than the
            // field.
            isConnected.setValue(Boolean.FALSE);
        }

        @Override
        public final void onConnectionFailed() {
            isConnected.setValue(Boolean.FALSE);
        }
    }

}
