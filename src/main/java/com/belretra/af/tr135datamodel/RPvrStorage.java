/*
 * Name and reference pair in public fields that RPvrStorageCodec reads and writes.
 */
package com.belretra.af.tr135datamodel;

public class RPvrStorage {

    public String name;
    public String reference;

    public RPvrStorage() {}
    public RPvrStorage(String name, String reference) {
        this.name = name;
        this.reference = reference;
    }
}
