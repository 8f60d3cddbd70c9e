package app.motion;

/**
 * 衰减算法，带有脉冲感的衰减
 */
public class Attenuation {

    /**
     * @param value         输入的值
     * @param center        中心点的值
     * @param initV         起始的初始值，进行挤压
     */
    public static float attenuate(float value, float center, int initV) {
        // 中心点为0时直接返回0
        if (Float.compare(center, 0.0f) == 0) {
            return 0.0f;
        }
        //0.6f为速率因子
        return (float) Math.pow(1 - ((Math.abs(value) - Math.abs(center)) / initV), 4) * 0.6f;
    }
}
