/*
 * Groups four ids, three of them marked as id resources; idFor chooses between the checked and
 * unchecked ids, and only the normal and selected ids can change after construction.
 */
package app.playback.state;

import androidx.annotation.IdRes;

public class StateIds {
    public int normalId;
    @IdRes
    public int selectedId;

    @IdRes
    public final int uncheckedId;

    @IdRes
    public final int checkedId;

    /**
     * Arguments come as normal, unchecked, selected, checked, an order that differs from the field
     * declarations.
     */
    public StateIds(int normalId, int uncheckedId, int selectedId, int checkedId) {
        this.normalId = normalId;
        this.selectedId = selectedId;
        this.uncheckedId = uncheckedId;
        this.checkedId = checkedId;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public int idFor(boolean checked) {
        if(checked){
            return checkedId;
        } else {
            return uncheckedId;
        }
    }

    public int getNormalId() {
        return normalId;
    }
}
