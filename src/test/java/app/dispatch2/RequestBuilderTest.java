/*
 * Builds a JSON body with RequestBuilder and parses it back to check the nesting. Each object call
 * opens a child and end closes the newest, so two ends return to the root before put and add set
 * root fields.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The request body the music-site requests send: nested objects opened and closed, values set value-first.
@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    @Test
    public void buildsNestedBodyAndAddsFieldsAtTheRoot() throws Exception {
        RequestBuilder request = new RequestBuilder(new JsonObject());
        request.object("context");
        request.object("client");
        request.value("en", "hl");
        request.value("WEB", "clientName");
        request.end();
        request.end();
        request.put("PL123", "playlistId");
        request.add("token", "continuation");

        // Writing the body to text and parsing it again checks the serialized form, not only the
        // objects in memory.
        JsonObject body = JsonParser.object().from(com.grack.nanojson.JsonWriter.string(request.json));
        JsonObject client = body.getObject("context").getObject("client");
        assertEquals("en", client.getString("hl"));
        assertEquals("WEB", client.getString("clientName"));
        assertEquals("PL123", body.getString("playlistId"));
        assertEquals("token", body.getString("continuation"));
        // After building, json and body must be equal.
        assertEquals(request.json, request.body);
    }
}
