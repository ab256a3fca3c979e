/*
 * Formats and parses dates through a SimpleDateFormat kept per thread and per pattern, with a
 * static map holding one ThreadLocal for each pattern string. Both format and parse go through
 * getDateFormat, which creates that ThreadLocal the first time a pattern is used.
 */
package cn.com.ralralia.esshipservice.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateUtils {
  public static final String NORMAL_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
  public static final String NORMAL_DATE_FORMAT = "yyyy-MM-dd";

  private static final Object LOCK_OBJ = new Object();

  // 存放不同的日期模板格式的sdf的Map
  private static Map<String, ThreadLocal<SimpleDateFormat>> threadLocalMap = new HashMap<>(8);

  /**
   * 返回一个ThreadLocal的sdf, 每个线程只会new一次sdf
   */
  private static SimpleDateFormat getDateFormat(String pattern) {
    // This first lookup takes no lock, so the lock is only entered when the pattern is missing.
    ThreadLocal<SimpleDateFormat> tl = threadLocalMap.get(pattern);
    // 此处的双重判断和同步是为了防止threadLocalMap被多次put重复的sdf
    if (tl == null) {
      synchronized (LOCK_OBJ) {
        // The map is read again inside the lock so that a thread that waited does not replace the
        // ThreadLocal another thread has just stored.
        tl = threadLocalMap.get(pattern);
        if (tl == null) {
          // 只有Map中还没有这个pattern的sdf才会生成新的sdf并放入map
          // 使用ThreadLocal<SimpleDateFormat>, 每个线程各自持有一个sdf
          tl =
              ThreadLocal.withInitial(
                  () -> {
                    return new SimpleDateFormat(pattern);
                  });
          threadLocalMap.put(pattern, tl);
        }
      }
    }

    // On a thread's first get, the initializer builds that thread's own formatter for the pattern,
    // and later calls reuse it.
    return tl.get();
  }

  /**
   * 是用ThreadLocal<SimpleDateFormat>来获取SimpleDateFormat,这样每个线程只会有一个SimpleDateFormat
   */
  public static String format(Date date, String format) {
    return getDateFormat(format).format(date);
  }

  public static Date parse(String dateStr, String format) throws ParseException {
    // A ParseException is thrown when the text does not match the pattern.
    return getDateFormat(format).parse(dateStr);
  }
}
