package app.motion;

/** 动态数值监听器 */
public interface ValueListener {

    /** 当数据改变 */
    void onValueChanged(float value);

    /** 当状态切换 */
    void onToggled(boolean up);

}
