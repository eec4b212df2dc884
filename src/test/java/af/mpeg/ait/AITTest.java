/*
 * Builds AIT sections byte by byte and checks that the AIT parser returns each application with
 * its ids and its name, location, transport-protocol and storage descriptors. The helpers nest:
 * descriptor wraps a body in tag and length, app wraps descriptors in the application header, and
 * ait wraps applications in a table 0x74 section whose length fields count what follows.
 * Multi-byte fields are written as shifted copies of one int and cut to bytes by bytes().
 */
package af.mpeg.ait;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import af.mpeg.ait.descriptor.ApplicationNameDescriptor;
import af.mpeg.ait.descriptor.ApplicationStorageDescriptor;
import af.mpeg.ait.descriptor.SimpleApplicationLocationDescriptor;
import af.mpeg.ait.descriptor.TransportProtocolDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** AIT sections made here, parsed without the core. */
@RunWith(RobolectricTestRunner.class)
public class AITTest {

    static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /**
     * Keeps only the low eight bits of each value, so callers can pass version >>> 24 or 0xf0 |
     * length >>> 8 unmasked; for example 0x80000007 >>> 24 becomes 0x80.
     */
    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static byte[] descriptor(int tag, byte[]... body) {
        byte[] b = join(body);
        return join(bytes(tag, b.length), b);
    }

    static byte[] name(String language, byte[] name) {
        return join(text(language), bytes(name.length), name);
    }

    /**
     * The body is 1, the flags byte, a big-endian 32-bit version and a priority byte.
     */
    static byte[] storage(int flags, int version, int priority) {
        return descriptor(0x10, bytes(1, flags, version >>> 24, version >>> 16, version >>> 8, version, priority));
    }

    static byte[] app(int org, int id, int code, byte[]... descriptors) {
        byte[] loop = join(descriptors);
        // A 4-byte organisation id, 2-byte application id and control code, then a 12-bit loop
        // length under four set bits; >>> binds tighter than |, so 0xf0 | n >>> 8 keeps the high
        // length bits beside 0xf0.
        return join(bytes(org >>> 24, org >>> 16, org >>> 8, org, id >>> 8, id, code, 0xf0 | loop.length >>> 8, loop.length), loop);
    }

    /** An AIT section of the apps (table 0x74, version 1), with a CRC field the parser doesn't read. */
    static byte[] ait(byte[]... apps) {
        byte[] loop = join(apps);
        // Before the application loop come two bytes, the version byte 0xc3 (0xc3 & 0x3e is 2,
        // version 1), section numbers 0 and 0 and an empty common loop; the four trailing zero
        // bytes fill the CRC field and count in the section length.
        byte[] body = join(bytes(0x00, 0x10, 0xc3, 0, 0, 0xf0, 0, 0xf0 | loop.length >>> 8, loop.length), loop, new byte[4]);
        return join(bytes(0x74, 0xb0 | body.length >>> 8, body.length), body);
    }

    @Test
    public void anAitGivesItsApplicationsAndTheirDescriptors() {
        // The Korean name has a leading 0x15 byte that the expected name lacks, so the parser must
        // drop it. The transport bytes give protocol 1, label 1, flag 0x80, network 1, transport
        // 0x65, service 0x3ea and component tag 0x0b, as asserted below.
        byte[] weather = app(0x10, 1, 1,
                descriptor(0x01, name("eng", text("Weather")), name("kor", join(bytes(0x15), text("날씨")))),
                descriptor(0x15, text("/index.html")),
                descriptor(0x02, bytes(0, 1, 1, 0x80, 0, 1, 0, 0x65, 0x03, 0xea, 0x0b)),
                storage(0xc0, 0x80000007, 9));
        byte[] radio = app(0x20, 2, 2,
                descriptor(0x01, name("eng", text("Radio"))),
                descriptor(0x15, text("/start.html")),
                descriptor(0x02, bytes(0, 3, 2), bytes(20), text("http://apps.example/"), bytes(1, 6), text("radio/")),
                storage(0x20, 0x12345, 4));
        Application[] apps = new AIT(ait(weather, radio)).getApplications();
        assertEquals(2, apps.length);

        Application a = apps[0];
        assertEquals(0x10, a.getOrganisationId());
        assertEquals(1, a.getApplicationId());
        assertEquals(1, a.getApplicationControlCode());
        ApplicationNameDescriptor.ApplicationName[] names = ((ApplicationNameDescriptor) a.getDescriptor(0x01)).getNames();
        assertEquals(2, names.length);
        assertEquals("eng", names[0].ISO_639_Language_Code);
        assertEquals("Weather", names[0].applicationName);
        assertEquals("kor", names[1].ISO_639_Language_Code);
        assertEquals("날씨", names[1].applicationName);
        assertEquals("/index.html", ((SimpleApplicationLocationDescriptor) a.getDescriptor(0x15)).getInitialPathBytes());
        TransportProtocolDescriptor t = (TransportProtocolDescriptor) a.getDescriptor(0x02);
        assertEquals(1, t.getProtocolId());
        assertEquals(0x0b, t.getComponentTag());
        assertEquals(TransportProtocolDescriptor.ProtocolObjectCarousel.REMOTE_SERVICE, t.getProtocolObjectCarousel().remoteConnection);
        assertEquals(1, t.getProtocolObjectCarousel().originalNetworkId);
        assertEquals(0x65, t.getProtocolObjectCarousel().transportStreamId);
        assertEquals(0x3ea, t.getProtocolObjectCarousel().serviceId);
        ApplicationStorageDescriptor s = (ApplicationStorageDescriptor) a.getDescriptor(0x10);
        // Flags 0xc0 set the two bits read as not launchable from broadcast and launchable from
        // cache; the second application's 0x20 sets only the older-version bit. Version 0x80000007
        // must come back as 7.
        assertEquals(1, s.getNotLaunchableFromBroadcast());
        assertEquals(1, s.getLaunchableCompletelyFromCache());
        assertEquals(0, s.getIsLaunchableWithOlderVersion());
        assertEquals(7, s.getVersion());
        assertEquals(9, s.getPriority());

        Application b = apps[1];
        assertEquals(0x20, b.getOrganisationId());
        assertEquals(2, b.getApplicationId());
        assertEquals(2, b.getApplicationControlCode());
        assertEquals("Radio", ((ApplicationNameDescriptor) b.getDescriptor(0x01)).getNames()[0].applicationName);
        assertEquals("/start.html", ((SimpleApplicationLocationDescriptor) b.getDescriptor(0x15)).getInitialPathBytes());
        t = (TransportProtocolDescriptor) b.getDescriptor(0x02);
        assertEquals(3, t.getProtocolId());
        // Protocol 3 carries a URL instead of a carousel, so the carousel part is null.
        assertNull(t.getProtocolObjectCarousel());
        assertEquals("http://apps.example/", t.getProtocolInteractionChannelTransport().urlBaseByte);
        assertArrayEquals(new String[] { "radio/" }, t.getProtocolInteractionChannelTransport().urlExtensionByte);
        s = (ApplicationStorageDescriptor) b.getDescriptor(0x10);
        assertEquals(0, s.getNotLaunchableFromBroadcast());
        assertEquals(1, s.getIsLaunchableWithOlderVersion());
        assertEquals(0x12345, s.getVersion());
        assertEquals(4, s.getPriority());
    }

    @Test
    public void aStorageVersionWithBit30SetStaysPositive() {
        // Only the top version bit is dropped, so 0x40000005 must come back unchanged and
        // positive.
        Application a = new AIT(ait(app(0x30, 3, 1, storage(0, 0x40000005, 1)))).getApplications()[0];
        assertEquals(0x40000005, ((ApplicationStorageDescriptor) a.getDescriptor(0x10)).getVersion());
    }
}
