/*
 * Converts between Date and LocalDateTime and formats or parses date strings. Date conversions and
 * formatting use the Seoul offset or zone. "Today" checks and today's-date strings use the JVM
 * default time zone. Parsing fails with IllegalArgumentException for text that does not match the
 * pattern. getTodayYearList builds per-year maps around the current year for year selection lists.
 */
package com.spring.eco.global.utils.object;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EcoDateUtil {
	private static final Logger log = LoggerFactory.getLogger(EcoDateUtil.class);

    private static final String SEOUL_OFFSET = "+09:00";
	private static final String SEOUL_ZONE_ID = "Asia/Seoul";
	public static final String DEFAULT_STR_DATE_FORMAT = "yyyy-MM-dd";
	public static final String DOT_DATE_FORMAT = "yyyy.MM.dd";
	public static final String DEFAULT_STR_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static Date getDateFromLocalDateTime(LocalDateTime localDateTime) {
        // The LocalDateTime is read as Seoul wall-clock time, so 2000-01-02T09:00 becomes the
        // instant 2000-01-02T00:00Z.
        return Date.from(localDateTime.toInstant(ZoneOffset.of(SEOUL_OFFSET)));
    }
    
    public static LocalDateTime getLocalDateTimeFromDate(Date date) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.of(SEOUL_ZONE_ID));
    }
    
	public static LocalDateTime getDateTimeFromString(String strDate, String format) {
		try {
			// Parses only the date and always returns midnight, e.g. "2000-01-02" gives
			// 2000-01-02T00:00.
			return LocalDate.parse(strDate, DateTimeFormatter.ofPattern(format)).atStartOfDay();
		} catch (DateTimeParseException dtpe) {
			log.error("Error parsing date string: {}", dtpe.getMessage(), dtpe);
			throw new IllegalArgumentException("Invalid date string format", dtpe);
		} catch (Exception e) {
			log.error("Unexpected exception occurred: {}", e.getMessage(), e);
			throw new RuntimeException(e);
		}
	}

	public static LocalDateTime getDateTimeFromString(String strDate) {
		return getDateTimeFromString(strDate, DEFAULT_STR_DATE_FORMAT);
	}

	public static String getStrDateFromString(String strDate) {
		// LocalDateTime.toString drops zero seconds, so "2000-01-02" yields "2000-01-02T00:00".
		return getDateTimeFromString(strDate, "yyyy-MM-dd").toString();
	}

    /**
     * dateFormat 형식의 오늘 날짜를 가져옴
     *
     * @param dateFormat
	 * @return
     */
    public static String getToday(String dateFormat) {
        // Uses the JVM default time zone, not the Seoul zone used by the conversions.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(dateFormat));
    }

    /**
	 * @return
     * @see EcoDateUtil#getToday(String)
     */
    public static String getToday() {
        return getToday(DEFAULT_STR_DATE_FORMAT);
    }

    public static boolean isToday(LocalDateTime localDateTime) {
        LocalDateTime today = LocalDateTime.now();

        // Compares only the calendar date against now in the JVM default zone, so any time of day
        // on the same date counts.
        return localDateTime.getYear() == today.getYear() &&
                localDateTime.getMonthValue() == today.getMonthValue() &&
                localDateTime.getDayOfMonth() == today.getDayOfMonth();
    }
    
    public static String dateToString(Date regDate, String format) {
    	DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
    	return formatter.format(regDate.toInstant().atZone(ZoneId.of(SEOUL_ZONE_ID)).toLocalDateTime());
    }
    
    public static String dateToString(Date regDate) {
    	return dateToString(regDate, DEFAULT_STR_DATE_FORMAT);
    }

    public static boolean isOverDays(LocalDateTime checkDate, LocalDateTime now, int days) {
        // True only when checkDate is strictly before now minus days. With now at day 10 12:00 and
        // days 3, the threshold is day 7 12:00: a checkDate of exactly day 7 12:00 gives false,
        // and one minute earlier gives true.
        return now.minusDays(days).isAfter(checkDate);
    }

	/**
	 * 현재년도 전후 i년이 담기는 리스트 (현재년도만 true)
	 * ex, 현재년도 : 2000년
	 * i : 1
	 * list : { {1999:false}, {2000:true}, {2001:false} }
	 * @param i
	 * @return
	 */
	public static List<Map<Integer, Boolean>> getTodayYearList(int i) {
		List<Map<Integer, Boolean>> yearList = new ArrayList<>();
		LocalDateTime now = LocalDateTime.now();
		int year = now.getYear();
		// Adds 2i+1 single-entry maps in ascending year order; a negative i gives an empty list.
		for(int j = -i; j <= i; j++) {
			Map<Integer, Boolean> yearMap = new HashMap<>();
			yearMap.put((year + j), j == 0);
			yearList.add(yearMap);
		}
		return yearList;
	}
}
