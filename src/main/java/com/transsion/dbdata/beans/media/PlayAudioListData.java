/*
 * Keeps one shared audio queue, tracks the item playing, and works out the next or previous item
 * when asked. Playback order comes from playList, or from shuffleList when the stored repeat mode
 * is random. setPlayList rebuilds the shuffled copy, and every removal path takes each dropped
 * item out of both lists. step only reports a neighbour and does not move the current item:
 * callers set it through setPlayMediaItem, then call selectedPlayMediaItem to realign playIndex.
 */
package com.transsion.dbdata.beans.media;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

import app.analytics.AudioSettings;
import app.analytics.RepeatMode;
import app.filter.FilterUtils;

/**
 * The audio play queue, shared by the whole app. Next and previous follow the list order, or in
 * random mode (repeat mode 3) a shuffled order that plays every item once per round; both wrap.
 */
public class PlayAudioListData {
    /**
     * Created eagerly when the class loads; getInstance always hands back this one object.
     */
    private static final PlayAudioListData INSTANCE = new PlayAudioListData();

    private final ArrayList<AudioItem> playList = new ArrayList<>();
    /**
     * getNewShuffleList replaces this list as a whole, and removals edit it one item at a time;
     * step uses it only while its size equals the queue's.
     */
    private ArrayList<AudioItem> shuffleList = new ArrayList<>();
    private AudioItem playMediaItem;
    /**
     * Position of playMediaItem in playList, or -1 when it is absent; only setPlayList,
     * clearPlayList, selectedPlayMediaItem and removeIf recompute it.
     */
    private int playIndex = -1;
    private String playListTitle;
    public Random random = new Random();

    public static PlayAudioListData getInstance() {
        return INSTANCE;
    }

    public static Context context() {
        return Utils.getApp();
    }

    public boolean isRandom() {
        // Read from stored settings on every call, so a mode saved by setRepeatMode counts at the
        // next step; with nothing stored, the default 1 is compared.
        return AudioSettings.getInt(context(), "audio_play_repeat_mode", 1) == RepeatMode.RANDOM.value;
    }

    public synchronized void setRepeatMode(RepeatMode mode) {
        AudioSettings.putInt(context(), "audio_play_repeat_mode", mode.value);
        if (mode == RepeatMode.RANDOM) {
            // Entering random mode starts a fresh shuffled round headed by the current item; other
            // modes leave the old shuffled copy as it is.
            getNewShuffleList();
        }
    }

    public synchronized AudioItem playMediaItem() {
        return playMediaItem;
    }

    public synchronized int playIndex() {
        return playIndex;
    }

    public void setPlayListTitle(String title) {
        playListTitle = title;
    }

    public String getPlayListTitle() {
        return playListTitle;
    }

    public ArrayList<AudioItem> getPlayList() {
        return playList;
    }

    public synchronized void clearPlayList() {
        playList.clear();
        shuffleList.clear();
        playIndex = -1;
    }

    /** Replaces the queue; in random mode a new shuffled order starts from the current item. */
    public synchronized void setPlayList(ArrayList<AudioItem> items, AudioItem current) {
        playList.clear();
        if (items != null) {
            playList.addAll(items);
        }
        if (current != null) {
            playMediaItem = current;
        }
        // Becomes -1 when the playing item is not among the new items.
        playIndex = playList.indexOf(playMediaItem);
        getNewShuffleList();
    }

    /**
     * Leaves playIndex alone; call selectedPlayMediaItem afterwards to realign it.
     */
    public synchronized PlayAudioListData setPlayMediaItem(AudioItem item) {
        playMediaItem = item;
        return this;
    }

    public synchronized PlayAudioListData setPlayMediaItem(int index) {
        // An index outside 0..size-1 is ignored and the current item stays.
        if (index >= 0 && index < playList.size()) {
            playMediaItem = playList.get(index);
        }
        return this;
    }

    /** Makes the current item the list's selected one: playIndex follows it. */
    public synchronized PlayAudioListData selectedPlayMediaItem() {
        playIndex = playList.indexOf(playMediaItem);
        return this;
    }

    public synchronized boolean hasNext() {
        // step wraps both ways, so any non-empty queue, even one of a single item, has a next and
        // a previous item.
        return !playList.isEmpty();
    }

    public synchronized boolean hasPrevious() {
        return !playList.isEmpty();
    }

    public synchronized AudioItem playNext() {
        return step(1);
    }

    public AudioItem playNextByBtn() {
        return step(1);
    }

    public synchronized AudioItem playPrevious() {
        return step(-1);
    }

    public AudioItem playPreviousByBtn() {
        return step(-1);
    }

    private synchronized AudioItem step(int direction) {
        if (playList.isEmpty()) {
            return null;
        }
        // Falls back to list order when the shuffled copy's size differs from the queue's.
        ArrayList<AudioItem> order = isRandom() && shuffleList.size() == playList.size() ? shuffleList : playList;
        int at = order.indexOf(playMediaItem);
        // Example: with order [A, B, C] and C playing, (2 + 1 + 3) % 3 = 0 gives A; with A playing
        // and direction -1, (0 - 1 + 3) % 3 = 2 gives C. Adding the size keeps the sum
        // non-negative, and an item not in the order yields the first item either way.
        int next = at < 0 ? 0 : (at + direction + order.size()) % order.size();
        return order.get(next);
    }

    /** Drops the item from the queue and returns the one that followed it (wrapping), or null. */
    public synchronized AudioItem removeAndPlayNext(AudioItem item) {
        if (playList.isEmpty()) {
            return null;
        }
        ArrayList<AudioItem> order = isRandom() && shuffleList.size() == playList.size() ? shuffleList : playList;
        int from = order.indexOf(item);
        // The successor is chosen before removal: removing C from [A, B, C] picks A by wrapping,
        // and an item not in the order gets step(1) from the current item instead.
        AudioItem next = from < 0 ? step(1) : order.get((from + 1) % order.size());
        int at = playList.indexOf(item);
        if (at >= 0) {
            playList.remove(at);
            shuffleList.remove(item);
        }
        if (playList.isEmpty()) {
            return null;
        }
        // When the successor is the removed item itself or null, the item now at the removed
        // position is returned, clamped into range.
        return next == item || next == null ? playList.get(Math.min(Math.max(at, 0), playList.size() - 1)) : next;
    }

    public synchronized boolean isAllDemaged() {
        for (AudioItem item : playList) {
            if (!item.isDamaged) {
                return false;
            }
        }
        // An empty queue reports false.
        return !playList.isEmpty();
    }

    public synchronized void deleteItem(String path) {
        removeIf(item -> path != null && path.equals(item.data));
    }

    /** Drops the items whose files are gone. */
    public synchronized void synDelete() {
        removeIf(item -> item.data != null && !new File(item.data).exists());
    }

    /** Drops the items that the audio filters (minimum size and duration) now hide. */
    public synchronized void synFilter(Context context) {
        removeIf(item -> !FilterUtils.accepts(item));
    }

    private void removeIf(java.util.function.Predicate<AudioItem> drop) {
        // Removal goes through the iterator so the loop does not trip over its own changes; each
        // dropped item also leaves shuffleList.
        for (Iterator<AudioItem> it = playList.iterator(); it.hasNext(); ) {
            AudioItem item = it.next();
            if (drop.test(item)) {
                it.remove();
                shuffleList.remove(item);
            }
        }
        // When the playing item was dropped, playIndex becomes -1 while playMediaItem still refers
        // to it.
        playIndex = playList.indexOf(playMediaItem);
    }

    /** A new random order of the queue that starts with the current item. */
    public synchronized ArrayList<AudioItem> getNewShuffleList() {
        ArrayList<AudioItem> list = new ArrayList<>(playList);
        Collections.shuffle(list, random);
        // remove returns false when the current item is not queued, and then nothing is put in
        // front.
        if (playMediaItem != null && list.remove(playMediaItem)) {
            list.add(0, playMediaItem);
        }
        shuffleList = list;
        // Callers get a copy, so changing it does not alter the order step walks.
        return new ArrayList<>(list);
    }
}
