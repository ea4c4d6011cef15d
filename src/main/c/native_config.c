/*
 * NativeConfig's native getters (own code). The base URL is a setting, read at each call: the system
 * property "ffkhelobd.base_url", else the environment variable FFKHELOBD_BASE_URL, else "". Each
 * endpoint getter returns a path of its own, named after the getter.
 */
#include <jni.h>
#include <stdlib.h>

static jstring base_url(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, "ffkhelobd.base_url"));
    if (value != NULL) return value;
    const char *from_env = getenv("FFKHELOBD_BASE_URL");
    return (*env)->NewStringUTF(env, from_env != NULL ? from_env : "");
}

#define CONST_GETTER(name, value) \
    JNIEXPORT jstring JNICALL Java_com_cybelor_ffkhelobd_managers_NativeConfig_##name(JNIEnv *env, jclass cls) { \
        return (*env)->NewStringUTF(env, value); \
    }

JNIEXPORT jstring JNICALL Java_com_cybelor_ffkhelobd_managers_NativeConfig_getBaseUrl(JNIEnv *env, jclass cls) {
    return base_url(env);
}

CONST_GETTER(getAppName, "FF Khelo BD")
CONST_GETTER(getDomain, "localhost")
CONST_GETTER(getSslDomain, "localhost")
CONST_GETTER(getAddMoneyEndpoint, "api/add_money")
CONST_GETTER(getAdminDataFetchEndpoint, "api/admin_data_fetch")
CONST_GETTER(getBalanceTransferEndpoint, "api/balance_transfer")
CONST_GETTER(getFreefireEndpoint, "api/freefire")
CONST_GETTER(getFreefireSingleMatchEndpoint, "api/freefire_single_match")
CONST_GETTER(getFullResultEndpoint, "api/full_result")
CONST_GETTER(getGetCategoryEndpoint, "api/get_category")
CONST_GETTER(getGetNoticesEndpoint, "api/get_notices")
CONST_GETTER(getGetReferralsEndpoint, "api/get_referrals")
CONST_GETTER(getGetResultsEndpoint, "api/get_results")
CONST_GETTER(getGetSliderEndpoint, "api/get_slider")
CONST_GETTER(getGetTransferHistoryEndpoint, "api/get_transfer_history")
CONST_GETTER(getHistoryGetEndpoint, "api/history_get")
CONST_GETTER(getLeaderboardEndpoint, "api/leaderboard")
CONST_GETTER(getLoginEndpoint, "api/login")
CONST_GETTER(getMatchJoinEndpoint, "api/match_join")
CONST_GETTER(getMatchListEndpoint, "api/match_list")
CONST_GETTER(getProfileApiEndpoint, "api/profile_api")
CONST_GETTER(getProfileEndpoint, "api/profile")
CONST_GETTER(getRegistrationEndpoint, "api/registration")
CONST_GETTER(getResetLinkEndpoint, "api/reset_link")
CONST_GETTER(getRoomEndpoint, "api/room")
CONST_GETTER(getRulesEndpoint, "api/rules")
CONST_GETTER(getSessionVerifyEndpoint, "api/session_verify")
CONST_GETTER(getTeamGetEndpoint, "api/team_get")
CONST_GETTER(getUpcomingMatchEndpoint, "api/upcoming_match")
CONST_GETTER(getUpdatePlayerNameEndpoint, "api/update_player_name")
CONST_GETTER(getWithdrawEndpoint, "api/withdraw")
