/*
 * Encodes and decodes RProgram values as a flat sequence of its fields, always in declaration
 * order. read builds a fresh RProgram and fills each field from the buffer, write emits the same
 * fields in the same order, and scan advances past one encoded program and returns nothing. The
 * three methods must stay in lockstep: reordering, adding or removing a field in one but not the
 * others shifts every later field and breaks decoding. Plain strings use the bare string codec,
 * while the rating list, string lists and byte array go through NullableCodec wrappers.
 */
package com.belretra.af.programmanager;

public class RProgramCodec implements com.belretra.rop.Codec {
    private static final com.belretra.rop.Codec stringCodec =
        com.belretra.rop.StringCodec.instance;
    private static final com.belretra.rop.Codec longCodec =
        com.belretra.rop.I64Codec.instance;
    /**
     * Nested list codec for ratings, delegating each element to RRatingCodec.
     */
    private static final com.belretra.rop.Codec nullableRatingListCodec =
        new com.belretra.rop.NullableCodec(new com.belretra.rop.ListCodec(RRatingCodec.instance));
    private static final com.belretra.rop.Codec nullableStringListCodec =
        new com.belretra.rop.NullableCodec(new com.belretra.rop.ListCodec(com.belretra.rop.StringCodec.instance));
    private static final com.belretra.rop.Codec intCodec =
        com.belretra.rop.I32Codec.instance;
    private static final com.belretra.rop.Codec boolCodec =
        com.belretra.rop.BoolCodec.instance;
    private static final com.belretra.rop.Codec nullableByteArrayCodec =
        new com.belretra.rop.NullableCodec(com.belretra.rop.I8ArrayCodec.instance);
    private static final com.belretra.rop.Codec variantCodec =
        com.belretra.rop.VariantCodec.instance;

    /**
     * Single shared instance referenced by list codecs elsewhere; it carries no per-call state,
     * because every field it uses is a static codec.
     */
    public static final RProgramCodec instance = new RProgramCodec();

    /**
     * Skips one program: each codec scan passes a variable-length field, and each drop covers a
     * fixed-width one, 8 bytes where read uses readI64, 4 where it uses readI32 and 1 where it
     * uses readBool.
     */
    public void scan(com.belretra.io.Buffer buffer) {
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        // These three drop(8) calls line up with startTime, endTime and duration.
        buffer.drop(8);
        buffer.drop(8);
        buffer.drop(8);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        nullableRatingListCodec.scan(buffer);
        nullableStringListCodec.scan(buffer);
        buffer.drop(4);
        buffer.drop(4);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        nullableStringListCodec.scan(buffer);
        nullableStringListCodec.scan(buffer);
        // drop(1) stands for searchable, then drop(4) for versionNumber.
        buffer.drop(1);
        buffer.drop(4);
        nullableByteArrayCodec.scan(buffer);
        // Covers episode and totalEpisodes, then privateProperties as a variant.
        buffer.drop(4);
        buffer.drop(4);
        variantCodec.scan(buffer);
    }

    public Object read(com.belretra.io.Buffer buffer) {
        RProgram value = new RProgram();
        value.channelUri = (String) stringCodec.read(buffer);
        value.eventId = (String) stringCodec.read(buffer);
        // Timestamps and duration are read as raw 64-bit values with no unit conversion or range
        // check.
        value.startTime = buffer.readI64();
        value.endTime = buffer.readI64();
        value.duration = buffer.readI64();
        value.title = (String) stringCodec.read(buffer);
        value.shortEventName = (String) stringCodec.read(buffer);
        value.description = (String) stringCodec.read(buffer);
        value.shortDescription = (String) stringCodec.read(buffer);
        // Unchecked casts: the element types come only from the nested codecs, RRatingCodec for
        // ratings and StringCodec for the other lists.
        value.ratings = (java.util.List<RRating>) nullableRatingListCodec.read(buffer);
        value.brocastGenres = (java.util.List<String>) nullableStringListCodec.read(buffer);
        value.videoWidth = buffer.readI32();
        value.videoHeight = buffer.readI32();
        value.audioType = (String) stringCodec.read(buffer);
        value.episodeTitle = (String) stringCodec.read(buffer);
        value.episodeNumber = (String) stringCodec.read(buffer);
        value.seasonNumber = (String) stringCodec.read(buffer);
        value.posterUri = (String) stringCodec.read(buffer);
        value.thumbnailUri = (String) stringCodec.read(buffer);
        value.canonicalGenres = (java.util.List<String>) nullableStringListCodec.read(buffer);
        value.audioLanguages = (java.util.List<String>) nullableStringListCodec.read(buffer);
        value.searchable = buffer.readBool();
        value.versionNumber = buffer.readI32();
        value.genreDescriptors = (byte[]) nullableByteArrayCodec.read(buffer);
        value.episode = buffer.readI32();
        value.totalEpisodes = buffer.readI32();
        value.privateProperties = variantCodec.read(buffer);
        return (Object) value;
    }

    /**
     * Casts obj to RProgram, so a non-null value of another type fails with ClassCastException
     * before anything is written; fields then go out exactly in read's order.
     */
    public void write(Object obj, com.belretra.io.Buffer buffer) {
        RProgram value = (RProgram) obj;
        // Plain string fields use the bare string codec, unlike the lists and byte array, which
        // are wrapped in NullableCodec.
        stringCodec.write(value.channelUri, buffer);
        stringCodec.write(value.eventId, buffer);
        buffer.writeI64(value.startTime);
        buffer.writeI64(value.endTime);
        buffer.writeI64(value.duration);
        stringCodec.write(value.title, buffer);
        stringCodec.write(value.shortEventName, buffer);
        stringCodec.write(value.description, buffer);
        stringCodec.write(value.shortDescription, buffer);
        nullableRatingListCodec.write(value.ratings, buffer);
        nullableStringListCodec.write(value.brocastGenres, buffer);
        buffer.writeI32(value.videoWidth);
        buffer.writeI32(value.videoHeight);
        stringCodec.write(value.audioType, buffer);
        stringCodec.write(value.episodeTitle, buffer);
        stringCodec.write(value.episodeNumber, buffer);
        stringCodec.write(value.seasonNumber, buffer);
        stringCodec.write(value.posterUri, buffer);
        stringCodec.write(value.thumbnailUri, buffer);
        nullableStringListCodec.write(value.canonicalGenres, buffer);
        nullableStringListCodec.write(value.audioLanguages, buffer);
        buffer.writeBool(value.searchable);
        buffer.writeI32(value.versionNumber);
        nullableByteArrayCodec.write(value.genreDescriptors, buffer);
        buffer.writeI32(value.episode);
        buffer.writeI32(value.totalEpisodes);
        variantCodec.write(value.privateProperties, buffer);
    }
}
