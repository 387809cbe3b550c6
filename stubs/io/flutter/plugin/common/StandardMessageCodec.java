// Stand-in for the Flutter embedding's StandardMessageCodec (values pass the stand-in messenger unencoded).
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
