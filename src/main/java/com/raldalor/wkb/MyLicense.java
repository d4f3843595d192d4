package com.raldalor.wkb;

import java.nio.charset.StandardCharsets;

public final class MyLicense {
   private static final byte[] BYTES = "YOUR_LICENSE_XML".getBytes(StandardCharsets.UTF_8);

    /**
     * Returns the shared array itself, so a caller that writes into it changes it for every later
     * caller.
     */
    public static final byte[] getBytes() {
        return BYTES;
    }
}
