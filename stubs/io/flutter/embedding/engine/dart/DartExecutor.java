// Stand-in for the Flutter embedding's DartExecutor: the messenger between the app and the Dart
// side. Whoever plays Dart (the example, a test) sets a receiver and sends with dispatchFromDart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    /** The Dart side: gets what the app sends on a channel. */
    public interface DartReceiver {
        void onMessage(String channel, Object message, BinaryReply reply);
    }

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private DartReceiver dartReceiver;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        if (dartReceiver != null) {
            dartReceiver.onMessage(channel, message, callback == null ? reply -> { } : callback);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void setDartReceiver(DartReceiver receiver) {
        this.dartReceiver = receiver;
    }

    /** A message from Dart; with no handler on the channel the reply is null, as in Flutter. */
    public void dispatchFromDart(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
