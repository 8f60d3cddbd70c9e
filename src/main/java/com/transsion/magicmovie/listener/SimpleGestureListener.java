package com.transsion.magicmovie.listener;

import android.view.GestureDetector;

/** A gesture listener whose callbacks all default to "not handled". */
public class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
}
