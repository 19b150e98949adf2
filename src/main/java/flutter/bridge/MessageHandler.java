/*
 * Receives the outcome of a method call and handles it according to a variant fixed at
 * construction. Variant 0 logs errors under a restoration tag, and on success it stores the
 * payload bytes into the button field of a ButtonTintState target. Every other variant treats the
 * target as an IncomingMethodCallHandler and the payload as a BinaryReply: it encodes the outcome
 * with the handler's channel codec and sends the resulting buffer back through the reply.
 */
package flutter.bridge;

import android.util.Log;

import binary.BinaryReply;
import messaging.IncomingMethodCallHandler;
import messaging.MethodResult;

import java.nio.ByteBuffer;

public final class MessageHandler implements MethodResult {

    public final int variant;
    public final Object target;
    public final Object payload;

    public MessageHandler(Object target, int variant, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    private void release() {
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        switch (this.variant) {
            case 0: {
                Log.e("RestorationChannel", "Error " + errorCode + " while sending restoration data to framework: " + errorMessage);
                break;
            }
            default: {
                ByteBuffer buffer = ((IncomingMethodCallHandler) target).channel.codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails);
                ((BinaryReply) payload).reply(buffer);
            }
        }
    }

    @Override
    public final void success(Object reply) {
        switch (this.variant) {
            case 0: {
                ((ButtonTintState) target).button = (byte[]) payload;
                break;
            }
            default: {
                // The success envelope wraps the reply object as it is; the codec decides how it
                // is serialised.
                ByteBuffer buffer = ((IncomingMethodCallHandler) target).channel.codec.encodeSuccessEnvelope(reply);
                ((BinaryReply) payload).reply(buffer);
            }
        }
    }

    @Override
    public final void notImplemented() {
        switch (this.variant) {
            case 0: {
                break;
            }
            // With no result to encode, the reply is sent with a null buffer instead of an
            // envelope.
            default: {
                ((BinaryReply) payload).reply(null);
            }
        }
    }
}
