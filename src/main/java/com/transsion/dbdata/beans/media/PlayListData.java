package com.transsion.dbdata.beans.media;

import java.io.File;
import java.util.ArrayList;

/**
 * The video play list: its items, the index of the item playing, and whether the list repeats
 * (then next after the last item is the first, previous before the first is the last). An item
 * that is set to play but is not in the list plays on its own.
 */
public class PlayListData {
    private static final PlayListData INSTANCE = new PlayListData();

    public final ArrayList<MediaItem> mCurrentPlayList = new ArrayList<>();
    public int index = -1;
    public MediaItem looseItem;
    public boolean repeat;
    public String title;
    public String fromSource;

    public static PlayListData getInstance() {
        return INSTANCE;
    }

    public synchronized MediaItem playMediaItem() {
        return index >= 0 && index < mCurrentPlayList.size() ? mCurrentPlayList.get(index) : looseItem;
    }

    public synchronized int playIndex() {
        return index;
    }

    /** The item becomes the one playing: its entry in the list (matched by id or path), else on its own. */
    public synchronized PlayListData setPlayMediaItem(MediaItem item) {
        int found = indexOf(item);
        if (found >= 0) {
            mCurrentPlayList.set(found, item);
            index = found;
            looseItem = null;
        } else {
            index = -1;
            looseItem = item;
        }
        return this;
    }

    public synchronized PlayListData setPlayMediaItem(int position) {
        if (position >= 0 && position < mCurrentPlayList.size()) {
            index = position;
            looseItem = null;
        }
        return this;
    }

    /** Marks the playing item's position in the list on it. */
    public synchronized PlayListData selectedPlayMediaItem() {
        MediaItem item = playMediaItem();
        if (item != null) {
            item.selectedPos = index;
        }
        return this;
    }

    public synchronized int indexOf(MediaItem item) {
        if (item == null) {
            return -1;
        }
        for (int i = 0; i < mCurrentPlayList.size(); i++) {
            MediaItem entry = mCurrentPlayList.get(i);
            if (item.id > 0 ? entry.id == item.id : item.data != null && item.data.equals(entry.data)) {
                return i;
            }
        }
        return -1;
    }

    public synchronized boolean hasNextInList() {
        return index >= 0 && index < mCurrentPlayList.size() - 1;
    }

    public synchronized boolean hasPreviousInList() {
        return index > 0 && index < mCurrentPlayList.size();
    }

    public synchronized boolean hasNext() {
        return hasNextInList() || (repeat && index >= 0 && mCurrentPlayList.size() > 1);
    }

    public synchronized boolean hasPrevious() {
        return hasPreviousInList() || (repeat && index >= 0 && mCurrentPlayList.size() > 1);
    }

    /** Moves to the next item (the first after the last when the list repeats) and returns it. */
    public synchronized MediaItem playNext() {
        if (hasNextInList()) {
            index++;
        } else if (repeat && !mCurrentPlayList.isEmpty()) {
            index = 0;
        }
        return playMediaItem();
    }

    public synchronized MediaItem playPrevious() {
        if (hasPreviousInList()) {
            index--;
        } else if (repeat && !mCurrentPlayList.isEmpty()) {
            index = mCurrentPlayList.size() - 1;
        }
        return playMediaItem();
    }

    /** A new list; the item playing keeps playing when it is in it. */
    public synchronized void setPlayList(ArrayList<MediaItem> items, String fromSource) {
        MediaItem playing = playMediaItem();
        mCurrentPlayList.clear();
        mCurrentPlayList.addAll(items);
        this.fromSource = fromSource;
        index = -1;
        if (playing != null) {
            setPlayMediaItem(playing);
        }
    }

    public void setPlayList(ArrayList<MediaItem> items) {
        setPlayList(items, fromSource);
    }

    public synchronized ArrayList<MediaItem> getPlayList() {
        return mCurrentPlayList;
    }

    public void setPlayListTitle(String title) {
        this.title = title;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /** Drops the items whose file is gone; the item playing keeps its place when it stays. */
    public synchronized void filterData() {
        MediaItem playing = playMediaItem();
        ArrayList<MediaItem> kept = new ArrayList<>();
        for (MediaItem item : mCurrentPlayList) {
            if (item.data == null || new File(item.data).exists()) {
                kept.add(item);
            }
        }
        mCurrentPlayList.clear();
        mCurrentPlayList.addAll(kept);
        index = -1;
        if (playing != null) {
            setPlayMediaItem(playing);
        }
    }
}
