/*
 * Declares the getter and setter pairs for one controller's system settings, which
 * NetaxsSystemConfig implements. Type, boot time and web session timeout are strings and the
 * gateway address is an int. It also covers several reader and egress flags, two cardholder note
 * texts, an anti-passback setting, a name, and the extension and expansion parts.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.ac.PartitionAntiPassback;

/**
 * Package-private, so only types in this package can name it.
 */
interface INetaxsSystemConfig {

    String getnetaxsType();

    void setnetaxsType(String netasxType);

    boolean getupgradeUtilityPort();

    void setupgradeUtilityPort(boolean upgradeUtilityPort);

    String getbootTime();

    void setbootTime(String bootTime);


    /**
     * Unlike the string settings, this address is a primitive int, so it reads as 0 rather than
     * null when never set.
     */
    int getgatewayPanelDipAddr();

    void setgatewayPanelDipAddr(int gatewayPanelDipAddr);

    String getwebSessionTimeout();

    void setwebSessionTimeout(String webSessionTimeout);

    boolean getegressEnable();

    void setegressEnable(boolean egressEnable);

    boolean getduressDetect();

    void setduressDetect(boolean duressDetect);

    boolean getcontinuousCardRead();

    void setcontinuousCardRead(boolean continuousCardRead);

    boolean getreverseReaderLedColor();

    void setreverseReaderLedColor(boolean reverseReaderLedColor);

    String getcardHolderNote1();

    void setcardHolderNote1(String cardHolderNote1);

    String getcardHolderNote2();

    void setcardHolderNote2(String cardHolderNote2);

    PartitionAntiPassback getantiPassback();

    void setantiPassback(PartitionAntiPassback antiPassback);

    String getname();

    void setname(String name);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
