/*
 * Checks that a Stream of capacity 8, once fully written and then fully read, offers no write room
 * and nothing more to read.
 */
package com.belretra.io;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StreamTest {
    @Test
    public void aBufferFilledAndDrainedInOneGoIsNeitherOfferedAgain() {
        Stream stream = new Stream(8);
        // Each buffer call fills slot 1 of offlen with the available length, and the test checks
        // only that slot.
        int[] offlen = new int[2];
        stream.getWriteBuffer(offlen);
        assertEquals(8, offlen[1]);
        stream.confirmWrite(8);
        stream.getWriteBuffer(offlen);
        assertEquals("a full stream has no room", 0, offlen[1]);
        stream.getReadBuffer(offlen);
        assertEquals(8, offlen[1]);
        stream.confirmRead(8);
        stream.getReadBuffer(offlen);
        assertEquals("an empty stream has nothing to read", 0, offlen[1]);
    }
}
