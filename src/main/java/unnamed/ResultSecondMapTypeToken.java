package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResultSecondMapTypeToken extends TypeToken<HashMap<String, Object>> {
    public ResultSecondMapTypeToken() {}
}
