package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

// Type token for ArrayList<HashMap<String, Object>>
class ListOfMapTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ListOfMapTypeToken() {}
}
