package i8;

/**
 * The screen's posture for the guide pages: state 0/1 (flat phone, portrait or landscape) or 2/3
 * (a foldable opened flat or half open), the one before it, and whether it is folded, half open or
 * landscape.
 */
public class FoldState {
    public int state;
    public int previousState;
    public boolean isFolded;
    public boolean isHalfOpen;
    public boolean isLandscape;

    public FoldState(int state, int previousState, boolean isLandscape) {
        this.state = state;
        this.previousState = previousState;
        this.isLandscape = isLandscape;
    }
}
