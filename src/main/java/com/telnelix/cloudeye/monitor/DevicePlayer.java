/*
 * Declares the controls a caller uses on a monitored device's video: live play, recorded playback
 * with seek, pause, resume and rate, two-way voice, sound, quality level, local recording and
 * frame capture.
 */
package com.telnelix.cloudeye.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import com.telnelix.protobuf.MonitorDeviceInfo;

import java.util.Date;

public interface DevicePlayer {
    void pausePlayback();
    long getOSDTime();

    void startVoiceTalk();

    void stopVoiceTalk();

    void startRealPlay();

    void seekPlayback(Date date);

    void setVideoLevel(int level);

    void setSound(boolean open);

    void playRecord(MonitorDeviceInfo.HDeviceRecordFile file);

    void resumePlayback();

    /**
     * Returns the frame as an Android Bitmap; the interface leaves what the int timeout bounds to
     * each implementation.
     */
    Bitmap capturePicture(int timeout);

    void setPlaybackRate(MonitorDeviceInfo.PlaybackRate playbackRate);

    /**
     * stopLocalRecord takes the same success and failure callbacks that this method does.
     */
    void startLocalRecord(Function0<Unit> onSuccess, Function1<String, Unit> onFailed);

    /**
     * Reports its outcome through the callbacks rather than a return value, passing a String to
     * the failure callback.
     */
    void stopLocalRecord(Function0<Unit> onSuccess, Function1<String, Unit> onFailed);

    void stopRealPlay();
}
