// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import java.util.regex.Pattern;

public class ValidateUtils {

    /** Whether the whole input matches the regular expression. */
    public static boolean validate(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
