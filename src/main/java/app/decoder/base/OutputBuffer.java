/*
 * Pooled output holding a decoded subtitle and the offset its event times are counted from.
 */
package app.decoder.base;

import app.buffer.BaseOutputBuffer;

/** An output buffer holding a decoded subtitle. */
public abstract class OutputBuffer extends BaseOutputBuffer {
    public Subtitle subtitle;
    /** What the subtitle's event times are counted from. */
    public long subsampleOffsetUs;

    /** Holds subtitle at timeUs; its times count from subsampleOffsetUs, or from timeUs when that is Long.MAX_VALUE. */
    public final void setOutput(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        // For setOutput(5000, s, Long.MAX_VALUE), subsampleOffsetUs becomes 5000.
        this.subsampleOffsetUs = subsampleOffsetUs == Long.MAX_VALUE ? timeUs : subsampleOffsetUs;
    }

    @Override
    public void clear() {
        super.clear();
        // Drops the subtitle so a pooled buffer does not keep it alive; timeUs and the offset stay
        // until the next setOutput.
        subtitle = null;
    }
}
