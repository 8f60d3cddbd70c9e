/*
 * Holds a player's position and state values and carries them between components as an Android
 * Parcelable. writeToParcel and the Parcel constructor work as a pair and must stay in step.
 * CREATOR lets the platform rebuild instances from a Parcel.
 */
package com.transsion.dbdata.videodata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PlayerStates implements Parcelable {
    public int currentPosition;
    public int state;
    public int targetState;
    public int subtitleIndex;       // 当前选用的subtitleIndex
    public ArrayList subtitles;       // 视频所带的内置字幕

    @Override
    public String toString() {
        return "PlayStates{" +
                "currentPosition=" + currentPosition +
                ", state=" + state +
                ", targetState=" + targetState +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as three ints in this order. The Parcel constructor reads them back
        // by position, so reordering or adding a write here needs the same change there.
        dest.writeInt(this.currentPosition);
        dest.writeInt(this.state);
        dest.writeInt(this.targetState);
    }

    public PlayerStates() {
    }

    public PlayerStates(Parcel in) {
        this.currentPosition = in.readInt();
        this.state = in.readInt();
        this.targetState = in.readInt();
    }

    public static final Parcelable.Creator<PlayerStates> CREATOR = new Parcelable.Creator<PlayerStates>() {
        @Override
        public PlayerStates createFromParcel(Parcel source) {
            return new PlayerStates(source);
        }

        @Override
        public PlayerStates[] newArray(int size) {
            return new PlayerStates[size];
        }
    };
}
