package com.transsion.palmsdk.data;

import java.io.Serializable;

/**
 * What an auth request answers with: an auth code ({@link VelbeLorCodeInfo}) or a token
 * ({@link PalmTokenInfo}).
 */
public abstract class VelbeLorInfo implements Serializable {
}
