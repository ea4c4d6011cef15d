package com.cybelor.ffkhelobd.activities;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringObjectMapToken
		extends TypeToken<HashMap<String, Object>> {
	public StringObjectMapToken() { }
}
