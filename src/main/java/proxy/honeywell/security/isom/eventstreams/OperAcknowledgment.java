/*
 * Mutable IData bean recording one acknowledgment as an id string and an operator comment string.
 * Neither field is checked, so an empty comment is stored as given.
 */
package proxy.honeywell.security.isom.eventstreams;

import proxy.data.IData;

public class OperAcknowledgment implements IData {
    private String id;
    private String operatorAckComment;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getoperatorAckComment() {
        return this.operatorAckComment;
    }

    public void setoperatorAckComment(String operatorAckComment) {
        this.operatorAckComment = operatorAckComment;
    }
}
