/*
 * Maps the server's numeric note type to a display label. getLabel scans the six constants in
 * order and returns an empty string for an unknown type such as 7.
 */
package com.evnetia.xingju.enumbean;

/**
 * 笔记类型
 */
public enum TagEnum {
    SINGLE(1, "单品安利"),
    MULTIPLE(2, "多品安利"),
    COLLECTION(3, "好物合集"),
    FREE_TEST(4, "免费测评"),
    VIDEO(5, "视频"),
    STORE(6, "探店");

    private final int noteType;
    private final String label;

    TagEnum(int noteType, String label) {
        this.noteType = noteType;
        this.label = label;
    }

    public static String getLabel(int noteType) {
        for (TagEnum tag : values()) {
            if (tag.noteType == noteType) {
                return tag.label;
            }
        }
        return "";
    }
}
