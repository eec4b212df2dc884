// Stand-in TV core: the Skel that serves the RMediaPlayer calls the af classes make; the project has only a client proxy.
package com.belretra.af.media;

import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RMediaPlayerSkel extends Skeleton {

    public String getType() {
        return "af.media.RMediaPlayer";
    }

    public long getTag() {
        return -3002785209712197832L;
    }

    private static final Codec nullableInterfaceCodec = new NullableCodec(InterfaceCodec.instance);
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec contentionCodec = RResourceContentionExceptionCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec longCodec = I64Codec.instance;
    private static final Codec floatCodec = F32Codec.instance;
    private static final Codec nullableAudioTrackListCodec = new NullableCodec(new ListCodec(RAudioTrackCodec.instance));
    private static final Codec nullableAudioTrackCodec = new NullableCodec(RAudioTrackCodec.instance);

    public RMediaPlayerSkel() {
        super();
    }

    public RMediaPlayerSkel(RMediaPlayer theObj) {
        super.object = theObj;
    }

    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -1440328974: // setMediaEventListener
            nullableInterfaceCodec.scan(buffer);
            break;
        case -1347237187: // start0
        case 526476579: // setDataSource
            stringCodec.scan(buffer);
            break;
        case -1089691128: // startMode
            stringCodec.scan(buffer);
            buffer.drop(4);
            break;
        case -1399984460: // seekTo
        case 802446426: // seekToRatio
        case 1103742957: // seekToOffset
        case 803875807: // startTimeShift
            buffer.drop(8);
            break;
        case 870865093: // setRate
        case 1946209993: // selectAudioTrack
        case 1191890640: // enableSubtitle
        case 2140273343: // setClosedCaptionService
        case 44799712: // setStreamVolume
            buffer.drop(4);
            break;
        case 1970554848: // setParentalControlStatus
        case 1773788155: // enableNotRfSignalMode
            buffer.drop(1);
            break;
        case 1198831850: case -543300870: case 870297124: case 1718965236: case 2082690261:
        case 2126951261: case 1616703320: case -403163925: case 1517415733: case 1989067892:
        case 180684469: case 987701609: case -1930007502: case 283093936: case -1684022366:
        case 413338512: case 381363874: case -1141722597: case -80426973: case 1881678882:
        case -1627307110: case -812189555: case -448442664: case -358445794: case 1957352137:
        case -1909256396:
            break; // no arguments
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        Buffer buffer = call.buffer;
        RMediaPlayer player = (RMediaPlayer) object;
        try {
            switch (buffer.readI32()) {
            case -1440328974: player.setMediaEventListener((RMediaEventListener) nullableInterfaceCodec.read(buffer)); return;
            case 1198831850: player.release(); return;
            case -1347237187: player.start0((String) stringCodec.read(buffer)); return;
            case 526476579: player.setDataSource((String) stringCodec.read(buffer)); return;
            case -543300870: player.start(); return;
            case -1089691128: reply(call, boolCodec, New.bool(player.startMode((String) stringCodec.read(buffer), buffer.readI32()))); return;
            case 870297124: player.stop(); return;
            case 1718965236: reply(call, longCodec, New.i64(player.getCurrentPosition())); return;
            case 2082690261: reply(call, longCodec, New.i64(player.getDuration())); return;
            case -1399984460: player.seekTo(buffer.readI64()); return;
            case 870865093: player.setRate(buffer.readF32()); return;
            case 2126951261: reply(call, floatCodec, New.f32(player.getRate())); return;
            case 802446426: player.seekToRatio(buffer.readF64()); return;
            case 1103742957: player.seekToOffset(buffer.readI64()); return;
            case 1616703320: reply(call, longCodec, New.i64(player.getToSeekOffset())); return;
            case -403163925: reply(call, boolCodec, New.bool(player.checkAdvert())); return;
            case 1517415733: reply(call, longCodec, New.i64(player.getCurrentFileSize())); return;
            case 1989067892: reply(call, boolCodec, New.bool(player.unlockParentalRatingBlock())); return;
            case 180684469: reply(call, nullableAudioTrackListCodec, player.getAudioTracks()); return;
            case 987701609: reply(call, nullableAudioTrackCodec, player.getCurrentAudioTrack()); return;
            case 1946209993: player.selectAudioTrack(buffer.readI32()); return;
            case 1191890640: player.enableSubtitle(buffer.readI32()); return;
            case -1930007502: player.disableSubtitle(); return;
            case 283093936: player.enableAudioDescription(); return;
            case -1684022366: player.disableAudioDescription(); return;
            case 413338512: reply(call, interfaceCodec, player.getTeletextController()); return;
            case 381363874: player.startTimeShiftRecord(); return;
            case -1141722597: player.stopTimeShiftRecord(); return;
            case 803875807: reply(call, boolCodec, New.bool(player.startTimeShift(buffer.readI64()))); return;
            case -80426973: reply(call, boolCodec, New.bool(player.stopTimeShift())); return;
            case 1881678882: reply(call, boolCodec, New.bool(player.startCurrentChannelAfterTimeShift())); return;
            case -1627307110: reply(call, longCodec, New.i64(player.getTimeShiftRecordingPosition())); return;
            case 2140273343: player.setClosedCaptionService(buffer.readI32()); return;
            case 1970554848: reply(call, boolCodec, New.bool(player.setParentalControlStatus(buffer.readBool()))); return;
            case -812189555: reply(call, boolCodec, New.bool(player.getParentalControlStatus())); return;
            case -448442664: reply(call, intCodec, New.i32(player.getTunerId())); return;
            case -358445794: reply(call, intCodec, New.i32(player.getCurrentServiceUid())); return;
            case 44799712: player.setStreamVolume(buffer.readF32()); return;
            case 1957352137: reply(call, floatCodec, New.f32(player.getStreamVolume())); return;
            case 1773788155: player.enableNotRfSignalMode(buffer.readBool()); return;
            case -1909256396: player.keepTuning(); return;
            }
        } catch (RResourceContentionException ex) {
            reply(call, contentionCodec, ex);
            call.index = 1;
            return;
        }
        throw new RemoteException("Method not found");
    }

    private static void reply(LocalCall call, Codec codec, Object value) {
        call.value = value;
        call.codec = codec;
        call.index = 0;
    }
}
