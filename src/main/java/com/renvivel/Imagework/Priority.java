package com.renvivel.Imagework;

/** The order in which image requests are served. */
public enum Priority {
    HIGH
}
