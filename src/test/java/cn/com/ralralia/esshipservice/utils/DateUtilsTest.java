/*
 * Round-trips dates through DateUtils with its date-time and date-only patterns, and expects a
 * string that fits neither to throw.
 */
package cn.com.ralralia.esshipservice.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

    @Test
    void formatAndParseWithBothPatterns() throws ParseException {
        Date date = DateUtils.parse("2022-05-07 13:45:09", DateUtils.NORMAL_DATETIME_FORMAT);
        assertEquals("2022-05-07 13:45:09", DateUtils.format(date, DateUtils.NORMAL_DATETIME_FORMAT));
        assertEquals("2022-05-07", DateUtils.format(date, DateUtils.NORMAL_DATE_FORMAT));
        // A date-only parse gives midnight, so the date-time pattern shows 00:00:00.
        assertEquals("2022-05-07 00:00:00", DateUtils.format(DateUtils.parse("2022-05-07", DateUtils.NORMAL_DATE_FORMAT),
                DateUtils.NORMAL_DATETIME_FORMAT));
    }

    @Test
    void aStringThatDoesNotFitThrows() {
        assertThrows(ParseException.class, () -> DateUtils.parse("07/05/2022", DateUtils.NORMAL_DATE_FORMAT));
    }
}
