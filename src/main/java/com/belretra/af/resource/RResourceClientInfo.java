/*
 * Plain name-and-description holder whose no-argument constructor lets RResourceClientInfoCodec
 * create it empty and then assign both public fields as it decodes.
 */
package com.belretra.af.resource;

public class RResourceClientInfo {
    public String name;
    public String description;

    public RResourceClientInfo() {}
    public RResourceClientInfo(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
