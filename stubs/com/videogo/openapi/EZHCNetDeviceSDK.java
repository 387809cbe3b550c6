// Stand-in for the EZVIZ open SDK's EZHCNetDeviceSDK: LAN device search (SADP) and login, answered from the
// "lanDevices" of the SDK's data file.
package com.videogo.openapi;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZHCNetDeviceInfo;
import com.videogo.openapi.bean.EZSADPDeviceInfo;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class EZHCNetDeviceSDK {
    public interface SadpDeviceFoundListener {
        void onDeviceFound(EZSADPDeviceInfo info);
    }

    private static final EZHCNetDeviceSDK INSTANCE = new EZHCNetDeviceSDK();

    private final Map<Integer, EZOpenSDK.LanDevice> logins = new ConcurrentHashMap<>();
    private final AtomicInteger nextLoginId = new AtomicInteger();
    private Object searchRun;

    public static EZHCNetDeviceSDK getInstance() { return INSTANCE; }

    /** loginId -1 when no LAN device answers at ip:port (none before initLib); error code 1 for a wrong user name or password. */
    public EZHCNetDeviceInfo loginDeviceWithUerName(String user, String pwd, String ip, int port) throws BaseException {
        for (EZOpenSDK.LanDevice d : lanDevices()) {
            if (!d.ip.equals(ip) || d.port != port) continue;
            if (!d.user.equals(user) || !d.password.equals(pwd)) throw new BaseException("wrong user name or password", 1);
            int id = nextLoginId.getAndIncrement();
            logins.put(id, d);
            return new EZHCNetDeviceInfo(id, d.disks, d.channels);
        }
        return new EZHCNetDeviceInfo(-1, 0, 0);
    }

    /** The data's LAN devices; before EZOpenSDK.initLib the LAN layer is not up and none answers. */
    private static List<EZOpenSDK.LanDevice> lanDevices() {
        return EZOpenSDK.getInstance() == null ? List.of() : EZOpenSDK.data().lanDevices;
    }

    /** The device a live login id belongs to, or null. */
    EZOpenSDK.LanDevice login(int loginId) { return logins.get(loginId); }

    public void startLocalSearch(SadpDeviceFoundListener listener) {
        Object run = new Object();
        synchronized (this) { searchRun = run; }
        new Thread(() -> {
            for (EZOpenSDK.LanDevice d : lanDevices()) {
                EZOpenSDK.pause(EZOpenSDK.STEP_MS);
                synchronized (this) {
                    if (searchRun != run) return;
                    listener.onDeviceFound(new EZSADPDeviceInfo(d.serial, d.type, d.ip, d.port, d.mac, d.activated));
                }
            }
        }, "ezviz-sadp-search").start();
    }

    public synchronized void stopLocalSearch() { searchRun = null; }
}
