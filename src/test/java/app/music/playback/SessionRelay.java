/*
 * Shadows MediaSession, MediaController and its TransportControls so that a session and its
 * controllers built in one test can talk. Sessions join a static list when their callback is set,
 * and controllers join one when constructed; both are matched by session token. Transport commands
 * look up the session and post the callback call on its handler. Metadata and queue changes are
 * pushed to every controller on that token and read back from the session on demand. The reset
 * hook empties both lists between tests.
 */
package app.music.playback;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's media session service, which the host lacks: in one process it hands a controller's
 * commands to its session's callback, and the session's metadata and queue to its controllers.
 */
public final class SessionRelay {
    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        /**
         * Only sessions that have had a callback set appear here, so a session without one never
         * receives commands or serves metadata.
         */
        static final List<Session> sessions = new ArrayList<>();
        @RealObject MediaSession real;
        MediaSession.Callback callback;
        Handler handler;
        MediaMetadata metadata;
        List<MediaSession.QueueItem> queue;

        /**
         * Returns the first registered session whose token equals the given one, or null when none
         * does.
         */
        static Session of(MediaSession.Token token) {
            for (Session session : sessions) if (session.real.getSessionToken().equals(token)) return session;
            return null;
        }

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            this.callback = callback;
            // Without a handler the callback runs on the calling thread's looper, so a test must
            // idle that looper before posted commands arrive.
            this.handler = handler != null ? handler : new Handler(Looper.myLooper());
            // Setting a second callback replaces the first without listing the session twice.
            if (!sessions.contains(this)) sessions.add(this);
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            // Metadata goes through each controller shadow's own notification, while the queue
            // below calls every controller callback directly on the calling thread.
            for (Controller c : Controller.of(real.getSessionToken())) c.executeOnMetadataChanged(metadata);
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> queue) {
            this.queue = queue;
            for (Controller c : Controller.of(real.getSessionToken())) {
                for (MediaController.Callback cb : c.getCallbacks()) cb.onQueueChanged(queue);
            }
        }

        /**
         * Robolectric runs this between tests; without it, sessions and controllers from an
         * earlier test would still match tokens.
         */
        @Resetter
        public static void reset() {
            sessions.clear();
            Controller.controllers.clear();
            ShadowMediaSession.reset();
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        static final List<Controller> controllers = new ArrayList<>();
        @RealObject MediaController real;

        /**
         * Collects every controller on the token; an empty list makes the pushes above do nothing.
         */
        static List<Controller> of(MediaSession.Token token) {
            List<Controller> found = new ArrayList<>();
            for (Controller c : controllers) if (c.real.getSessionToken().equals(token)) found.add(c);
            return found;
        }

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            // Every controller ever constructed stays listed until reset.
            controllers.add(this);
        }

        @Override
        @Implementation
        protected MediaMetadata getMetadata() {
            // Gives null when no session with this token has set a callback.
            Session session = Session.of(real.getSessionToken());
            return session == null ? null : session.metadata;
        }

        @Implementation
        protected List<MediaSession.QueueItem> getQueue() {
            Session session = Session.of(real.getSessionToken());
            return session == null ? null : session.queue;
        }
    }

    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @RealObject MediaController.TransportControls real;

        private void send(Consumer<MediaSession.Callback> command) {
            // TransportControls is an inner class of MediaController, and its outer-instance field
            // leads back to the controller and so to its token.
            MediaController controller = ReflectionHelpers.getField(real, "this$0");
            Session session = Session.of(controller.getSessionToken());
            // A command for an unknown token is dropped. Otherwise it runs later on the session's
            // handler, not inside this call.
            if (session != null) session.handler.post(() -> command.accept(session.callback));
        }

        @Implementation protected void play() { send(MediaSession.Callback::onPlay); }

        @Implementation protected void pause() { send(MediaSession.Callback::onPause); }

        @Implementation protected void stop() { send(MediaSession.Callback::onStop); }

        @Implementation protected void prepare() { send(MediaSession.Callback::onPrepare); }

        @Implementation protected void seekTo(long pos) { send(c -> c.onSeekTo(pos)); }

        @Implementation protected void skipToNext() { send(MediaSession.Callback::onSkipToNext); }

        @Implementation protected void skipToPrevious() { send(MediaSession.Callback::onSkipToPrevious); }

        @Implementation protected void skipToQueueItem(long id) { send(c -> c.onSkipToQueueItem(id)); }

        @Implementation protected void playFromMediaId(String mediaId, Bundle extras) { send(c -> c.onPlayFromMediaId(mediaId, extras)); }

        @Implementation protected void sendCustomAction(String action, Bundle args) { send(c -> c.onCustomAction(action, args)); }
    }
}
