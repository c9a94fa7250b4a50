/*
 * Coroutine body that saves a song's media id, title, subtitle, icon URI and playback position to
 * the storage's SharedPreferences under recent_song_* keys. create and invoke each build a fresh
 * instance carrying the same three fields. invokeSuspend performs the write without ever
 * suspending and returns Unit.
 */
package app.music.playback;

import android.support.v4.media.MediaDescriptionCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.core_service.PersistentStorage$saveRecentSong$2", f = "PersistentStorage.kt", l = {}, m = "invokeSuspend")
public final class SaveRecentSongContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersistentStorage storage;
    public final MediaDescriptionCompat media;
    public final long position;

    public SaveRecentSongContinuation(PersistentStorage storage,
                                      MediaDescriptionCompat media,
                                      long position,
                                      Continuation<? super SaveRecentSongContinuation> completion) {
        // Arity 2 covers the receiver scope and the continuation.
        super(2, (Continuation) completion);
        this.storage = storage;
        this.media = media;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance, so state is never shared between runs.
        return (Continuation<Unit>) (Continuation) new SaveRecentSongContinuation(this.storage, this.media, this.position,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy's body at once; because that body never suspends, the result is always
        // Unit.
        SaveRecentSongContinuation continuation = new SaveRecentSongContinuation(this.storage, this.media,
                this.position, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in through the result before any preference is written.
        ResultKt.throwOnFailure(result);
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting errors. A null media id removes that key, while a null title, subtitle
        // or URI is stored as the text "null".
        this.storage.preferences.edit()
                .putString("recent_song_media_id", this.media.getMediaId())
                .putString("recent_song_title", String.valueOf(this.media.getTitle()))
                .putString("recent_song_subtitle", String.valueOf(this.media.getSubtitle()))
                .putString("recent_song_icon_uri", String.valueOf(this.media.getIconUri()))
                .putLong("recent_song_position", this.position)
                .apply();
        return Unit.INSTANCE;
    }
}
