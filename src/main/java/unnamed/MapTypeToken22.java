package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken22 extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken22() {}
}
