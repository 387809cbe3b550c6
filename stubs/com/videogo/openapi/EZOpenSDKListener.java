// Stand-in for the EZVIZ open SDK's EZOpenSDKListener: the callback told when a local recording is written.
package com.videogo.openapi;

public class EZOpenSDKListener {
    public enum EZStreamDownloadError { NOT_RECORDING, WRITE_FAILED }

    public interface EZStreamDownloadCallbackEx {
        void onError(EZStreamDownloadError code);
        void onErrorCode(int status);
        void onSuccess(String filepath);
    }
}
