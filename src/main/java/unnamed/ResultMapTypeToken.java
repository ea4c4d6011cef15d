package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResultMapTypeToken extends TypeToken<HashMap<String, Object>> {
    public ResultMapTypeToken() {}
}
