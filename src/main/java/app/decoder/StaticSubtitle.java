/*
 * Holds one fixed cue list as a subtitle with a single event, and mode decides its timing. Modes 1
 * and 2 show the cues at every time and never report a next event. Every other mode, including the
 * 3 set by the one-argument constructor, has one event at time 0 and shows the cues only from 0
 * on.
 */
package app.decoder;

import app.decoder.base.Subtitle;
import app.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {
    public final List cues;
    public final int mode;

    public StaticSubtitle(List cues) {
        this.mode = 3;
        // Wrapped as unmodifiable here, while the two-argument constructor stores the list as
        // given.
        this.cues = Collections.unmodifiableList(cues);
    }

    public StaticSubtitle(List cues, int mode) {
        this.mode = mode;
        this.cues = cues;
    }

    @Override
    public final int getEventTimeCount() {
        // Every mode reports exactly one event time.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            default:
                return 1;
        }
    }

    @Override
    public final long getEventTime(int index) {
        switch (mode) {
            case 0:
                Assertions.checkArgument(index == 0);
                return 0L;
            case 1:
            case 2:
                return 0L;
            default:
                Assertions.checkArgument(index == 0);
                return 0L;
        }
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        switch (mode) {
            case 0:
                // Index 0 is the next event only before time 0, so -5 gives 0 and 10 gives -1.
                return timeUs < 0 ? 0 : -1;
            case 1:
            case 2:
                return -1;
            default:
                return timeUs < 0 ? 0 : -1;
        }
    }

    @Override
    public final List getCues(long timeUs) {
        switch (mode) {
            case 0:
                // Before time 0 this returns an empty list; from 0 on it returns the full cue
                // list.
                return timeUs >= 0 ? cues : Collections.emptyList();
            case 1:
            case 2:
                return cues;
            default:
                return timeUs >= 0 ? cues : Collections.emptyList();
        }
    }
}
