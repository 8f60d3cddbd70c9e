package com.transsion.magicmovie.config;

/**
 * The recording speeds, from super slow to super fast: a factor f records f ms of camera time into
 * each ms of the clip.
 */
public final class SpeedConfig {
    public static final double[] SPEEDS = {0.5, 0.75, 1.0, 1.5, 2.0};

    private SpeedConfig() {
    }
}
