/*
 * Checks how JsonUtils handles bad input. fromJson returns null, listFromArray keeps the leading
 * items that convert, and parseElement falls back to a string primitive.
 */
package com.cyvenor.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class JsonUtilsTest {

    @Test
    public void badJsonGivesNullAndAPartialListKeepsTheItemsBeforeTheFault() {
        Map<?, ?> map = JsonUtils.fromJson("{\"a\":\"b\"}", Map.class);
        assertEquals("b", map.get("a"));
        assertNull(JsonUtils.fromJson("{\"a\":", Map.class));

        JsonArray array = JsonUtils.parseElement("[1, 2, {\"x\": 1}, 4]").getAsJsonArray();
        // The object at index 2 stops the conversion, so the 4 after it is dropped too.
        assertEquals(Arrays.asList(1, 2), JsonUtils.listFromArray(array, Integer.class));

        JsonElement fallback = JsonUtils.parseElement("{");
        assertTrue(fallback.isJsonPrimitive());
        // The fallback holds the raw input text.
        assertEquals("{", fallback.getAsString());
    }
}
