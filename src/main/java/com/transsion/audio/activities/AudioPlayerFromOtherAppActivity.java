/*
 * Subclasses AudioPlayerActivity without overriding anything, so it inherits all its behaviour.
 */
package com.transsion.audio.activities;

public class AudioPlayerFromOtherAppActivity extends AudioPlayerActivity {
}
