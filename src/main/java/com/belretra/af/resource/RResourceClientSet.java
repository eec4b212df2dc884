/*
 * Groups an integer uid with a raw List whose elements, when decoded by RResourceClientSetCodec,
 * are RResourceClientInfo objects; that codec fills both public fields after the no-argument
 * constructor.
 */
package com.belretra.af.resource;

import java.util.List;

public class RResourceClientSet {
    public int uid;
    public List clientSet;

    public RResourceClientSet() {}
    public RResourceClientSet(int uid, List clientSet) {
        this.uid = uid;
        this.clientSet = clientSet;
    }
}
