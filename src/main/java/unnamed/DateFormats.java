package unnamed;

import org.joda.time.DateTime;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date patterns of the server and of the screens, and the day bounds of default date ranges.
 */
public class DateFormats {

    /** Dates as the server sends and takes them. */
    public static final String SERVER_DATE_FORMAT = "dd-MM-yyyy/HH:mm:ss";
    public static final String SOURCE_PATTERN = SERVER_DATE_FORMAT;
    public static final String DATE_PATTERN = SERVER_DATE_FORMAT;
    /** Indent dates as the server sends them. */
    public static final String SOURCE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /** Date and time on screen. */
    public static final String DISPLAY_DATE_FORMAT = "dd MMM yyyy, hh:mm a";
    public static final String DISPLAY_PATTERN = DISPLAY_DATE_FORMAT;
    /** A day on screen. */
    public static final String DISPLAY_FORMAT = "dd MMM yyyy";
    public static final CharSequence DATE_DISPLAY_FORMAT = DISPLAY_FORMAT;

    /** The start of the day that was the given number of days ago. */
    public static DateTime daysAgo(int days) {
        return DateTime.now().minusDays(days).withTimeAtStartOfDay();
    }

    /** The start of the window that reaches the given number of days back. */
    public static DateTime rangeStart(int days) {
        return daysAgo(days);
    }

    /** The end of the window that reaches the given number of days ahead. */
    public static DateTime rangeEnd(int days) {
        return DateTime.now().plusDays(days + 1).withTimeAtStartOfDay().minusMillis(1);
    }

    /** The date the text gives in the pattern, or null when it gives none. */
    public static Date parse(String pattern, String text) {
        return new SimpleDateFormat(pattern).parse(text, new ParsePosition(0));
    }

    /**
     * A server date shown in DISPLAY_DATE_FORMAT; text in another form is shown as it came, null
     * as empty.
     */
    public static String display(String serverDate) {
        if (serverDate == null) {
            return "";
        }
        Date date = parse(SERVER_DATE_FORMAT, serverDate);
        return date == null ? serverDate : new SimpleDateFormat(DISPLAY_DATE_FORMAT).format(date);
    }
}
