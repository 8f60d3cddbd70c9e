/*
 * A FileProvider with no added behaviour; everything is inherited.
 */
package com.transsion.magicmovie.manager;

import android.support.v4.content.FileProvider;

public class TRPhotoProvider extends FileProvider {
}
