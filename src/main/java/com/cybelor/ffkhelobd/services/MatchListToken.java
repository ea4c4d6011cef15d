/*
 * Holds the generic type List<Map<String, Object>> so Gson can deserialize the stored match list.
 */
package com.cybelor.ffkhelobd.services;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class MatchListToken extends TypeToken<List<Map<String, Object>>> {
    public MatchListToken() {
    }
}
