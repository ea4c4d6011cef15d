package com.cybelor.ffkhelobd.activities;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ResponseMapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ResponseMapListTypeToken() {}
}
