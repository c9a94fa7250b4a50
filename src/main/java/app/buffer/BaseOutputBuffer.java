/*
 * Base for decoded output: timeUs is when it is due, and each subclass decides how release returns
 * the buffer.
 */
package app.buffer;

/** A buffer a decoder fills and hands out; release gives it back to the decoder's pool. */
public abstract class BaseOutputBuffer extends Buffer {
    /** The pool an output buffer goes back to when it is released. */
    public interface Owner<S extends BaseOutputBuffer> {
    }

    public long timeUs;

    public abstract void release();
}
