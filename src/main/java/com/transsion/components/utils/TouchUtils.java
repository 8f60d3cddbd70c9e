package com.transsion.components.utils;

/** The keyboard helpers of {@link KeyboardUtils} under the name some screens use. */
public class TouchUtils extends KeyboardUtils {
}
