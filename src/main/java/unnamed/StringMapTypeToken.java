package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, Object>> {
    public StringMapTypeToken() {}
}
