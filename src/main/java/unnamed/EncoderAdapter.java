/*
 * Firebase ObjectEncoder that first casts the context to ObjectEncoderContext and then delegates
 * by kind: 0 hands the value and context to JsonDataEncoderBuilder.OO, and any other value hands
 * them to ProtobufEncoder.Builder.O.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderAdapter implements ObjectEncoder {
    public final int kind;

    public EncoderAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        switch (kind) {
            case 0:
                JsonDataEncoderBuilder.OO(value, objectEncoderContext);
                return;
            default:
                ProtobufEncoder.Builder.O(value, objectEncoderContext);
        }
    }
}
