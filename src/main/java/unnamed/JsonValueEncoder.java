/*
 * Firebase ValueEncoder that passes a value and its encoding context to a JsonDataEncoderBuilder
 * static helper. kind 0 expects a String value, and any other kind expects a Boolean. Both
 * arguments are cast without checks, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder implements ValueEncoder {
    public final int kind;

    public JsonValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) {
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.OOO(((String)value), ((ValueEncoderContext)context));
                return;
            default:
                JsonDataEncoderBuilder.O(((Boolean)value), ((ValueEncoderContext)context));
                return;
        }
    }
}
