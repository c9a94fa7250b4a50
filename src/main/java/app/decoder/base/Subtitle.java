/*
 * A decoded subtitle, read by event index or by time for the cues shown then.
 */
package app.decoder.base;

import java.util.List;

/** Cues that change at a sorted list of event times. */
public interface Subtitle {
    int getEventTimeCount();

    long getEventTime(int index);

    /** The index of the first event after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    List<?> getCues(long timeUs);
}
