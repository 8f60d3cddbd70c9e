/*
 * Stand-in for the vendor media engine's timed text (com.transsion.tranplayer): one subtitle line.
 */
package com.transsion.tranplayer;

public interface ITimedText {
    String getText();
}
