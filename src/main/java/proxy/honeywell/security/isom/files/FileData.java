/*
 * Mutable IData bean that holds file content as a single String, so any binary data must arrive
 * already encoded as text.
 */
package proxy.honeywell.security.isom.files;

import proxy.data.IData;

public class FileData implements IData {
    private String streamData;

    public String getstreamData() {
        return this.streamData;
    }

    public void setstreamData(String streamData) {
        this.streamData = streamData;
    }
}
