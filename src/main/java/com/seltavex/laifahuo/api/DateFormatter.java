/*
 * Turns a birth date into whole years of age measured against the current device clock, returning
 * 0 for a null date.
 */
package com.seltavex.laifahuo.api;

import java.util.Calendar;
import java.util.Date;

/**
 * 计算年龄
 */
public class DateFormatter {
    public static int calculateAge(Date birthday) {
        if (birthday != null) {
            Calendar now = Calendar.getInstance();
            int currentYear = now.get(Calendar.YEAR);
            // Months are shifted to 1-12 on both sides so they compare alike.
            int currentMonth = now.get(Calendar.MONTH) + 1;
            int currentDay = now.get(Calendar.DAY_OF_MONTH);

            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(birthday);
            int birthYear = birthCal.get(Calendar.YEAR);
            int birthMonth = birthCal.get(Calendar.MONTH) + 1;
            int birthDay = birthCal.get(Calendar.DAY_OF_MONTH);

            int age = currentYear - birthYear;
            if (age <= 0) {
                age = 0;
            }

            // Subtracts a year when this year's birthday has not come yet: born in June, today in
            // March, a year difference of 24 becomes 23.
            if (currentMonth < birthMonth || (currentMonth == birthMonth && currentDay < birthDay)) {
                age--;
            }

            return age;
        } else {
            return 0;
        }
    }
}
