/*
 * Forwards each RDsmccListener callback to a remote peer as a one-way call. Every method takes a
 * RemoteCall from New and lets call.init bind it to this stub and return a Buffer. It writes the
 * arguments into that buffer in parameter order and submits the call with
 * remote.registry.asyncCall without reading any reply. Lists, byte arrays, strings and stream
 * events go through the static codecs, while ints are written directly with writeI32. The finally
 * block hands the call back through New.release only when call.isDone is already true, so a call
 * that is not yet done is left as it is.
 */
package com.belretra.stub;

import com.belretra.af.dsmccmanager.RCarouselInfoCodec;
import com.belretra.af.dsmccmanager.RDsmccListener;
import com.belretra.af.dsmccmanager.RStreamEvent;
import com.belretra.af.dsmccmanager.RStreamEventCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

import java.util.List;

public class DsmccListenerStub extends Stub implements RDsmccListener {

    /**
     * The type string is the implemented interface's package and name with the leading
     * com.belretra. dropped.
     */
    @Override
    public String __getType() { return "af.dsmccmanager.RDsmccListener"; }
    @Override
    public long __getTag() { return 3591921257667217528L; }

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    /**
     * Wraps the per-element RCarouselInfoCodec so that a single write emits the whole carousel
     * list passed to onCarouselListReceived.
     */
    private static final Codec carouselInfosCodec = new ListCodec(RCarouselInfoCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec streamEventCodec = RStreamEventCodec.instance;

    @Override
    public void onServiceStatusChanged(int serviceId, int status) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The one-way notifications in this class pass 128 as the second argument, where the
            // request/reply stubs pass 0. The returned buffer is filled below before the call is
            // submitted.
            Buffer b = call.init(this, 128, -1898946416);
            b.writeI32(serviceId);
            b.writeI32(status);
            remote.registry.asyncCall(call, false);
        } finally {
            // Only a call whose isDone flag is set is released; otherwise the call object is left
            // untouched by this method.
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onAitReceived(byte[] ait, int pid, int serviceId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, 2092640618);
            // The byte array is written before pid and serviceId, so a receiver must decode in
            // exactly this order: the array, then two ints.
            byteArrayCodec.write(ait, b);
            b.writeI32(pid);
            b.writeI32(serviceId);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onCarouselListReceived(List carousels, int serviceId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -1659686958);
            carouselInfosCodec.write(carousels, b);
            b.writeI32(serviceId);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onDownloadStatusChanged(int carouselId, int status, int progress, String path) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -1246913369);
            b.writeI32(carouselId);
            b.writeI32(status);
            b.writeI32(progress);
            // The path string comes after the three ints, so the payload layout is int, int, int,
            // string.
            stringCodec.write(path, b);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onStreamEventListReceived(RStreamEvent event, int serviceId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -988054039);
            // onStreamEventListReceived and onStreamEventDescriptorReceived write identical
            // payloads, one RStreamEvent followed by serviceId, and differ only in the constant
            // given to init.
            streamEventCodec.write(event, b);
            b.writeI32(serviceId);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onStreamEventDescriptorReceived(RStreamEvent event, int serviceId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -1390854488);
            streamEventCodec.write(event, b);
            b.writeI32(serviceId);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

}
