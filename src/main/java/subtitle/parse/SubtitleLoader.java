/*
 * Reads raw subtitle texts and parses each one into cues, then sorts all the cues together.
 * Adjacent cues that share a start time are merged into one cue with a second line. Each cue's
 * duration is then set to the gap before the next cue. When asked to, it also saves the raw texts
 * and the final cues through SubtitleStore.
 */
package subtitle.parse;

import android.text.TextUtils;

import json.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.SubtitleCue;
import model.SubtitleSource2;

import reader.SubtitleReader;

public class SubtitleLoader {

    /**
     * Returns an empty list when the reader yields null or no texts, or when nothing parses.
     */
    public List<SubtitleCue> loadSubtitles(SubtitleReader subtitleReader, boolean isUpload, String tag) {
        List<SubtitleCue> subtitles=new ArrayList<>();
        SubtitleSource2 subtitleData = subtitleReader.read();
        if (subtitleData == null || subtitleData.getTexts().size() == 0) {
            return subtitles;
        }
        // Holds the largest cue startTime from the texts parsed so far and is passed to parse for
        // each later text.
        int maxEnd = 0;
        for (String text : subtitleData.getTexts()) {
            List<SubtitleCue> entryList = SubtitleCue.parse(text, subtitleData.getFormat(), maxEnd);
            if (entryList != null && entryList.size() > 0) {
                subtitles.addAll(entryList);
                for (SubtitleCue entry : entryList) {
                    maxEnd = Math.max(maxEnd, entry.startTime);
                }
            }
        }
        // The order comes from SubtitleCue's own compareTo, which the merge below relies on to
        // make equal start times adjacent.
        Collections.sort(subtitles);
        // 合并开始时间相同的相邻字幕
        List<SubtitleCue> mergeList = new ArrayList<>();
        for (int i = 0; i < subtitles.size(); i++) {
            SubtitleCue entry = subtitles.get(i);
            SubtitleCue nextEntry = null;
            if ((i + 1) < subtitles.size()) {
                nextEntry = subtitles.get(i + 1);
            }
            // The merge happens only for a non-standalone cue with non-empty text. The next cue's
            // text becomes secondText and i++ skips that cue. Only text, startTime and index are
            // copied, so for start times 1000, 1000, 1000 the first two merge and the third stays
            // alone.
            if (nextEntry != null && entry.startTime == nextEntry.startTime  && !TextUtils.isEmpty(entry.text) && !entry.standalone) {
                SubtitleCue addEntry = new  SubtitleCue();
                addEntry.text = entry.text;
                addEntry.startTime = entry.startTime;
                addEntry.index = entry.index;
                addEntry.secondText = nextEntry.text;
                i++;

                mergeList.add(addEntry);
            } else {
                mergeList.add(entry);
            }
        }
        subtitles.clear();
        subtitles.addAll(mergeList);

        if(subtitles.size() == 0) {
            return subtitles;
        }

        Collections.sort(subtitles);
        // Example: start times 0, 2000 and 3500 give durations 2000, 1500 and then a fixed 5000
        // for the last cue.
        for (int i = 0; i < (subtitles.size() - 1); i++) {
            subtitles.get(i).duration = subtitles.get(i + 1).startTime - subtitles.get(i).startTime;
        }
        subtitles.get(subtitles.size() - 1).duration = 5000;
        if (isUpload) {
            saveEntries(subtitles, subtitleData.getTexts(), tag);
        }
        return subtitles;
    }
    /**
     * The raw texts are written under info + "raw" and the final cues under info.
     */
    public void saveEntries(List<SubtitleCue> subtitleCues, List<String> subtitles, String info) {
        String data = JsonUtil.toJsonString(subtitles);
        SubtitleStore.write(data, info + "raw", true);
        data = JsonUtil.toJsonString(subtitleCues);
        SubtitleStore.write(data, info, true);
    }

}
