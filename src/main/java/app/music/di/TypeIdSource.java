/*
 * An interface for code that reports its type as an int.
 */
package app.music.di;

/** Something that reports its type as a FourCC read little-endian. */
public interface TypeIdSource {
    int typeId();
}
