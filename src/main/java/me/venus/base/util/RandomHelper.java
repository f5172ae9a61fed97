/*
 * Builds strings of random decimal digits from one shared SecureRandom.
 */
package me.venus.base.util;

import java.security.SecureRandom;

/** Random values for tokens. */
public final class RandomHelper {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomHelper() {
    }

    /** count random decimal digits, e.g. "042917" for 6. */
    public static String randomDigits(int count) {
        // A zero or negative count gives an empty string; the capacity is clamped because
        // StringBuilder rejects a negative one.
        StringBuilder sb = new StringBuilder(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            sb.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return sb.toString();
    }
}
