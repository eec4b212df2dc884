/*
 * Client-side proxy for a remote channel manager. Each method takes a pooled RemoteCall from New,
 * writes its arguments into the buffer returned by init using shared static codecs, and hands the
 * call to the registry reached through the inherited remote field. The count, list and
 * extended-data queries wait in syncCall, read a status byte and then decode the result. The
 * async, setter and listener methods go through asyncCall and read nothing back. Every method
 * releases the call in a finally block, but only once it reports isDone.
 */
package com.belretra.stub;

import com.belretra.af.channelmanager.RChannelCodec;
import com.belretra.af.channelmanager.RChannelListUpdateListener;
import com.belretra.af.channelmanager.RChannelManager;
import com.belretra.af.channelmanager.RChannelsCallback;
import com.belretra.af.channelmanager.RExtendedChannelDataCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

import java.util.List;

public class ChannelManagerStub extends Stub implements RChannelManager {
    @Override
    public String __getType() {
        return "af.channelmanager.RChannelManager";
    }
    @Override
    public long __getTag() {
        return 7341235489897147514L;
    }
    /**
     * Codecs are static, so every instance and every call shares them; the list codecs apply
     * RChannelCodec to each element.
     */
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    /**
     * Results of getChannelList go through this NullableCodec, so null can come back;
     * setChannelList writes its argument with the unwrapped list codec below instead.
     */
    private static final Codec nullableChannelListCodec = new NullableCodec(new ListCodec(RChannelCodec.instance));
    private static final Codec listenerCodec = InterfaceCodec.instance;
    private static final Codec channelListCodec = new ListCodec(RChannelCodec.instance);
    private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
    /**
     * Get the number of channels in the given channel list.
     * 
     * @param listType
     * @return number of channel
     */
        public static final Codec[] getChannelCountReturns = {intCodec};

    @Override
    public int getChannelCount(String listType) {
        // The RemoteCall comes from a pool and is reused, so init has to run before anything is
        // written into its buffer.
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
{
int returnValue;
        // Methods that wait in syncCall pass (byte)0 here, while those sent with asyncCall pass
        // 0x80; the int constant differs for each method.
        Buffer buffer = remoteCall.init(this, (byte)0, 1623066084);
        stringCodec.write(listType, buffer);
        // Return codecs are set before syncCall so the call carries the decoder for its reply,
        // here a single int.
        remoteCall.setReturnCodecs(getChannelCountReturns);
        remote.registry.syncCall(remoteCall);
        // The reply is read from the same buffer that init returned and the arguments were written
        // into.
        byte status = buffer.readI8();
        // Only the low six bits pick the outcome: a status of 0x40 still counts as success because
        // 0x40 & 0x3f is 0, while a value such as 0x02 becomes a RemoteException.
        switch (status & 0x3f) {
        case 0x00:
            returnValue = buffer.readI32();
            break;
        default:
            throw new RemoteException("Remote Call Failed.");
            }

    return returnValue;   
}
        finally

{
            // Only a finished call goes back to the pool; if syncCall throws before the call is
            // done, it is not released here.
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * Get the channel list based on the parameter value
     *
     * @param listType - the type of channel list
     * @return list of channels
     */
        public static final Codec[] getChannelListReturns = {nullableChannelListCodec};

    @Override
    public List getChannelList(String listType) {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
{
List returnValue;
        Buffer buffer = remoteCall.init(this, (byte)0, -1475173698);
        stringCodec.write(listType, buffer);
        remoteCall.setReturnCodecs(getChannelListReturns);
        remote.registry.syncCall(remoteCall);
        byte status = buffer.readI8();
        switch (status & 0x3f) {
        case 0x00:
            // The nullable list codec means callers can receive null instead of an empty list and
            // must check before iterating.
            returnValue = (List)nullableChannelListCodec.read(buffer);
            break;
        default:
            throw new RemoteException("Remote Call Failed.");
            }

    return returnValue;   
}
        finally

{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * Asyncronous method of {@link #getChannelList}
     * 
     * @param listType - the type of channel list
     * @param callback - listener who will be notified when the async method is completed  
     */
    @Override
    public void getChannelListAsync(String listType, RChannelsCallback callback) {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try {

        // No return codecs are set and no status is read; the result is meant to reach the caller
        // through the callback written below.
        Buffer buffer = remoteCall.init(this, 0x80, -1288183200);
        stringCodec.write(listType, buffer);
        // The callback is sent as an interface reference through InterfaceCodec, after the list
        // type, so the argument order is fixed.
        listenerCodec.write(callback, buffer);
        remote.registry.asyncCall(remoteCall, false);
    }
        finally

{
            // After asyncCall the call may not be done yet, and in that case it is not released
            // here.
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }
    @Override
    public void setChannelList(String listType, List channelList) {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try {

        // This call is sent without waiting, so the method gives the caller no way to learn
        // whether the remote side accepted the list.
        Buffer buffer = remoteCall.init(this, 0x80, 924559326);
        stringCodec.write(listType, buffer);
        // Written with the plain ListCodec, not the NullableCodec used for the list returned by
        // getChannelList.
        channelListCodec.write(channelList, buffer);
        remote.registry.asyncCall(remoteCall, false);
    }
        finally {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /** 
     * Register callback to receive notification when the channel list is updated.
     * 
     * @param callback
     */
    @Override
    public void addChannelListUpdateListener(RChannelListUpdateListener callback) {

        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try {

        Buffer buffer = remoteCall.init(this, 0x80, -56427228);
        listenerCodec.write(callback, buffer);
        // Returns without waiting for any reply, so registration is not confirmed to the caller.
        remote.registry.asyncCall(remoteCall, false);
    }
        finally

{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * unregister a callback that was registered previously 
     * 
     * @param callback
     */
    @Override
    public void removeChannelListUpdateListener(RChannelListUpdateListener callback) {

        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try {

        // Same layout as addChannelListUpdateListener, with only the int constant changed.
        Buffer buffer = remoteCall.init(this, 0x80, 675965316);
        listenerCodec.write(callback, buffer);
        remote.registry.asyncCall(remoteCall, false);

    } finally
{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * Returns extended channel data as text.
     * 
     * @param ccid
     * @param type
     * @return string value of extended channel data
     */
        public static final Codec[] getExtendedChannelDataReturns = {nullableStringCodec};

    @Override
    public String getExtendedChannelData(String ccid, String type) {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
{
String returnValue;
        Buffer buffer = remoteCall.init(this, (byte)0, 2009331288);
        // The ccid is written before the type; the remote side reads the buffer in this same
        // order.
        stringCodec.write(ccid, buffer);
        stringCodec.write(type, buffer);
        remoteCall.setReturnCodecs(getExtendedChannelDataReturns);
        remote.registry.syncCall(remoteCall);
        byte status = buffer.readI8();
        switch (status & 0x3f) {
        case 0x00:
            // The text goes through the nullable string codec, so null is a possible result.
            returnValue = (String)nullableStringCodec.read(buffer);
            break;
        default:
            throw new RemoteException("Remote Call Failed.");
            }

    return returnValue;   
}
        finally

{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    @Override
    public void getExtendedChannelDataAsync(String ccid, String type, RExtendedChannelDataCallback callback) {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try {

        Buffer buffer = remoteCall.init(this, 0x80, 125650130);
        stringCodec.write(ccid, buffer);
        stringCodec.write(type, buffer);
        // Same two strings as the synchronous variant, followed by the callback reference that
        // receives the data.
        listenerCodec.write(callback, buffer);
        remote.registry.asyncCall(remoteCall, false);
    } finally
{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

}
