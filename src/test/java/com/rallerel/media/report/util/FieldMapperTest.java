/*
 * Checks how FieldMapper flattens an annotated report: string fields get the class's key prefix,
 * map entries are merged under the same prefix, a nested report's fields keep bare names, and the
 * int field is left out.
 */
package com.rallerel.media.report.util;

import static org.junit.Assert.assertEquals;

import com.rallerel.media.report.entity.annotation.ReportKeyPrefix;
import com.rallerel.media.report.entity.annotation.ReportNested;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FieldMapperTest {

    @ReportKeyPrefix("play")
    public static class Report {
        public String vid = "v1";
        public String def;
        public Map<String, String> extra = new HashMap<>(Map.of("cdn", "c1"));
        public Network network = new Network();
        public int skipped = 7;
    }

    @ReportNested
    public static class Network {
        public String type = "wifi";
    }

    @Test
    public void stringFieldsMapsAndNestedReportsBecomeKeys() {
        Report report = new Report();
        HashMap<String, String> map = FieldMapper.toMap(report);
        assertEquals(Map.of("playVid", "v1", "playDef", "none", "playCdn", "c1", "type", "wifi"), map);
        // The null def is not only mapped to "none" but also written back into the object.
        assertEquals("none", report.def);
    }
}
