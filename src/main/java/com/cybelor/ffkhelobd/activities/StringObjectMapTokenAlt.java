package com.cybelor.ffkhelobd.activities;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringObjectMapTokenAlt extends TypeToken<HashMap<String, Object>> {
	public StringObjectMapTokenAlt() { }

	public StringObjectMapTokenAlt(int i) { }
}
