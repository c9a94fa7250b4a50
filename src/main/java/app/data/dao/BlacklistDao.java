/*
 * Declares blacklist storage: an observable stream of all blacklist rows, a suspending single
 * insert, and a suspending delete keyed on the songsFromAlbum column.
 */
package app.data.dao;

import app.coroutines.Continuation;
import app.data.entity.BlacklistEntity;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public interface BlacklistDao {
    Flow<List<BlacklistEntity>> getBlacklists();

    Object insertBlacklist(BlacklistEntity blacklistEntity, Continuation<? super Unit> continuation);

    Object deleteBySongsFromAlbum(Set<String> songsFromAlbum, Continuation<? super Unit> continuation);
}
