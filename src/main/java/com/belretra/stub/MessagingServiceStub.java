/*
 * Sends messaging-service commands to a remote RMessagingService: installing a handler, and adding
 * or removing one category or a list of them. Each method borrows a RemoteCall from New and gets
 * its output Buffer from init, which also takes a method-specific constant. It then serialises its
 * one argument with a shared static codec and queues the call through asyncCall without waiting
 * for a result.
 */
package com.belretra.stub;

import com.belretra.af.messagingsystem.RMessagingHandler;
import com.belretra.af.messagingsystem.RMessagingService;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

import java.util.List;

public class MessagingServiceStub extends Stub implements RMessagingService {
    @Override
    public String __getType() {
        return "af.messagingsystem.RMessagingService";
    }

    @Override
    public long __getTag() {
        return -4546311759838195348L;
    }

    private static final Codec handlerCodec = InterfaceCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    /**
     * Wraps StringCodec so that the single-string methods and the list methods encode each
     * category the same way; addCategories and removeCategories share this one instance.
     */
    private static final Codec stringListCodec = new ListCodec(StringCodec.instance);

    @Override
    public void setHandler(RMessagingHandler handler) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            // init must run first because it supplies the Buffer the argument is written into. The
            // write happens before asyncCall so that the payload is in place when the call is
            // queued.
            Buffer out = rc.init(this, 128, -948613349);
            handlerCodec.write(handler, out);
            remote.registry.asyncCall(rc, false);
        } finally {
            // The pooled call goes back to New only if isDone is already set, whether asyncCall
            // returned or threw; otherwise this method leaves it unreleased.
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void addCategory(String category) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer out = rc.init(this, 128, -272252909);
            stringCodec.write(category, out);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void addCategories(List categories) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer out = rc.init(this, 128, -1104213975);
            stringListCodec.write(categories, out);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void removeCategory(String category) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer out = rc.init(this, 128, 1220572975);
            stringCodec.write(category, out);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void removeCategories(List categories) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer out = rc.init(this, 128, -1499893507);
            stringListCodec.write(categories, out);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }
}
