// Stand-in for the Hyphenate chat SDK (small working replacement written from this app's callers): error codes.
package com.hyphenate;

public class EMError {
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}
