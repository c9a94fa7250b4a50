/*
 * Pins down StaticSubtitle. The one-argument form has a single event at time 0, shows its cues
 * from then on, and exposes them as a read-only list equal to the given one. Mode 0 keeps the
 * given list object with the same timing. Modes 1 and 2 show the cues at every time, even negative
 * times, report no next event, and return time 0 for any event index.
 */
package app.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StaticSubtitleTest {

    /**
     * A mutable list, so a refused add can only come from StaticSubtitle itself.
     */
    private final List<Object> cues = new ArrayList<>(List.of("a", "b"));

    @Test
    public void showsItsCuesFromTimeZero() {
        StaticSubtitle subtitle = new StaticSubtitle(cues);

        assertEquals(1, subtitle.getEventTimeCount());
        assertEquals(0, subtitle.getEventTime(0));
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        // After time 0 no event remains, so the next index is -1.
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertEquals(cues, subtitle.getCues(0));
        assertEquals(cues, subtitle.getCues(1_000));
    }

    @Test
    public void theOneArgumentFormIsReadOnly() {
        StaticSubtitle subtitle = new StaticSubtitle(cues);

        assertThrows(UnsupportedOperationException.class, () -> subtitle.cues.add("c"));
        // Only index 0 exists; any other index throws.
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(1));
    }

    @Test
    public void modeZeroKeepsTheListAsGiven() {
        StaticSubtitle subtitle = new StaticSubtitle(cues, 0);

        assertSame(cues, subtitle.getCues(0));
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertEquals(0, subtitle.getNextEventTimeIndex(-5));
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(1));
    }

    @Test
    public void modesOneAndTwoShowTheCuesAtEveryTime() {
        for (int mode : new int[] {1, 2}) {
            StaticSubtitle subtitle = new StaticSubtitle(cues, mode);

            assertEquals(1, subtitle.getEventTimeCount());
            assertSame(cues, subtitle.getCues(-1));
            assertEquals(-1, subtitle.getNextEventTimeIndex(-1));
            // Here any index gives time 0 instead of throwing.
            assertEquals(0, subtitle.getEventTime(3));
        }
    }
}
