package com.cybelor.ffkhelobd.activities;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class StringObjectMapListToken
		extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public StringObjectMapListToken() { }

	public StringObjectMapListToken(int i) { }
}
