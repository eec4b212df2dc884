/*
 * Holds one video track's fields as public mutable values. RVideoTrackCodec reads into them and
 * writes from them in declaration order.
 */
package com.belretra.af.media;

public class RVideoTrack {
    public int index;
    public int type;
    public int aspectRatio;
    public int pid;
    public int encoding;
    public int componentTag;
    public boolean encrypted;
    public boolean is3D;

    /**
     * Leaves the ints at zero and both flags false until the fields are assigned.
     */
    public RVideoTrack() {
        super();
    }

    public RVideoTrack(int index, int type, int aspectRatio, int pid, int encoding, int componentTag, boolean encrypted, boolean is3D) {
        super();
        this.index = index;
        this.type = type;
        this.aspectRatio = aspectRatio;
        this.pid = pid;
        this.encoding = encoding;
        this.componentTag = componentTag;
        this.encrypted = encrypted;
        this.is3D = is3D;
    }
}
