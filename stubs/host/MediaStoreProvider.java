/* Stand-in for the device's media store: a content provider (authority "media") that lists the audio files
   under a folder, read from the files themselves: title from the name, album and artist from the folders
   (artist/album/title.wav), duration from a WAV header. The start command and tests register it. */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
    private static final List<String> AUDIO = Arrays.asList("wav", "mp3", "ogg", "flac", "m4a", "aac");

    /** The folder whose audio files are listed; set by the host before the first query. */
    public static volatile File folder;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        List<File> files = new ArrayList<>();
        if (folder != null) collect(folder, files);
        files.sort(null);
        List<String> albums = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            File albumDir = file.getParentFile();
            String albumPath = albumDir.getPath();
            if (!albums.contains(albumPath)) albums.add(albumPath);
            String name = file.getName();
            boolean nested = !albumDir.equals(folder);
            File artistDir = albumDir.getParentFile();
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    // An ID is the file's place in the sorted list, so adding a file shifts the
                    // IDs after it, while the media store keeps a row's ID.
                    case MediaStore.Audio.Media._ID: row[c] = (long) i + 1; break;
                    case MediaStore.Audio.Media.TITLE: row[c] = name.substring(0, name.lastIndexOf('.')); break;
                    case MediaStore.Audio.Media.ARTIST:
                        row[c] = nested && !artistDir.equals(folder) ? artistDir.getName() : MediaStore.UNKNOWN_STRING;
                        break;
                    case MediaStore.Audio.Media.ALBUM: row[c] = nested ? albumDir.getName() : MediaStore.UNKNOWN_STRING; break;
                    case MediaStore.Audio.Media.ALBUM_ID: row[c] = (long) albums.indexOf(albumPath) + 1; break;
                    // Only WAV files get a duration here and other formats give 0, while the media
                    // store reads it from each file's metadata.
                    case MediaStore.Audio.Media.DURATION: row[c] = durationMs(file); break;
                    case MediaStore.Audio.Media.DATA: row[c] = file.getAbsolutePath(); break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File dir, List<File> into) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (child.isDirectory()) collect(child, into);
            else if (name.lastIndexOf('.') > 0 && AUDIO.contains(name.substring(name.lastIndexOf('.') + 1))) into.add(child);
        }
    }

    /** The length of a RIFF/WAVE file from its fmt chunk's byte rate and its data chunk's size; 0 for other files. */
    static long durationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] header = new byte[12];
            if (in.read(header) < 12 || !new String(header, 0, 4).equals("RIFF") || !new String(header, 8, 4).equals("WAVE")) return 0;
            long byteRate = 0;
            byte[] chunk = new byte[8];
            while (in.read(chunk) == 8) {
                String id = new String(chunk, 0, 4);
                long size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[12];
                    in.readFully(fmt);
                    byteRate = ByteBuffer.wrap(fmt, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                    in.seek(in.getFilePointer() + size - 12 + (size & 1));
                } else if (id.equals("data")) {
                    return byteRate == 0 ? 0 : size * 1000 / byteRate;
                } else {
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
