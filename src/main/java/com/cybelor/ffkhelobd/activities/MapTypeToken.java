/*
 * Gson type token for reading a JSON object as a string-keyed map.
 */
package com.cybelor.ffkhelobd.activities;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken() {}
}
