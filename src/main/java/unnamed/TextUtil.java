/*
 * Upper-cases a country code with the US locale, so the device locale can't change the letters.
 */
package unnamed;

import java.util.Locale;

public final class TextUtil {
    public static String normalizeCountryCode(String code) {
        return code.toUpperCase(Locale.US);
    }
}
