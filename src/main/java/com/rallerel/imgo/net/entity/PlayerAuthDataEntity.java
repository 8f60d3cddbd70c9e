package com.rallerel.imgo.net.entity;

/**
 * The auth answer for one video, carried by player.auth.AuthErrorEntity. Its fields come with the
 * player SDK's source loaders, which stay out of the build (README).
 */
public class PlayerAuthDataEntity {
}
