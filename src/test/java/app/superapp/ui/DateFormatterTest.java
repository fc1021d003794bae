/*
 * Runs the singleton DateFormatter under Robolectric with a plain Application context and checks
 * the day, month name and year it builds from a time in seconds. The third argument picks the
 * short month name when true and the full one when false.
 */
package app.superapp.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mini-app date line: day, month from the app's month arrays, and the year. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateFormatterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int secondsOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the seconds and milliseconds that getInstance() took from now, so only the
        // given date at 12:00 in the default time zone is set; months are zero-based, as
        // Calendar.JANUARY is.
        calendar.set(year, month, day, 12, 0);
        // Dividing milliseconds by 1000 gives the epoch seconds that formatDate takes as an int.
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    @Test
    public void shortMonthWhenAsked() {
        assertEquals("5 jan 2020", DateFormatter.INSTANCE.formatDate(context, secondsOf(2020, Calendar.JANUARY, 5), true, false));
    }

    @Test
    public void fullMonthOtherwiseAndTheYearEvenThisYear() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("17 March " + thisYear,
                DateFormatter.INSTANCE.formatDate(context, secondsOf(thisYear, Calendar.MARCH, 17), false, false));
    }
}
