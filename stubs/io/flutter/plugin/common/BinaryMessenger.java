// Stand-in for the Flutter embedding's BinaryMessenger: channels carry decoded values
// between the app and the Dart side instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }

    /** Sends a message from the app to the Dart side; callback gets Dart's reply. */
    void send(String channel, Object message, BinaryReply callback);

    /** Handles the messages that the Dart side sends on the channel; null removes the handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
