// Stand-in for the EZVIZ open SDK's EZConstants: the playback rates with their speed factors.
package com.videogo.openapi;

public class EZConstants {
    public enum EZPlaybackRate {
        EZ_PLAYBACK_RATE_1(1), EZ_PLAYBACK_RATE_2(2), EZ_PLAYBACK_RATE_4(4), EZ_PLAYBACK_RATE_8(8), EZ_PLAYBACK_RATE_16(16);

        private final int speed;

        EZPlaybackRate(int speed) { this.speed = speed; }

        public int getSpeed() { return speed; }
    }
}
