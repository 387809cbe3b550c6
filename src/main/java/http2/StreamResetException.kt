/*
 * Signals that an HTTP/2 stream was reset, carrying the error code in both a field and the
 * message.
 */
package http2

import java.io.IOException

class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
