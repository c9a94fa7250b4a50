package app.music.playback;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.compose.ui.platform.q_2;

import c0.e1_2;

import com.valdavio.core_service.MusicService;

import app.media.MediaItemInfo;

import app.coroutine.g_2;

import j9.g0_2;
import j9.s0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m8.p_2;

import s0.m0_2;
import s0.s_2;

import w0.m_2;

/**
 * Mirrors the media session into observable holders, each exposed as a flow. It starts connecting
 * as soon as it is constructed.
 */
public final class MusicController {
    public MediaControllerCompat mediaController;
    public final MediaBrowserCompat browser;
    public final ConnectionCallback connectionCallback;
    public final s0_2 isConnected;
    public final s0_2 repeatOne;
    public final s0_2 isPlaying;
    public final s0_2 playPauseIcon;
    public final s0_2 playbackState;
    public final s0_2 nowPlaying;
    public final s0_2 queue;
    public final g0_2 repeatOneFlow;
    public final g0_2 isPlayingFlow;
    public final g0_2 playPauseIconFlow;
    public final g0_2 playbackStateFlow;
    public final g0_2 nowPlayingFlow;
    public final g0_2 queueFlow;
    public boolean playingState;

    public MusicController(Context context) {
        super();
        // These placeholder values are what observers see until the session reports real ones.
        this.isConnected = (s0_2) q_2.c(Boolean.FALSE);
        this.repeatOne = (s0_2) q_2.c(Boolean.FALSE);
        this.isPlaying = (s0_2) q_2.c(Boolean.FALSE);
        this.playPauseIcon = (s0_2) q_2.c(a0.i_2.b());
        this.playbackState = (s0_2) q_2.c(PlaybackDefaults.EMPTY_PLAYBACK_STATE);
        this.nowPlaying = (s0_2) q_2.c(PlaybackDefaults.EMPTY_METADATA);
        this.queue = (s0_2) q_2.c(p_2.k);
        // Each flow is derived from its holder above, so it emits whatever that holder currently
        // holds.
        this.repeatOneFlow = (g0_2) g_2.f(this.repeatOne);
        this.isPlayingFlow = (g0_2) g_2.f(this.isPlaying);
        this.playPauseIconFlow = (g0_2) g_2.f(this.playPauseIcon);
        this.playbackStateFlow = (g0_2) g_2.f(this.playbackState);
        this.nowPlayingFlow = (g0_2) g_2.f(this.nowPlaying);
        this.queueFlow = (g0_2) g_2.f(this.queue);
        // The callback must exist before the browser, because the browser is constructed with it.
        this.connectionCallback = new ConnectionCallback(context);
        MediaBrowserCompat mb = new MediaBrowserCompat(context,
                new ComponentName(context, MusicService.class),
                this.connectionCallback);
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        // The connection starts here, but mediaController is set only later, once
        // ConnectionCallback.a runs.
        mb.a.b.connect();
        this.browser = mb;
    }

    /**
     * Never returns null. If called before the connection completes, it ends in an exception.
     */
    public final MediaControllerCompat.d_2 getTransportControls() {
        if (this.mediaController != null) {
            MediaController.TransportControls transportControls = this.mediaController.a.a.getTransportControls();
            // Picks the controls wrapper for the running API level: 29+, 24+, 23+, or else the
            // base one.
            int sdkInt = Build.VERSION.SDK_INT;
            return sdkInt >= 29 ? new MediaControllerCompat.h_2(transportControls)
                    : sdkInt >= 24 ? new MediaControllerCompat.g_2(transportControls)
                    : sdkInt >= 23 ? new MediaControllerCompat.f_2(transportControls)
                    : new MediaControllerCompat.e_2(transportControls);
        }
        x8.j_2.j("mediaController");
        throw null;
    }

    public final class ControllerCallback extends MediaControllerCompat.a_2 {
        public ControllerCallback() {
            super();
        }

        @Override
        public final void b(PlaybackStateCompat state) {
            // States 3 and 6 are playing and buffering
            int unchanged;
            // isPlaying is written only when the playing flag differs from the last one seen. A
            // null state always writes false.
            if (state != null &&
                    (state.k == 6 || state.k == 3) == MusicController.this.playingState) {
                unchanged = 1;
            } else {
                unchanged = 0;
            }
            if (unchanged == 0) {
                s0_2 isPlayingState = MusicController.this.isPlaying;
                isPlayingState.setValue(state != null && (state.k == 6 || state.k == 3));
            }

            s0_2 playbackStateValue = MusicController.this.playbackState;
            // A null state is replaced by EMPTY_PLAYBACK_STATE, so the holder never carries null.
            playbackStateValue.setValue(state == null ? PlaybackDefaults.EMPTY_PLAYBACK_STATE : state);
            boolean playing = state != null && (state.k == 6 || state.k == 3);
            // This is updated only after the comparison above, so that comparison sees the
            // previous value.
            MusicController.this.playingState = playing;

            s0_2 iconState = MusicController.this.playPauseIcon;
            w0.c_2 icon;
            // While playing, the icon offered is pause; otherwise it is the default icon.
            if (playing) {
                icon = a0.h_2.a;
                if (icon == null) {
                    // Build the rounded pause icon once and cache it
                    w0.c_2.a_2 builder = new w0.c_2.a_2("Rounded.Pause");
                    int fillType = m_2.a;
                    s_2.a_2 colorCompanion = s_2.b;
                    long color = s_2.c;
                    m0_2 fill = new m0_2(color);
                    e1_2 path = new e1_2(1);
                    path.h(8.0F, 19.0F);
                    path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.f(10.0F, 7.0F);
                    path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.i(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.k(10.0F);
                    path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.b();
                    path.h(14.0F, 7.0F);
                    path.k(10.0F);
                    path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.i(2.0F, -0.9F, 2.0F, -2.0F);
                    path.f(18.0F, 7.0F);
                    path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.i(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.b();
                    w0.c_2.a_2.c(builder, path.a, fill);
                    icon = builder.e();
                    a0.h_2.a = icon;
                }
            } else {
                icon = a0.i_2.b();
            }
            iconState.setValue(icon);
        }

        @Override
        public final void a(MediaMetadataCompat metadata) {
            s0_2 nowPlayingState = MusicController.this.nowPlaying;
            // Metadata that is null or has no media id is replaced by EMPTY_METADATA.
            if ((metadata == null ? null : metadata.g("android.media.metadata.MEDIA_ID")) == ((Object) null)) {
                metadata = PlaybackDefaults.EMPTY_METADATA;
            }

            nowPlayingState.setValue(metadata);
        }

        @Override
        public final void c(List<MediaSessionCompat.QueueItem> queueItems) {
            s0_2 queueState = MusicController.this.queue;
            Object value = p_2.k;
            // A null queue publishes the same default the holder started with.
            if (queueItems != null) {
                ArrayList items = new ArrayList(m8.k_2.L(queueItems, 10));
                Iterator iterator = queueItems.iterator();
                while (iterator.hasNext()) {
                    MediaSessionCompat.QueueItem item = (MediaSessionCompat.QueueItem) iterator.next();
                    MediaDescriptionCompat description = item.k;
                    x8.j_2.d(description, "it.description");
                    // Each entry keeps the session queue id. Text fields go through
                    // String.valueOf, so a missing field becomes the text "null".
                    items.add(new CustomQueueItem(item.l, new MediaItemInfo(String.valueOf(description
                            .k), String.valueOf(description.l), String.valueOf(description.m), (String) null,
                            String.valueOf(description.p),
                            String.valueOf(description.r), 0L, 146)));
                }

                value = items;
            }

            queueState.setValue(value);
        }

        @Override
        public final void e(int repeatMode) {
            // Mode 1 is PlaybackStateCompat.REPEAT_MODE_ONE. Every other mode clears the flag.
            MusicController.this.repeatOne.setValue(repeatMode == 1 || repeatMode == 1);
        }

        @Override
        public final void d() {
            // The connected flag is cleared first. The messenger is then unregistered before the
            // browser disconnects.
            MusicController.this.connectionCallback.c();
            MediaBrowserCompat.i_2 serviceBinder = browser.a.g;
            if (serviceBinder != null) {
                Messenger messenger = browser.a.h;
                if (messenger != null) {
                    try {
                        serviceBinder.c(7, null, messenger);
                    } catch (RemoteException e) {
                        Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.");
                    }

                }

            }

            browser.a.b.disconnect();
        }
    }

    public final class ConnectionCallback extends MediaBrowserCompat.c_2 {
        public final Context context;

        public ConnectionCallback(Context context) {
            super();
            this.context = context;
        }

        @Override
        public final void a() {
            Context context = this.context;
            MediaBrowserCompat.e_2 browserImpl = browser.a;
            // The session token is wrapped once and cached in the browser implementation.
            if (browserImpl.i == null) {
                browserImpl.i = MediaSessionCompat.Token.a(browserImpl.b.getSessionToken(), null);
            }
            MediaSessionCompat.Token token = browserImpl.i;
            MediaControllerCompat controller = new MediaControllerCompat(context, token);
            MediaControllerCompat.a_2 callback = MusicController.this.new ControllerCallback();
            // Registering the same callback twice only logs a warning; the controller is still
            // published below.
            if (controller.b.putIfAbsent(callback, Boolean.TRUE) != null) {
                Log.w("MediaControllerCompat", "the callback has already been registered");
            } else {
                // The handler uses the looper of the calling thread, so callbacks arrive on that
                // thread. That thread needs a looper.
                Handler handler = new Handler();
                Looper looper = handler.getLooper();
                callback.b = callback.new b_2(looper);
                callback.b.a = true;
                MediaControllerCompat.MediaControllerImplApi21 impl = controller.a;
                impl.a.registerCallback(callback.a, handler);
                synchronized (impl.b) {
                    // With an extra binder available, the stub is registered at once and an
                    // initial event is sent. Otherwise registration waits in the pending list.
                    if (impl.e.c() != null) {
                        MediaControllerCompat.MediaControllerImplApi21.a_2 stub =
                                new MediaControllerCompat.MediaControllerImplApi21.a_2(callback);
                        impl.d.put(callback, stub);
                        callback.c = stub;
                        try {
                            impl.e.c().m(stub);
                            callback.f(13, null, null);
                        } catch (RemoteException e) {
                            Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                        }
                    } else {
                        // No session binder yet: keep the callback pending
                        callback.c = null;
                        impl.c.add(callback);
                    }
                }
            }

            // The controller is published and the connected flag set only after callback
            // registration.
            mediaController = controller;
            isConnected.setValue(Boolean.TRUE);
        }

        @Override
        public final void b() {
            // Both remaining connection callbacks simply clear the connected flag.
            isConnected.setValue(Boolean.FALSE);
        }

        @Override
        public final void c() {
            isConnected.setValue(Boolean.FALSE);
        }
    }

}
