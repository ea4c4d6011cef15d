/*
 * Exposes server endpoints and app identity strings that come from a native library rather than
 * from Java constants. The static block loads that library when the class is first initialized, so
 * it is loaded before any getter can be called. If loading fails, class initialization throws
 * UnsatisfiedLinkError, and later uses of the class then fail with NoClassDefFoundError.
 */
package com.cybelor.ffkhelobd.managers;

import unnamed.StringDecryptor;

public class NativeConfig {
    static {
        // The library name comes from StringDecryptor.decrypt at run time, not from a literal in
        // this class.
        System.loadLibrary(StringDecryptor.decrypt("", ""));
    }
    /**
     * Every getter here is declared native and has no Java body. Each must have a matching
     * function in the loaded library, or the call throws UnsatisfiedLinkError.
     */
    public static native String getAddMoneyEndpoint();
    public static native String getAdminDataFetchEndpoint();
    public static native String getAppName();
    public static native String getBalanceTransferEndpoint();
    public static native String getBaseUrl();
    public static native String getDomain();
    public static native String getFreefireEndpoint();
    public static native String getFreefireSingleMatchEndpoint();
    public static native String getFullResultEndpoint();
    public static native String getGetCategoryEndpoint();
    public static native String getGetNoticesEndpoint();
    public static native String getGetReferralsEndpoint();
    public static native String getGetResultsEndpoint();
    public static native String getGetSliderEndpoint();
    public static native String getGetTransferHistoryEndpoint();
    public static native String getHistoryGetEndpoint();
    public static native String getLeaderboardEndpoint();
    public static native String getLoginEndpoint();
    public static native String getMatchJoinEndpoint();
    public static native String getMatchListEndpoint();
    public static native String getProfileApiEndpoint();
    public static native String getProfileEndpoint();
    public static native String getRegistrationEndpoint();
    public static native String getResetLinkEndpoint();
    public static native String getRoomEndpoint();
    public static native String getRulesEndpoint();
    public static native String getSessionVerifyEndpoint();
    public static native String getSslDomain();
    public static native String getTeamGetEndpoint();
    public static native String getUpcomingMatchEndpoint();
    public static native String getUpdatePlayerNameEndpoint();
    public static native String getWithdrawEndpoint();
}
