/*
 * Converts RChannel to and from a flat byte sequence of its 26 fields in a fixed order, with no
 * tags or lengths between fields. read, write and scan all walk the same order. Any change to one
 * of them must be made in the other two, or every later field is decoded from the wrong offset.
 * Strings, the genre list and the descriptor go through sub-codecs. Booleans and numbers are read
 * and written directly on the buffer.
 */
package com.belretra.af.channelmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RChannelCodec implements Codec {

    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    /**
     * The genre list is written as a nullable list of strings, so both a null list and an empty
     * list are representable.
     */
    private static final Codec genresCodec =
            new NullableCodec(
                new ListCodec(
                    StringCodec.instance));
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec i64Codec = I64Codec.instance;
    /**
     * The descriptor is wrapped as nullable, so a channel with no descriptor still encodes.
     */
    private static final Codec byteArrayCodec =
            new NullableCodec(
                I8ArrayCodec.instance);

    /**
     * A shared stateless instance; every codec field it uses is static.
     */
    public static final RChannelCodec instance = new RChannelCodec();

    /**
     * Skips one encoded channel by dropping fixed-width fields by their size: 1 byte per boolean,
     * 4 per int and 8 per long. Variable-width fields are delegated to their sub-codec's scan.
     */
    public void scan(Buffer buffer) {
        stringCodec.scan(buffer);
        buffer.drop(1);
        stringCodec.scan(buffer);
        genresCodec.scan(buffer);
        stringCodec.scan(buffer);
        // These six 4-byte drops skip uniqueId through minorNumber, 6 × 4 = 24 bytes in all.
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        buffer.drop(4);
        buffer.drop(4);
        // Skips the 8-byte tvInputId, after the two 4-byte order fields.
        buffer.drop(8);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        // The 1-byte searchable flag.
        buffer.drop(1);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        buffer.drop(4);
        stringCodec.scan(buffer);
        byteArrayCodec.scan(buffer);
    }

    /**
     * Builds a fresh RChannel and fills each field from the buffer in declaration order.
     */
    public Object read(Buffer buffer) {
        RChannel value = new RChannel();
        value.type = (String)stringCodec.read(buffer);
        value.hidden = buffer.readBool();
        value.serviceType = (String)stringCodec.read(buffer);
        value.genres = (List)genresCodec.read(buffer);
        value.uri = (String)stringCodec.read(buffer);
        value.uniqueId = buffer.readI32();
        value.onid = buffer.readI32();
        value.tsid = buffer.readI32();
        value.serviceId = buffer.readI32();
        value.majorNumber = buffer.readI32();
        value.minorNumber = buffer.readI32();
        value.name = (String)stringCodec.read(buffer);
        value.providerName = (String)stringCodec.read(buffer);
        value.generalOrder = buffer.readI32();
        value.orderByType = buffer.readI32();
        value.tvInputId = buffer.readI64();
        value.packageName = (String)stringCodec.read(buffer);
        value.description = (String)stringCodec.read(buffer);
        value.videoFormat = (String)stringCodec.read(buffer);
        value.searchable = buffer.readBool();
        value.appLinkIconUri = (String)stringCodec.read(buffer);
        value.appLinkPosterArtUri = (String)stringCodec.read(buffer);
        value.appLinkText = (String)stringCodec.read(buffer);
        value.appLinkColor = buffer.readI32();
        value.appLinkUri = (String)stringCodec.read(buffer);
        value.descriptor = (byte[])byteArrayCodec.read(buffer);
        return value;
    }

    /**
     * Casts x to RChannel, so any other type throws ClassCastException. Then writes fields in
     * exactly the order that read consumes them.
     */
    public void write(Object x, Buffer buffer) {
        RChannel value = (RChannel)x;
        stringCodec.write(value.type, buffer);
        buffer.writeBool(value.hidden);
        stringCodec.write(value.serviceType, buffer);
        genresCodec.write(value.genres, buffer);
        stringCodec.write(value.uri, buffer);
        buffer.writeI32(value.uniqueId);
        buffer.writeI32(value.onid);
        buffer.writeI32(value.tsid);
        buffer.writeI32(value.serviceId);
        buffer.writeI32(value.majorNumber);
        buffer.writeI32(value.minorNumber);
        stringCodec.write(value.name, buffer);
        stringCodec.write(value.providerName, buffer);
        buffer.writeI32(value.generalOrder);
        buffer.writeI32(value.orderByType);
        buffer.writeI64(value.tvInputId);
        stringCodec.write(value.packageName, buffer);
        stringCodec.write(value.description, buffer);
        stringCodec.write(value.videoFormat, buffer);
        buffer.writeBool(value.searchable);
        stringCodec.write(value.appLinkIconUri, buffer);
        stringCodec.write(value.appLinkPosterArtUri, buffer);
        stringCodec.write(value.appLinkText, buffer);
        buffer.writeI32(value.appLinkColor);
        stringCodec.write(value.appLinkUri, buffer);
        byteArrayCodec.write(value.descriptor, buffer);
    }
}
