/*
 * Reads pass the DAO's flow straight through; writes move to the IO dispatcher and suspend in
 * daoCall until the DAO resumes, so a failed write throws in the caller.
 */
package blacklist

import app.data.dao.BlacklistDao
import app.data.entity.BlacklistEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import source.daoCall

/** The blacklists: songs (by media id) and albums (by name) left out of the song list. */
class BlacklistsRepository(private val blacklistDao: BlacklistDao) {
    fun getAllBlacklists(): Flow<List<BlacklistEntity>> = blacklistDao.getBlacklists()

    /**
     * The entry is stored as the caller built it; AlbumsViewModel passes id 0.
     */
    suspend fun insertBlacklist(blacklist: BlacklistEntity) =
        withContext(Dispatchers.IO) { daoCall<Unit> { blacklistDao.insertBlacklist(blacklist, it) } }

    /** Drops the blacklists kept for these albums. */
    suspend fun deleteBySongsFromAlbum(albums: Set<String>) =
        withContext(Dispatchers.IO) { daoCall<Unit> { blacklistDao.deleteBySongsFromAlbum(albums, it) } }
}
