/*
 * Data-model class holding a stream URL and a name, each with a plain getter and setter; both stay
 * null until set.
 */
package proxy.honeywell.security.isom;

import proxy.data.IData;

public class StreamResponseStatus implements IData {
    private String streamURL;
    private String name;

    public String getstreamURL() {
        return this.streamURL;
    }

    public void setstreamURL(String streamURL) {
        this.streamURL = streamURL;
    }

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
