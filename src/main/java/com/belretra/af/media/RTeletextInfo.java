/*
 * Holds one teletext stream's fields as public mutable values. RTeletextInfoCodec sets them in
 * place after using the no-arg constructor.
 */
package com.belretra.af.media;

public class RTeletextInfo {
    public int index;
    public int type;
    public String language;
    public int pid;
    public int componentTag;
    public boolean encrypted;

    /**
     * Leaves the ints at zero, encrypted false and language null until the fields are set.
     */
    public RTeletextInfo() {
        super();
    }

    public RTeletextInfo(int index, int type, String language, int pid, int componentTag, boolean encrypted) {
        super();
        this.index = index;
        this.type = type;
        this.language = language;
        this.pid = pid;
        this.componentTag = componentTag;
        this.encrypted = encrypted;
    }
}
