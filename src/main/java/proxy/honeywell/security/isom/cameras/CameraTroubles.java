/*
 * Mutable IData holder for two TroubleState values, video loss and video format. Each setter
 * stores the reference as given, so passing null leaves that slot null, and each getter returns
 * the stored reference unchanged.
 */
package proxy.honeywell.security.isom.cameras;

import proxy.data.IData;
import proxy.honeywell.security.isom.TroubleState;

public class CameraTroubles implements IData {
    private TroubleState videoLoss;
    private TroubleState videoFormat;

    public TroubleState getvideoLoss() {
        return this.videoLoss;
    }

    public void setvideoLoss(TroubleState videoLoss) {
        this.videoLoss = videoLoss;
    }

    public TroubleState getvideoFormat() {
        return this.videoFormat;
    }

    public void setvideoFormat(TroubleState videoFormat) {
        this.videoFormat = videoFormat;
    }
}
