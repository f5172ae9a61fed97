/*
 * Request body whose bytes are first written into an in-memory okio Buffer through a
 * length-checked OutputStream, then copied to the network sink by writeTo. The constructor
 * attaches that stream to the buffer. The stream enforces the declared length, counting bytes on
 * each write and checking for a shortfall on close, and sets closed so that later writes fail.
 * writeTo copies the buffer without consuming it, so the same body can be written more than once.
 */
package me.gardavo.venus.base.http_v2.framework.okHttp;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Timeout;

public class StreamedRequestBody extends RequestBody {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds every byte written through the stream until writeTo copies it out.
     */
    final Buffer buffer = new Buffer();
    /**
     * Set by the stream's close, even when that close then throws for a short body.
     */
    boolean closed;
    private OutputStream outputStream;
    /**
     * Timeout of the sink the stream writes to, which is the in-memory buffer here.
     */
    private Timeout timeout;
    /**
     * Declared body length; -1 means unknown, which turns off both length checks.
     */
    private long contentLength;

    StreamedRequestBody(long contentLength) {
        initOutputStream(buffer, contentLength);
    }

    /**
     * The body supplies no media type of its own.
     */
    @Override
    public MediaType contentType() {
        return null;
    }

    public void initOutputStream(final BufferedSink sink, final long contentLength) {
        if (PatchProxy.isSupport(new Object[]{sink, new Long(contentLength)}, this, changeQuickRedirect, false, 6524, new Class[]{BufferedSink.class, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{sink, new Long(contentLength)}, this, changeQuickRedirect, false, 6524, new Class[]{BufferedSink.class, Long.TYPE}, Void.TYPE);
            return;
        }
        this.timeout = sink.timeout();
        this.contentLength = contentLength;
        this.outputStream = new OutputStream() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private long bytesWritten;

            @Override
            public void close() throws IOException {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6528, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // closed is set before the length check, so a close that throws still blocks
                // further writes, and in that case the sink is left open.
                closed = true;
                // For example, declaring 10 bytes but writing only 7 makes close throw "expected
                // 10 bytes but received 7".
                if (contentLength != -1L
                        && bytesWritten < contentLength) {
                    throw new ProtocolException("expected " + contentLength
                            + " bytes but received " + bytesWritten);
                }
                sink.close();
            }

            @Override
            public void flush() throws IOException {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6527, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Flushing after close is a silent no-op instead of an error.
                if (closed) {
                    return;
                }
                sink.flush();
            }

            @Override
            public void write(int byteCount) throws IOException {
                if (PatchProxy.isSupport(new Object[]{new Integer(byteCount)}, this, changeQuickRedirect, false, 6525, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{new Integer(byteCount)}, this, changeQuickRedirect, false, 6525, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Only the low 8 bits of the int are written, as OutputStream.write(int) defines.
                write(new byte[]{(byte) byteCount}, 0, 1);
            }

            @Override
            public void write(byte[] data, int start, int length) throws IOException {
                if (PatchProxy.isSupport(new Object[]{data, new Integer(start), new Integer(length)}, this, changeQuickRedirect, false, 6526, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{data, new Integer(start), new Integer(length)}, this, changeQuickRedirect, false, 6526, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (closed) throw new IOException("closed");
                // The check runs before counting. With 10 declared and 8 written, a write of 3
                // gives 11, which is over 10, so it throws; the count stays at 8 and no bytes are
                // written.
                if (contentLength != -1
                        && bytesWritten + length > contentLength) {
                    throw new ProtocolException("expected " + contentLength
                            + " bytes but received " + (bytesWritten + length));
                }
                bytesWritten += length;
                try {
                    sink.write(data, start, length);
                } catch (InterruptedIOException e) {
                    throw new SocketTimeoutException(e.getMessage());
                }
            }
        };
    }

    /**
     * Exposes the timeout captured from the sink in initOutputStream.
     */
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (PatchProxy.isSupport(new Object[]{sink}, this, changeQuickRedirect, false, 6523, new Class[]{BufferedSink.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{sink}, this, changeQuickRedirect, false, 6523, new Class[]{BufferedSink.class}, Void.TYPE);
        } else {
            // Copies from offset 0 through the whole current size into the sink's buffer, leaving
            // this buffer's contents in place for a later write.
            buffer.copyTo(sink.buffer(), 0, buffer.size());
        }
    }
}
