/*
 * Converts RRecChannel to and from a Buffer as a fixed sequence of fields, with no tags or lengths
 * around the record. write emits the fields, read rebuilds a new object from them, and scan skips
 * over one encoded record without building anything. All three methods must list the fields in
 * exactly the same order and widths, because each field's position is known only from the fields
 * before it. The static instance is shared, including by RRecordingCodec for the channel it
 * embeds.
 */
package com.belretra.af.dvr;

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

public class RRecChannelCodec implements Codec {
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec boolCodec = BoolCodec.instance;
	/**
	 * genres and descriptor are the only fields wrapped in NullableCodec, so only they go through
	 * a null wrapper. Every other string goes straight through StringCodec.
	 */
	private static final Codec genresCodec = new NullableCodec(new ListCodec(StringCodec.instance));
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec longCodec = I64Codec.instance;
    private static final Codec descriptorCodec = new NullableCodec(I8ArrayCodec.instance);
	
	public static final RRecChannelCodec instance = new RRecChannelCodec();

	@Override
	public void scan(Buffer in) {	
		stringCodec.scan(in);
		in.drop(1);
		stringCodec.scan(in);
		genresCodec.scan(in);
		stringCodec.scan(in);
		in.drop(4);
		in.drop(4);
		in.drop(4);
		in.drop(4);
		in.drop(4);
		in.drop(4);
		stringCodec.scan(in);
		stringCodec.scan(in);
		in.drop(4);
		in.drop(4);
		in.drop(8);
		stringCodec.scan(in);
		stringCodec.scan(in);
		stringCodec.scan(in);
		in.drop(1);
		stringCodec.scan(in);
		stringCodec.scan(in);
		stringCodec.scan(in);
		in.drop(4);
		stringCodec.scan(in);
        descriptorCodec.scan(in);
	}

	@Override
	public Object read(Buffer in) {
	    RRecChannel x =  new RRecChannel();
        x.type = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.hidden = in.readBool();
        x.serviceType = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.genres = (java.util.List) (java.util.List) genresCodec.read(in);
        x.uri = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.uniqueId = in.readI32();
        x.onid = in.readI32();
        x.tsid = in.readI32();
        x.serviceId = in.readI32();
        x.majorNumber = in.readI32();
        x.minorNumber = in.readI32();
        x.name = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.providerName = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.generalOrder = in.readI32();
        x.orderByType = in.readI32();
        x.tvInputId = in.readI64();
        x.packageName = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.description = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.videoFormat = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.searchable = in.readBool();
        x.appLinkIconUri = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.appLinkPosterArtUri = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.appLinkText = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.appLinkColor = in.readI32();
        x.appLinkUri = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.descriptor = (byte[]) (byte[]) descriptorCodec.read(in);
        return x;
	}

	@Override
	public void write(Object obj, Buffer out) {
	    RRecChannel x = (RRecChannel)obj;

        stringCodec.write(x.type, out);
        out.writeBool(x.hidden);
        stringCodec.write(x.serviceType, out);
        genresCodec.write(x.genres, out);
        stringCodec.write(x.uri, out);
        out.writeI32(x.uniqueId);
        out.writeI32(x.onid);
        out.writeI32(x.tsid);
        out.writeI32(x.serviceId);
        out.writeI32(x.majorNumber);
        out.writeI32(x.minorNumber);
        stringCodec.write(x.name, out);
        stringCodec.write(x.providerName, out);
        out.writeI32(x.generalOrder);
        out.writeI32(x.orderByType);
        out.writeI64(x.tvInputId);
        stringCodec.write(x.packageName, out);
        stringCodec.write(x.description, out);
        stringCodec.write(x.videoFormat, out);
        out.writeBool(x.searchable);
        stringCodec.write(x.appLinkIconUri, out);
        stringCodec.write(x.appLinkPosterArtUri, out);
        stringCodec.write(x.appLinkText, out);
        out.writeI32(x.appLinkColor);
        stringCodec.write(x.appLinkUri, out);
        descriptorCodec.write(x.descriptor, out);                
	}
}
