package com.renvivel.Imagework;

/** Which loaded images go to the disk cache. */
public enum CacheStrategy {
    /** Both the source data and the decoded, transformed image. */
    ALL
}
