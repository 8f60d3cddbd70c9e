package spring;

/**
 * A value that follows its target like a critically damped spring, stepped by the caller once a
 * frame. The speed factors bound how much of the remaining distance one step may cover.
 */
public class SpringValue {
    private static final float STIFFNESS = 400f;
    private static final float REST_DISTANCE = 0.5f;
    private float animatedValue;
    private float targValue;
    private float velocity;
    private boolean running;
    private float maxSpeedFactor = 1f;
    private float minSpeedFactor = 0f;

    public void set(float value) {
        animatedValue = value;
        velocity = 0f;
    }

    public float getTargValue() {
        return targValue;
    }

    public void setTargValue(float value) {
        targValue = value;
        running = animatedValue != value;
    }

    public float getAnimatedValue() {
        return animatedValue;
    }

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        running = false;
        velocity = 0f;
    }

    public void setMaxSpeedFractor(float factor) {
        maxSpeedFactor = factor;
    }

    public void setMinSpeedFractor(float factor) {
        minSpeedFactor = factor;
    }

    /** Advances by dt seconds; false once the value has settled on the target. */
    public boolean update(float dt) {
        if (!running) {
            return false;
        }
        float omega = (float) Math.sqrt(STIFFNESS);
        float distance = targValue - animatedValue;
        velocity += (STIFFNESS * distance - 2f * omega * velocity) * dt;
        float step = velocity * dt;
        float remaining = Math.abs(distance);
        step = Math.signum(distance) * Math.min(Math.abs(step), Math.max(remaining * maxSpeedFactor, REST_DISTANCE));
        if (Math.abs(step) < remaining * minSpeedFactor) {
            step = distance * minSpeedFactor;
        }
        animatedValue += step;
        if (Math.abs(targValue - animatedValue) < REST_DISTANCE) {
            animatedValue = targValue;
            cancel();
        }
        return running;
    }
}
