/*
 * Serves RCabSystemInfo, including the methods it inherits from RSystemInfo, to remote callers.
 * Each request begins with an int method id. processRequest routes it to a private __call_ method,
 * which decodes any arguments, calls the implementation held in object, and puts the result in
 * call.value with the codec that will encode it and index 0. scan consumes the same request
 * without calling anything. Most queries take no arguments; only getSysProperty, setSysProperty,
 * checkMediaFileResolutionAvailable and getTunerSignalInfo read any, so theirs are the only cases
 * in scan that move past the id.
 */
package com.belretra.af.cab.system;

import com.belretra.af.system.RTunerSignalInfoCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RCabSystemInfoSkel extends Skeleton {

    /**
     * The type name is the package path without its leading com.belretra, as in the other
     * skeletons in this package.
     */
    public String getType() {
        return "af.cab.system.RCabSystemInfo";
    }

    public long getTag() {
        return -1278773534068174921L;
    }

    public RCabSystemInfoSkel() {
    }

    /**
     * Stores the implementation that each handler casts back to RCabSystemInfo; the no-argument
     * constructor assigns nothing here.
     */
    public RCabSystemInfoSkel(RCabSystemInfo object) {
        this.object = object;
    }

    /**
     * Skips one request without invoking the implementation. String arguments are passed over by
     * stringCodec.scan, and the single int of getTunerSignalInfo by dropping 4 bytes; every other
     * id has no argument bytes. For example, setSysProperty is the id followed by two strings, so
     * its case calls stringCodec.scan twice.
     */
    public void scan(Buffer buffer) {
        int id = buffer.readI32();
        switch (id) {
            case -2110864106:
                break;
            case -286240053:
                break;
            case 2009093056:
                break;
            case -1547234936:
                break;
            case 37358882:
                break;
            case 71436156:
                break;
            case -798704683:
                break;
            case -96244604:
                break;
            case 14507959:
                stringCodec.scan(buffer);
                break;
            case -703540009:
                break;
            case 2131487881:
                break;
            case 487683645:
                break;
            case -470633111:
                break;
            case 1155368345:
                break;
            case -1563745801:
                break;
            case -1198992148:
                // This is the one int argument of getTunerSignalInfo, matching the readI32 in its
                // handler.
                buffer.drop(4);
                break;
            case -60743228:
                break;
            case 848359394:
                break;
            case 1815924522:
                break;
            case 1304979447:
                break;
            case -136017165:
                break;
            case 935413050:
                break;
            case 276901444:
                stringCodec.scan(buffer);
                stringCodec.scan(buffer);
                break;
            case -1901182882:
                break;
            case 1248344373:
                stringCodec.scan(buffer);
                break;
            case 3839974:
                break;
            case 1799288640:
                break;
            case -1874116099:
                break;
            // Unknown ids throw RemoteException after only the id has been consumed.
            default:
                throw new RemoteException("Method not found");
        }
    }

    /**
     * Reading the id here means each handler starts reading at its first argument.
     */
    public void processRequest(LocalCall call) {
        Buffer buffer = call.buffer;
        int id = buffer.readI32();
        switch (id) {
            case -2110864106:
                __call_getSystemRunningTime(call);
                break;
            case -286240053:
                __call_getModelName(call);
                break;
            case 2009093056:
                __call_getDriverVersion(call);
                break;
            case -1547234936:
                __call_getCableModemInetAddress(call);
                break;
            case 37358882:
                __call_getCableModemVersion(call);
                break;
            case 71436156:
                __call_getBuildTime(call);
                break;
            case -798704683:
                __call_getHardwareVersion(call);
                break;
            case -96244604:
                __call_getHostId(call);
                break;
            case 14507959:
                __call_getSysProperty(call);
                break;
            case -703540009:
                __call_getOemPlVersion(call);
                break;
            case 2131487881:
                __call_getFirmwareDownloadVersion(call);
                break;
            case 487683645:
                __call_getCableModemStatusString(call);
                break;
            case -470633111:
                __call_getMainSoftwareVersion(call);
                break;
            case 1155368345:
                __call_getModelNumber(call);
                break;
            case -1563745801:
                __call_getLoaderVersion(call);
                break;
            case -1198992148:
                __call_getTunerSignalInfo(call);
                break;
            case -60743228:
                __call_getManufacturerId(call);
                break;
            case 848359394:
                __call_getSerialNumber(call);
                break;
            case 1815924522:
                __call_getVendorId(call);
                break;
            case 1304979447:
                __call_getManufacturerName(call);
                break;
            case -136017165:
                __call_getFirmwareUpdateTime(call);
                break;
            case 935413050:
                __call_getMacAddressInfoString(call);
                break;
            case 276901444:
                __call_setSysProperty(call);
                break;
            case -1901182882:
                __call_getHostMacAddress(call);
                break;
            case 1248344373:
                __call_checkMediaFileResolutionAvailable(call);
                break;
            case 3839974:
                __call_getHostIP(call);
                break;
            case 1799288640:
                __call_getCableModemMacAddress(call);
                break;
            case -1874116099:
                __call_getTunerCount(call);
                break;
            default:
                throw new RemoteException("Method not found");
        }
    }

    /**
     * Codecs shared by all handlers. String and byte-array results are stored as returned, int and
     * boolean results are first boxed with New, and the tuner signal codec is
     * RTunerSignalInfoCodec wrapped in NullableCodec.
     */
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec tunerSignalInfoCodec = new NullableCodec(RTunerSignalInfoCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;

    /**
     * From here through getDriverVersion, the handlers serve methods that RCabSystemInfo does not
     * declare and so inherits through RSystemInfo. This int result is boxed by New.i32 and encoded
     * by i32Codec.
     */
    private void __call_getTunerCount(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        int result = object.getTunerCount();
        call.value = New.i32(result);
        call.codec = i32Codec;
        call.index = 0;
    }

    /**
     * Reads one int and passes it to getTunerSignalInfo. The returned object goes into call.value
     * without boxing and is encoded by the NullableCodec wrapper around RTunerSignalInfoCodec.
     */
    private void __call_getTunerSignalInfo(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0;
        arg0 = buffer.readI32();

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        call.value = object.getTunerSignalInfo(arg0);
        call.codec = tunerSignalInfoCodec;
        call.index = 0;
    }

    /**
     * As with the other string getters below, the string is stored in call.value exactly as
     * returned and stringCodec encodes it.
     */
    private void __call_getManufacturerId(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getManufacturerId();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * Reaches the implementation through the RSystemInfo declaration and reads nothing from the
     * buffer.
     */
    private void __call_getManufacturerName(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getManufacturerName();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getModelName(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getModelName();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getModelNumber(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getModelNumber();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * The skeleton keeps no copy between calls, so each request invokes the implementation again.
     */
    private void __call_getSerialNumber(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getSerialNumber();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getHardwareVersion(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getHardwareVersion();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getLoaderVersion(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getLoaderVersion();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getMainSoftwareVersion(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getMainSoftwareVersion();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * getHostId returns a byte array, so byteArrayCodec (I8ArrayCodec) encodes it rather than
     * stringCodec; getHostMacAddress and the cable-modem address getters use the same codec.
     */
    private void __call_getHostId(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        byte[] result = object.getHostId();
        call.value = result;
        call.codec = byteArrayCodec;
        call.index = 0;
    }

    private void __call_getHostMacAddress(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        byte[] result = object.getHostMacAddress();
        call.value = result;
        call.codec = byteArrayCodec;
        call.index = 0;
    }

    /**
     * Unlike getHostMacAddress, this MAC address query returns a String and is encoded by
     * stringCodec.
     */
    private void __call_getMacAddressInfoString(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getMacAddressInfoString();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * The build time travels as a string, so any formatting comes from the implementation.
     */
    private void __call_getBuildTime(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getBuildTime();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getFirmwareUpdateTime(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getFirmwareUpdateTime();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getFirmwareDownloadVersion(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getFirmwareDownloadVersion();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getDriverVersion(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getDriverVersion();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * From here to the end, each handler serves a method that RCabSystemInfo declares itself.
     */
    private void __call_getCableModemVersion(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getCableModemVersion();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * The byte-array result is passed on as returned, and this handler fixes no length for it.
     */
    private void __call_getCableModemMacAddress(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        byte[] result = object.getCableModemMacAddress();
        call.value = result;
        call.codec = byteArrayCodec;
        call.index = 0;
    }

    private void __call_getCableModemInetAddress(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        byte[] result = object.getCableModemInetAddress();
        call.value = result;
        call.codec = byteArrayCodec;
        call.index = 0;
    }

    /**
     * getHostIP is declared in RCabSystemInfo, while getHostMacAddress and getHostId come from
     * RSystemInfo; all three are byte arrays encoded by byteArrayCodec.
     */
    private void __call_getHostIP(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        byte[] result = object.getHostIP();
        call.value = result;
        call.codec = byteArrayCodec;
        call.index = 0;
    }

    private void __call_getCableModemStatusString(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getCableModemStatusString();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * The running time is returned as a String, not a number, and is encoded by stringCodec.
     */
    private void __call_getSystemRunningTime(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getSystemRunningTime();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * Reads one string, the url, and returns the boolean answer boxed by New.bool; scan skips the
     * url with one stringCodec.scan.
     */
    private void __call_checkMediaFileResolutionAvailable(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0;
        arg0 = (String) stringCodec.read(buffer);

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        boolean result = object.checkMediaFileResolutionAvailable(arg0);
        call.value = New.bool(result);
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getOemPlVersion(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getOemPlVersion();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * getVendorId is declared in RCabSystemInfo, unlike getManufacturerId and getManufacturerName
     * from RSystemInfo; all three return strings.
     */
    private void __call_getVendorId(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getVendorId();
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * Reads the key string and returns the property string as the implementation gives it; scan
     * skips exactly this one string.
     */
    private void __call_getSysProperty(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0;
        arg0 = (String) stringCodec.read(buffer);

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        String result = object.getSysProperty(arg0);
        call.value = result;
        call.codec = stringCodec;
        call.index = 0;
    }

    /**
     * Reads key then value, the same two strings scan skips in that order, and returns the boolean
     * outcome boxed by New.bool.
     */
    private void __call_setSysProperty(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0;
        arg0 = (String) stringCodec.read(buffer);
        String arg1;
        arg1 = (String) stringCodec.read(buffer);

        RCabSystemInfo object = (RCabSystemInfo) this.object;
        boolean result = object.setSysProperty(arg0, arg1);
        call.value = New.bool(result);
        call.codec = boolCodec;
        call.index = 0;
    }

}
