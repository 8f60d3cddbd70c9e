package zoom;

/** The video's zoom: factor, base and scaled size, and the scale shared by every state. */
public class ZoomState {
    public static float globalScale = 1F;

    public float zoom = 1F;
    public int scaledSize;
    public int baseSize;
    public float scale = 1F;
}
