/*
 * Stand-in for the app's cloud server: camera media (being written).
 */
package stubs.server;

class Media {
    private int port;
    Media(CloudServer s) { }
    void start(int p) { port = p; }
    void stop() { }
    String base() { return "http://127.0.0.1:" + port; }
}
