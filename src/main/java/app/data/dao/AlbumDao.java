/*
 * Declares album storage: a suspending batch insert that yields row ids, an observable stream of
 * all albums, and a suspending delete by a list of ids.
 */
package app.data.dao;

import app.coroutines.Continuation;
import app.data.entity.AlbumEntity;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

import java.util.List;

public interface AlbumDao {
    Object insertAlbums(List<AlbumEntity> albums, Continuation<? super List<Long>> continuation);

    Flow<List<AlbumEntity>> getAlbums();

    Object deleteAlbums(List<Long> albumIds, Continuation<? super Unit> continuation);
}
