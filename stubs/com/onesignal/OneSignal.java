// Stand-in for the OneSignal push/sign-in SDK entry point (com.onesignal.OneSignal). The app never
// initialises the SDK, so only the member it calls is kept, and it does nothing.
package com.onesignal;

public class OneSignal {

    public static void login(String externalId) {
    }
}
