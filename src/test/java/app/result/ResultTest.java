/*
 * Checks that Success compares by its data and Failure by its exception. Two Failures built
 * without an exception equal each other but not one that has an exception. Their text forms are
 * Success(data=…) and Error(exception=…).
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ResultTest {

    @Test
    public void resultsCompareByTheirContent() {
        IllegalStateException error = new IllegalStateException("x");

        assertEquals(new Result.Success<>("a"), new Result.Success<>("a"));
        assertNotEquals(new Result.Success<>("a"), new Result.Success<>("b"));
        assertEquals(new Result.Failure(error), new Result.Failure(error));
        assertEquals(new Result.Failure(), new Result.Failure());
        assertNotEquals(new Result.Failure(error), new Result.Failure());
        assertEquals("Error(exception=" + error + ")", new Result.Failure(error).toString());
        assertEquals("Success(data=a)", new Result.Success<>("a").toString());
    }
}
