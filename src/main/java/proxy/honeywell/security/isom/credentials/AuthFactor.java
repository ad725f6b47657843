/*
 * Data holder for an authentication factor that carries only a card string, through a getter and
 * setter.
 */
package proxy.honeywell.security.isom.credentials;

import proxy.data.IData;

public class AuthFactor implements IData {
    private String card;

    public String getcard() {
        return this.card;
    }

    public void setcard(String card) {
        this.card = card;
    }
}
