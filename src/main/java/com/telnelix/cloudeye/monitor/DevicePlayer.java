package com.telnelix.cloudeye.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import com.telnelix.protobuf.MonitorDeviceInfo;

import java.util.Date;

public interface DevicePlayer {
    void play();
    long getCurrentTime();

    void pause();

    void stop();

    void resume();

    /**
     * Takes a java.util.Date, an absolute instant rather than an offset.
     */
    void seekToDate(Date date);

    void setVolume(int volume);

    void setMute(boolean mute);

    void playRecordFile(MonitorDeviceInfo.HDeviceRecordFile file);

    void release2();

    Bitmap captureFrame(int timeout);

    void setPlaybackRate2(MonitorDeviceInfo.PlaybackRate playbackRate);

    /**
     * removeDataListener takes the same listener and callback pair that this method does.
     */
    void setDataListener(Function0<Unit> listener, Function1<String, Unit> callback);

    void removeDataListener(Function0<Unit> listener, Function1<String, Unit> callback);

    void refresh();
}
