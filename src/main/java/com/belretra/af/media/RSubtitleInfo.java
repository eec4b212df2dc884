/*
 * Plain holder for one subtitle track's attributes as public fields. The no-argument constructor
 * leaves the numbers at 0, the flags false and language null, while the other constructor assigns
 * all eight fields in declaration order.
 */
package com.belretra.af.media;

public class RSubtitleInfo {

    public int index;
    public int type;
    public boolean hearingImpaired;
    public String language;
    public int pid;
    public int encoding;
    public int componentTag;
    public boolean encrypted;

    public RSubtitleInfo() {
    }

    public RSubtitleInfo(int index, int type, boolean hearingImpaired, String language,
        int pid, int encoding, int componentTag, boolean encrypted) {
        this.index = index;
        this.type = type;
        this.hearingImpaired = hearingImpaired;
        this.language = language;
        this.pid = pid;
        this.encoding = encoding;
        this.componentTag = componentTag;
        this.encrypted = encrypted;
    }

}
