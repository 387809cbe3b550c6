// Stand-in for the EZVIZ open SDK's ErrorInfo: the error a player posts with its failure messages.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String moduleCode;
    public String description;
    public String sulution;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
        this.moduleCode = "";
        this.sulution = "";
    }
}
