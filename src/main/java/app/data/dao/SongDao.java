/*
 * Declares song storage: a suspending batch insert returning row ids, an observable stream of all
 * songs, and a suspending delete by media id.
 */
package app.data.dao;

import app.coroutines.Continuation;
import app.data.entity.SongEntity;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

import java.util.List;

public interface SongDao {
    Object insertSongs(List<SongEntity> songs, Continuation<? super List<Long>> continuation);

    Flow<List<SongEntity>> getSongs();

    Object deleteSongs(List<String> mediaIds, Continuation<? super Unit> continuation);
}
