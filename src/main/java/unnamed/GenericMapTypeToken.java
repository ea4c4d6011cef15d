package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Type token for HashMap<String, Object>
class GenericMapTypeToken extends TypeToken<HashMap<String, Object>> {
    public GenericMapTypeToken() {}
}
