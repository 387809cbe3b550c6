// Stand-in for the EZVIZ open SDK's EZPlayer: live view, playback, voice talk, capture and local recording of one
// camera; whether each works is computed from the SDK's data and reported as messages to the player's handler.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Locale;

public class EZPlayer {
    private static final int IDLE = 0, REAL = 1, PLAYBACK = 2;
    private static int nextPort = 1;

    private final EZOpenSDK sdk;
    private final String serial; // null for a LAN player
    private final int cameraNo, userId, streamType; // streamType 2 = sub stream
    private Handler handler;
    private EZOpenSDKListener.EZStreamDownloadCallbackEx downloadCallback;
    private int mode = IDLE, port = -1, rate = 1;
    private boolean released, talking, sound, paused;
    private long flow, flowSince;
    // Playback clock: OSD = pbBase + (now - pbAnchor) * rate (pbBase alone while paused), capped at pbEnd.
    private long pbStart, pbEnd, pbBase, pbAnchor;
    private String recPath;
    private long recStart;

    EZPlayer(EZOpenSDK sdk, String serial, int cameraNo, int userId, int streamType) {
        this.sdk = sdk;
        this.serial = serial;
        this.cameraNo = cameraNo;
        this.userId = userId;
        this.streamType = streamType;
    }

    private int width() { return streamType == 2 ? 640 : 1920; }

    private int height() { return streamType == 2 ? 360 : 1080; }

    /** Stream bytes a millisecond: 256 on the main stream, 64 on the sub stream. */
    private int bytesPerMs() { return streamType == 2 ? 64 : 256; }

    private static long now() { return System.currentTimeMillis(); }

    private void post(int what, int arg1, Object obj) {
        Handler h = handler;
        if (h != null) Message.obtain(h, what, arg1, 0, obj).sendToTarget();
    }

    /** Why the stream cannot be opened now, or null. */
    private ErrorInfo streamError() {
        if (serial == null) {
            return EZHCNetDeviceSDK.getInstance().login(userId) != null ? null : new ErrorInfo(-1, "LAN login " + userId + " is not valid");
        }
        try {
            return sdk.owned(serial).online ? null : new ErrorInfo(2003, "设备不在线");
        } catch (BaseException e) {
            return new ErrorInfo(e.getErrorCode(), e.getMessage());
        }
    }

    private void begin(int newMode) {
        end();
        synchronized (EZPlayer.class) { port = nextPort++; }
        mode = newMode;
        flowSince = now();
    }

    private void end() {
        if (mode != IDLE) flow += (now() - flowSince) * bytesPerMs();
        mode = IDLE;
    }

    public synchronized boolean setHandler(Handler h) {
        handler = h;
        return true;
    }

    public boolean setSurfaceEx(SurfaceTexture surface) { return surface != null; }

    public boolean setSurfaceHold(SurfaceHolder holder) { return holder != null; }

    public void setDisplayRegion(int left, int top, int right, int bottom) { } // nothing is drawn

    public synchronized void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallbackEx cb) { downloadCallback = cb; }

    public synchronized boolean startRealPlay() {
        if (released) return false;
        ErrorInfo e = streamError();
        if (e != null) {
            post(103, 0, e);
            return false;
        }
        begin(REAL);
        post(102, 0, null);
        post(300, streamType, null);
        post(134, 0, width() + ":" + height());
        return true;
    }

    public synchronized boolean stopRealPlay() {
        if (mode != REAL) return false;
        stopVoiceTalk();
        end();
        return true;
    }

    public synchronized boolean startVoiceTalk(boolean isDeviceTalkBack) {
        if (mode != REAL) {
            post(115, 0, new ErrorInfo(-1, "voice talk needs a live view"));
            return false;
        }
        talking = true;
        post(113, 0, null);
        return true;
    }

    public synchronized boolean stopVoiceTalk() {
        if (!talking) return false;
        talking = false;
        post(114, 0, null);
        return true;
    }

    public synchronized boolean openSound() { return sound = true; }

    public synchronized boolean closeSound() {
        sound = false;
        return true;
    }

    public synchronized Bitmap capturePicture() {
        if (mode == IDLE) return null;
        Bitmap b = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
        int seed = (serial == null ? userId : serial.hashCode()) * 31 + cameraNo;
        b.eraseColor(0xFF000000 | (seed & 0xFFFFFF));
        return b;
    }

    private long osd() { return Math.min(pbEnd, paused ? pbBase : pbBase + (now() - pbAnchor) * rate); }

    public synchronized Calendar getOSDTime() {
        if (mode == IDLE) return null;
        Calendar c = Calendar.getInstance();
        if (mode == PLAYBACK) c.setTimeInMillis(osd());
        return c;
    }

    public synchronized int getPlayPort() { return mode == IDLE ? -1 : port; }

    /** Bytes received while a stream was open. */
    public synchronized long getStreamFlow() {
        return flow + (mode == IDLE ? 0 : (now() - flowSince) * bytesPerMs());
    }

    public synchronized boolean startPlayback(Calendar start, Calendar end) {
        if (released) return false;
        long from = start.getTimeInMillis(), to = end.getTimeInMillis();
        ErrorInfo e = streamError();
        if (e == null && (serial == null || EZOpenSDK.records(EZOpenSDK.data().find(serial), cameraNo, from, to).isEmpty())) {
            e = new ErrorInfo(2004, "no record file in range");
        }
        if (e != null) {
            post(206, 0, e);
            return false;
        }
        begin(PLAYBACK);
        pbStart = pbBase = from;
        pbEnd = to;
        pbAnchor = now();
        paused = false;
        post(217, 0, null);
        post(134, 0, width() + ":" + height());
        return true;
    }

    public synchronized boolean stopPlayback() {
        if (mode != PLAYBACK) return false;
        end();
        post(201, 0, null);
        return true;
    }

    public synchronized boolean pausePlayback() {
        if (mode != PLAYBACK || paused) return false;
        pbBase = osd();
        paused = true;
        return true;
    }

    public synchronized boolean resumePlayback() {
        if (mode != PLAYBACK || !paused) return false;
        pbAnchor = now();
        paused = false;
        return true;
    }

    public synchronized boolean seekPlayback(Calendar time) {
        long t = time.getTimeInMillis();
        if (mode != PLAYBACK || t < pbStart || t > pbEnd) return false;
        pbBase = t;
        pbAnchor = now();
        return true;
    }

    public synchronized void setPlaybackRate(EZConstants.EZPlaybackRate r) {
        if (mode == PLAYBACK) {
            pbBase = osd();
            pbAnchor = now();
        }
        rate = r.getSpeed();
    }

    public synchronized boolean startLocalRecordWithFile(String path) {
        if (mode == IDLE || recPath != null) return false;
        recPath = path;
        recStart = now();
        return true;
    }

    /** Writes the recording (a text header naming the stream) and reports it to the download callback. */
    public synchronized boolean stopLocalRecord() {
        EZOpenSDKListener.EZStreamDownloadCallbackEx cb = downloadCallback;
        String path = recPath;
        recPath = null;
        if (path == null) {
            if (cb != null) cb.onError(EZOpenSDKListener.EZStreamDownloadError.NOT_RECORDING);
            return false;
        }
        String text = String.format(Locale.ROOT, "EZREC source=%s camera=%d size=%dx%d audio=%b start=%d stop=%d%n",
                serial == null ? "lan:" + userId : serial, cameraNo, width(), height(), sound, recStart, now());
        try {
            Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            if (cb != null) cb.onError(EZOpenSDKListener.EZStreamDownloadError.WRITE_FAILED);
            return false;
        }
        if (cb != null) cb.onSuccess(path);
        return true;
    }

    public synchronized void release() {
        handler = null;
        talking = false;
        recPath = null;
        end();
        released = true;
    }
}
