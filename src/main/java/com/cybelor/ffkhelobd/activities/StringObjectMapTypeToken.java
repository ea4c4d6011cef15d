package com.cybelor.ffkhelobd.activities;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringObjectMapTypeToken extends TypeToken<HashMap<String, Object>> {
	public StringObjectMapTypeToken() { }

	public StringObjectMapTypeToken(int i) { }
}
