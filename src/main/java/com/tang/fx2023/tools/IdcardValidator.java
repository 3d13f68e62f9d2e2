/*
 * Validates resident ID numbers in stages. The format is checked by regular expression, then the
 * area code and birth date, then, for 18-character numbers only, the weighted check character. One
 * shared instance is used; it holds no state, and isDate builds a new formatter on each call.
 */
package com.tang.fx2023.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks Chinese resident ID numbers: 15 digits (old form), or 18 characters whose last one is the
 * ISO 7064 MOD 11-2 check character; the area (province) code and the birth date must be real.
 */
public class IdcardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final int[] PROVINCES = {11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46, 50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 91};

    private static final IdcardValidator INSTANCE = new IdcardValidator();

    public static IdcardValidator getInstance() {
        return INSTANCE;
    }

    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.length() == 15) {
            // The format is checked first and && stops early, so parseInt in isProvince only sees
            // digits. The old form holds a two-digit year, read as 19xx, e.g. the date digits
            // 850101 become 19850101.
            return idcard.matches("\\d{15}") && isProvince(idcard) && isDate("19" + idcard.substring(6, 12));
        }
        if (idcard.length() != 18 || !idcard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        if (!isProvince(idcard) || !isDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        // Weighted sum of the first 17 digits; the remainder mod 11 indexes CHECK_CODES, e.g.
        // remainder 2 selects X. A lowercase x is accepted through toUpperCase.
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    private boolean isProvince(String idcard) {
        int code = Integer.parseInt(idcard.substring(0, 2));
        for (int province : PROVINCES) {
            if (province == code) {
                return true;
            }
        }
        return false;
    }

    private boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as 20230230 instead of rolling them
        // over. A date after now is rejected as well.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
