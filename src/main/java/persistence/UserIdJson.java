package persistence;

import org.json.JSONException;
import org.json.JSONObject;

// The user id of a session as the JSON text of its user-data file.
public final class UserIdJson {

    public final String userId;

    public UserIdJson(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
