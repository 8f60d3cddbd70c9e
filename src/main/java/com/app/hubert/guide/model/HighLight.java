/*
 * Contract for a highlighted area drawn over a parent view, whose outline is one of the four kinds
 * in the nested Shape enum.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 高亮顶层抽象类
 */
public interface HighLight {

    /**
     * 获取高亮view的Rect
     */
    RectF a(View parent);

    @Nullable
    b_2 b();

    /**
     * 获取高亮区域形状
     */
    Shape c();

    float d();

    int e();

    /**
     * 高亮区域形状CIRCLE OVAL RECTANGLE ROUND_RECTANGLE
     */
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
