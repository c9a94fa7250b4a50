/*
 * Checks that SuppressionHelper attaches one exception to another as suppressed and refuses null
 * for either argument with NullPointerException. It also hands out a platform Random whose bounded
 * ints stay in range.
 */
package app.suppress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric: kotlin.random reads android.os.Build when the Android classes are on the class path
@RunWith(RobolectricTestRunner.class)
public class SuppressionHelperTest {

    private final SuppressionHelper helper = new SuppressionHelper();

    @Test
    public void addsTheSuppressedException() {
        Exception cause = new Exception("cause");
        Exception other = new Exception("other");
        helper.addSuppressed(cause, other);

        // The suppressed array holds exactly the one exception added.
        assertArrayEquals(new Throwable[] {other}, cause.getSuppressed());
    }

    @Test
    public void nullArgumentsAreRefused() {
        assertThrows(NullPointerException.class, () -> helper.addSuppressed(null, new Exception()));
        assertThrows(NullPointerException.class, () -> helper.addSuppressed(new Exception(), null));
    }

    @Test
    public void reporterGivesNumbersInRange() {
        int value = helper.defaultPlatformRandom().nextInt(10);
        // nextInt(10) must give a value from 0 to 9.
        assertTrue(value >= 0 && value < 10);
    }
}
