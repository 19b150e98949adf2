// Stand-in for the Flutter embedding's JSON codecs: messages and method-call reply envelopes
// (success: [result], error: [code, message, details]) as UTF-8 JSON in a ByteBuffer, and back.
package messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();

    /**
     * A null message encodes as the text null here; Flutter's codec returns a null buffer.
     */
    public ByteBuffer encodeMessage(Object message) {
        Object value = JSONObject.wrap(message);
        String text = value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            // Text after the first value is ignored here; Flutter's codec throws.
            return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encodeMessage(new JSONArray().put(JSONObject.wrap(result)));
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return encodeMessage(new JSONArray().put(JSONObject.wrap(errorCode))
                .put(JSONObject.wrap(errorMessage)).put(JSONObject.wrap(errorDetails)));
    }
}
